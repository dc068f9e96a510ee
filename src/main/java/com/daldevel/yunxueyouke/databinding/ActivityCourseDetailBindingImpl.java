/*
 * Keeps the course detail screen's views in step with a CourseBean. setCourse, or a property
 * change reported by the bean, sets bits in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The bound
 * outputs are the confirm button text, a container hidden when there is no course, a price label,
 * and the visibility of the old-price label. An included header layout has its own binding, and
 * this class forwards invalidation, pending checks, the lifecycle owner and the binding pass to
 * it. Bit 0x40 is the invalidate-all bit and is part of every mask tested in executeBindings.
 */
package com.daldevel.yunxueyouke.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Room for 18 bound views; the header layout included under view 1 gets binding slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"layout_course_detail_header"},
                new int[]{6}, new int[]{R.layout.layout_course_detail_header});
        // Views that have ids are mapped to fixed binding slots, and the constructor reads them
        // back from the array by these same indices, so the two must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 7);
        sViewsWithIds.put(R.id.mAppBarLayout, 8);
        sViewsWithIds.put(R.id.mSlidingTabLayout, 9);
        sViewsWithIds.put(R.id.mViewPager, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.ll_post, 12);
        sViewsWithIds.put(R.id.edt_message, 13);
        sViewsWithIds.put(R.id.tv_post, 14);
        sViewsWithIds.put(R.id.cb_push, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_service, 17);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CollapsingToolbarLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x40.
     * Bits 0x1 to 0x40 record what changed; higher bits exist only in the local copy during
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 18 entries indexed by
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the course bean and 1 for the header binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[5]
                , (CheckBox) bindings[15]
                , (AppCompatEditText) bindings[13]
                , (LinearLayout) bindings[16]
                , (LayoutCourseDetailHeaderBinding) bindings[6]
                , (LinearLayout) bindings[12]
                , (AppBarLayout) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (SlidingTabLayout) bindings[9]
                , (ViewPager) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[17]
        );
        // These views were found by tag rather than through the id table, so their tags are
        // cleared once they are mapped.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOldPrice.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is set even before a course is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x40 alone passes every mask in executeBindings, so all
            // bound views are refreshed.
            mDirtyFlags = 0x40;
        }
        // The header is invalidated separately because its own bindings are not covered by these
        // flags.
        llHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included header has unprocessed
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 142 is handled; any other id returns false, so the caller knows the
        // value was not applied.
        if (142 == variableId) {
            setCourse((com.daldevel.yunxueyouke.bean.CourseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.daldevel.yunxueyouke.bean.CourseBean course) {
        // Slot 0 listens to the new bean and drops the previous one, so the bean's later property
        // changes reach onFieldChange case 0.
        updateRegistration(0, course);
        this.mCourse = course;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new course refreshes all course-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes the same lifecycle.
        llHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the change touches bound views and a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCourse((com.daldevel.yunxueyouke.bean.CourseBean) object, fieldId);
            case 1:
                return onChangeLlHeader((LayoutCourseDetailHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourse(com.daldevel.yunxueyouke.bean.CourseBean Course, int fieldId) {
        // Field id 0 means the whole bean changed (bit 0x1), each other listed id sets its own
        // bit, and an unlisted id returns false, so nothing is rebound. By the masks in
        // executeBindings, 0x4 affects only the price text, 0x8 the button text and old-price
        // visibility, and 0x10 and 0x20 only the button text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlHeader(LayoutCourseDetailHeaderBinding LlHeader, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings, so a header change only leads to the
        // header's own pass at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean courseJavaLangObjectNull = false;
        boolean courseGetIs_open_share2 = false;
        int courseGetIs_open_share = 0;
        boolean courseIsFree = false;
        boolean courseIsPossessCourseIsFree = false;
        boolean courseIsPossess = false;
        java.lang.String coursePrice = null;
        java.lang.String courseGetIs_open_share2BtnAssistBtnBuy = null;
        java.lang.String courseIsPossessCourseIsFreeStudyNowText = null;
        int courseJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int courseGetIs_open_share2ViewGONEViewVISIBLE = 0;
        java.lang.String mboundView3AndroidStringRmbCoursePrice = null;
        com.daldevel.yunxueyouke.bean.CourseBean course = mCourse;

        // 0x7d is the union of the masks below; if none of those bits changed, all course reads
        // are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {

            // The price text depends on the bean and bit 0x4; the formatted price is the format
            // argument of the rmb string resource.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read DecimalUtil.foramtPrice(course.price)
                    coursePrice = com.daldevel.baselibrary.utils.DecimalUtil.foramtPrice((course != null) ? course.getPrice() : null);

                    // read String.format(mboundView3.getResources().getString(R.string.rmb), DecimalUtil.foramtPrice(course.price))
                    mboundView3AndroidStringRmbCoursePrice = String.format(mboundView3.getResources().getString(R.string.rmb), coursePrice);
            }
            if ((dirtyFlags & 0x79L) != 0) {

                    // read course.isPossess()
                    courseIsPossess = (course != null) ? course.isPossess() : false;
                // The bit chosen here decides a later branch: 0x200 (not possessed) lets isFree be
                // read, and 0x400 does not.
                if ((dirtyFlags & 0x79L) != 0) {
                    if (courseIsPossess) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The container is GONE when there is no course and VISIBLE otherwise.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read course == null
                    courseJavaLangObjectNull = (course) == (null);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (courseJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (course == null) ? View.GONE : View.VISIBLE
                    courseJavaLangObjectNullViewGONEViewVISIBLE = ((courseJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            // The old-price label is GONE when is_open_share is 2 and VISIBLE otherwise; a null
            // course counts as 0, so the label shows.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read course.is_open_share
                    courseGetIs_open_share = (course != null) ? course.getIs_open_share() : 0;

                    // read course.is_open_share == 2
                    courseGetIs_open_share2 = (courseGetIs_open_share) == (2);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (courseGetIs_open_share2) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (courseGetIs_open_share2) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read (course.is_open_share == 2) ? View.GONE : View.VISIBLE
                    courseGetIs_open_share2ViewGONEViewVISIBLE = ((courseGetIs_open_share2) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // isFree is only read when the course is not possessed
        if ((dirtyFlags & 0x200L) != 0) {

                // With a null course, isFree keeps its default of false.
                if (course != null) {
                    // read course.isFree()
                    courseIsFree = course.isFree();
                }
        }

        // The button shows the study text when the course is possessed or free. Only otherwise is
        // bit 0x2000 set and the share/buy choice computed.
        if ((dirtyFlags & 0x79L) != 0) {

                // read course.isPossess() ? true : course.isFree()
                courseIsPossessCourseIsFree = ((courseIsPossess) ? (true) : (courseIsFree));
            if ((dirtyFlags & 0x79L) != 0) {
                if (courseIsPossessCourseIsFree) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reads is_open_share again because this path can run when only bit 0x10 or 0x20 changed,
        // and in that case the 0x49 block above did not read it.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (course != null) {
                    // read course.is_open_share
                    courseGetIs_open_share = course.getIs_open_share();
                }

                // read course.is_open_share == 2
                courseGetIs_open_share2 = (courseGetIs_open_share) == (2);
            if ((dirtyFlags & 0x49L) != 0) {
                if (courseGetIs_open_share2) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (courseGetIs_open_share2) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (course.is_open_share == 2) ? btn_assist : btn_buy
                courseGetIs_open_share2BtnAssistBtnBuy = ((courseGetIs_open_share2) ? (btnConfirm.getResources().getString(R.string.btn_assist)) : (btnConfirm.getResources().getString(R.string.btn_buy)));
        }

        // Example: not possessed, not free and is_open_share 2 gives btn_assist, and is_open_share
        // 1 gives btn_buy. A possessed course gives study_now whatever the share value. A null
        // course has possess and free false and is_open_share 0, so the button reads btn_buy.
        if ((dirtyFlags & 0x79L) != 0) {

                // read (course.isPossess() || course.isFree()) ? study_now : share/buy text
                courseIsPossessCourseIsFreeStudyNowText = ((courseIsPossessCourseIsFree) ? (btnConfirm.getResources().getString(R.string.study_now)) : (courseGetIs_open_share2BtnAssistBtnBuy));
        }
        if ((dirtyFlags & 0x79L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, courseIsPossessCourseIsFreeStudyNowText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setVisibility(courseJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringRmbCoursePrice);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvOldPrice.setVisibility(courseGetIs_open_share2ViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings last in the same pass, whether or not any course bit
        // was set.
        executeBindingsOn(llHeader);
    }
}
