/*
 * Dialog fragment whose layout comes from getLayoutId(). The order is: the title bar is removed,
 * the view is inflated, ButterKnife binds it, and then initialize() runs. initContentView()
 * follows in onActivityCreated, once the window holds the content. The binder is released in
 * onDestroyView.
 */
package com.daldevel.baselibrary.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog built from getLayoutId(). @BindView fields are bound before initialize() runs;
 * initContentView() runs once the dialog window holds the content.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected final String TAG = getClass().getSimpleName();

    private View mRootView;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initialize();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog gets content, and the content
        // is set only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // The binding happens before initialize(), so @BindView fields can be used there.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initialize();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContentView();
    }

    protected void initContentView() {
        // Clears the window background, so only the layout's own background shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Works only after onCreateView has set mRootView.
        return mRootView.findViewById(id);
    }

    public void show(FragmentManager manager) {
        // The class's simple name serves as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no view was ever created, for example if onCreateView did not run.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
