/*
 * Binds an EvaluationBean to a card row: a rounded-corner list image, category name, title and
 * description. The constructor maps six view slots, keeps the card and four bound views, and marks
 * everything dirty. setEvaluation and the bean's property callbacks set bits in mDirtyFlags under
 * the lock. executeBindings takes and clears those bits and updates only the views whose masks
 * match.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemEvaluationBindingImpl extends ItemEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_root has an id but no expression, so it takes slot 5; slots 0 to 4 are the bound
        // views.
        sViewsWithIds.put(R.id.ll_root, 5);
    }
    @NonNull
    private final android.support.v7.widget.CardView cardRoot;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView imageView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView cateNameView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView titleView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView desView;

    public ItemEvaluationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array, one for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the evaluation bean at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cardRoot = (android.support.v7.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.imageView = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.cateNameView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.cateNameView.setTag(null);
        this.titleView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.desView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.desView.setTag(null);
        setRootTag(root);
        // Forces the first pass, so all four views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five field bits and is part of every mask (0x23, 0x25, 0x29,
                // 0x31), so a full invalidation updates all views.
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
        // Variable id 6 is evaluation; any other id returns false.
        if (6 == variableId) {
            setEvaluation((com.daldevel.yunxueyouke.bean.EvaluationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluation(@Nullable com.daldevel.yunxueyouke.bean.EvaluationBean Evaluation) {
        // Moves observable slot 0 to the new bean, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Evaluation);
        this.mEvaluation = Evaluation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluation((com.daldevel.yunxueyouke.bean.EvaluationBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (whole bean) gives 0x1, 63 gives 0x2 (list_img, 0x23), 173
     * gives 0x4 (cate_name, 0x25), 89 gives 0x8 (title, 0x29) and 8 gives 0x10 (des, 0x31). For
     * example, a title change sets only 0x8, so only the title view is rewritten.
     */
    private boolean onChangeEvaluation(com.daldevel.yunxueyouke.bean.EvaluationBean Evaluation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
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
        else if (fieldId == 8) {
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
        // Copies and clears the flags under the lock, so changes made during binding queue a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationCateName = null;
        java.lang.String evaluationDes = null;
        java.lang.String evaluationTitle = null;
        com.daldevel.yunxueyouke.bean.EvaluationBean evaluation = mEvaluation;
        java.lang.String evaluationListImg = null;

        // 0x3f covers the five field bits plus the invalidate bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                // A null evaluation leaves every string null, so the text views are cleared and
                // the image call gets a null URL.
                if (evaluation != null) {
                    // read evaluation.cate_name
                    evaluationCateName = evaluation.getCate_name();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (evaluation != null) {
                    // read evaluation.title
                    evaluationTitle = evaluation.getTitle();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (evaluation != null) {
                    // read evaluation.list_img
                    evaluationListImg = evaluation.getList_img();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (evaluation != null) {
                    // read evaluation.des
                    evaluationDes = evaluation.getDes();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives the list image URL, which may be null.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.imageView, evaluationListImg);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cateNameView, evaluationCateName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, evaluationTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.desView, evaluationDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
