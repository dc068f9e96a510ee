/*
 * Hosts an OrgFragment inside the mRootView container, under a toolbar titled with the org string.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityNestFragmentBinding;
import com.daldevel.yunxueyouke.ui.home.HomePresenter;

@Route(path = "/org/org")
public class OrgActivity extends BaseToolbarActivity<HomePresenter, ActivityNestFragmentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nest_fragment;
    }

    @Override
    protected void initialize() {
        // When the activity is recreated, the fragment manager restores the fragment itself, so
        // adding another here would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.mRootView) != null) return;
        OrgFragment fragment = OrgFragment.newInstance(false);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mRootView, fragment)
                .commit();
        // The hint is set on the instance directly because commit runs asynchronously, so the
        // fragment may not be attached yet.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.org)
                .build(this);
    }
}
