/*
 * Shows a category list as a popup window. The constructor stores the list, the current id and a
 * click listener, then init inflates the layout, sizes the window and fills a RecyclerView. The
 * row whose id matches the current id starts selected. Item clicks go straight to the caller's
 * listener, so the caller decides when to dismiss. The window is as wide as the screen and as tall
 * as its content measures.
 */
package com.daldevel.yunxueyouke.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;

import java.util.List;

/**
 目录选择弹窗
 */
public class CategoryPopWin extends PopupWindow {
    private List<CategoryBean> categoryList;
    private View contentView;
    private Activity mActivity;
    private int mWidth;
    private int mHeight;
    /**
     * Id of the category to pre-select; it is compared with each item's getId() when the adapter
     * is built.
     */
    private int currentId;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public CategoryPopWin(Activity activity, List<CategoryBean> list, int currentId, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(activity);
        this.mActivity = activity;
        this.categoryList=list;
        this.currentId=currentId;
        this.onItemClickListener=onItemClickListener;

        // init runs last because it reads every field set above.
        init();
    }

    /**
     * 初始化弹窗
     */
    private void init() {
        /*PopWindow布局界面*/
        contentView = mActivity.getLayoutInflater().inflate(R.layout.layout_dialog_recycler_popwin,null,false);
        //绑定到popWindow布局界面
        this.setContentView(contentView);
        //必须设置
        mandatoryDraw();
        //窗口宽度
        this.setWidth(mWidth);
        //窗口高度
        this.setHeight(mHeight);
        this.setTouchable(true);
        // The popup takes no focus and ignores outside touches, so it stays open until the caller
        // dismisses it.
        this.setFocusable(false);
        //点击外部不可取消
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        initViewAndData();
    }

    /**
     * measure(0, 0) passes unspecified specs, so the content reports its natural size. The final
     * width is the screen width and the final height is that measured content height.
     */
    private void mandatoryDraw() {
        contentView.measure(0, 0);

        WindowManager windowManager = (WindowManager) mActivity.getSystemService(mActivity.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;

        mHeight = contentView.getMeasuredHeight();
    }

    private void initViewAndData() {
        RecyclerView mRecyclerView=contentView.findViewById(R.id.mRecyclerView);
        SelectedAdapter<CategoryBean> adapter = new SelectedAdapter<CategoryBean>(R.layout.item_selected1) {
            @Override
            public void onBindVH(BaseRVHolder holder, CategoryBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getCate_name());
                // The check icon shows only while the row's view is marked selected.
                holder.setVisible(R.id.iv_status, holder.itemView.isSelected());
            }
        };

        // The last item whose id equals currentId wins, and with no match the first row is
        // selected. For ids [4, 7, 9] and currentId 7, mPosition ends as 1.
        int mPosition=0;
        for (int i=0;i<categoryList.size();i++){
            if (currentId==categoryList.get(i).getId()){
                mPosition=i;
            }
        }
        adapter.setNewData(categoryList);
        adapter.setSelectMode(true,mPosition);
        adapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(adapter);

        ColorDividerDecoration decoration = new ColorDividerDecoration(ContextCompat.getColor(mActivity, R.color.color_text_gray9), 2);
        mRecyclerView.addItemDecoration(decoration);


    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    /**
     * Only replaces the field; the adapter was filled during construction and nothing here rebinds
     * it.
     */
    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }
}
