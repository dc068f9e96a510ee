/*
 * Shows questions in a full-width dialog as a six-column grid of numbered cells, blue once a
 * question has an answer and grey otherwise. Callers chain setData and setOnItemClickListener
 * before show, and initialize reads both when the dialog builds its view. Tapping a cell reports
 * the question and its position to the listener, then closes the dialog.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;

import java.util.List;

/**
 * 列表对话框
 *
 */
@SuppressWarnings("ALL")
@Deprecated
public class ChildQuestionDialogFragment<T> extends BaseDialogFragment {

    /**
     * Must be set before any cell is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private List<QuestionBean> mQuesList;
    public ChildQuestionDialogFragment setTitle(String title){
        return this;
    }

    /**
     * The list is handed to the adapter in initialize, so it must be set before the dialog is
     * shown.
     */
    public ChildQuestionDialogFragment setData(List<QuestionBean> list) {
        this.mQuesList = list;
        return this;
    }

    public ChildQuestionDialogFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        int width = ScreenUtil.getScreenWidth(getContext()); //获取屏幕宽度
        // Stretches the dialog window to the full screen width with content height; getDialog()
        // must already exist at this point.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_recyclerview;
    }

    @Override
    public void initialize() {
       TextView tv_title=(TextView) findViewById(R.id.tv_title);

        TextView ivClose = (TextView) findViewById(R.id.tv_close);
        ivClose.setOnClickListener(v -> dismiss());

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        // 203: data-binding variable id of the item
        BaseBindAdapter adapter = new BaseBindAdapter<QuestionBean>(R.layout.item_subject_question_gird_item, 203) {
            @Override
            protected void convert(BaseRVHolder holder, QuestionBean item) {
                super.convert(holder, item);


                boolean isAnswer;
                // A question counts as answered only when its user answer is non-null and
                // non-empty.
                if (item.getUser_answer() == null || item.getUser_answer().isEmpty()) {
                    isAnswer = false;
                } else {
                    isAnswer = true;
                }

                // Cells are numbered from 1 by adapter position, so the first question reads 1.
                holder.setText(R.id.tv_position, String.valueOf(holder.getAdapterPosition() + 1));
                holder.setBackgroundRes(R.id.tv_position, isAnswer ? R.drawable.shape_radius_blue_1024 : R.drawable.shape_radius_gray_1024);

            }

        };
        adapter.setNewData(mQuesList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClickListener.onItemClick((QuestionBean) adapter.getData().get(position), position);
                // The dialog closes after every tap, once the listener has run.
                dismiss();
            }
        });

        mRecyclerView.setAdapter(adapter);

        // Six columns: 13 questions fill two full rows and one cell of a third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),6));

        setCancelable(true);
    }

    public void show(AppCompatActivity activity) {
        // Shows through the activity's support fragment manager with an empty tag.
        show(activity.getSupportFragmentManager(), "");
    }
    @Override
    public void show(FragmentManager manager) {
        super.show(manager);
    }

    public interface OnItemClickListener {
        void onItemClick(QuestionBean itemData, int position);

    }


}
