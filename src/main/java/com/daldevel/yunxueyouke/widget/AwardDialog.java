/*
 * Shows a centered reward dialog whose image, text and tap behaviour depend on a type code: 111,
 * 112, 113 or 114. One static show overload stores content text and type; the other stores type
 * and an image listener. initialize switches on the type. 111 shows the exchanged image with black
 * text and closes on tap. 113 hides the text and runs the listener before closing. 112 and 114
 * raise the text by 35dp and pick one of two award images. The close button dismisses in every
 * case.
 */
package com.daldevel.yunxueyouke.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.yunxueyouke.R;

/**
 * 奖励弹窗
 */
public class AwardDialog extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;
    @BindView(R.id.iv_get)
    AppCompatImageView iv_get;
    @BindView(R.id.btn_close)
    AppCompatImageView btn_close;

    /**
     * Text shown by types 111, 112 and 114; only the content overload of show sets it.
     */
    private String mContent;

    /**
     * Called by type 113 without a null check, so that type needs the listener overload of show.
     */
    private View.OnClickListener onImageClickListener;

    /**
     * 弹窗种类
     * 111 兑换宝贝
     * 113 去分享
     * 112 累计奖励
     * 114 背景奖励
     */
    private int mDialogType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimBottom;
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
        switch (mDialogType) {
            case 111:
                iv_get.setImageResource(R.mipmap.exchanged);
                tv_content.setText(mContent);
                iv_get.setOnClickListener(view -> dismiss());
                break;
            case 113:
                iv_get.setImageResource(R.mipmap.goto_share);
                tv_content.setVisibility(View.GONE);
                iv_get.setOnClickListener(view -> {
                    onImageClickListener.onClick(view);
                    dismiss();
                });
                break;
            case 112:
            // 112 and 114 share the margin change and differ only in image: 114 uses bg_award, 112
            // the other award image.
            case 114:
                // The cast requires tv_content's parent in the layout to be a FrameLayout; any
                // other layout params throw ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)tv_content.getLayoutParams();
                // The margin is given in dp and converted to pixels for the current screen.
                layoutParams.bottomMargin = DisplayUtil.dip2px(getContext(),35);
                tv_content.setLayoutParams(layoutParams);
                iv_get.setImageResource(mDialogType==114?R.mipmap.bg_award:R.mipmap.accumulative_singin_award);
                tv_content.setText(mContent);
                break;
            // Unknown codes set no image and no tap action on iv_get. The close button and the
            // text color below still apply.
            default:
                break;
        }
        btn_close.setOnClickListener(view -> dismiss());

        // Only type 111 gets black text. Every other code, unknown ones included, gets the dull
        // red color.
        tv_content.setTextColor(
                getResources().getColor(mDialogType==111 ? R.color.color_text_black :R.color.color_dull_red));
    }

    /**
     * Stores no listener, so it fits types 111, 112 and 114, whose branches never call one.
     */
    public static void show(FragmentManager fragmentManager, int dialogType, String content) {
        AwardDialog awardDialog = new AwardDialog();
        awardDialog.mContent = content;
        awardDialog.mDialogType = dialogType;
        awardDialog.show(fragmentManager, null);
    }

    /**
     * Stores no content, which suits type 113, since that branch hides the text view.
     */
    public static void show(FragmentManager fragmentManager, int dialogType, View.OnClickListener onImageClickListener) {
        AwardDialog awardDialog = new AwardDialog();
        awardDialog.mDialogType = dialogType;
        awardDialog.onImageClickListener = onImageClickListener;
        awardDialog.show(fragmentManager, null);
    }

    public String getmContent() {
        return mContent;
    }

    /**
     * Like setDialogType, this only has an effect if called before initialize reads the field.
     */
    public void setContent(String mContent) {
        this.mContent = mContent;
    }


    public int getmDialogType() {
        return mDialogType;
    }

    public void setDialogType(int mDialogType) {
        this.mDialogType = mDialogType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_award;
    }
}
