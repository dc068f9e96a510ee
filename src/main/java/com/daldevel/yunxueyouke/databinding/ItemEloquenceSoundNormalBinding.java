/*
 * Declares the binding for the item_eloquence_sound_normal layout: twelve public final view
 * references taken from the layout and one @Bindable SoundBean. The inflate and bind factories
 * pass the layout id to DataBindingUtil, which returns the concrete subclass. Overloads without a
 * DataBindingComponent pass the default component. Subclasses implement setSound, and getSound
 * returns whatever that method stored.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daldevel.yunxueyouke.bean.SoundBean;

public abstract class ItemEloquenceSoundNormalBinding extends ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifTrumpet;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeader;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivTriangle;
    @NonNull
    public final android.widget.LinearLayout llAudio;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvCommentNum;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvIstop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLabelCustom;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLabelDays;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLen;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvName;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTeacherReply;
    @Bindable protected SoundBean mSound;

    protected ItemEloquenceSoundNormalBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , pl.droidsonroids.gif.GifImageView gifTrumpet
        , de.hdodenhof.circleimageview.CircleImageView ivHeader
        , android.support.v7.widget.AppCompatImageView ivTriangle
        , android.widget.LinearLayout llAudio
        , android.widget.LinearLayout llComment
        , android.support.v7.widget.AppCompatTextView tvCommentNum
        , android.support.v7.widget.AppCompatTextView tvIstop
        , android.support.v7.widget.AppCompatTextView tvLabelCustom
        , android.support.v7.widget.AppCompatTextView tvLabelDays
        , android.support.v7.widget.AppCompatTextView tvLen
        , android.support.v7.widget.AppCompatTextView tvName
        , android.support.v7.widget.AppCompatTextView tvTeacherReply
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        // The view fields are final and assigned only here, so they point at the inflated views
        // for the binding's whole life.
        this.gifTrumpet = gifTrumpet;
        this.ivHeader = ivHeader;
        this.ivTriangle = ivTriangle;
        this.llAudio = llAudio;
        this.llComment = llComment;
        this.tvCommentNum = tvCommentNum;
        this.tvIstop = tvIstop;
        this.tvLabelCustom = tvLabelCustom;
        this.tvLabelDays = tvLabelDays;
        this.tvLen = tvLen;
        this.tvName = tvName;
        this.tvTeacherReply = tvTeacherReply;
    }
    /**
     * Subclasses decide whether storing the bean also registers it for changes and requests a
     * rebind.
     */
    public abstract void setSound(@Nullable SoundBean Sound);
    @Nullable
    public SoundBean getSound() {
        // Returns null if no sound has been set yet.
        return mSound;
    }
    @NonNull
    public static ItemEloquenceSoundNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEloquenceSoundNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return android.databinding.DataBindingUtil.<ItemEloquenceSoundNormalBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEloquenceSoundNormalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEloquenceSoundNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ItemEloquenceSoundNormalBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_normal, null, false, bindingComponent);
    }
    public static ItemEloquenceSoundNormalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEloquenceSoundNormalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects view to be the root of an item_eloquence_sound_normal layout; the cast relies on
        // DataBindingUtil returning that layout's binding.
        return (ItemEloquenceSoundNormalBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_normal);
    }
}
