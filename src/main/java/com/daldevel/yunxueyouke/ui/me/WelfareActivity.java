/*
 * A screen where the user types a welfare code and converts it through UserPresenter.giftConvert.
 * A click on confirm first checks that the code is not empty, logs an analytics event with the
 * user's nickname, and then asks for confirmation. Only a positive answer sends the request. On
 * success an AwardDialog shows the server message and the field is cleared. The toolbar's right
 * text opens the conversion record list.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityWelfareBinding;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/me/felfare")
public class WelfareActivity extends BaseToolbarActivity<UserPresenter, ActivityWelfareBinding> implements View.OnClickListener {

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.welfare).build(this);
    }

    @Override
    protected void initialize() {
        // This activity is registered as the listener for the right toolbar text, so onClick
        // handles that view as well as the confirm button.
        getToolbar().showTextRight(R.string.conversion_record, this);
        binder.tvConfirm.setOnClickListener(this);
    }

    private void submit() {
        ((UserPresenter) getPresenter()).giftConvert(binder.edtCode.getText().toString()).subscribe(s -> {
            AwardDialog.show(getSupportFragmentManager(), 111, s);
            binder.edtCode.setText(null);
        }, throwable -> {
            // Errors from giftConvert reach this handler, including server ApiExceptions, and
            // their message is shown as a long toast.
            ToastUtil.l(throwable.getMessage());
        });
    }

    private void showSubmitDialog() {
        if (EmptyUtil.isEmpty(binder.edtCode.getText().toString())) {
            ToastUtil.l(R.string.input_welfare_code);
        } else {
            // The event is recorded before the confirmation dialog appears, so a cancelled
            // conversion is counted too.
            MobclickAgent.onEvent(getActivity(), "WelfareExchange", UserBean.getUser().getNickname());
            new PromptDialogFragment2()
                    .setContent(getString(R.string.conversion_confirm))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .setOnButtonClickListener((fragment, confirm) -> {
                        if (confirm) {
                            submit();
                        }
                    }).show(getSupportFragmentManager());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                showSubmitDialog();
                break;
            case R.id.tv_toolbar_menu_right:
                // The record screen opens with CONVERSION_RECORD (10001). Since that is not
                // RECHARGE_RECORD, it shows the conversion title, layout and request.
                getRouter("/me/user_record").withInt("pageType", UserRecordActivity.CONVERSION_RECORD).navigation(this);
                break;

        }
    }


}
