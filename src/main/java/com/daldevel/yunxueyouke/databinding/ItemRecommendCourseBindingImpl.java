/*
 * Renders a RecdCourseBean into the recommended-course row: the title view gets the detail's
 * title, and the image view gets the detail's image through ImageUtil.loadAsRoundedCorner.
 * setCourse, invalidateAll and the listener on the detail object record changes as bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which consumes those bits and refreshes
 * only the views whose mask they hit. The course itself is not observed; instead executeBindings
 * registers the current detail object in local slot 0, so property changes on it return through
 * onFieldChange.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.bean.RecdCourseBean;

public class ItemRecommendCourseBindingImpl extends ItemRecommendCourseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings: 0x1 is a whole-detail change, 0x2 a new course, 0x4 detail field 191, 0x8
     * detail field 89, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemRecommendCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the root LinearLayout, 1 the image and 2 the title,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecommendCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the course detail.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivImg.setTag(null);
        this.mRootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are filled even before setCourse is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 142 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (142 == variableId) {
            setCourse((RecdCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable RecdCourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to observers of this binding under the same id, 142, that
        // setVariable accepts.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetail((com.daldevel.yunxueyouke.bean.CourseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps detail notifications to dirty bits. Any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeCourseDetail(com.daldevel.yunxueyouke.bean.CourseBean CourseDetail, int fieldId) {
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
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecdCourseBean course = mCourse;
        java.lang.String courseDetailImg = null;
        com.daldevel.yunxueyouke.bean.CourseBean courseDetail = null;
        java.lang.String courseDetailTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (course != null) {
                // read course.detail
                courseDetail = course.getDetail();
            }
            // Re-registers on every pass that touches the detail, so if a course's detail object
            // is replaced, the listener moves to the new one.
            updateRegistration(0, courseDetail);


            // 0x1b covers bits 0x10, 0x8, 0x2 and 0x1. For example, a field-89 change gives 0x8 &
            // 0x1b = 0x8, so the title is reread.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (courseDetail != null) {
                        // read course.detail.title
                        courseDetailTitle = courseDetail.getTitle();
                    }
            }
            // 0x17 covers 0x10, 0x4, 0x2 and 0x1. The same field-89 change gives 0x8 & 0x17 = 0,
            // so the image is not reloaded.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (courseDetail != null) {
                        // read course.detail.img
                        courseDetailImg = courseDetail.getImg();
                    }
            }
        }
        // The apply steps reuse the read masks, so a view is written only when its value was just
        // read. When the course or its detail is null, the view receives null.
        if ((dirtyFlags & 0x17L) != 0) {

            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.ivImg, courseDetailImg);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseDetailTitle);
        }
    }
}
