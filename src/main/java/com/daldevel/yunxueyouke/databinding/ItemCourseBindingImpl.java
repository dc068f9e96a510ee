/*
 * Fills the course-item views from a CourseBean and redraws only the views whose source values
 * changed. setCourse and bean property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes each value whose
 * mask matches, and writes it to its view. Bit 0x1 (the course itself) and bit 0x40 (set by
 * invalidateAll) are in every mask, so a new course or a full invalidation redraws all five views,
 * while one property change touches one view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class ItemCourseBindingImpl extends ItemCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    /**
     * Maps six views from the root into an array in layout order, then hands that array to the
     * private constructor.
     */
    public ItemCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the course that setCourse registers under id 0; array
        // slots 1, 3, 5 and 2 become ivImg, tvPeople, tvTag and tvTitle.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPeople.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which every mask in executeBindings
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update block
                // and so covers any earlier bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change that is not yet bound, means a
            // pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 142 is accepted, the same id that setCourse announces; any other id returns
        // false to tell the caller this binding has no such variable.
        if (142 == variableId) {
            setCourse((CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseBean Course) {
        // Moves the property listener from the old course to the new one under local field 0, so
        // later changes inside the bean reach onFieldChange.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 is in every mask, so all views are recomputed, even when the same course is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id returns false and
                // causes no rebind.
                return onChangeCourse((CourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(CourseBean Course, int fieldId) {
        // Maps each changed property id to its own bit; fieldId 0 means all properties may have
        // changed and is treated like a new course. For example, id 89 sets 0x4, which only the
        // title mask 0x45 contains, so only tvTitle is rewritten; an unknown id returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 191: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 188: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 138: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change that arrives while views
        // are being written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cCourseImg = null;
        int is_open_share = 0;
        int is_open_shareZero = 0;
        java.lang.String cCourseLearn_numJavaLangString = null;
        java.lang.String cCoursePriceJavaLangString = null;
        java.lang.String cCoursePriceJavaLangStringR = null;
        java.lang.String cCourseTitle = null;
        int cCourseLearn_numInt = 0;
        boolean cCourseIs_open_shareInt1 = false;
        // Read once into a local, so every value in this pass comes from the same course object.
        com.daldevel.yunxueyouke.bean.CourseBean course = mCourse;
        boolean cCourseIs_open_shareInt2 = false;

        // 0x7f covers bits 0 to 6, which are the only bits set outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // A null course gives 0 learners, which is still formatted with s_people, so tvPeople
            // is not left empty.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read Course.learn_num
                    cCourseLearn_numInt = (course != null) ? course.getLearn_num() : 0;


                    // read String.format(@string/s_people, Course.learn_num)
                    cCourseLearn_numJavaLangString = java.lang.String.format(this.tvPeople.getResources().getString(R.string.s_people), cCourseLearn_numInt);
            }
            // With no course, null is passed to DecimalUtil.foramtPrice, and its result is put
            // into the rmb format string for tvTag.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read DecimalUtil.foramtPrice(Course.price)
                    cCoursePriceJavaLangString = DecimalUtil.foramtPrice((course != null) ? course.getPrice() : null);


                    // read String.format(@string/rmb, DecimalUtil.foramtPrice(Course.price))
                    cCoursePriceJavaLangStringR = java.lang.String.format(this.tvTag.getResources().getString(R.string.rmb), cCoursePriceJavaLangString);
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    // read Course.img
                    cCourseImg = (course != null) ? course.getImg() : null;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // read Course.title
                    cCourseTitle = (course != null) ? course.getTitle() : null;
            }
            // Example: is_open_share 1 makes tvTag VISIBLE and mboundView4 GONE, 2 does the
            // reverse, and any other value, including 0 for a null course, hides both.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read Course.is_open_share
                    is_open_share = (course != null) ? course.getIs_open_share() : 0;
                // read Course.is_open_share == 1
                cCourseIs_open_shareInt1 = is_open_share == 1;
                // read Course.is_open_share == 2
                cCourseIs_open_shareInt2 = is_open_share == 2;
                if((dirtyFlags & 0x51L) != 0) {
                    if(cCourseIs_open_shareInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(cCourseIs_open_shareInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Course.is_open_share == 1 ? View.VISIBLE : View.GONE
                    is_open_shareZero = ((cCourseIs_open_shareInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read Course.is_open_share == 2 ? View.VISIBLE : View.GONE
                    is_open_share = ((cCourseIs_open_shareInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the value it computed, so a view is touched only when
        // its value was computed in this pass; otherwise the local would still hold its null or 0
        // default.
        if ((dirtyFlags & 0x43L) != 0) {

            // The image value is null when no course is bound, and it is passed to
            // ImageUtil.loadAsRoundedCorner unchanged.
            ImageUtil.loadAsRoundedCorner(this.ivImg, cCourseImg);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // is_open_share no longer holds the bean value here; it was overwritten with the
            // visibility for the value-2 case.
            this.mboundView4.setVisibility(is_open_share);
            this.tvTag.setVisibility(is_open_shareZero);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeople, cCourseLearn_numJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, cCoursePriceJavaLangStringR);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cCourseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course.img
        flag 2 (0x4L): course.title
        flag 3 (0x8L): course.learn_num
        flag 4 (0x10L): course.is_open_share
        flag 5 (0x20L): course.price
        flag 6 (0x40L): null
        flag 7 (0x80L): course.is_open_share == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): course.is_open_share == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): course.is_open_share == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): course.is_open_share == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
