/*
 * Shows one album's tracks in a paged list and drives the shared player from that list.
 * initEventAndData reads the arguments, wires the load-more footer, the row clicks and the
 * play-all button, and then asks for the first page. getTrackList's callback replaces the list on
 * page 1 and appends on later pages. Play actions run only after setCanPlay(true); before that
 * they show a toast. The chosen index is kept with the row highlight and posted on the event bus
 * under "ximalaya_audio_selected", so other listeners can follow which track is playing.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.databinding.FragmentXimalayaBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import org.simple.eventbus.EventBus;

public class XmAlbumFragment extends BaseBindLazyFragment<XimalayaPresenter, FragmentXimalayaBinding>
        implements OnRefreshListener, OnLoadMoreListener {
    private String mAlbumId;
    boolean isLastPlay;
    /**
     * Page size used when resuming a saved play, so that any saved index below 200 falls inside
     * the first page.
     */
    private static final int MAX_PAGE_SIZE = 200;
    TrackList mTrackList = new TrackList();
    SelectedAdapter<Track> mTrackAdapter;
    XmPlayerManager mPlayerManager;
    /**
     * Set from outside through setCanPlay; while false, row clicks and the play-all button only
     * show a toast.
     */
    private boolean mCanPlay = false;
    /**
     * -1 means nothing has been started from this fragment, and play-all then starts the list at
     * index 0.
     */
    private int mPlayingIndex = -1;
    LastPlayBean mLastPlay;
    /**
     * One-based page number; onLoadMore raises it before requesting, and showError lowers it again
     * if that load fails.
     */
    int mPage = 1;
    /**
     * The keys written here must match the ones read back in initEventAndData.
     */
    public static XmAlbumFragment newInstance(String albumId, boolean isLastPlay) {
        Bundle args = new Bundle();
        args.putString("mAlbumId", albumId);
        args.putBoolean("isLastPlay", isLastPlay);
        XmAlbumFragment fragment = new XmAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ximalaya;
    }

    @Override
    protected void initEventAndData() {
        mAlbumId = getArguments().getString("mAlbumId");
        isLastPlay = getArguments().getBoolean("isLastPlay");
        // Pull-to-refresh is off, so only the load-more footer fetches data, and onRefresh is left
        // empty.
        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableNestedScroll(true);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mPlayerManager = XmPlayerManager.getInstance(getActivity());
        mTrackAdapter = new SelectedAdapter<Track>(R.layout.item_track_content) {
            @Override
            public void onBindVH(BaseRVHolder holder, Track item, int selected) {
                Track track = mTrackList.getTracks().get(selected);
                // The number shown is the track's order number plus one, so order 0 shows "1"; the
                // duration is multiplied by 1000 before formatting, so 95 becomes 95000. Number
                // and title turn orange when the row view is selected.
                holder.setText(R.id.tv_no, "" + (item.getOrderNum() + 1))
                        .setText(R.id.tv_tracktitle, track.getTrackTitle())
                        .setText(R.id.tv_playcount, DecimalUtil.foramtTenThousand(track.getPlayCount()))
                        .setText(R.id.tv_duration, FormatDuration.format2(track.getDuration() * 1000))
                        .setTextColor(R.id.tv_no, getResources().getColor(holder.itemView.isSelected() ? R.color.color_orange : R.color.color_text_black))
                        .setTextColor(R.id.tv_tracktitle, getResources().getColor(holder.itemView.isSelected() ? R.color.color_orange : R.color.color_text_black));
            }
        };
        // Plays the whole loaded list starting at the clicked position, so the player can move on
        // to the following tracks.
        mTrackAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int selected) -> {
            if (mCanPlay) {
                mPlayerManager.playList(mTrackList.getTracks(), selected);
                updatePlayAllBtnStatus(true);
                mPlayingIndex = selected;
                EventBus.getDefault().post(selected, "ximalaya_audio_selected");
            } else {
                ToastUtil.l(R.string.player_preparation);
            }
        });
        // Select mode starts at -1, so no row is highlighted until something plays.
        mTrackAdapter.setSelectMode(true, -1);
        binder.mRecyclerView.setAdapter(mTrackAdapter);
        binder.mRecyclerView.setFocusableInTouchMode(false);
        binder.mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), 2));
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binder.llPlayAll.setOnClickListener((View v) -> {
            // Before any tracks have loaded, the button does nothing.
            if (mTrackList == null || EmptyUtil.isEmpty(mTrackList.getTracks())) {
                return;
            }
            if (mCanPlay) {
                // Acts as a toggle: if the player is playing it pauses and the label offers to
                // continue, otherwise it plays and the label offers to pause.
                if (mPlayerManager.isPlaying()) {
                    binder.tvPlayTag.setText(R.string.continue_play);
                    binder.ivPlayIcon.setImageResource(R.mipmap.icon_play_black_samll);
                    mPlayerManager.pause();
                } else {
                    binder.tvPlayTag.setText(R.string.play_all_pause);
                    binder.ivPlayIcon.setImageResource(R.mipmap.icon_pause_black_samll);
                    // If nothing has been started yet, the list starts at the first track;
                    // otherwise the player resumes where it stopped.
                    if (mPlayingIndex == -1) {
                        mPlayerManager.playList(mTrackList.getTracks(), 0);
                    } else {
                        mPlayerManager.play();
                    }
                    // The index is read back from the player, so the highlight matches the track
                    // it is really on, even after it has moved past the one last clicked.
                    setPlayingIndex(mPlayerManager.getCurrentIndex());
                    EventBus.getDefault().post(mPlayingIndex, "ximalaya_audio_selected");
                }
            } else {
                ToastUtil.l(R.string.player_preparation);
            }
        });
        // The larger page size is used only when a saved last-play record exists; otherwise pages
        // of 20 are used.
        if (isLastPlay) {
            mLastPlay = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
            if (mLastPlay != null) {
                getTrackList(MAX_PAGE_SIZE);
            } else {
                getTrackList();
            }
        } else {
            getTrackList();
        }
    }

    private void getTrackList() {
        getTrackList(20);
    }

    private void getTrackList(int size) {
        // Album id, a random 23-character string, page number and size go to the presenter; the
        // result arrives in onSuccess.
        getPresenter().getXimalayaTrack(mAlbumId, CommonUtil.getRandomString(23), mPage, size).subscribe(new RxCallback<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList data) {
                if (data != null && data.getTracks() != null) {
                    // The first page replaces the list, fills the adapter, shows the play-all bar
                    // and the total count, and posts the album intro.
                    if (mPage == 1) {
                        XmAlbumFragment.this.mTrackList = data;
                        mTrackAdapter.setNewData(data.getTracks());
                        binder.llPlayAll.setVisibility(View.VISIBLE);
                        binder.tvCount.setText(String.format(getString(R.string.num_d), mTrackList.getTotalCount()));
                        EventBus.getDefault().post(mTrackList.getAlbumIntro(), "data_load_finish");
                        if (isLastPlay && mLastPlay != null) {
                            // For example, a saved index of 36 scrolls to row 36 and starts it
                            // after 500 ms, while a saved index of 250 is not loaded yet and only
                            // shows a toast reading 251.
                            if (mLastPlay.getPlayIndex() < MAX_PAGE_SIZE) {
                                binder.mRecyclerView.scrollToPosition(mLastPlay.getPlayIndex());
                                // resume the last played track shortly after the list is shown
                                RxCommonUtil.delayedOperate(getBaseActivity(), 500, (Long x) -> {
                                    mPlayerManager.playList(mTrackList.getTracks(), mLastPlay.getPlayIndex());
                                    XmAlbumFragment.this.setPlayingIndex(mLastPlay.getPlayIndex());
                                    EventBus.getDefault().post(mLastPlay.getPlayIndex(), "ximalaya_audio_selected");
                                });
                            } else {
                                ToastUtil.s("您上次播放至" + (mLastPlay.getPlayIndex() + 1) + "集哦");
                            }
                        }
                        // A page shorter than the size requested ends paging; for example, a
                        // 20-track request that returns 13 shows the no-more-data footer.
                        if (data.getTracks().isEmpty() || data.getTracks().size() < (isLastPlay && mLastPlay != null ? MAX_PAGE_SIZE : 20)) {
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Later pages are added to the end of the held track list, and the adapter
                        // is told to redraw.
                        mTrackList.getTracks().addAll(data.getTracks());
                        mTrackAdapter.notifyDataSetChanged();
                        binder.mRefreshLayout.finishLoadMore();
                        if (data.getTracks().isEmpty() || data.getTracks().size() < 20) {
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
    }

    public void setCanPlay(boolean canPlay) {
        mCanPlay = canPlay;
    }

    /**
     * Keeps the row highlight and the stored index together; callers outside the fragment use this
     * to follow the player.
     */
    public void setPlayingIndex(int index) {
        mTrackAdapter.setSelectedIndex(index);
        mPlayingIndex = index;
    }

    public int getPlayingIndex() {
        return mPlayingIndex;
    }

    /**
     * Returns null until a track has played; otherwise it looks the track up by index in the
     * adapter's data.
     */
    public Track getPlayingTrack() {
        return mPlayingIndex < 0 ? null : mTrackAdapter.getData().get(mPlayingIndex);
    }

    /**
     * Only changes the button's label and icon; it does not touch the player.
     */
    public void updatePlayAllBtnStatus(boolean isPlaying) {
        binder.tvPlayTag.setText(isPlaying ? R.string.play_all_pause : R.string.continue_play);
        binder.ivPlayIcon.setImageResource(isPlaying ? R.mipmap.icon_pause_black_samll : R.mipmap.icon_play_black_samll);
    }

    private void itemPerformClick(int postion) {
        RelativeLayout view = (RelativeLayout) binder.mRecyclerView.getChildAt(0);
        view.performClick();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed load-more is finished, and its page is asked for again next time.
        if (binder.mRefreshLayout.isLoading()) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, and the same page size rule as the first
        // load is used.
        mPage++;
        getTrackList(isLastPlay && mLastPlay != null ? MAX_PAGE_SIZE : 20);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {

    }
}
