/*
 * Declares the binding for the item_eloquence_sound_rank layout: ten public final view references
 * and one @Bindable SoundBean. The static inflate and bind overloads pass that layout id to
 * DataBindingUtil, which returns the concrete subclass. Overloads without a DataBindingComponent
 * use the default one. Subclasses implement setSound, and getSound returns the stored bean, which
 * is null before any set.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daldevel.yunxueyouke.bean.SoundBean;

public abstract class ItemEloquenceSoundRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flHeader;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifTrumpet;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivLeft;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivLike;
    @NonNull
    public final android.widget.LinearLayout llAudio;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLikenum;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTagStand;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTeacherReply;
    /**
     * Written by the subclass's setSound and read by getSound.
     */
    @Bindable protected SoundBean mSound;

    protected ItemEloquenceSoundRankBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout flHeader
        , pl.droidsonroids.gif.GifImageView gifTrumpet
        , de.hdodenhof.circleimageview.CircleImageView ivIcon
        , android.support.v7.widget.AppCompatImageView ivLeft
        , android.support.v7.widget.AppCompatImageView ivLike
        , android.widget.LinearLayout llAudio
        , android.widget.LinearLayout llLike
        , android.support.v7.widget.AppCompatTextView tvLikenum
        , android.support.v7.widget.AppCompatTextView tvTagStand
        , android.support.v7.widget.AppCompatTextView tvTeacherReply
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed objects.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is final and set once from the array that the subclass mapped.
        this.flHeader = flHeader;
        this.gifTrumpet = gifTrumpet;
        this.ivIcon = ivIcon;
        this.ivLeft = ivLeft;
        this.ivLike = ivLike;
        this.llAudio = llAudio;
        this.llLike = llLike;
        this.tvLikenum = tvLikenum;
        this.tvTagStand = tvTagStand;
        this.tvTeacherReply = tvTeacherReply;
    }
    /**
     * Subclasses decide whether storing the bean also observes it and triggers a rebind.
     */
    public abstract void setSound(@Nullable SoundBean Sound);
    @Nullable
    public SoundBean getSound() {
        // Returns null if no sound has been set yet.
        return mSound;
    }
    @NonNull
    public static ItemEloquenceSoundRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEloquenceSoundRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return android.databinding.DataBindingUtil.<ItemEloquenceSoundRankBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEloquenceSoundRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEloquenceSoundRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ItemEloquenceSoundRankBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_rank, null, false, bindingComponent);
    }
    public static ItemEloquenceSoundRankBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEloquenceSoundRankBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_eloquence_sound_rank layout, so
        // DataBindingUtil yields that layout's binding.
        return (ItemEloquenceSoundRankBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_rank);
    }
}
