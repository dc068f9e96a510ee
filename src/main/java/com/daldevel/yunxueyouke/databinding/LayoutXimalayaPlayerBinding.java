/*
 * Exposes every id-bearing view of the player layout as a public final field, so callers reach
 * them without lookups; the layout has no bound variables. Instances come from the inflate
 * overloads, which build R.layout.layout_ximalaya_player, or from bind, which wraps an existing
 * tree from that layout. Each overload delegates to DataBindingUtil, which returns the concrete
 * subclass and supplies the default binding component when none is passed.
 */
package com.daldevel.yunxueyouke.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutXimalayaPlayerBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order by name, matching the constructor's parameter order rather
     * than the order of views in the layout.
     */
    @NonNull
    public final ImageButton btnNextSound;
    @NonNull
    public final ImageButton btnPlayOrPause;
    @NonNull
    public final ImageButton btnPreSound;
    @NonNull
    public final CircleImageView ivBrandFirst;
    @NonNull
    public final CircleImageView ivBrandSecond;
    @NonNull
    public final CircleImageView ivBrandThird;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final AppCompatImageView ivPlayerBg;
    @NonNull
    public final LinearLayout llSeek;
    @NonNull
    public final ProgressBar loadProgress;
    /**
     * playLayout is slot 0 of the mapped tree, the root, so it is the same view getRoot() returns.
     */
    @NonNull
    public final FrameLayout playLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurrpos;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final AppCompatTextView tvList;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final AppCompatTextView tvSpeed;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the twenty views handed over by the subclass; swapping two arguments of the same
     * type, such as the three CircleImageViews, would still compile but point the fields at the
     * wrong views.
     */
    protected LayoutXimalayaPlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton btnNextSound, ImageButton btnPlayOrPause, ImageButton btnPreSound, CircleImageView ivBrandFirst, CircleImageView ivBrandSecond, CircleImageView ivBrandThird, AppCompatImageView ivClose, ImageView ivCover, AppCompatImageView ivPlayerBg, LinearLayout llSeek, ProgressBar loadProgress, FrameLayout playLayout, SeekBar seekBar, TextView tvCurrpos, TextView tvDuration, AppCompatTextView tvList, TextView tvMore, AppCompatTextView tvSpeed, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextSound = btnNextSound;
        this.btnPlayOrPause = btnPlayOrPause;
        this.btnPreSound = btnPreSound;
        this.ivBrandFirst = ivBrandFirst;
        this.ivBrandSecond = ivBrandSecond;
        this.ivBrandThird = ivBrandThird;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlayerBg = ivPlayerBg;
        this.llSeek = llSeek;
        this.loadProgress = loadProgress;
        this.playLayout = playLayout;
        this.seekBar = seekBar;
        this.tvCurrpos = tvCurrpos;
        this.tvDuration = tvDuration;
        this.tvList = tvList;
        this.tvMore = tvMore;
        this.tvSpeed = tvSpeed;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to root only when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutXimalayaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the no-parent variant below, both keyed on the same
     * layout resource.
     */
    @NonNull
    public static LayoutXimalayaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutXimalayaPlayerBinding)DataBindingUtil.<LayoutXimalayaPlayerBinding>inflate(inflater, R.layout.layout_ximalaya_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutXimalayaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and no attach, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static LayoutXimalayaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutXimalayaPlayerBinding)DataBindingUtil.<LayoutXimalayaPlayerBinding>inflate(inflater, R.layout.layout_ximalaya_player, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from layout_ximalaya_player instead of inflating again.
     */
    public static LayoutXimalayaPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutXimalayaPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutXimalayaPlayerBinding)bind(bindingComponent, view, R.layout.layout_ximalaya_player);
    }
}
