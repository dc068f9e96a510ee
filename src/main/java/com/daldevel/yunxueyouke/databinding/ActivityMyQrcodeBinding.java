/*
 * Declares the binding contract for the QR-code layout: six views as final fields, plus two
 * bindable variables, a UserBean and a QRCodeBean, whose setters a subclass must supply. Every
 * static factory ends in DataBindingUtil with R.layout.activity_my_qrcode. It fills in the default
 * DataBindingComponent when the caller gives none. The bind forms wrap a view that is already
 * inflated instead of inflating a new one.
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
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QRCodeBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvContent;
    @NonNull
    public final CircleImageView ivHeadpic;
    @NonNull
    public final AppCompatImageView ivVrcode;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvId;
    @NonNull
    public final AppCompatTextView tvNickname;
    /**
     * The subclass setUser writes this field and getUser reads it back; it stays null until a user
     * is set.
     */
    @Bindable
    protected UserBean mUser;
    /**
     * The same pattern applies to the QR-code bean, through setQrcode and getQrcode.
     */
    @Bindable
    protected QRCodeBean mQrcode;

    /**
     * Each view argument is stored as given. A subclass that passes views in a different order
     * would silently swap fields. The int is forwarded to ViewDataBinding as the count of observed
     * local fields.
     */
    protected ActivityMyQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cvContent
        , CircleImageView ivHeadpic
        , AppCompatImageView ivVrcode
        , AppCompatTextView tvConfirm
        , AppCompatTextView tvId
        , AppCompatTextView tvNickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContent = cvContent;
        this.ivHeadpic = ivHeadpic;
        this.ivVrcode = ivVrcode;
        this.tvConfirm = tvConfirm;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
    }
    public abstract void setUser(@Nullable UserBean user);
    @Nullable
    public UserBean getUser() {
        return mUser;
    }
    public abstract void setQrcode(@Nullable QRCodeBean qrcode);
    @Nullable
    public QRCodeBean getQrcode() {
        return mQrcode;
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_qrcode, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout, using the default component.
     */
    public static ActivityMyQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base ViewDataBinding returned for R.layout.activity_my_qrcode to
        // this type.
        return (ActivityMyQrcodeBinding)bind(bindingComponent, view, R.layout.activity_my_qrcode);
    }
}
