/*
 * Shows a ranked list of sound recordings, each with a seek bar, a play/stop icon, a like line, a
 * teacher remark and a nested comment list driven by a per-holder ECommentAdapter. The caller
 * reports playback through setItemPlayingStatus, setCurrentPlayProgress, itemFinishPlay and
 * nodifyChildPlayingStatus. Each of these stores shared state (mPlayIndex, mCurrentProgress,
 * isPlayerPlaying, mChildPlayIndex) and redraws a row so convert can reread it. Tag colours and
 * the stance tag depend on the adapter type string, with "tongue" and "argue" handled specially.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.widget.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SoundRankAdapter extends BaseQuickAdapter<SoundBean, SoundRankAdapter.ViewHolder> {

    /**
     * Layout position of the row whose recording plays, or -1 for none.
     */
    private int mPlayIndex = -1;
    /**
     * Set to 10000 by nodifyChildPlayingStatus so that the playing row's next bind clears its
     * comment adapter's playing item; set back to -1 once that is done.
     */
    private int mChildPlayIndex = -1;
    private boolean isPlayerPlaying;
    /**
     * Progress given to the playing row's seek bar, in the same unit as media length because the
     * seek bar max is set to it.
     */
    private int mCurrentProgress;
    private String mAdapterType;
    private boolean isNewSignInActivity = false;

    public SoundRankAdapter(int layoutResId, @Nullable List<SoundBean> data) {
        super(layoutResId, data);
    }

    public SoundRankAdapter(String adapterType) {
        super(R.layout.item_eloquence_sound_rank_new, null);
        mAdapterType = adapterType;
    }

    public SoundRankAdapter(String adapterType, boolean isNewSignInActivity) {
        super(R.layout.item_eloquence_sound_rank_new, null);
        mAdapterType = adapterType;
        this.isNewSignInActivity = isNewSignInActivity;
    }

    @Override
    protected void convert(ViewHolder helper, SoundBean item) {
        ImageUtil.load((ImageView) helper.getView(R.id.iv_header), item.getUser_img());
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setGone(R.id.tv_istop, item.getIs_top() == 1);
        helper.setGone(R.id.tv_label_custom, EmptyUtil.isNotEmpty(item.getTips()));

        boolean ifTongue = mAdapterType.equals("tongue");

        helper.setTextColor(R.id.tv_label_custom, mContext.getResources().getColor(ifTongue ?R.color.color_green2 : R.color.color_orange));
        helper.setBackgroundRes(R.id.tv_label_custom, ifTongue ? R.drawable.shape_radius_light_green_1024 : R.drawable.shape_radius_light_yellow_1024);

        if (EmptyUtil.isNotEmpty(item.getTips())) {
            helper.setText(R.id.tv_label_custom, item.getTips());
        }
        // Argue rows hide the keep-day label and show a stance tag: user type 1 is positive on
        // pink, and any other value is negative on blue.
        if (mAdapterType.equals("argue")) {
            helper.setGone(R.id.tv_label_days, false);
            helper.setGone(R.id.tv_stand, true);
            helper.setText(R.id.tv_stand, item.getUser_type() == 1 ? R.string.argue_positive : R.string.argue_negative);
            helper.setBackgroundRes(R.id.tv_stand, item.getUser_type() == 1 ? R.drawable.shape_radius_pink_3dp : R.drawable.shape_radius_blue_3dp);
        } else {
            helper.setGone(R.id.tv_label_days, item.getKeep_day() > 0);
            helper.setGone(R.id.tv_stand, false);
            if (item.getKeep_day() > 0) {
                helper.setText(R.id.tv_label_days, String.format(mContext.getString(R.string.d_days), item.getKeep_day()));
            }
        }

        //点赞用户列表
        helper.setImageResource(R.id.iv_like, item.isIs_love() ? R.mipmap.liked : R.mipmap.tc_like);

        //老师点评
        helper.setGone(R.id.tv_remark, EmptyUtil.isNotEmpty(item.getSaysay()));
        helper.setText(R.id.tv_remark, item.getSaysay());

        // Only new sign-in rows toggle the like line here; otherwise its visibility stays as the
        // layout or an earlier bind left it.
        if (isNewSignInActivity) {
            if (EmptyUtil.isNotEmpty(item.getLove_lists())) {
                helper.setGone(R.id.tv_like, true);
            } else {
                helper.setGone(R.id.tv_like, false);
            }
        }

        helper.setText(R.id.tv_like, likeUserContentBuilder(item.getLove_lists()));

        //播放时长
        helper.setText(R.id.tv_len, FormatDuration.format(item.getMedia_len() * 1000));

        SeekBar mSeekBar = (SeekBar) helper.getView(R.id.seek_bar);
        mSeekBar.setMax(item.getMedia_len());
        // Non-playing rows are reset to 0 so a recycled seek bar doesn't show another row's
        // progress.
        if (mPlayIndex == helper.getLayoutPosition()) {
            mSeekBar.setProgress(mCurrentProgress);
        } else {
            mSeekBar.setProgress(0);
        }
        // The same listener is attached to every row's seek bar, so it must tell rows apart by the
        // SeekBar it receives.
        mSeekBar.setOnSeekBarChangeListener(onPlayingItemSeekBarChangeListener);
        //播放图片
        if (mPlayIndex == helper.getLayoutPosition() && isPlayerPlaying) {
            helper.setImageResource(R.id.iv_play, R.mipmap.tc_stop);
        } else {
            helper.setImageResource(R.id.iv_play, R.mipmap.tc_play);
        }

        // Registered again on each bind because it captures this holder. Tapping a comment's audio
        // reports the comment with both positions, marks this row as mPlayIndex, and toggles the
        // child's playing item against the parent's current playing flag. The comment-audio
        // listener must be set before any tap, since it is called directly.
        helper.childAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_audio:
                    ScommentBean commentBean = (ScommentBean) adapter.getData().get(position);
                    onCommentAudioPlayClickListener.onCommentAudioPlayClick(commentBean, view, position, helper.getAdapterPosition());
                    mPlayIndex = helper.getLayoutPosition();
                    helper.childAdapter.setItemPlayingStatus(position, !isPlayerPlaying);
                    break;
            }
        });
        // Acts only when the marker is set and this is the playing row: the comment adapter drops
        // its playing item and the marker is cleared, so later binds leave it alone.
        if (mChildPlayIndex == 10000 && mPlayIndex == helper.getLayoutPosition()) {
            helper.childAdapter.setItemPlayingStatus(-1, false);
            mChildPlayIndex = -1;
        }

        helper.setGone(R.id.mChildRecyclerView, EmptyUtil.isNotEmpty(item.getComment_lists()));

        helper.setGone(R.id.tv_show_all, EmptyUtil.isNotEmpty(item.getComment_lists()) && item.getComment_lists().size() > 2);
        if (EmptyUtil.isNotEmpty(item.getComment_lists())) {
            // Collapsed rows with more than two comments show only the first two plus the show-all
            // button; for example, five comments show two until showAllComment flags the bean. The
            // sublist is copied so the child adapter gets its own list.
            if (!item.isShowAllComment() && item.getComment_lists().size() > 2) {
                helper.setGone(R.id.tv_show_all, true);
                helper.childAdapter.setNewData(new ArrayList(item.getComment_lists().subList(0,2)));
            } else {
                helper.childAdapter.setNewData(item.getComment_lists());
                helper.setGone(R.id.tv_show_all, false);
            }
        } else {
            // Null empties the comment adapter so a recycled holder keeps no comments from its
            // previous row.
            helper.childAdapter.setNewData(null);
            helper.setGone(R.id.tv_show_all, false);
        }
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.iv_header);
        helper.addOnClickListener(R.id.tv_show_all);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.tv_comment);
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView recyclerView = viewHolder.getView(R.id.mChildRecyclerView);
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are turned off so notifyItemChanged on comment rows redraws them in
        // place without a cross-fade.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(viewHolder.childAdapter);
        return viewHolder;
    }

    public class ViewHolder extends BaseViewHolder {

        /**
         * One comment adapter per holder, created in this inner class so it can read
         * isNewSignInActivity from the outer adapter. It is attached once in onCreateDefViewHolder
         * and refilled with setNewData on each bind.
         */
        public final ECommentAdapter childAdapter;

        public ViewHolder(View view) {
            super(view);
            childAdapter = new ECommentAdapter(R.layout.item_sound_comment, isNewSignInActivity);
        }
    }

    /**
     * Builds "icon " + names + a formatted count, then covers the first four characters with a
     * centred 30×30 px like image. For [A, B] the text is "icon A，B  " plus the count, while a
     * single name gets one trailing space instead. Returns null for a null or empty list, which
     * clears the like text.
     */
    private SpannableStringBuilder likeUserContentBuilder(final List<String> list) {
        if (EmptyUtil.isNotEmpty(list)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.like_small);
            drawable.setBounds(0,0,30,30);
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            builder.append("icon ");
            for (int index = 0; index < list.size(); index++) {
                builder.append(list.get(index));
                if (list.size() == 1) {
                    builder.append(" ");
                } else if (index == list.size() - 1) {
                    builder.append("  ");
                } else {
                    builder.append("，");
                }
            }

            builder.append(String.format(mContext.getString(R.string.d_people_like), list.size()));
            builder.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return null;
    }

    private SpannableStringBuilder commentBulider(ScommentBean scommentBean) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(scommentBean.getUname()).append("：").append(scommentBean.getContent());
        // The end index is the name length + 1, so the span covers the name and the full-width
        // colon after it.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_main_blue)),
                0, scommentBean.getUname().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public boolean isPlayerPlaying() {
        return isPlayerPlaying;
    }

    /**
     * Requires mPlayIndex to be a valid position. The bean's media length is overwritten with max,
     * so the next bind uses it for both the seek bar max and the duration text.
     */
    public void setProgressMax(int max) {
        getData().get(mPlayIndex).setMedia_len(max);
        notifyItemChanged(mPlayIndex);
    }

    /**
     * Only the flag changes: the row shows the play icon again, and because mPlayIndex is kept its
     * seek bar still shows mCurrentProgress.
     */
    public void itemFinishPlay() {
        isPlayerPlaying = false;
        notifyItemChanged(mPlayIndex);
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    /**
     * Sets mCurrentProgress to -1 without redrawing; the playing row's seek bar receives it on its
     * next bind.
     */
    public void resetCurrentIndex() {
        mCurrentProgress = -1;
    }

    public void resetCurrentProgress() {
        mCurrentProgress = 0;
    }

    /**
     * Full reset: no row playing, progress 0, and every row redrawn with the play icon and an
     * empty seek bar.
     */
    public void nodifyRankItemStatus() {
        mPlayIndex = -1;
        isPlayerPlaying = false;
        resetCurrentProgress();
        notifyDataSetChanged();
    }

    //列表播放条目点击状态
    public void setItemPlayingStatus(int index, boolean isPauseOrContinue) {
        // Only the new row is redrawn, so a row that was playing before keeps its stop icon until
        // it is rebound.
        mPlayIndex = index;
        isPlayerPlaying = isPauseOrContinue;
        notifyItemChanged(index);
    }

    //评论音频播放条目点击状态
    public void nodifyChildPlayingStatus() {
        // Stops the parent row's playing flag and leaves the 10000 marker for convert to handle
        // when that row rebinds.
        mChildPlayIndex = 10000;
        isPlayerPlaying = false;
        notifyItemChanged(mPlayIndex);
    }

    public void setCurrentPlayProgress(int index, int progress) {
        // Also moves mPlayIndex, so a progress update alone selects the playing row.
        mPlayIndex = index;
        mCurrentProgress = progress;
        notifyItemChanged(index);
    }

    //显示全部评论
    public void showAllComment(int index) {
        // Flags the bean so the next bind passes the full comment list and hides the show-all
        // button.
        getData().get(index).setShowAllComment(true);
        notifyItemChanged(index);
    }

    public interface OnCommentAudioPlayClickListener {
        void onCommentAudioPlayClick(ScommentBean scommentBean, View view, int position, int parentPosition);
    }
    private SeekBar.OnSeekBarChangeListener onPlayingItemSeekBarChangeListener;
    public OnCommentAudioPlayClickListener getOnCommentAudioPlayClickListener() {
        return onCommentAudioPlayClickListener;
    }
    public void setOnCommentAudioPlayClickListener(OnCommentAudioPlayClickListener onCommentAudioPlayClickListener) {
        this.onCommentAudioPlayClickListener = onCommentAudioPlayClickListener;
    }

    private OnCommentAudioPlayClickListener onCommentAudioPlayClickListener;

    public interface OnPlayingItemSeekBarChangeListener {
        void onProgressChanged(int progress);
    }

    /**
     * Rows pick this listener up only when they bind, so rows bound earlier keep the previous one
     * until they are rebound.
     */
    public void setOnPlayingItemSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onPlayingItemSeekBarChangeListener) {
        this.onPlayingItemSeekBarChangeListener = onPlayingItemSeekBarChangeListener;
    }

}
