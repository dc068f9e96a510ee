/*
 * Maps the main layout's root and its sixteen views with ids into the parent's fields. The root
 * becomes llContent, and the other views come from slots filled by the library's mapping walk. A
 * dirty-flag word only records whether a rebind is pending. No variables are bound, so
 * executeBindings just clears it.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 follow the order listed, and the root holds slot 0. Each index here must
        // match the constructor's reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_topbar, 1);
        sViewsWithIds.put(R.id.tv_serach, 2);
        sViewsWithIds.put(R.id.tv_tweet, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rl_message, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.iv_reddot, 8);
        sViewsWithIds.put(R.id.tv_my_circle, 9);
        sViewsWithIds.put(R.id.mNoScrollViewPager, 10);
        sViewsWithIds.put(R.id.rg_tab, 11);
        sViewsWithIds.put(R.id.rb_home, 12);
        sViewsWithIds.put(R.id.rb_circle, 13);
        sViewsWithIds.put(R.id.tv_circle_reddot, 14);
        sViewsWithIds.put(R.id.rb_org, 15);
        sViewsWithIds.put(R.id.rb_me, 16);
    }

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order. For example, ivReddot, the first parameter, is
        // read from slot 8 (iv_reddot), and llContent, the second, from slot 0, the root, which
        // must therefore be a LinearLayoutCompat.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.daldevel.baselibrary.widget.NoScrollViewPager) bindings[10]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[13]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[12]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[16]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        // llContent is the root, so its tag is cleared before setRootTag marks root with this
        // binding.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Turns the initial all-ones value into 1; only whether the word is nonzero
                // matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock as invalidateAll keeps an invalidation from
            // slipping between the two steps unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to the parent is 0, so no field is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
