/*
 * Concrete binding for the base eloquence detail layout. The constructor maps the whole view tree
 * into twenty slots: slot 0 is the root FrameLayout and slots 1 to 19 come from the id table. It
 * then hands those slots to the base constructor in that class's parameter order. As with the
 * other layouts here, no variables or observed fields exist, so the dirty flag only records that a
 * pass is pending and executeBindings clears it.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityBaseEloquenceDetailBindingImpl extends ActivityBaseEloquenceDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slot numbers to ids. The numbers follow the layout's nesting from the outer
        // container down to the button, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRootView, 1);
        sViewsWithIds.put(R.id.mCalendarlayout, 2);
        sViewsWithIds.put(R.id.mCalendarView, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.mScrollView, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.ll_example_audio, 11);
        sViewsWithIds.put(R.id.cb_example_play, 12);
        sViewsWithIds.put(R.id.example_seek_bar, 13);
        sViewsWithIds.put(R.id.tv_example_len, 14);
        sViewsWithIds.put(R.id.ll_sound_list, 15);
        sViewsWithIds.put(R.id.tv_rank_title, 16);
        sViewsWithIds.put(R.id.mRecyclerView, 17);
        sViewsWithIds.put(R.id.tv_not_yet, 18);
        sViewsWithIds.put(R.id.btn_enter, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBaseEloquenceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBaseEloquenceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Slots are passed in
        // base-class parameter order, not slot order. For example, the first argument btnEnter
        // reads bindings[19], and mRootView reads bindings[1], a LinearLayoutCompat nested inside
        // the FrameLayout root. Reordering these lines would cast a view to the wrong type at
        // construction.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[19]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (com.haibin.calendarview.CalendarLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root after mapping, then stores this binding on the root with
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until an executeBindings pass has reset the flags, which happens after
            // requestRebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the base class was told there are zero local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock shared with invalidateAll. No view is
            // written in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
