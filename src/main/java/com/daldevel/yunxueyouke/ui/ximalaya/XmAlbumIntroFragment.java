/*
 * Displays an album's introduction text: setIntro hands the string to the data-binding layout,
 * which shows it. The fragment loads nothing itself, and its argument bundle is empty, so all
 * content comes from setIntro.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import android.os.Bundle;

import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.FragmentXimalayaIntroBinding;
import com.daldevel.yunxueyouke.ui.course.CoursePresenter;

public class XmAlbumIntroFragment extends BaseBindLazyFragment<CoursePresenter, FragmentXimalayaIntroBinding> {

    public static XmAlbumIntroFragment newInstance() {
        Bundle args = new Bundle();
        XmAlbumIntroFragment fragment = new XmAlbumIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ximalaya_intro;
    }

    @Override
    protected void initEventAndData() {

    }

    public void setIntro(String intro) {
        binder.setIntro(intro);
    }
    @Override
    protected void lazyLoad() {

    }
}
