/*
 * Toolbar screen at route "/test/test", built on TestPresenter. It sets the toolbar title, and
 * loadData can push the presenter's image list into a list adapter. initialize does no setup of
 * its own.
 */
package com.daldevel.yunxueyouke.ui;

import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ImageBean;
import com.daldevel.yunxueyouke.databinding.ActivityTestBinding;

import java.util.List;

@Route(path = "/test/test")
public class TestActivity extends BaseToolbarActivity<TestPresenter, ActivityTestBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initialize() {
    }

    BaseBindAdapter<ImageBean> adapter;

    /**
     * The toolbar title is set through the CommonToolbar builder.
     */
    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle("i am 007").build(this);
    }

    /**
     * Passes whatever list the presenter returns, possibly null, straight to setNewData.
     */
    private void loadData() {
        getPresenter().getImageList().subscribe(new RxCallback<List<ImageBean>>() {
            @Override
            public void onSuccess(@Nullable List<ImageBean> data) {
                adapter.setNewData(data);
            }
        });
    }

}
