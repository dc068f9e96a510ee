/*
 * Implements the article list item: it maps the six views of item_article, watches the bound
 * ArticleBean, and writes its title, like count, view count, image and top flag into those views.
 * Every change records a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose mask they touch. Bit 0x1 means the whole article changed, 0x2 through 0x20 mean single
 * properties changed, and 0x40 means invalidateAll.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArticleBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class ItemArticleBindingImpl extends ItemArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatTextView mboundView4;

    public ItemArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per bound view, six in all: 0 llRoot, 1 tvTitle, 2
        // tvSecond, 3 tvNum, 4 mboundView4, 5 ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the article.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.ivImg.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNum.setTag(null);
        this.tvSecond.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x40 so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings includes
                // 0x40, so this one bit already selects all bindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts, and setArticle announces the same id.
        // Any other id returns false to tell the caller it was ignored.
        if (75 == variableId) {
            setArticle((ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable ArticleBean Article) {
        // Moves listener slot 0 from the old article to the new one. Property changes of the new
        // bean then reach onFieldChange, and the old bean stops triggering rebinds.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new article refreshes all five views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // The rebind is scheduled rather than run here, so several setter calls before it merge
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ArticleBean Article, int fieldId) {
        // Field id 0 means the whole bean reported a change, which is handled like a new article.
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
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown ids return false and set no bit, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        // likeNum is reused as scratch. It holds the like count, then the view count, then the top
        // flag, and last the visibility value; each block reads it right after setting it.
        int likeNum = 0;
        java.lang.String articleImg = null;
        java.lang.String viewsRN = null;
        java.lang.String likeRN = null;
        com.daldevel.yunxueyouke.bean.ArticleBean article = mArticle;
        boolean articleIsTop = false;

        // 0x7f covers bits 0x1 through 0x40, so nothing is read from the bean when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    // With a null article the title and image stay null and the counts stay 0. The
                    // counts are still formatted into their texts.
                    if (article != null) {
                        // read article.title
                        articleTitle = article.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (article != null) {
                        // read article.love_nums
                        likeNum = article.getLove_nums();
                    }


                    // read @string/d_like_num
                    likeRN = String.format(mboundView4.getResources().getString(R.string.d_like_num), likeNum);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (article != null) {
                        // read article.img
                        articleImg = article.getImg();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (article != null) {
                        // read article.views
                        likeNum = article.getViews();
                    }


                    // read @string/d_views
                    viewsRN = String.format(tvNum.getResources().getString(R.string.d_views), likeNum);
            }
            // This block must be the last one that writes likeNum, because setVisibility below
            // reads the value it leaves there.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (article != null) {
                        // read article.is_top
                        likeNum = article.getIs_top();
                    }


                    // read (article.is_top) == (1)
                    articleIsTop = ((likeNum) == (1));
                if((dirtyFlags & 0x45L) != 0) {
                    if(articleIsTop) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ((article.is_top) == (1)) ? (tvSecond.VISIBLE) : (tvSecond.GONE)
                    likeNum = ((articleIsTop) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after all values are read, each under the same mask that read
            // its value. A null article passes a null image path to ImageUtil.loadAsRoundedCorner.
            ImageUtil.loadAsRoundedCorner(this.ivImg, articleImg);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, likeRN);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, viewsRN);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // likeNum is 0 or 8 here, because this call runs under the same 0x45 mask as the
            // top-flag block.
            this.tvSecond.setVisibility(likeNum);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
