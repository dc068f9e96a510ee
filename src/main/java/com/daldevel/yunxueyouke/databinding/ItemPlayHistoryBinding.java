/*
 * Abstract base for the play-history row: it holds the image, progress and title views and the
 * bound PlayHistoryBean. It offers static inflate and bind entry points, all tied to the layout
 * item_play_history, and the concrete subclass supplies setHistory and the view updates.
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

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.PlayHistoryBean;

public abstract class ItemPlayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigned by the subclass's setHistory; getHistory returns it as stored, which is null until
     * set.
     */
    @Bindable
    protected PlayHistoryBean mHistory;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected ItemPlayHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView ivImg, AppCompatTextView tvProgress, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
    public abstract void setHistory(@Nullable PlayHistoryBean History);

    @Nullable
    public PlayHistoryBean getHistory() {
        return mHistory;
    }

    @NonNull
    public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps item_play_history to this binding type.
        return (ItemPlayHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_play_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemPlayHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_play_history, null, false, bindingComponent);
    }
    public static ItemPlayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from item_play_history. The layout id is what
        // lets the base class choose this binding type.
        return (ItemPlayHistoryBinding)bind(bindingComponent, view, R.layout.item_play_history);
    }
}
