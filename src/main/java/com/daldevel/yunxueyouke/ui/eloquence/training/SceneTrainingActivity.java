/*
 * Runs a step-by-step spoken dialogue drill for one scene. The scene is fetched by id, and its
 * nodes are revealed one more than the user's reply count; the user records an answer for the
 * newest node and submits it. A single AudioRecordHelper records and plays audio and reports back
 * through a RecordCallback. mWhichPlay remembers which player last ran, either the user's own
 * recording or a list item, so nodifyPlayStatus can reset the right controls. After each submit,
 * the reply count, progress and visible nodes are rebuilt; once replies equal the node count, end
 * tips and recommended courses appear and record buttons only show a toast.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.RecyclerViewUtil;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.RecdCourseBean;
import com.daldevel.yunxueyouke.bean.SceneBean;
import com.daldevel.yunxueyouke.bean.SceneNodeBean;
import com.daldevel.yunxueyouke.databinding.ActivityEloquenceSceneTrainingBinding;
import com.daldevel.yunxueyouke.ui.eloquence.AudioRecordHelper;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.ui.eloquence.RecordCallback;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.HttpException;

/**
 * Opened through this route path; the scene to load arrives as the sceneId extra.
 */
@Route(path = "/eloguence/training/scene")
public class SceneTrainingActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEloquenceSceneTrainingBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set from the "sceneId" intent extra by the companion injector (0 when missing) and sent as
     * the request key in getSceneData.
     */
    @Autowired
    int sceneId;
    /**
     * Values kept in mWhichPlay so nodifyPlayStatus knows which playback controls to reset; -1
     * means nothing is tracked.
     */
    private static final int EXAMPLE_PLAY = 0;
    private static final int RECORD_PLAY = 1;  //我的录音播放
    private static final int RANK_ITEM_PLAY = 2;  //列表item播放
    /**
     * Its data list is mShowNodeDatas, and it also carries the scene description as a header. Node
     * index n therefore sits at adapter position n + 1, which is why play-status and scroll calls
     * add one.
     */
    private SceneTrainingAdapter2 mMainAdatper;
    private BaseBindAdapter mHelpAdatper;
    private BaseBindAdapter mCourseAdatper;
    private AudioRecordHelper mRecordHelper;
    private SceneBean mSceneBean;
    /**
     * Replaced by the scene bean's node list on every load; only the first reply_num + 1 entries
     * are copied into the shown list.
     */
    private List<SceneNodeBean> mSceneAllNodeDatas = new ArrayList();
    private List<SceneNodeBean> mShowNodeDatas = new ArrayList<>();
    /**
     * Data index of the node awaiting the user's reply, always the last shown node after
     * handleNodeDataShowLogic.
     */
    private int mCurrentNodeIndex;
    private int mWhichPlay = -1;
    /**
     * Captured when the user taps the recording overlay to stop; showSubmitDialog refuses to
     * submit while it is false.
     */
    private boolean isValidRecord;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eloquence_scene_training;
    }

    @Override
    protected void initialize() {
        // The RichText cache directory is set up here, before the header description is rendered
        // by initHeaderDescView.
        RichText.initCacheDir(getActivity());
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init();
        getToolbar().getRootView().setBackgroundColor(getResources().getColor(R.color.color_white));
        initLayoutAndEvent();
    }

    /**
     * Listeners and adapters are set up before the record helper is created and before the scene
     * is requested, because the load callback fills the main adapter and reads from the helper.
     */
    private void initLayoutAndEvent() {
        binder.llAudioRecord.flRecording.setOnClickListener(this);
        binder.llAudioRecord.ivRecord.setOnClickListener(this);
        binder.llAudioRecord.gifRecordPlay.setOnClickListener(this);
        binder.llAudioRecord.llSubmit.setOnClickListener(this);
        // Nested scrolling is off for all three lists; the page itself is scrolled through
        // mScrollView in scrollToBottom.
        binder.mMainRecyclerView.setNestedScrollingEnabled(false);
        binder.mHelpRecyclerView.setNestedScrollingEnabled(false);
        binder.mCourseRecyclerView.setNestedScrollingEnabled(false);
        mMainAdatper = new SceneTrainingAdapter2(mShowNodeDatas);
        mMainAdatper.setOnItemChildClickListener(this);
        binder.mMainRecyclerView.setAdapter(mMainAdatper);
        ((SimpleItemAnimator) binder.mMainRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager helpManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager courseManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binder.mHelpRecyclerView.setLayoutManager(helpManager);
        binder.mCourseRecyclerView.setLayoutManager(courseManager);
        adjustRecordLayout();
        initRecordHelper();
        getSceneData();
    }

    /**
     * Adds the description header only when none exists, so reloading after a reset reuses the
     * first header. The scene content is rendered as rich text into a left-side dialogue bubble,
     * and tapping an image opens a single-image previewer.
     */
    private void initHeaderDescView() {
        if (mMainAdatper.getHeaderLayoutCount() == 0) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.item_scene_training_dialogue_left, null);
            AppCompatTextView tvContent = (AppCompatTextView) headerView.findViewById(R.id.tv_content);
            // Both opening and closing paragraph tags are stripped, e.g. "<p>Hi</p><p>there</p>"
            // becomes "Hithere".
            RichText.from(mSceneBean.getContent().replaceAll("(?:<p>|</p>)", ""))
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> list, int imagePosition) {
                            // 图片点击回调
                            ImagePicker.getInstance()
                                    .showCamera(false)
                                    .setImageEngine(new Glide4Loader())
                                    .single();
                            ImagePicker.previewImage(SceneTrainingActivity.this.getContext(), (ArrayList<String>) list, imagePosition);
                        }
                    })
                    .into(tvContent);
            mMainAdatper.addHeaderView(headerView);
        }
    }

    /**
     * Built lazily on the first help tap in onItemChildClick. Each bound row has its margins reset
     * through RecyclerViewUtil based on its holder.
     */
    private void initHelpAdapter() {
        mHelpAdatper = new BaseBindAdapter(R.layout.item_help, 154) {
            @Override
            protected void convert(BaseRVHolder helper, Object item) {
                super.convert(helper, item);
                View rootView = helper.itemView.findViewById(R.id.mRootView);
                RecyclerViewUtil.resetRecyclerViewItemLayoutMagin(rootView, helper, this);
            }
        };
        binder.mHelpRecyclerView.setAdapter(mHelpAdatper);
    }

    /**
     * Built lazily the first time the finished layout is shown, then reused for later finishes.
     */
    private void initCourseAdapter() {
        mCourseAdatper = new BaseBindAdapter(R.layout.item_recommend_course, 142) {
            @Override
            protected void convert(BaseRVHolder helper, Object item) {
                super.convert(helper, item);
                View rootView = helper.itemView.findViewById(R.id.mRootView);
                RecyclerViewUtil.resetRecyclerViewItemLayoutMagin(rootView, helper, this);
            }
        };
        // Routes by course type. Type 1 opens the course detail with the detail id as a string.
        // Type 2 opens the offline organisation page when class_show_type is 1, and otherwise
        // opens a web page at class_url. Any other type does nothing.
        mCourseAdatper.setOnItemClickListener((adapter, view, position) -> {
            RecdCourseBean courseBean = (RecdCourseBean) adapter.getData().get(position);
            if (courseBean.getType() == 1) {
                getRouter("/course/detail").withString("courseId", String.valueOf(courseBean.getDetail().getId())).navigation(getActivity());
            } else if (courseBean.getType() == 2) {
                if (courseBean.getDetail().getClass_show_type() == 1) {
                    getRouter("/org/offline").withInt("courseId", courseBean.getId()).withInt("orgId", courseBean.getDetail().getBrand_id()).navigation(getActivity());
                } else {
                    getRouter("/web/web").withInt("type", 6).withString("url", courseBean.getDetail().getClass_url()).navigation(getActivity());
                }
            }
        });
        binder.mCourseRecyclerView.setAdapter(mCourseAdatper);
    }

    /**
     * Rearranges the record controls. It drops the first child of llControl, then moves the child
     * that is now at index 1 to the front. With children [A, B, C], this leaves [C, B]. It needs
     * llControl to hold at least three children.
     */
    private void adjustRecordLayout() {
        getRecordPlayGifDrawable().stop();
        LinearLayout llTimer = (LinearLayout) binder.llAudioRecord.llControl.getChildAt(0);
        binder.llAudioRecord.llControl.removeView(llTimer);
        LinearLayout llRecordPlay = (LinearLayout) binder.llAudioRecord.llControl.getChildAt(1);
        binder.llAudioRecord.llControl.removeView(llRecordPlay);
        binder.llAudioRecord.llControl.addView(llRecordPlay, 0);
        binder.llAudioRecord.tvSumbit.setText(getString(R.string.submit_record));
        // The submit button is shown from the start; whether a submission is allowed is checked
        // later in showSubmitDialog.
        binder.llAudioRecord.llSubmit.setVisibility(View.VISIBLE);
    }

    private void initRecordHelper() {
        // Swaps the control bar for the recording overlay while recording, and drives the play GIF
        // for the user's own recording.
        mRecordHelper = new AudioRecordHelper(this, new RecordCallback() {
            @Override
            public void nodifyPlayStatusLogic() {
                nodifyPlayStatus();
            }

            @Override
            public void onRecordStart() {
                binder.llAudioRecord.llControl.setVisibility(View.GONE);
                binder.llAudioRecord.flRecording.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordStop() {
                binder.llAudioRecord.llControl.setVisibility(View.VISIBLE);
                binder.llAudioRecord.flRecording.setVisibility(View.GONE);
            }

            @Override
            public void onPlayError() {
            }

            @Override
            public void onPlayMyRecordStart() {
                getRecordPlayGifDrawable().start();
            }

            @Override
            public void onPlayRecordStart() {
                getRecordPlayGifDrawable().start();
                // nodifyPlayStatus runs before mWhichPlay is changed, so it resets the previously
                // active player rather than the one just started.
                nodifyPlayStatus();
                mWhichPlay = RECORD_PLAY;
            }

            @Override
            public void onPlayMyRecordPause() {
                getRecordPlayGifDrawable().pause();
            }

            @Override
            public void onPlayCompletion() {
            }

        });
        mRecordHelper.setMinLen(5);
    }

    /**
     * Reloads the whole scene. A null result is ignored. Otherwise it stores the bean and its node
     * list, sets the title and progress maximum, adds the header once, and then, after a delay,
     * builds the visible nodes and checks for the finished state.
     */
    private void getSceneData() {
        binder.tvEndTips.setVisibility(View.GONE);
        ((EloquencePresenter) getPresenter()).sceneDetail(sceneId).subscribe(mSceneBean -> {
            if (mSceneBean == null) return;
            // The lambda parameter shadows the field of the same name, so the field is written
            // through this.
            this.mSceneBean = mSceneBean;
            this.mSceneAllNodeDatas = mSceneBean.getNode_list();
            getToolbar().setToolbarTitle(this.mSceneBean.getTitle());
            binder.pbTraining.setMax(this.mSceneBean.getNode_num());
            initHeaderDescView();
            resetTrainingProgress();
            // Waits 200 ms when the training is already finished and 800 ms otherwise. Passing
            // true makes the finished layout also pop the finish dialog, which only happens on
            // load.
            RxCommonUtil.delayedOperate(SceneTrainingActivity.this, isTrainingFinish() ? 200 : 800, tick -> {
                if (EmptyUtil.isNotEmpty(this.mSceneBean.getNode_list())) {
                    handleNodeDataShowLogic();
                    trainingFinishRecommendLayout(true);
                }
            });
        });
    }


    @Override
    public void onClick(View v) {
        // Once every node has a reply, all four record controls only show a toast.
        if (isTrainingFinish()) {
            ToastUtil.s(R.string.training_finish);
            return;
        }
        switch (v.getId()) {
            case R.id.fl_recording:
                // Validity is read before stopRecording and stored for showSubmitDialog; the
                // recording is stopped even when it is invalid.
                isValidRecord = mRecordHelper.isValidRecord();
                if (!isValidRecord) {
                    ToastUtil.s(R.string.invalid_record);
                }
                mRecordHelper.stopRecording(true);
                break;
            case R.id.iv_record:
                mRecordHelper.startRecording();
                // Resets the controls of whatever was playing before recording began.
                nodifyPlayStatus();
                break;
            case R.id.gif_record_play:
                if (!mRecordHelper.audioRecordFile().exists()) {
                    ToastUtil.s(R.string.please_record_first);
                    return;
                }
                mRecordHelper.playMyRecord(mWhichPlay);
                break;
            case R.id.ll_submit:
                showSubmitDialog();
                break;
        }
    }


    /**
     * Shows the reply bubble at once with the local duration, stops any playback, and uploads
     * after 500 ms. On success, it counts the reply, stores the returned URL on the node, redraws
     * progress, reveals the next node and deletes the local file. Only HTTP, timeout and connect
     * errors offer a retry, which calls submit again; other errors are only logged.
     */
    public void submit() {
        showUserReplyFirst();
        nodifyPlayStatus();
        mRecordHelper.playStop();
        RxCommonUtil.delayedOperate(this, 500, tick -> {
            ((EloquencePresenter) getPresenter()).sceneTrainSumbit(mSceneBean.getUser().getNo(), ((SceneNodeBean) mMainAdatper.getData().get(mCurrentNodeIndex)).getId(), AudioRecordHelper.AUDIO_FILE_PATH)
                    .subscribe(bean -> {
                        if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                            AwardDialog.show(getSupportFragmentManager(), 114, bean.getSuccess_tips());
                        }
                        //提交成功
                        mSceneBean.getUser().setReply_num(mSceneBean.getUser().getReply_num() + 1);
                        ((SceneNodeBean) mMainAdatper.getData().get(mCurrentNodeIndex)).getUser_reply().setContent(bean.getUrl());
                        resetTrainingProgress();
                        handleNodeDataShowLogic();
                        trainingFinishRecommendLayout(false);
                        mRecordHelper.deleteRecord();
                    }, e -> {
                        //提交失败
                        L.i("fucking:" + e.getMessage());
                        if (e instanceof HttpException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
                            new PromptDialogFragment2()
                                    .setContent(getString(R.string.upload_record_fail))
                                    .setNegativeButton(getString(R.string.cancel))
                                    .setPositiveButton(getString(R.string.upload_record_again))
                                    .setOnButtonClickListener((dialog, isOk) -> {
                                        if (isOk) {
                                            submit();
                                        } else {
                                            ToastUtil.l(R.string.upload_record_again2);
                                        }
                                    }).show(getSupportFragmentManager());
                        }
                    });
        });
    }

    /**
     * Asks the server to reset this run. When quitting, the screen closes. Otherwise the shown and
     * full node lists are emptied, the local recording is deleted, both side lists are hidden, and
     * the scene is fetched again.
     */
    private void resetTraining(boolean isQuit) {//重置练习逻辑
        if (mSceneBean == null)
            return;
        ((EloquencePresenter) getPresenter()).resetTraining(mSceneBean.getUser().getNo()).subscribe(result -> {
            if (isQuit) {
                finish();
            } else {
                mMainAdatper.getData().clear();
                mMainAdatper.notifyDataSetChanged();
                mSceneAllNodeDatas.clear();
                mRecordHelper.deleteRecord();
                binder.mHelpRecyclerView.setVisibility(View.GONE);
                binder.mCourseRecyclerView.setVisibility(View.GONE);
                getSceneData();
            }
        });
    }


    /**
     * Fills in the reply duration on the current node and redraws only that row, at adapter
     * position index + 1 because of the header. It does nothing while no node is shown.
     */
    private void showUserReplyFirst() {
        if (mMainAdatper.getData().size() > 0) {
            ((SceneNodeBean) mMainAdatper.getData().get(mCurrentNodeIndex)).getUser_reply().setMedia_len(String.valueOf(mRecordHelper.getRecordDuration()));
            mMainAdatper.notifyItemChanged(mCurrentNodeIndex + 1);
            scrollToBottom();
        }
    }


    /**
     * Rebuilds the visible nodes as the first reply_num + 1 entries, capped by the node count.
     * With 5 nodes and 2 replies, indices 0 to 2 are shown and the current index is 2. When
     * finished, reply_num equals the node count, so all nodes show.
     */
    private void handleNodeDataShowLogic() {//主adaper数据加载逻辑
        mMainAdatper.getData().clear();
        mMainAdatper.notifyDataSetChanged();
        for (int i = 0; i < mSceneAllNodeDatas.size(); i++) {
            if (i < mSceneBean.getUser().getReply_num() + 1) {
                mMainAdatper.getData().add(mSceneAllNodeDatas.get(i));
            }
        }

        // The index is copied into a local variable so the delayed lambda can use it.
        int i = mCurrentNodeIndex = mMainAdatper.getData().size() - 1;//当前可以进行回复的数据下标
        if (!isTrainingFinish()) {
            // After 300 ms, the row at RecyclerView child i + 1 is looked up. If its node has type
            // 3, its content view is clicked, which starts playback through onItemChildClick.
            RxCommonUtil.delayedOperate(this, 300, tick -> {
                LinearLayout itemContainer = (LinearLayout) binder.mMainRecyclerView.getChildAt(i + 1);
                LinearLayout childView = (LinearLayout) itemContainer.findViewById(R.id.ll_content);
                if (((SceneNodeBean) mMainAdatper.getData().get(i)).getType() == 3) {
                    childView.performClick();
                }
            });
        }
        scrollToBottom();
    }

    /**
     * Does nothing until the training is finished. It then shows the end tips, appends an end-tips
     * bubble when the scene has any, shows recommended courses instead of help, and pops the
     * finish dialog only on load.
     */
    private void trainingFinishRecommendLayout(boolean isOnLoadCall) {
        if (isTrainingFinish()) {
            RxCommonUtil.delayedOperate(this, 500, tick -> {
                binder.tvEndTips.setVisibility(View.VISIBLE);
                if (EmptyUtil.isNotEmpty(mSceneBean.getEnd_tips()))//完成训练提示词
                    mMainAdatper.getData().add(new SceneNodeBean(1, mSceneBean.getEnd_tips().replaceAll("(?:<p>|</p>)", "")));
                if (mCourseAdatper == null) {
                    initCourseAdapter();
                }
                binder.mCourseRecyclerView.setVisibility(View.VISIBLE);
                binder.mHelpRecyclerView.setVisibility(View.GONE);

                mCourseAdatper.setNewData(mSceneBean.getCourse());
                scrollToBottom();
                if (isOnLoadCall) {
                    showFinishDialog(false);
                }
            });
        }
    }

    private void resetTrainingProgress() {
        // For example, 3 replies out of 5 nodes fills the bar to 3 of 5 and formats both numbers
        // into the d_progress_d text.
        binder.pbTraining.setProgress(mSceneBean.getUser().getReply_num());
        binder.tvProgress.setText(String.format(getString(R.string.d_progress_d), mSceneBean.getUser().getReply_num(), mSceneBean.getNode_num()));
    }

    private boolean isTrainingFinish() {
        // False until a scene has loaded; finished means the reply count exactly equals the node
        // count.
        return mSceneBean != null && (mSceneBean.getUser().getReply_num() == mSceneBean.getNode_num());
    }

    private void scrollToBottom() {
        // Jumps the list to the current node, one past its index because of the header, and then
        // scrolls the outer view fully down after 500 ms.
        binder.mMainRecyclerView.scrollToPosition(mCurrentNodeIndex + 1);
        RxCommonUtil.delayedOperate(this, 500, tick -> {
            binder.mScrollView.fullScroll(View.FOCUS_DOWN);
        });
    }


    /**
     * Position is used as an index into the adapter data, while play-status calls add one for the
     * header.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_help:
                if (mHelpAdatper == null) {
                    initHelpAdapter();
                }
                binder.mHelpRecyclerView.setAdapter(null);
                mHelpAdatper.setNewData(((SceneNodeBean) mMainAdatper.getData().get(position)).getHelps());
                binder.mHelpRecyclerView.setAdapter(mHelpAdatper);
                binder.mHelpRecyclerView.setVisibility(View.VISIBLE);
                scrollToBottom();
                break;
            case R.id.iv_img_content:
                // Previews the node's content as a single image.
                ArrayList<String> images = new ArrayList<>();
                images.add(((SceneNodeBean) adapter.getData().get(position)).getContent());
                ImagePicker.getInstance()
                        .showCamera(false)
                        .setImageEngine(new Glide4Loader())
                        .single();
                ImagePicker.previewImage(getContext(), images, 0);
                break;
            case R.id.ll_content:
                nodeItemClickLogic(adapter, view, position, false);
                break;
            case R.id.ll_reply_content://回放用户的回复
                nodeItemClickLogic(adapter, view, position, true);
                break;
            default:
                break;
        }

    }

    /**
     * When isTeacherContent is true, the tapped row is the user's reply and its audio comes from
     * the reply content; otherwise it comes from the node content. Taps are refused while
     * recording. Tapping the same view on the same row that is playing stops playback; any other
     * tap starts new playback.
     */
    private void nodeItemClickLogic(BaseQuickAdapter adapter, View view, int position, boolean isTeacherContent) {
        if (mRecordHelper.isRecording()) {
            ToastUtil.s(R.string.finish_recording_first);
            return;
        }
        String audioUrl;
        if (isTeacherContent) {//点击用户回复的回放item
            audioUrl = ((SceneNodeBean) adapter.getData().get(position)).getUser_reply().getContent();
        } else {
            audioUrl = ((SceneNodeBean) adapter.getData().get(position)).getContent();
        }
        //如果所点的item就是正在播放的item
        if (mMainAdatper.getPlayIndex() == (position + 1) && mRecordHelper.isPlaying() && view.getId() == mMainAdatper.getLastClickViewId()) {
            mRecordHelper.playStop();
            mMainAdatper.notifyDataSetChanged();
        } else {
            // A reply with no URL has not been uploaded yet, so the local recording is played
            // instead.
            if (isTeacherContent && EmptyUtil.isEmpty(audioUrl)) {//是我的回复回放，并且没有回复地址
                mRecordHelper.startPlayRecord();//回放本地的录音
            } else {
                mRecordHelper.startPlayExample(audioUrl);
            }
            // Resets the previous player before mWhichPlay is switched to list playback below.
            nodifyPlayStatus();
        }
        mWhichPlay = RANK_ITEM_PLAY;
        // The adapter is told the playing state at position + 1 and which view was tapped, so the
        // next tap can be matched for stop.
        mMainAdatper.setItemPlayingStatus(position + 1, mRecordHelper.isPlaying(), isTeacherContent, view.getId());

    }

    @Override
    public void onBackPressed() {
        // Leaves directly when finished or before anything loaded; otherwise asks first via the
        // quit dialog.
        if (isTrainingFinish() || mSceneBean == null) {
            finish();
        } else {
            showFinishDialog(true);
        }
    }


    @Override
    protected void onDestroy() {
        // The helper is released before the base class tears down, and the field is cleared
        // afterwards.
        mRecordHelper.destory();
        mRecordHelper = null;
        super.onDestroy();
    }

    private GifDrawable getRecordPlayGifDrawable() {
        return (GifDrawable) binder.llAudioRecord.gifRecordPlay.getDrawable();
    }

    /**
     * Rewinds the GIF to its first frame only when it was playing, but always clears mWhichPlay.
     */
    private void stopRecordPlayingGif() {
        GifDrawable gifDrawable = getRecordPlayGifDrawable();
        if (gifDrawable.isPlaying()) {
            gifDrawable.stop();
            gifDrawable.seekTo(0);
        }
        mWhichPlay = -1;
    }

    /**
     * Resets whichever player ran last: list rows go through the adapter, and the user's recording
     * stops its GIF.
     */
    protected void nodifyPlayStatus() {
        if (mWhichPlay == RANK_ITEM_PLAY) {
            mMainAdatper.nodifyRankItemStatus();
        } else if (mWhichPlay == RECORD_PLAY) {//该条是录音播放时，播放全部停止
            stopRecordPlayingGif();
        } else if (mWhichPlay == EXAMPLE_PLAY) {
            //暂时不做处理
        }
    }

    /**
     * Checks, in order, that a recording file exists, that recording has stopped, and that the
     * last stop was valid. Confirming submits and hides help; choosing to record again only closes
     * the dialog.
     */
    protected void showSubmitDialog() {
        if (!mRecordHelper.audioRecordFile().exists()) {
            ToastUtil.s(R.string.please_record_first);
            return;
        }
        if (mRecordHelper.isRecording()) {
            ToastUtil.s(R.string.finish_recording_first);
            return;
        }
        if (!isValidRecord) {
            ToastUtil.s(R.string.invalid_record);
            return;
        }
        new PromptDialogFragment2()
                .setContent(getString(R.string.submit_record_confirm))
                .setNegativeButton(getString(R.string.record_again))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isOk) -> {
                    if (isOk) {
                        submit();
                        binder.mHelpRecyclerView.setVisibility(View.GONE);
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * With isQuit true, it asks before leaving an unfinished run. Confirming exits directly if
     * nothing was answered, and otherwise resets the run on the server before closing. With isQuit
     * false, it offers to train again, which resets and reloads the scene; the other button only
     * closes the dialog.
     */
    protected void showFinishDialog(boolean isQuit) {
        new PromptDialogFragment2()
                .setContent(isQuit ? getString(R.string.training_unfinish_confirm) : getString(R.string.scene_training_finish))
                .setNegativeButton(isQuit ? getString(R.string.cancel) : getString(R.string.show_training_record))
                .setPositiveButton(isQuit ? getString(R.string.confirm) : getString(R.string.training_again))
                .setOnButtonClickListener((dialog, isOk) -> {
                    if (isOk) {
                        if (isQuit && mSceneBean != null && mSceneBean.getUser().getReply_num() == 0) {//没开始练习，直接退出
                            finish();
                        } else {
                            resetTraining(isQuit);
                        }
                    }
                }).show(getSupportFragmentManager());

    }

}
