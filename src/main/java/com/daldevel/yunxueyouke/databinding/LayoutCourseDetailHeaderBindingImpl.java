/*
 * Builds the course-detail header from a CourseBean and an Integer count. The course drives the
 * banner image, the assist button text (from isPossess) and the visibility of two assist sections
 * (from getIs_open_share); the count is formatted into the assist tips text. Setters and observed
 * course field changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then updates only the views whose masks match. The course is
 * watched in observable slot 0, while the count is a plain field.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class LayoutCourseDetailHeaderBindingImpl extends LayoutCourseDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mRecyclerView (slot 6) and ll_assist (slot 7) carry no binding expression and are found
        // by id. Slots 0 to 5 come from layout tags, which gives the eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.ll_assist, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;

    public LayoutCourseDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCourseDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the binding tags on the six tagged views; the id-found RecyclerView and ll_assist
        // keep theirs.
        this.btnAssist.setTag(null);
        this.mBanner.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAssist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used below (0x22, 0x25, 0x29, 0x31), so a full
                // invalidation refreshes all five bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the two ids its setters notify with; any other id returns false, so the caller
        // can tell the variable belongs elsewhere.
        if (142 == variableId) {
            setCourse((CourseBean) variable);
        }
        else if (110 == variableId) {
            setAssastNum((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseBean course) {
        // Moves the slot-0 listener to the new course. Bit 0 then matches 0x25, 0x29 and 0x31 but
        // not 0x22, so a new course leaves the tips text untouched.
        updateRegistration(0, course);
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setAssastNum(@Nullable Integer assastNum) {
        // No updateRegistration here: the Integer is stored without a listener. Bit 1 feeds only
        // the 0x22 mask, so just the assist tips text is redone.
        this.mAssastNum = assastNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((CourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(CourseBean course, int fieldId) {
        // Field id 0 is the whole-object notification and counts as a new course. 191 sets 0x4 and
        // reloads only the banner, 138 sets 0x8 and redoes only the section visibility, and 15
        // sets 0x10 and redoes only the button text. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during the pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseBean course = mCourse;
        Integer assastNum = mAssastNum;
        String courseImg = null;
        String assistButtonText = null;
        int shareVisibility = 0;
        String assistTipsText = null;

        // 0x3d is bit 0 plus bits 2 to 5, every bit that touches course data; with bit 1 alone
        // this block is skipped and only the tips text is redone.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0 && course != null) {
                courseImg = course.getImg();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean possess = false;
                if (course != null) {
                    possess = course.isPossess();
                }
                // A null course counts as not possessed, which gives the invitation text.
                if (possess) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                assistButtonText = possess ? btnAssist.getResources().getString(R.string.assist_successed) : btnAssist.getResources().getString(R.string.invitation);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // the assist sections are only shown when is_open_share is 2
                boolean isShare = (course != null ? course.getIs_open_share() : 0) == 2;
                if (isShare) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // Both sections share this value. For example, is_open_share 1 or a null course
                // gives View.GONE on mboundView2 and mboundView5.
                shareVisibility = isShare ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // assastNum goes to String.format as given, with no null check.
            assistTipsText = String.format(tvAssist.getResources().getString(R.string.assist_tips_d), assastNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnAssist, assistButtonText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageUtil.load(this.mBanner, courseImg);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView2.setVisibility(shareVisibility);
            this.mboundView5.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvAssist, assistTipsText);
        }
    }
    // dirty flag: bit 0 course, bit 1 assastNum, bits 2-4 course fields, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
