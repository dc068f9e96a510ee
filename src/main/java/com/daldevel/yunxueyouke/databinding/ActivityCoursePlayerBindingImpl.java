/*
 * Keeps the course player screen's like count in step with a CourseBean. setCourse, or a change
 * reported by the bean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits and, if any is set, writes the love count as text into tvLikenum. That
 * is the only bound view; the other views are only located and handed to the base class.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;

public class ActivityCoursePlayerBindingImpl extends ActivityCoursePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots, and the constructor reads the array by the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_topbar, 2);
        sViewsWithIds.put(R.id.mSamplePlayer, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.tv_file, 7);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 8);
        sViewsWithIds.put(R.id.tv_reddot, 9);
        sViewsWithIds.put(R.id.mViewPager, 10);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoursePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover the root, tvLikenum at slot 1 and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCoursePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the course bean.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (SampleControlVideoPlayer) bindings[3]
                , (SlidingTabLayout) bindings[8]
                , (ViewPager) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The root and tvLikenum were found by tag instead of by id, so their tags are cleared
        // after mapping.
        this.tvLikenum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each of the three bits passes the 0x7 mask, so this forces the like count to be
            // written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 142 is accepted; other ids return false.
        if (142 == variableId) {
            setCourse((CourseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseBean course) {
        // Slot 0 listens to the new bean and stops listening to the previous one, so later bean
        // changes arrive through onFieldChange.
        updateRegistration(0, course);
        this.mCourse = course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCourse((CourseBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourse(CourseBean Course, int fieldId) {
        // Field id 0 marks the whole bean and id 94 its own bit, and both lead to the same rebind
        // because executeBindings tests them together. Other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseLove_numJavaLangString = null;
        com.daldevel.yunxueyouke.bean.CourseBean course = mCourse;
        int courseLove_num = 0;

        // A null course gives 0, so the label reads "0"; a love_num of 12 gives "12".
        if ((dirtyFlags & 0x7L) != 0) {


            // read course.love_num
            courseLove_num = (course != null) ? course.getLove_num() : 0;

            // read String.valueOf(course.love_num)
            courseLove_numJavaLangString = java.lang.String.valueOf(courseLove_num);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikenum, courseLove_numJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.love_num
        flag 2 (0x4L): null
    flag mapping end*/
}
