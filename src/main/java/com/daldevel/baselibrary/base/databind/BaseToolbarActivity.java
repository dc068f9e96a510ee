/*
 * Screen that places the toolbar from setToolBar() above its layout. BaseBindActivity.onCreate
 * calls onContentCreated after setContentView and the presenter exist, so the toolbar is in place
 * before initialize(). The content view is rearranged, but the binding keeps the same root view.
 */
package com.daldevel.baselibrary.base.databind;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.widget.CommonToolbar;

/**
 * Screen with the toolbar from setToolBar() above its layout. setToolBar() runs before
 * initialize(); a null toolbar leaves the layout alone.
 */
public abstract class BaseToolbarActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseBindActivity<P, B> {

    /**
     * Stays null when setToolBar() returns null.
     */
    private CommonToolbar mToolbar;

    public abstract CommonToolbar setToolBar();

    public CommonToolbar getToolbar() {
        return mToolbar;
    }

    @Override
    void onContentCreated() {
        mToolbar = setToolBar();
        if (mToolbar == null) {
            // Without a toolbar, the layout stays as setContentView left it.
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        // Child 0 is the binding's root view, set by DataBindingUtil.setContentView.
        View layout = content.getChildAt(0);
        // A view can have only one parent, so it must leave content before it is added to the
        // page.
        content.removeView(layout);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 fills the space left below the toolbar.
        page.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
