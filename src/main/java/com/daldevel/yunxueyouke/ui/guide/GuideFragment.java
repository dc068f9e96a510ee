/*
 * Displays one guide image as a pager page. newInstance stores the image URL in the fragment
 * arguments, and initialize loads it with ImageUtil. Because the URL lives in the arguments, a
 * recreated fragment loads the same image.
 */
package com.daldevel.yunxueyouke.ui.guide;

import android.os.Bundle;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindFragment;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.FragmentGuideBinding;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

/**
 * 引导页的一页图片
 */
public class GuideFragment extends BaseBindFragment<BasePresenter, FragmentGuideBinding> {

    /**
     * Use this rather than the constructor, since initialize reads the "img" argument and needs it
     * set.
     */
    public static GuideFragment newInstance(String img) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putString("img", img);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initialize() {
        ImageUtil.load(binder.ivImg, getArguments().getString("img"));
    }
}
