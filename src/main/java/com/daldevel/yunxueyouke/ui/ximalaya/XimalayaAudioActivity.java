/*
 * Shows one Ximalaya album as a collapsing header with intro and track-list tabs, plus a
 * bottom-sheet player panel that drives the shared XmPlayerManager. initialize reads the album
 * extra, registers for EventBus, sets up the player, then fills the header and views. Player
 * callbacks in mPlayerStatusListener keep the panel's title, cover, times, seek bar and buttons in
 * step with playback. Track switches and completions report start and play records through the
 * presenter, sharing mTmpId and mCurDuration between those calls. onDestroy saves a last-play
 * entry if audio is playing, then detaches the listener and releases the player.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.daldevel.yunxueyouke.databinding.ActivityXimalayaContentBinding;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.widget.RecyclerDialogFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.NetworkType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/ximalaya/audio")
public class XimalayaAudioActivity extends BaseBindActivity<XimalayaPresenter, ActivityXimalayaContentBinding> implements View.OnClickListener {

    /**
     * Album from the "album" Serializable extra; its id keys the album fragment and every record
     * call, and its image and title fill the header.
     */
    private XmAlbumBean album;
    private FragmentBasePagerAdapter mFragmentAdapter;
    /**
     * Speed labels, built on the first showSpeedDialog call; their order must match the positions
     * 0 to 3 handled in the dialog's click listener.
     */
    private List<String> speedData;
    /**
     * Index of the last chosen speed, starting at 0 (1.0x), handed back to the dialog so it marks
     * the current choice.
     */
    private int mSpeedPos;
    /**
     * Drives the player bottom sheet: expanded when a track is selected, collapsed by back presses
     * and the close and list buttons.
     */
    private BottomSheetBehavior mPlayLayoutBehavior;
    private XmPlayerManager mPlayerManager;
    private XmAlbumFragment mAlbumFragment;
    private XmAlbumIntroFragment mIntroFragment;
    /**
     * Assigned from the "isLastPlay" intent extra by the ARouter injector in this package, which
     * is why it is not private; forwarded to the album fragment.
     */
    @Autowired
    boolean isLastPlay;
    /**
     * Record id returned by startRecord and sent back with later playRecord calls; null until the
     * first startRecord response arrives.
     */
    private String mTmpId;
    /**
     * Holds the last currPos reported to onPlayProgress, not the track length; playRecord sends it
     * as the listened position.
     */
    private int mCurDuration;

    @Override
    protected void initialize() {
        album = (XmAlbumBean) getIntent().getSerializableExtra("album");

        // Registration lets onTrackSelected and onDataLoadFinish receive their tagged events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this).statusBarColor(R.color.color_transparent).init();
        // Player setup runs before initView, but the connect logic it schedules uses
        // mAlbumFragment, which initViewPager creates.
        initPlayer();
        initTopContent();
        initView();

    }

    private void initView() {
        binder.mToolBar.setToolbarBackgroundColor(android.R.color.transparent);
        binder.mToolBar.setBackButton(R.mipmap.back_white);
        binder.mToolBar.setStatusBarPadding();
        binder.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // For a scroll range of 300, an offset of -150 gives alpha 0.5 and neither branch
                // runs, so the toolbar keeps its last style; only fully expanded (1) or fully
                // collapsed (0) switches between the transparent, white-icon style and the white,
                // dark-icon style.
                float alpha = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                if (alpha == 1) {
                    binder.mToolBar.getTitleTextView().setVisibility(View.GONE);
                    binder.mToolBar.setBackButton(R.mipmap.back_white);
                    binder.mToolBar.setToolbarBackgroundColor(android.R.color.transparent);
                } else if (alpha == 0) {
                    binder.mToolBar.setToolbarBackgroundColor(android.R.color.white);
                    binder.mToolBar.getTitleTextView().setVisibility(View.VISIBLE);
                    binder.mToolBar.setBackButton(R.mipmap.back);
                }

            }
        });
        // BottomSheetBehavior.from throws if playLayout's layout params do not carry a
        // BottomSheetBehavior.
        mPlayLayoutBehavior = BottomSheetBehavior.from(binder.llPlayer.playLayout);
        binder.llPlayer.ivClose.setOnClickListener(view -> mPlayLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        binder.llPlayer.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops onPlayProgress from moving the thumb while the user drags it.
                mUpdateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // onPlayProgress writes percentages, so with a max of 100 a thumb released at 40
                // seeks to 0.4 of the sound.
                mPlayerManager.seekToByPercent(seekBar.getProgress() / (float) seekBar.getMax());
                mUpdateProgress = true;
            }
        });
        binder.llPlayer.tvList.setOnClickListener(this);
        binder.llPlayer.tvSpeed.setOnClickListener(this);
        binder.llPlayer.ivClose.setOnClickListener(this);
        binder.llPlayer.btnPreSound.setOnClickListener(this);
        binder.llPlayer.btnPlayOrPause.setOnClickListener(this);
        binder.llPlayer.btnNextSound.setOnClickListener(this);
        // onClick has no case for this view, so clicks on the player background do nothing beyond
        // being taken by it.
        binder.llPlayer.ivPlayerBg.setOnClickListener(this);
        binder.llPlayer.tvMore.setOnClickListener(this);
        initViewPager();
        getRecommendBrands();
    }

    private void initViewPager() {
        // The guard makes a repeated call a no-op instead of creating a second pair of fragments.
        if (mFragmentAdapter == null) {
            String[] tabTitles = getResources().getStringArray(R.array.ximalaya_audio_tab);
            mAlbumFragment = XmAlbumFragment.newInstance(String.valueOf(album.getId()), isLastPlay);
            mIntroFragment = XmAlbumIntroFragment.newInstance();
            // Page order is intro then track list, so tabTitles must follow the same order;
            // setCurrentTab(1) below opens on the track list.
            mFragmentAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), tabTitles, mIntroFragment, mAlbumFragment);
            binder.mViewPager.setAdapter(mFragmentAdapter);
            // A limit equal to the page count keeps both pages built while the user switches tabs.
            binder.mViewPager.setOffscreenPageLimit(mFragmentAdapter.getCount());
            binder.mSlidingTabLayout.setViewPager(binder.mViewPager);
            binder.mSlidingTabLayout.setCurrentTab(1);
        }
    }

    private void initPlayer() {

        mPlayerManager = XmPlayerManager.getInstance(this);
        mPlayerManager.init();

        // 播放器状态回调
        mPlayerManager.addPlayerStatusListener(mPlayerStatusListener);

        // 喜马拉雅连接监听
        mPlayerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
            @Override
            public void onConnected() {
                // Detaching first makes this listener run the connect logic at most once.
                mPlayerManager.removeOnConnectedListerner(this);
                playerConnectedLogic();

            }
        });
        // 延迟300毫秒再调用一次onConnected逻辑
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(aLong -> {
            // Together with onConnected this can run playerConnectedLogic twice; each step only
            // sets state to the same values. The DESTROY binding cancels the timer if the activity
            // dies within 300 ms.
            playerConnectedLogic();
        });
        // 监听播放列表变化
        mPlayerManager.setPlayListChangeListener(new IXmDataCallback() {

            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onDataReady(List<Track> data, boolean isSuccess, boolean isLastPage) throws RemoteException {
                System.out.println("MainFragmentActivity.onDataReady    " + data.size());
                ToastUtil.l("onDataReadySize = " + XmPlayerManager.getInstance(XimalayaAudioActivity.this).getPlayListSize());
            }

            @Override
            public void onError(int what, String msg, boolean isLastPage) throws RemoteException {
                System.out.println("MainFragmentActivity.onError   " + what);
            }
        });
    }

    private void playerConnectedLogic() {
        // List mode plays the queue in order; setCanPlay(true) lets the album fragment start
        // playback, and the progress dialog is hidden.
        mPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
        mAlbumFragment.setCanPlay(true);
        hideProgressDialog();
    }

    private void getRecommendBrands() {
        // Uses the saved "location_city", falling back to 广州 when none is stored.
        getPresenter().getBrandList((String) SPUtil.get("location_city", "广州"))
                .subscribe(orgBeans -> {
                    // Up to three brands fill the three logo slots in order; further entries are
                    // ignored, and an empty or missing list leaves the slots untouched.
                    if (EmptyUtil.isNotEmpty(orgBeans)) {
                        handleRecommendBrandsLogic(binder.llPlayer.ivBrandFirst, orgBeans.get(0));
                        if (orgBeans.size() > 1) {
                            handleRecommendBrandsLogic(binder.llPlayer.ivBrandSecond, orgBeans.get(1));
                        }
                        if (orgBeans.size() > 2) {
                            handleRecommendBrandsLogic(binder.llPlayer.ivBrandThird, orgBeans.get(2));
                        }
                    }
                });
    }

    private void handleRecommendBrandsLogic(ImageView imageView, OrgBean data) {
        ImageUtil.load(imageView, data.getBrand_logo());
        imageView.setOnClickListener(v -> {
            // Show type 1 opens the organisation detail page by id; any other value opens the
            // brand URL in the web page with type 5.
            if (data.getBrand_show_type() == 1) {
                getRouter("/org/detail")
                        .withInt("orgId", data.getId())
                        .navigation(getContext());
            } else {
                getRouter("/web/web")
                        .withInt("type", 5)
                        .withString("url", data.getBrand_url())
                        .navigation(getActivity());
            }
        });
    }

    @Subscriber(tag = "ximalaya_audio_selected")
    public void onTrackSelected(int position) {
        // Expands the player and resets both time labels until the next onPlayProgress fills them.
        mPlayLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binder.llPlayer.tvCurrpos.setText("00:00");
        binder.llPlayer.tvDuration.setText("00:00");
    }

    @Subscriber(tag = "data_load_finish")
    public void onDataLoadFinish(String intro) {
        // Relies on initViewPager having already created mIntroFragment.
        mIntroFragment.setIntro(intro);
    }

    /**
     * Shared between the seek bar listener and onPlayProgress; false only while the user is
     * dragging the thumb.
     */
    private boolean mUpdateProgress = true;
    /**
     * Registered in initPlayer and removed in onDestroy before the player is released.
     */
    private IXmPlayerStatusListener mPlayerStatusListener = new IXmPlayerStatusListener() {

        @Override
        public void onSoundPrepared() {
            L.i(TAG, "onSoundPrepared");
            // Seeking stays disabled from onBufferingStart until the sound is prepared or
            // buffering stops.
            binder.llPlayer.seekBar.setEnabled(true);
            binder.llPlayer.loadProgress.setVisibility(View.GONE);
        }

        @Override
        public void onSoundSwitch(PlayableModel model, PlayableModel model1) {
            L.i(TAG, "onSoundSwitch index:" + model1);
            PlayableModel curSound = mPlayerManager.getCurrSound();
            if (curSound != null) {
                String title = null;
                String url = null;
                if (curSound instanceof Track) {
                    Track curTrack = (Track) curSound;
                    title = curTrack.getTrackTitle();
                    url = curTrack.getCoverUrlLarge();
                    // model1 is the sound switched to and model the one left. playRecord reads
                    // mTmpId at call time, so it still sends the previous track's id as long as
                    // startRecord's response has not yet replaced it.
                    if (model1 != null) {
                        startRecord((Track) model1);
                    }
                    if (model != null) {
                        playRecord((Track) model);
                    }
                } else if (curSound instanceof Schedule) {
                    Schedule curSchedule = (Schedule) curSound;
                    title = curSchedule.getRelatedProgram().getProgramName();
                    url = curSchedule.getRelatedProgram().getBackPicUrl();
                } else if (curSound instanceof Radio) {
                    Radio curRadio = (Radio) curSound;
                    title = curRadio.getRadioName();
                    url = curRadio.getCoverUrlLarge();
                }

                binder.llPlayer.tvTitle.setText(title);
                ImageUtil.loadAsRoundedCorner(binder.llPlayer.ivCover, url);
            }
            // Runs even when no current sound exists, so the buttons still reflect the queue.
            updateButtonStatus();
        }

        private void updateButtonStatus() {
            // Each button is enabled only when the player reports a sound in that direction.
            if (mPlayerManager.hasPreSound()) {
                binder.llPlayer.btnPreSound.setEnabled(true);
            } else {
                binder.llPlayer.btnPreSound.setEnabled(false);
            }
            if (mPlayerManager.hasNextSound()) {
                binder.llPlayer.btnNextSound.setEnabled(true);
            } else {
                binder.llPlayer.btnNextSound.setEnabled(false);
            }
        }

        @Override
        public void onPlayStop() {
            L.i(TAG, "onPlayStop");
            binder.llPlayer.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onPlayStart() {
            L.i(TAG, "onPlayStart");
            binder.llPlayer.btnPlayOrPause.setImageResource(R.mipmap.widget_pause_normal);
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            // Recomputed on every tick; stays "" when there is no current sound.
            String title = "";
            PlayableModel curSound = mPlayerManager.getCurrSound();
            if (curSound != null) {
                if (curSound instanceof Track) {
                    Track curTrack = (Track) curSound;
                    title = curTrack.getTrackTitle();
                } else if (curSound instanceof Schedule) {
                    Schedule curSchedule = (Schedule) curSound;
                    title = curSchedule.getRelatedProgram().getProgramName();
                } else if (curSound instanceof Radio) {
                    Radio curRadio = (Radio) curSound;
                    title = curRadio.getRadioName();
                }
            }

            binder.llPlayer.tvTitle.setText(title);
            binder.llPlayer.tvCurrpos.setText(FormatDuration.format2(currPos));
            binder.llPlayer.tvDuration.setText(FormatDuration.format2(duration));
            // currPos 30000 with duration 120000 gives progress 25; a zero duration is skipped, so
            // there is no division by zero, and dragging blocks updates.
            if (mUpdateProgress && duration != 0) {
                binder.llPlayer.seekBar.setProgress((int) (100 * currPos / (float) duration));
            }
            // Kept so playRecord can report how far the current track got.
            mCurDuration = currPos;
            L.i("XimalayaAudioActivity.onPlayProgress  " + currPos + "   " + duration);
        }

        @Override
        public void onPlayPause() {
            L.i(TAG, "onPlayPause");
            binder.llPlayer.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public boolean onError(XmPlayerException exception) {
            L.i(TAG, "XmPlayerException = onError " + exception.getMessage() + "   "
                    + XmPlayerManager.getInstance(XimalayaAudioActivity.this).isPlaying());
            L.i("MainFragmentActivity.onError   " + exception);
            binder.llPlayer.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
            // The toast is shown only when the error coincides with having no network.
            if (!NetworkType.isConnectTONetWork(getContext())) {
                ToastUtil.l("没有网络导致停止播放");
            }
            return false;
        }

        @Override
        public void onBufferProgress(int position) {
            // The buffer position goes to secondary progress as given, without the percentage
            // conversion used for primary progress.
            binder.llPlayer.seekBar.setSecondaryProgress(position);
            System.out.println("MainFragmentActivity.onBufferProgress   " + position);
        }

        @Override
        public void onBufferingStart() {
            L.i(TAG, "onBufferingStart   " + XmPlayerManager.getInstance(XimalayaAudioActivity.this).isPlaying());
            // Blocks seeking and shows the spinner while data loads.
            binder.llPlayer.seekBar.setEnabled(false);
            binder.llPlayer.loadProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingStop() {
            L.i(TAG, "onBufferingStop");
            binder.llPlayer.seekBar.setEnabled(true);
            binder.llPlayer.loadProgress.setVisibility(View.GONE);
        }

        @Override
        public void onSoundPlayComplete() {
            L.i(TAG, "onSoundPlayComplete");
            binder.llPlayer.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
            // Reports the finished track's last position; playRecord returns early if there is no
            // current sound.
            Track curSound = (Track) mPlayerManager.getCurrSound();
            playRecord(curSound);
        }

    };

    private void initTopContent() {
        // The header background, the round cover and the player background are all drawn from the
        // same album image.
        ImageUtil.loadBlur(binder.ivBg, album.getImg(), 23, 4);
        ImageUtil.loadAsRoundedCorner(binder.soundCover, album.getImg());
        ImageUtil.loadBlur(binder.llPlayer.ivPlayerBg, album.getImg(), 23, 8);
        binder.tvTitle.setText(album.getTitle());
        // An empty or null title becomes "" in the toolbar.
        binder.mToolBar.setToolbarTitle(TextUtils.isEmpty(album.getTitle()) ? "" : album.getTitle());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_list:
                // Close and list behave like back: an expanded sheet collapses, otherwise the
                // activity finishes.
                onBackPressed();
                break;
            case R.id.tv_speed:
                showSpeedDialog();
                break;
            case R.id.btn_pre_sound:
                mPlayerManager.playPre();
                // Syncs the list's highlighted row with the index the player moved to.
                mAlbumFragment.setPlayingIndex(mPlayerManager.getCurrentIndex());
                break;
            case R.id.btn_play_or_pause:
                L.i("MainFragmentActivity.onClick   " + mPlayerManager.isPlaying());
                if (mPlayerManager.isPlaying()) {
                    mPlayerManager.pause();
                } else {
                    mPlayerManager.play();
                }
                // Reports isPlaying as read right after play or pause, so the fragment shows
                // whatever state the player returns at that moment.
                mAlbumFragment.updatePlayAllBtnStatus(mPlayerManager.isPlaying());
                break;
            case R.id.btn_next_sound:
                mPlayerManager.playNext();
                mAlbumFragment.setPlayingIndex(mPlayerManager.getCurrentIndex());
                break;
            case R.id.tv_more:
                openActivity("/org/org");
                break;
        }
    }

    private void showSpeedDialog() {
        // Built once and reused; mSpeedPos indexes into this list.
        if (speedData == null) {
            speedData = new ArrayList<>();
            speedData.add("1.0x");
            speedData.add("1.25x");
            speedData.add("1.5x");
            speedData.add("2.0x");
        }

        new RecyclerDialogFragment<String>()
                .setTitle(getString(R.string.speed2))
                .setData(speedData)
                .setCurrentPos(mSpeedPos)
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Positions map 0 to 1.0, 1 to 1.25, 2 to 1.5 and 3 to 2.0, matching the
                        // labels; any other position is stored but leaves the tempo unchanged.
                        mSpeedPos = position;
                        float tempo = 0;
                        switch (mSpeedPos) {
                            case 0:
                                tempo = 1.0f;
                                mPlayerManager.setTempo(tempo);
                                break;
                            case 1:
                                tempo = 1.25f;
                                mPlayerManager.setTempo(tempo);
                                break;
                            case 2:
                                tempo = 1.5f;
                                mPlayerManager.setTempo(tempo);
                                break;
                            case 3:
                                tempo = 2.0f;
                                mPlayerManager.setTempo(tempo);
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getSupportFragmentManager());
    }

    private void startRecord(Track track) {
        // Album and track ids are sent as strings; the returned tmp id is kept for later
        // playRecord calls.
        getPresenter().startRecord(String.valueOf(this.album.getId()),
                String.valueOf(track.getDataId())).subscribe(tphResultBean -> {
            mTmpId = tphResultBean.getTmp_id();
            L.i("startXmplay: albumId:" + String.valueOf(this.album.getId()) + " id:" + track.getDataId() + " mTmpId:" + mTmpId);
        });
    }

    private void playRecord(Track track) {
        // getCurrSound may give null at completion, so there is nothing to report.
        if (track == null) {
            return;
        }
        // Sends the current mTmpId and last position, which may still be null and 0 if no start
        // record or progress has arrived yet.
        getPresenter().playRecord(String.valueOf(this.album.getId()),
                String.valueOf(track.getDataId()),
                mTmpId,
                mCurDuration)
                .subscribe(tphResultBean -> {
                    L.i("stopXmplay: albumId:" + String.valueOf(this.album.getId()) + " id:" + track.getDataId() + " mTmpId:" + mTmpId + " mCurDuration:" + mCurDuration);
                });
    }

    @Override
    public void onBackPressed() {
        // A first back press collapses an expanded player; only a back press with the sheet not
        // expanded leaves the activity.
        if (mPlayLayoutBehavior != null
                && mPlayLayoutBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mPlayLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPlayerManager.isPlaying()) {
            // Saved only while playing; a missing playing track falls back to an empty title and
            // duration 0.
            LastPlayBean cache = new LastPlayBean(TAG,
                    mAlbumFragment.getPlayingIndex(),
                    mAlbumFragment.getPlayingTrack() != null ? mAlbumFragment.getPlayingTrack().getTrackTitle() : "",
                    mAlbumFragment.getPlayingTrack() != null ? mAlbumFragment.getPlayingTrack().getDuration() : 0,
                    album);
            SPUtil.putSerializableObject("last_play_id", cache);
            // Posts -1 under the "video_node_record" tag after the last-play entry is saved.
            EventBus.getDefault().post(-1, "video_node_record");
        }
        if (mPlayerStatusListener != null) {
            // Detached before release so player callbacks stop reaching this activity's views.
            mPlayerManager.removePlayerStatusListener(mPlayerStatusListener);
        }
        // Releases the shared player and the request layer; mPlayerManager is nulled afterwards.
        XmPlayerManager.release();
        CommonRequest.release();
        mPlayerManager = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ximalaya_content;
    }

}
