/*
 * Declares the binding for the item_comment2 layout: public handles to the row's views plus the
 * bindable CommentBean that a subclass renders into them. The constructor only stores the view
 * references it is given; the concrete subclass decides which mapped view feeds each argument and
 * implements setComment. The inflate overloads create the view tree from R.layout.item_comment2
 * through DataBindingUtil, and the bind overloads wrap an existing view of that layout.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemComment2Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivHeader;
    /**
     * In the implementation in this document, ivLike, llLike, tvComment and tvTeacherReply are
     * only looked up by view id and are never written from the bean, so any content or listener on
     * them has to be set outside the binding.
     */
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final ExpandableTextView tvComment;
    @NonNull
    public final AppCompatTextView tvDate;
    /**
     * The implementation only toggles this view's visibility, from the bean's top value.
     */
    @NonNull
    public final AppCompatTextView tvFine;
    @NonNull
    public final AppCompatTextView tvLikenum;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvTeacherReply;

    /**
     * Written only by setComment; getComment returns it as stored, including null.
     */
    @Bindable
    protected CommentBean mComment;

    protected ItemComment2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHeader
        , AppCompatImageView ivLike
        , LinearLayout llLike
        , ExpandableTextView tvComment
        , AppCompatTextView tvDate
        , AppCompatTextView tvFine
        , AppCompatTextView tvLikenum
        , AppCompatTextView tvName
        , AppCompatTextView tvTeacherReply
    ) {
        // The local field count tells the base class how many observed-object slots to reserve;
        // the subclass passes 1 for the comment bean.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvFine = tvFine;
        this.tvLikenum = tvLikenum;
        this.tvName = tvName;
        this.tvTeacherReply = tvTeacherReply;
    }
    /**
     * The implementation registers the bean as an observed object, so property notifications from
     * the bean refresh the row without calling setComment again.
     */
    public abstract void setComment(@Nullable CommentBean Comment);

    @Nullable
    public CommentBean getComment() {
        return mComment;
    }

    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemComment2Binding)DataBindingUtil.<ItemComment2Binding>inflate(inflater, R.layout.item_comment2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        return (ItemComment2Binding)DataBindingUtil.<ItemComment2Binding>inflate(inflater, R.layout.item_comment2, null, false, bindingComponent);
    }
    public static ItemComment2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemComment2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view came from item_comment2.
        return (ItemComment2Binding)bind(bindingComponent, view, R.layout.item_comment2);
    }
}
