/*
 * Shows a TongueTwisterBean in a card as a title, a difficulty line and a challenge count, with
 * the last two formatted from string resources. setTongueTwister sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings takes a snapshot of the
 * flags under the lock and clears them; if either bit is set, it reads all three properties and
 * writes all three text views together. The bean is never registered for observation (zero local
 * fields, empty onFieldChange), so changes made inside an already-set bean appear only after the
 * setter or invalidateAll runs again.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemTongueTwisterBindingImpl extends ItemTongueTwisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mCardView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mTitleView;
    @NonNull
    private final AppCompatTextView mCategoryView;
    @NonNull
    private final AppCompatTextView mNumView;

    public ItemTongueTwisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into a 4-slot array; there are no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTongueTwisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        this.mCardView = (android.support.v7.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mTitleView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mCategoryView = (AppCompatTextView) bindings[2];
        this.mCategoryView.setTag(null);
        this.mNumView = (AppCompatTextView) bindings[3];
        this.mNumView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a full first pass so the three texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used only for a full refresh; the bind mask 0x3 covers it together
                // with the bean bit.
                mDirtyFlags = 0x2L;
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
        // variable id of tongueTwister
        if (65 == variableId) {
            setTongueTwister((com.daldevel.yunxueyouke.bean.TongueTwisterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTongueTwister(@Nullable com.daldevel.yunxueyouke.bean.TongueTwisterBean TongueTwister) {
        // Only the reference is stored and no listener is registered, so later changes inside this
        // bean are not seen.
        this.mTongueTwister = TongueTwister;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears under the lock so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevel.yunxueyouke.bean.TongueTwisterBean tongueTwister = mTongueTwister;
        // These defaults remain when the bean is null. In that case the count is formatted with 0,
        // the difficulty with a null name, and the title is set to null.
        int tongueTwisterNum = 0;
        java.lang.String tongueTwisterCate_name = null;
        java.lang.String tongueTwisterTitle = null;
        // These two locals hold the formatted challenge-count text and the formatted difficulty
        // text.
        java.lang.String mNumViewAndroidStringChallengeNumDTongueTwisterNumGetViewResourcesGetStringMNumViewAndroidStringChallengeNumDTongueTwisterNum = null;
        java.lang.String mCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_nameGetViewResourcesGetStringMCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_name = null;

        // 0x3 is bean|full refresh; the properties have no separate bits, so all three are read
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tongueTwister != null) {
                    // read tongueTwister.num
                    tongueTwisterNum = tongueTwister.getNum();
                    // read tongueTwister.cate_name
                    tongueTwisterCate_name = tongueTwister.getCate_name();
                    // read tongueTwister.title
                    tongueTwisterTitle = tongueTwister.getTitle();
                }


                // read String.format(mNumView.getResources().getString(R.string.challenge_num_d),tongueTwister.num)
                mNumViewAndroidStringChallengeNumDTongueTwisterNumGetViewResourcesGetStringMNumViewAndroidStringChallengeNumDTongueTwisterNum = String.format(mNumView.getResources().getString(R.string.challenge_num_d), tongueTwisterNum);
                // read String.format(mCategoryView.getResources().getString(R.string.difficulty_lv_s),tongueTwister.cate_name)
                mCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_nameGetViewResourcesGetStringMCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_name = String.format(mCategoryView.getResources().getString(R.string.difficulty_lv_s), tongueTwisterCate_name);
        }
        // All three views are rewritten whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, tongueTwisterTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryView, mCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_nameGetViewResourcesGetStringMCategoryViewAndroidStringDifficultyLvSTongueTwisterCate_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNumView, mNumViewAndroidStringChallengeNumDTongueTwisterNumGetViewResourcesGetStringMNumViewAndroidStringChallengeNumDTongueTwisterNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tongueTwister
        flag 1 (0x2L): null
    flag mapping end*/
}
