/*
 * Binds a MyCourseBean to a RelativeLayout item that shows an image, a title, a progress text and
 * a status text. The course sits in local field slot 0, and its nested CourseStauts, fetched with
 * getCoure_status, sits in slot 1; each slot's change callback turns a field id into one dirty
 * bit. executeBindings snapshots the bits and uses masks to decide which getters to call and which
 * views to refresh, re-registering the nested status whenever the course or status may have
 * changed. Bits 0x80 and 0x100 exist only inside a single pass and choose between the formatted
 * progress and the empty text.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.MyCourseBean;

public class ItemMyCourseBindingImpl extends ItemMyCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id lookups, mapBindings finds all five views: the root in slot 0, the image in
        // 1, the title in 2, progress in 3 and status in 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView progressView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView statusView;

    public ItemMyCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, 0 for the course and 1 for its nested status object.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.progressView.setTag(null);
        this.statusView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.statusView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every refresh mask (0x45, 0x49, 0x53, 0x63), so this bit
                // alone redraws all four views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 142 is accepted, matching the id setCourse reports.
        if (142 == variableId) {
            setCourse((MyCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable MyCourseBean Course) {
        // Slot 0 follows the course. Bit 0x1 is in every mask, so all views refresh and the nested
        // status is read again.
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
                return onChangeCourse((MyCourseBean) object, fieldId);
            case 1 :
                return onChangeCourseCoureStatus((MyCourseBean.CourseStauts) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(MyCourseBean Course, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // Field id 201 sets 0x4, which appears only in the image mask 0x45.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // Field id 180 sets 0x8, which appears only in the title mask 0x49.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseCoureStatus(MyCourseBean.CourseStauts CourseCoureStatus, int fieldId) {
        if (fieldId == 0) {
            // Replacing the status object, or its field id 0, sets 0x2; that bit reaches the
            // progress and status texts but not the title or image.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // Field id 195 sets 0x10, which appears only in the progress mask 0x53.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // Field id 134 sets 0x20, which appears only in the status text mask 0x63.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CourseCoureStatusStatus = null;
        java.lang.String CourseCoureStatusGameStatus = null;
        java.lang.String Coursecourse_img = null;
        java.lang.String Coursetitle = null;
        java.lang.String courseProcessValue = null;
        java.lang.String courseProgressText = null;
        com.daldevel.yunxueyouke.bean.MyCourseBean Course = mCourse;
        boolean CourseCoureStatusGameStatusEmpty = false;
        com.daldevel.yunxueyouke.bean.MyCourseBean.CourseStauts courseCoureStatus = null;

        // 0x7f covers the seven bits kept in mDirtyFlags; the choice bits 0x80 and 0x100 are only
        // added further down.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (Course != null) {
                    Coursetitle = Course.getCourse_title();
                }
            }
            if ((dirtyFlags & 0x73L) != 0) {
                if (Course != null) {
                    courseCoureStatus = Course.getCoure_status();
                }
                // Runs whenever the course or its status may have changed, so slot 1 always tracks
                // the status object the course currently holds, or null when there is none.
                updateRegistration(1, courseCoureStatus);

                if ((dirtyFlags & 0x53L) != 0) {
                    if (courseCoureStatus != null) {
                        CourseCoureStatusGameStatus = courseCoureStatus.getGame_status();
                    }
                    // TextUtils.isEmpty treats both null and the empty string as empty, so a
                    // missing status object also takes the empty branch.
                    CourseCoureStatusGameStatusEmpty = android.text.TextUtils.isEmpty(CourseCoureStatusGameStatus);
                    // 0x100 selects the empty text, 0x80 the formatted progress text
                    if (CourseCoureStatusGameStatusEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x63L) != 0) {
                    if (courseCoureStatus != null) {
                        CourseCoureStatusStatus = courseCoureStatus.getStatus();
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (Course != null) {
                    Coursecourse_img = Course.getCourse_img();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Example: a non-empty game status set 0x80 above, so it is substituted into the
                // R.string.progress_s pattern; an empty one skips formatting entirely.
                courseProcessValue = java.lang.String.format(this.progressView.getResources().getString(R.string.progress_s), CourseCoureStatusGameStatus);
        }
        if ((dirtyFlags & 0x53L) != 0) {
                // The choice made above always happens in this same pass, because both steps are
                // gated by the 0x53 mask.
                courseProgressText = CourseCoureStatusGameStatusEmpty ? this.progressView.getResources().getString(R.string.empty_str) : courseProcessValue;
        }
        if((dirtyFlags & 0x45L) != 0) {
            // The image string is null when the course is null, and it is passed to
            // ImageUtil.loadAsRoundedCorner as it is.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.ivImg, Coursecourse_img);
        }
        if((dirtyFlags & 0x53L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, courseProgressText);
        }
        if((dirtyFlags & 0x63L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, CourseCoureStatusStatus);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Coursetitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
