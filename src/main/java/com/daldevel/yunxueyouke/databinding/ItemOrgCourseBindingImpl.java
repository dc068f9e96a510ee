/*
 * Shows a CourseBean in a course row. The image is loaded with rounded corners, the title and type
 * are shown as text, and the applicant count is formatted through the apply_nums_d string
 * resource. All five views are tag-bound, so no id table is needed. Setters and field changes set
 * bits in mDirtyFlags. executeBindings copies and clears them, then updates only the views whose
 * mask matches, with 0x20 as the full-refresh bit.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class ItemOrgCourseBindingImpl extends ItemOrgCourseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrgCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, all found by binding tags since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrgCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root llRoot, 1 the image, 2 the title, 3 the applicant count and 4 the tag
        // text.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.llRoot.setTag(null);
        this.tvPeople.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four value masks, so a full refresh rewrites every bound
                // view.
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
        // Only variable id 142 reaches setCourse; anything else returns false.
        if (142 == variableId) {
            setCourse((com.daldevel.yunxueyouke.bean.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.daldevel.yunxueyouke.bean.CourseBean Course) {
        // Moves observation to the new course under local id 0 and marks bit 0x1, which every mask
        // contains.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.daldevel.yunxueyouke.bean.CourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.daldevel.yunxueyouke.bean.CourseBean Course, int fieldId) {
        // Field id 191 sets 0x2 (image, mask 0x23), 89 sets 0x4 (title, 0x25), 179 sets 0x8
        // (count, 0x29) and 116 sets 0x10 (type, 0x31); id 0 sets 0x1 for everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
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
            // Copied and zeroed under the lock so a change arriving mid-pass schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coursetitle = null;
        // With a null course this stays 0, so the formatted count is built from 0.
        int coursenums = 0;
        java.lang.String coursetype = null;
        java.lang.String stringFormatCoursenums = null;
        java.lang.String courseimg = null;
        com.daldevel.yunxueyouke.bean.CourseBean Course = mCourse;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (Course != null) {
                            // read Course.type
                            coursetype = Course.getType();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (Course != null) {
                            // read Course.img
                            courseimg = Course.getImg();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (Course != null) {
                            // read Course.title
                            coursetitle = Course.getTitle();
                        }
                }
                // Example: the count changes, field 179 fires and dirty becomes 0x8; only 0x29
                // matches, so tvPeople is the only view rewritten.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (Course != null) {
                            // read Course.nums
                            coursenums = Course.getNums();
                        }


                        // read String.format(@string/apply_nums_d, Course.nums)
                        stringFormatCoursenums = java.lang.String.format(tvPeople.getResources().getString(R.string.apply_nums_d), coursenums);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ImageUtil.loadAsRoundedCorner(this.ivImg, courseimg);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvPeople, stringFormatCoursenums);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The type string is shown as-is, and is null when the course is null.
            TextViewBindingAdapter.setText(this.tvTag, coursetype);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, coursetitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.img
        flag 2 (0x4L): course.title
        flag 3 (0x8L): course.nums
        flag 4 (0x10L): course.type
        flag 5 (0x20L): null
    flag mapping end*/
}
