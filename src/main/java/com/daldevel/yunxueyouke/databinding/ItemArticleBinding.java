/*
 * Gives typed access to the views of the item_article layout and holds the ArticleBean they show.
 * Callers get an instance through the static inflate or bind methods. All of them go through
 * DataBindingUtil, using the default DataBindingComponent unless the caller passes one. A subclass
 * such as ItemArticleBindingImpl implements setArticle, and getArticle reads back what that setter
 * stored.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.bean.ArticleBean;

public abstract class ItemArticleBinding extends android.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setArticle. It is null until an article is set, or when null is
     * passed.
     */
    @Bindable
    protected ArticleBean mArticle;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final RelativeLayout llRoot;
    @NonNull
    public final AppCompatTextView tvNum;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Stores the five view references found in the layout. localFieldCount tells the base class
     * how many observable slots the subclass may register.
     */
    protected ItemArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivImg, RelativeLayout llRoot, AppCompatTextView tvNum, AppCompatTextView tvSecond, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvNum = tvNum;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the bean and schedule a rebind. Null is accepted.
     */
    public abstract void setArticle(@Nullable ArticleBean article);
    @Nullable
    public ArticleBean getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemArticleBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemArticleBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_article, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating new views.
     */
    public static ItemArticleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_article.
        return (ItemArticleBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_article);
    }
}
