/*
 * Screen registered at route "/home/two" that shows the split layout using TestPresenter. It does
 * no setup in initialize, and returning null from setToolBar leaves it without a CommonToolbar.
 */
package com.daldevel.yunxueyouke.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivitySplitLayoutBinding;

@Route(path = "/home/two")
public class TwoActivity extends BaseToolbarActivity<TestPresenter, ActivitySplitLayoutBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_split_layout;
    }

    @Override
    protected void initialize() {

    }

    @Override
    public CommonToolbar setToolBar() {
        return null;
    }
}
