/*
 * Keeps three text views of the article-detail layout in sync with an observable ArticleBean.
 * setArticle registers the bean as local field 0 and sets bit 0x1. After that, property-change
 * callbacks arrive through onFieldChange and onChangeArticle, which turn each property id into its
 * own dirty bit. executeBindings takes a snapshot of the bits and reads only the getters whose bit
 * is set, or all of them when the whole-bean bit is set. It then writes the title, formatted view
 * count and like count to their text views. Bit 0x10 forces a full pass after invalidateAll.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityDataDetailBindingImpl extends ActivityDataDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are not listed here; they hold the title, view-count and like-count views,
        // which mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.tv_second, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.ll_webview, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three expression text views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDataDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the article, observed at index 0 once setArticle calls
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views are the ones executeBindings writes to.
        this.tvLikenum.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no property but lies inside every mask tested in executeBindings
                // (0x13, 0x15, 0x19), so all three texts are refreshed.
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
        // 75 is the article variable's id; any other id stores nothing and returns false.
        if (75 == variableId) {
            setArticle((com.daldevel.yunxueyouke.bean.ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.daldevel.yunxueyouke.bean.ArticleBean Article) {
        // Moves the observer from the previous bean to this one at local field 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that property 75 changed, apart from scheduling
        // the rebind that follows.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.daldevel.yunxueyouke.bean.ArticleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.daldevel.yunxueyouke.bean.ArticleBean Article, int fieldId) {
        // Field id 0 means every property changed, so the whole-bean bit 0x1 is set. Ids 89, 99
        // and 131 set the title, views and love_nums bits listed in the flag table. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false, so changes the layout does not display cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.String articleViews = null;
        java.lang.String articleLoveNums = null;
        com.daldevel.yunxueyouke.bean.ArticleBean article = mArticle;

        // 0x1f is the union of all five bits. Each inner mask combines one property bit with 0x1
        // and 0x10. For example, a title-only change (0x2) passes 0x13 but not 0x15 or 0x19, so
        // only getTitle is called and only tvTitle is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (article != null) {
                    articleTitle = article.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null article the count stays 0, so tvNum still shows the formatted zero
                // rather than going empty.
                int articleViewsValue = 0;
                if (article != null) {
                    articleViewsValue = article.getViews();
                }
                // The format string is read from tvNum's resources on each pass that touches the
                // count.
                articleViews = java.lang.String.format(this.tvNum.getResources().getString(R.string.d_views), articleViewsValue);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (article != null) {
                    // With a null article articleLoveNums stays null and the like-count text is
                    // cleared.
                    articleLoveNums = java.lang.String.valueOf(article.getLove_nums());
                }
            }
        }
        // The setters run outside the null checks, so setting a null article clears the title and
        // like count.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, articleViews);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikenum, articleLoveNums);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): article.title
        flag 2 (0x4L): article.views
        flag 3 (0x8L): article.love_nums
        flag 4 (0x10L): null
    flag mapping end*/
}
