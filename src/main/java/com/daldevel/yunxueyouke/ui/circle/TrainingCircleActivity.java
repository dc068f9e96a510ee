/*
 * Screen at route /circle/circle that shows a toolbar titled with the circle string. It hosts a
 * single TrainingCircleFragment created with true and the injected userId.
 */
package com.daldevel.yunxueyouke.ui.circle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityNestFragmentBinding;
import com.daldevel.yunxueyouke.ui.home.HomePresenter;

@Route(path = "/circle/circle")
public class TrainingCircleActivity extends BaseToolbarActivity<HomePresenter, ActivityNestFragmentBinding> {
    @Autowired
    int userId;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.circle)
                .build(this);
    }

    @Override
    protected void initialize() {
        // After recreation the fragment manager restores the fragment in mRootView, so adding
        // again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.mRootView) != null) return;
        TrainingCircleFragment fragment = TrainingCircleFragment.newInstance(true,userId);
        getSupportFragmentManager().beginTransaction().add(R.id.mRootView, fragment).commit();
        // commit runs asynchronously, so the visibility hint is set before the fragment is
        // attached.
        fragment.setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nest_fragment;
    }
}
