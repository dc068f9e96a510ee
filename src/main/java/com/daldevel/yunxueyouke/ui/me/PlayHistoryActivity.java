/*
 * Lists play history entries page by page on the shared list-activity base and shows each entry's
 * last play rate as a percentage. Tapping an entry copies its saved duration, last play time, rate
 * and media type onto its node object. It then logs an analytics event with the course title and
 * opens the player with the course id and that node.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.PlayHistoryBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.umeng.analytics.MobclickAgent;

/**
 * 播放记录
 */
@Route(path = "/me/play_history")
public class PlayHistoryActivity extends BaseListActivity<UserPresenter> {

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<PlayHistoryBean>(R.layout.item_play_history, 182) {
            @Override
            protected void convert(BaseRVHolder holder, PlayHistoryBean item) {
                super.convert(holder, item);
                // A literal "%" is appended after the formatted play_to_s text, so a rate of 45
                // ends as that text with 45 followed by %.
                holder.setText(R.id.tv_progress, String.format(holder.itemView.getContext().getString(R.string.play_to_s),
                        item.getLast_play_rate()) + "%");
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The node is changed in place before it is passed on, so the player receives the
            // history's playback values through it.
            PlayHistoryBean history = (PlayHistoryBean) adapter.getData().get(position);
            history.getNode().setVideo_time(history.getVideo_time());
            history.getNode().setLastPlaytime(history.getLast_play_time());
            history.getNode().setLast_play_rate(history.getLast_play_rate());
            // The course type is parsed from a string, and Integer.valueOf throws
            // NumberFormatException if it is not numeric.
            history.getNode().setMedia_type(Integer.valueOf(history.getCourse().getType()));
            MobclickAgent.onEvent(getActivity(), "PlayHistory", history.getCourse().getTitle());
            getRouter("/course/player").withString("courseId", String.valueOf(history.getCourse().getId()))
                    .withSerializable("mLastNode", history.getNode()).navigation(getActivity());
        });

        ((LayoutRecyclerviewSmartrefreshBinding) binder).mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_line_gray_big));
        setBaseLayoutStyle(true);
        resetRecyclerViewPadding();
    }

    @Override
    public void getData(final int page) {
        getPresenter().getMyPlayHistory(page)
                .subscribe(res -> {
                    // A null result is skipped; otherwise the page's list goes to setAdapterData.
                    if (res != null) {
                        setAdapterData(res.getLists());
                    }
                });
    }

    @Override
    public int setTitle() {
        return R.string.play_record;
    }
}
