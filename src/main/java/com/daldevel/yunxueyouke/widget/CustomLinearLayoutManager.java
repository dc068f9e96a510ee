/*
 * LinearLayoutManager whose scrolling in each direction can be switched on or off at runtime.
 */
package com.daldevel.yunxueyouke.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 自定义LinearLayoutManager  默认垂直方向的LinearLayoutManager,不需要使用横向滚动
 */

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Both flags start false, so the list cannot scroll at all until a setter turns a direction
     * on.
     */
    boolean mCanHorizontallyScroll;
    boolean mCanVerticalScroll;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation) {
        super(context,orientation,false);
    }

    @Override
    public boolean canScrollHorizontally() {//重写父类，根据标志值返回

        if (mCanHorizontallyScroll==false){
            return false;
        }
        // With the flag on, the parent still allows only the axis that matches the orientation.
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {//重写父类，根据标志值返回

        if (mCanVerticalScroll==false){
            return false;
        }
        return super.canScrollVertically();
    }

    /**
     * 动态设置可否滚动
     *
     * @param c
     */
    public void setCanHorizontallyScroll(boolean c) {
        this.mCanHorizontallyScroll = c;
    }

    public void setCanVerticalScroll(boolean c) {
        this.mCanVerticalScroll = c;
    }
}
