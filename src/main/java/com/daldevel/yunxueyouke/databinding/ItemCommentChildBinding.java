/*
 * Declares the binding for the item_comment_child layout: a single public text view for a nested
 * comment plus the bindable CommentBean that a concrete subclass renders into it. Subclasses must
 * implement setChildComment. The static inflate overloads create the view tree from
 * R.layout.item_comment_child through DataBindingUtil, and the bind overloads wrap a view already
 * inflated from that layout.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;

public abstract class ItemCommentChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvChildComment;

    /**
     * Written only through setChildComment; getChildComment returns it as stored, including null.
     */
    @Bindable
    protected CommentBean mChildComment;

    protected ItemCommentChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvChildComment
    ) {
        // The local field count tells the base class how many observed-object slots the subclass
        // needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChildComment = tvChildComment;
    }
    public abstract void setChildComment(@Nullable CommentBean ChildComment);

    @Nullable
    public CommentBean getChildComment() {
        return mChildComment;
    }

    @NonNull
    public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentChildBinding)DataBindingUtil.<ItemCommentChildBinding>inflate(inflater, R.layout.item_comment_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the returned root must be added to a
        // parent by the caller.
        return (ItemCommentChildBinding)DataBindingUtil.<ItemCommentChildBinding>inflate(inflater, R.layout.item_comment_child, null, false, bindingComponent);
    }
    public static ItemCommentChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentChildBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view came from item_comment_child.
        return (ItemCommentChildBinding)bind(bindingComponent, view, R.layout.item_comment_child);
    }
}
