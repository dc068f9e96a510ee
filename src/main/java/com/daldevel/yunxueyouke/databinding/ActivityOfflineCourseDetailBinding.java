/*
 * Gives typed access to the views of the activity_offline_course_detail layout. The static inflate
 * and bind methods pass that layout id to DataBindingUtil and ViewDataBinding, which create the
 * concrete binding for the layout. That binding locates the views and hands them to the protected
 * constructor, which keeps each one in a public final field, so callers use the fields instead of
 * calling findViewById. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller form. The layout declares no
 * variables, so there is nothing to set after inflating.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityOfflineCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llWebview;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView tvCall;
    @NonNull
    public final AppCompatTextView tvService;

    /**
     * Only the concrete subclass calls this, with the views already found. _localFieldCount tells
     * ViewDataBinding how many observable fields to watch, and the subclass in this package passes
     * 0.
     */
    protected ActivityOfflineCourseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, LinearLayout llBottom, LinearLayout llWebview, ProgressBar progressBar, AppCompatTextView tvCall, AppCompatTextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.llBottom = llBottom;
        this.llWebview = llWebview;
        this.progressBar = progressBar;
        this.tvCall = tvCall;
        this.tvService = tvService;
    }

    @NonNull
    public static ActivityOfflineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfflineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id, and
        // activity_offline_course_detail maps to a subclass of this type.
        return (ActivityOfflineCourseDetailBinding) DataBindingUtil.<ActivityOfflineCourseDetailBinding>inflate(inflater, R.layout.activity_offline_course_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityOfflineCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfflineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a parent. Use the four-argument form when those params matter.
        return (ActivityOfflineCourseDetailBinding)DataBindingUtil.<ActivityOfflineCourseDetailBinding>inflate(inflater, R.layout.activity_offline_course_detail, null, false, _bindingComponent);
    }

    public static ActivityOfflineCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOfflineCourseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityOfflineCourseDetailBinding)bind(_bindingComponent, view, R.layout.activity_offline_course_detail);
    }
}
