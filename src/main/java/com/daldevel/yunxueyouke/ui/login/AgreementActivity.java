/*
 * Shows the user registration agreement screen at route "/login/agreement": the base toolbar
 * activity inflates activity_agreement and adds a toolbar titled with the agreement string, and
 * initialize adds no behavior, so everything shown comes from the layout.
 */
package com.daldevel.yunxueyouke.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityAgreementBinding;

@Route(path = "/login/agreement")
public class AgreementActivity extends BaseToolbarActivity<LoginPresenter, ActivityAgreementBinding> {


    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.user_register_agreement)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initialize() {
    }
}
