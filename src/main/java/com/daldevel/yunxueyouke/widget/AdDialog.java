/*
 * Shows a centered, full-width ad dialog whose image comes either from a drawable resource or from
 * an image path. A static show overload creates the fragment, stores the image source and an
 * optional click listener in fields, and shows it. initialize reads those fields to bind the image
 * and the tap handlers. Tapping the ad runs the listener and then closes the dialog; the close
 * button only closes it.
 */
package com.daldevel.yunxueyouke.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

/**
 * 广告弹窗
 */
public class AdDialog extends BaseDialogFragment {

    @BindView(R.id.iv_ad)
    AppCompatImageView iv_ad;
    @BindView(R.id.btn_close)
    AppCompatImageView btn_close;

    private String mAdImg;
    private int mAdImgRes;
    private View.OnClickListener onAdClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimBottom;
        // Outside touches never close the dialog. setCancelable(true) in initContentView still
        // lets the back key close it.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
    }

    @Override
    public void initialize() {
        // A non-zero resource id wins over the path. 0 is Android's "no resource" value, so the
        // path overload, which leaves the id at 0, falls through to loading mAdImg.
        if (mAdImgRes != 0) {
            iv_ad.setImageResource(mAdImgRes);
        } else {
            ImageUtil.load(iv_ad, mAdImg);
        }
        // The listener is optional; the dialog closes after a tap either way.
        iv_ad.setOnClickListener(view -> {
            if (onAdClickListener != null) {
                onAdClickListener.onClick(view);
            }
            dismiss();
        });
        btn_close.setOnClickListener(view -> dismiss());
    }

    /**
     * The fields are assigned before show, so they are already set when initialize reads them.
     */
    public static void show(FragmentManager fragmentManager, String adImg,
            View.OnClickListener onAdClickListener) {
        AdDialog adDialog = new AdDialog();
        adDialog.mAdImg = adImg;
        adDialog.onAdClickListener = onAdClickListener;
        adDialog.show(fragmentManager, null);
    }

    /**
     * No listener is stored here, so tapping the ad just closes the dialog.
     */
    public static void show(FragmentManager fragmentManager, int adImg) {
        AdDialog adDialog = new AdDialog();
        adDialog.mAdImgRes = adImg;
        adDialog.show(fragmentManager, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_ad;
    }
}
