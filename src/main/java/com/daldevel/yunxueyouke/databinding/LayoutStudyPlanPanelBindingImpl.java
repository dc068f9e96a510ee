/*
 * Renders a StatisticBean into the panel's two text views and keeps them current as the bean
 * changes. setStatistic and the bean's own change notifications only OR bits into mDirtyFlags and
 * request a rebind. The framework later calls executeBindings, which takes and clears the flags
 * under the lock and rewrites only the texts whose bits are set. Bit 0x1 marks a new bean, 0x2 and
 * 0x4 mark changes to the bean's fields 167 and 96, and 0x8 marks a full refresh; with a null bean
 * both texts show R.string.zero.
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
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.StatisticBean;

public class LayoutStudyPlanPanelBindingImpl extends LayoutStudyPlanPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 3 to 8 map the panel's id-bearing views to fixed slots in the bindings array; slots
        // 0 to 2 are absent because the root and the two text views are located without an id
        // entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_plan_title, 3);
        sViewsWithIds.put(R.id.tv_more_point, 4);
        sViewsWithIds.put(R.id.ll_practice, 5);
        sViewsWithIds.put(R.id.iv_continue, 6);
        sViewsWithIds.put(R.id.ll_category, 7);
        sViewsWithIds.put(R.id.mCateRecyclerView, 8);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * mboundView1 shows the bean's num and mboundView2 its rate; they are not in sViewsWithIds, so
     * they live here as private fields rather than as public ones in the parent.
     */
    @NonNull
    private final AppCompatTextView mboundView2;

    public LayoutStudyPlanPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, one per view index 0 to 8, and fills them by walking the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutStudyPlanPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the bean; the casts must follow the
        // parent constructor's parameter order, e.g. bindings[6] becomes ivContinue and
        // bindings[0], the root, becomes mRootView.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.mRootView.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // Schedules the first render, so the texts show R.string.zero even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Also called from the constructor, where it overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is kept; it belongs to both masks 0xb and 0xd, so both texts are
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True between any change and the next executeBindings, i.e. while any dirty bit is set.
     */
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
        // Id 69 is the only id accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (69 == variableId) {
            setStatistic((StatisticBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable StatisticBean Statistic) {
        // Moves the observer in slot 0 from the previous bean to the new one, so onFieldChange
        // hears this bean's property changes and no longer the old one's.
        updateRegistration(0, Statistic);
        this.mStatistic = Statistic;
        synchronized(this) {
            // 0x1 is in both masks, so a new bean recomputes both texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 69 changed; the rebind itself runs later,
        // not inside this call.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bean registered in setStatistic; returning true means the change needs
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatistic((StatisticBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatistic(StatisticBean Statistic, int fieldId) {
        // Field id 0 means the whole bean reported a change, handled like setting a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set by another thread during the
        // render stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticInt0 = 0;
        java.lang.String statisticRate = null;
        java.lang.String mboundView1AndroidStringInteger00StatisticNumAndroidStringEmpty = null;
        java.lang.String statisticRateAndroidStringEmpty = null;
        StatisticBean statistic = mStatistic;
        boolean statisticAllInt1 = false;
        java.lang.String statisticNumInteger0String = null;

        // 0xf covers every external bit; the steps below add 0x10 or 0x40 to choose each text's
        // non-null branch, and 0x20 or 0x80 for the null branch.
        if ((dirtyFlags & 0xfL) != 0) {

                    // no statistic set: both texts show @string/zero
                    statisticAllInt1 = statistic == null;
            // Example: after setStatistic(bean) dirtyFlags is 0x1, 0x1 & 0xb is non-zero and the
            // bean is not null, so 0x10 is added and num is read below.
            if((dirtyFlags & 0xbL) != 0) {
                if(statisticAllInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(statisticAllInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A bean with num 5 gives statisticNumInteger0String "5"; this branch is reached only for
        // a non-null bean.
        if ((dirtyFlags & 0x10L) != 0) {

                if (statistic != null) {
                    // read statistic.num
                    statisticInt0 = statistic.getNum();
                }


                // read String.valueOf(statistic.num)
                statisticNumInteger0String = java.lang.String.valueOf(statisticInt0);
        }
        // Rate is read only for a non-null bean, and whatever getRate() returns, null included,
        // becomes the second text.
        if ((dirtyFlags & 0x40L) != 0) {

                if (statistic != null) {
                    // read statistic.rate
                    statisticRate = statistic.getRate();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // statistic == null ? @string/zero : String.valueOf(statistic.num)
            mboundView1AndroidStringInteger00StatisticNumAndroidStringEmpty = ((statisticAllInt1) ? (mboundView1.getResources().getString(R.string.zero)) : (statisticNumInteger0String));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // statistic == null ? @string/zero : statistic.rate
            statisticRateAndroidStringEmpty = ((statisticAllInt1) ? (mboundView2.getResources().getString(R.string.zero)) : (statisticRate));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Texts are written only when their mask matched, so a field-96 change (0x4) leaves
            // mboundView1 untouched.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringInteger00StatisticNumAndroidStringEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, statisticRateAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
