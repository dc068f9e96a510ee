/*
 * Exposes the nine views of layout_send_captcha: two edit fields, two linear containers, a button,
 * a check box and three text views. The inflate overloads build the tree through DataBindingUtil,
 * and the bind overloads wrap a root that is already inflated. Variants without a
 * DataBindingComponent forward DataBindingUtil's default, so every path ends in one call carrying
 * this layout's id. The layout declares no variables, so the class holds only final view
 * references, each assigned once by the constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

/**
 * Abstract so the subclass can supply the rebind hooks ViewDataBinding requires.
 */
public abstract class LayoutSendCaptchaBinding extends ViewDataBinding {
    /**
     * None of these fields is the root: the subclass keeps the root LinearLayout in its own field,
     * so getRoot() differs from every view here.
     */
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final AppCompatEditText edtCaptcha;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llCaptcha;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvGet;
    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * _localFieldCount sizes ViewDataBinding's observed-field tracking; the subclass passes 0. The
     * nine view parameters must arrive in the order listed, because the assignments below follow
     * it.
     */
    protected LayoutSendCaptchaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnConfirm, CheckBox cbRead, AppCompatEditText edtCaptcha
            , AppCompatEditText edtPhone, LinearLayout llAgreement, LinearLayout llCaptcha
            , AppCompatTextView tvAgreement, AppCompatTextView tvGet, AppCompatTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cbRead = cbRead;
        this.edtCaptcha = edtCaptcha;
        this.edtPhone = edtPhone;
        this.llAgreement = llAgreement;
        this.llCaptcha = llCaptcha;
        this.tvAgreement = tvAgreement;
        this.tvGet = tvGet;
        this.tvTips = tvTips;
    }




    @NonNull
    public static LayoutSendCaptchaBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSendCaptchaBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when attachToRoot is true; the cast
        // narrows its generic result to this type.
        return (LayoutSendCaptchaBinding) DataBindingUtil.<LayoutSendCaptchaBinding>inflate(inflater, R.layout.layout_send_captcha, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSendCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSendCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached tree that the caller must add to
        // a container.
        return (LayoutSendCaptchaBinding) DataBindingUtil.<LayoutSendCaptchaBinding>inflate(inflater, R.layout.layout_send_captcha, null, false, bindingComponent);
    }

    public static LayoutSendCaptchaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSendCaptchaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout's id; the view should be the root
        // of an inflated layout_send_captcha.
        return (LayoutSendCaptchaBinding)bind(bindingComponent, view, R.layout.layout_send_captcha);
    }
}
