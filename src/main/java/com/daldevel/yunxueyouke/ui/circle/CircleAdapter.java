/*
 * Binds each CircleBean post into a list row showing its author, labels, like names, an optional
 * audio clip with a seek bar and a play/stop icon, and a nested list of comments. Playback is
 * driven from outside. The host calls setItemPlayingStatus, setCurrentPlayProgress, finishPlay,
 * itemFinishPlay or nodifyRankItemStatus, which update mPlayIndex, isPlayerPlaying and
 * mCurrentProgress and request a rebind. convert then reads those fields to choose each row's icon
 * and seek bar position. Each ViewHolder owns its own ECommentAdapter, and clicks on a comment's
 * audio are passed to OnCommentAudioPlayClickListener. Comment lists longer than two stay
 * collapsed until showAllComment is called.
 */
package com.daldevel.yunxueyouke.ui.circle;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CircleBean;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.ui.eloquence.ECommentAdapter;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.widget.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<CircleBean, CircleAdapter.ViewHolder> {
    /**
     * Seek bar position applied only to the row at mPlayIndex. It uses the same unit as
     * getShare_detail_media_len(), because that value is the seek bar's max.
     */
    private int mCurrentProgress;
    /**
     * Combined with mPlayIndex to pick the stop icon; a row at mPlayIndex shows the play icon
     * while this is false.
     */
    private boolean isPlayerPlaying;
    /**
     * Layout position of the row whose audio is current; -1 matches no row.
     */
    private int mPlayIndex = -1;
    /**
     * nodifyChildPlayingStatus sets this field to 10000, and a comment audio click resets it to -1.
     * The value is only compared in convert.
     */
    private int mChildPlayIndex = -1;
    private OnCommentAudioPlayClickListener onCommentAudioPlayClickListener;
    /**
     * Shared by every row that has audio, so a single listener receives changes from whichever
     * seek bar moves.
     */
    private SeekBar.OnSeekBarChangeListener onPlayingItemSeekBarChangeListener;

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public boolean isPlayerPlaying() {
        return isPlayerPlaying;
    }

    /**
     * item 播放完毕
     */
    public void itemFinishPlay() {
        // mPlayIndex and mCurrentProgress are left as they are, so the rebound row switches to the
        // play icon but keeps its seek bar position.
        isPlayerPlaying = false;
        notifyItemChanged(mPlayIndex);
    }

    public void finishPlay(int index) {
        // Progress is zeroed before the rebind triggered by setItemPlayingStatus, so that row
        // redraws at 0 with the play icon, and index becomes the current row.
        mCurrentProgress = 0;
        setItemPlayingStatus(index, false);
    }

    public void resetCurrentProgress() {
        mCurrentProgress = 0;
    }

    public void resetCurrentIndex() {
        // No rebind is requested, so visible rows keep their icons until something else refreshes
        // them.
        mPlayIndex = -1;
    }

    public CircleAdapter() {
        super(R.layout.item_training_circle, null);
    }

    public CircleAdapter(int layoutResId, @Nullable List<CircleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, CircleBean bean) {
        ImageUtil.load((ImageView) helper.getView(R.id.iv_header), bean.getUser_head());
        helper.setText(R.id.tv_name, bean.getUser_name());
        helper.setText(R.id.tv_time, bean.getCreate_time());
        helper.setGone(R.id.tv_istop, false);
        // setGone(id, true) shows the view and false hides it, so tv_istop and tv_stand are always
        // hidden.
        helper.setGone(R.id.tv_label_custom, EmptyUtil.isNotEmpty(bean.getTips()));
        if (EmptyUtil.isNotEmpty(bean.getTips())) {
            helper.setText(R.id.tv_label_custom, bean.getTips());
        }
        helper.setGone(R.id.tv_label_days, bean.getClock_in_day() > 0);
        helper.setGone(R.id.tv_stand, false);
        if (bean.getClock_in_day() > 0) {
            // Fills the d_days format with the day count, e.g. 7; rows with 0 or fewer days hide
            // this label.
            helper.setText(R.id.tv_label_days, String.format(mContext.getString(R.string.d_days)
                    , bean.getClock_in_day()));
        }
        if (EmptyUtil.isNotEmpty(bean.getTips())) {
            helper.setText(R.id.tv_label_custom, bean.getTips());
        }
        helper.setImageResource(R.id.iv_like, bean.isIs_love() ? R.mipmap.liked : R.mipmap.tc_like);
        helper.setGone(R.id.tv_remark, EmptyUtil.isNotEmpty(bean.getSaysay()));
        helper.setText(R.id.tv_remark, bean.getSaysay());
        // Modules 1 to 4 prefix the shared title with a hashtag; any other value sets no text, so
        // a reused view keeps whatever it showed before.
        switch (bean.getShare_module()) {
            case 1:
                //每日打卡
                helper.setText(R.id.tv_from, "#每日打卡#：" +
                        bean.getShare_detail_title());
                break;
            case 2:
                //辩论的艺术
                helper.setText(R.id.tv_from, "#辩论的艺术#：" +
                        bean.getShare_detail_title());
                break;
            case 3:
                //绕口令
                helper.setText(R.id.tv_from, "#绕口令#：" +
                        bean.getShare_detail_title());
                break;
            case 4:
                //线上课程
                helper.setText(R.id.tv_from, "#线上课程#：" +
                        bean.getShare_detail_title());
                break;
        }
        ImageUtil.load((ImageView) helper.getView(R.id.iv_module_icon), bean.getIcon());

        helper.setGone(R.id.tv_like, EmptyUtil.isNotEmpty(bean.getLove_lists()));
        // likeUserContentBuilder returns null for an empty list, and the label is hidden in that
        // case.
        helper.setText(R.id.tv_like, likeUserContentBuilder(bean.getLove_lists()));


        helper.setGone(R.id.ll_audio, EmptyUtil.isNotEmpty(bean.getShare_detail_media()));

        SeekBar seekBar = helper.getView(R.id.seek_bar);

        if (EmptyUtil.isNotEmpty(bean.getShare_detail_media())) {
            // The length is multiplied by 1000 for display, while the seek bar max takes the raw
            // length, e.g. 12 gives max 12 and FormatDuration receives 12000.
            helper.setText(R.id.tv_len, FormatDuration.format(bean.getShare_detail_media_len() * 1000));
            seekBar.setMax(bean.getShare_detail_media_len());
            // Holders are reused, so every non-current row must be reset to 0 or it would show
            // another row's progress.
            if (mPlayIndex == helper.getLayoutPosition()) {
                seekBar.setProgress(mCurrentProgress);
            } else {
                seekBar.setProgress(0);
            }
            seekBar.setOnSeekBarChangeListener(onPlayingItemSeekBarChangeListener);
        } else {
            helper.setText(R.id.tv_len, "");
            seekBar.setMax(0);
            seekBar.setProgress(0);
            // Rows without audio detach the shared listener, so their seek bar reports nothing to
            // the host.
            seekBar.setOnSeekBarChangeListener(null);
        }

        // The stop icon needs both conditions; a current row that is paused shows play.
        if (mPlayIndex == helper.getLayoutPosition() && isPlayerPlaying) {
            helper.setImageResource(R.id.iv_play, R.mipmap.tc_stop);
        } else {
            helper.setImageResource(R.id.iv_play, R.mipmap.tc_play);
        }
        helper.setGone(R.id.tv_like, EmptyUtil.isNotEmpty(bean.getLove_lists()));
        helper.setText(R.id.tv_like, likeUserContentBuilder(bean.getLove_lists()));

        // A new listener is created on each bind so it captures this holder and reads positions
        // only when clicked.
        helper.childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_audio) {

                    // Position indexes the child adapter's data, which may be just the first two
                    // comments.
                    ScommentBean item = (ScommentBean) adapter.getData().get(position);

                    // Clearing the marker keeps the check below from resetting the child list on
                    // the next bind of this row.
                    mChildPlayIndex = -1;

                    // Requires setOnCommentAudioPlayClickListener beforehand; passes the comment,
                    // the clicked view, its index in the child list and the parent row's adapter
                    // position.
                    onCommentAudioPlayClickListener.onCommentAudioPlayClick(item, view, position
                            , helper.getAdapterPosition());

                    // Makes this row current, so item-level playing state now describes its
                    // comment audio.
                    mPlayIndex = helper.getLayoutPosition();

                    // Toggles the child row from isPlayerPlaying as it stands after the host
                    // callback, e.g. false marks the comment as playing.
                    helper.childAdapter.setItemPlayingStatus(position, !isPlayerPlaying);
                }
            }
        });

        // Set by nodifyChildPlayingStatus: on the current row, index -1 with false clears any
        // comment shown as playing.
        if (mChildPlayIndex == 10000 && mPlayIndex == helper.getLayoutPosition()) {
            helper.childAdapter.setItemPlayingStatus(-1, false);
        }

        helper.setGone(R.id.mChildRecyclerView, EmptyUtil.isNotEmpty(bean.getComment_lists()));
        helper.setGone(R.id.tv_show_all, EmptyUtil.isNotEmpty(bean.getComment_lists()) && bean.getComment_lists().size() > 2);
        if (EmptyUtil.isNotEmpty(bean.getComment_lists())) {
            // E.g. 5 comments without showAll: only the first 2 are bound and tv_show_all appears;
            // showAllComment switches the row to all 5.
            if (!bean.isShowAllComment() && bean.getComment_lists().size() > 2) {
                helper.setGone(R.id.tv_show_all, true);
                // The sublist is copied, so the child adapter holds its own list rather than a
                // view backed by the bean's list.
                helper.childAdapter.setNewData(new ArrayList<>(bean.getComment_lists().subList(0, 2)));
            } else {
                helper.childAdapter.setNewData(bean.getComment_lists());
                helper.setGone(R.id.tv_show_all, false);
            }
        } else {
            helper.childAdapter.setNewData(null);
            helper.setGone(R.id.tv_show_all, false);
        }
        // Clicks on these views reach the adapter's item child click listener set by the host.
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.iv_header);
        helper.addOnClickListener(R.id.tv_show_all);
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.ll_training);
    }

    @Override
    protected CircleAdapter.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Nested list setup happens once per holder here instead of on every bind.
        final ViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        final RecyclerView childRecyclerView = holder.getView(R.id.mChildRecyclerView);
        ((SimpleItemAnimator) childRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        childRecyclerView.setAdapter(holder.childAdapter);
        return holder;
    }

    /**
     * Each row carries its own comment adapter, so nested lists never share data.
     */
    public class ViewHolder extends BaseViewHolder {
        public final ECommentAdapter childAdapter = new ECommentAdapter(R.layout.item_sound_comment);

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 点赞content
     */
    private SpannableStringBuilder likeUserContentBuilder(List<String> list) {
        // With ["A", "B"] this builds "icon A，B  " followed by d_people_like formatted with 2; a
        // single name is followed by one space. The first four characters, "icon", are then
        // covered by the like image.
        if (EmptyUtil.isNotEmpty(list)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Drawable likeDr = mContext.getResources().getDrawable(R.mipmap.like_small);
            // ImageSpan draws using the drawable's bounds, so fixing them at 30 by 30 pixels sizes
            // the icon.
            likeDr.setBounds(0, 0, 30, 30);
            CenterImageSpan likeImageSpan = new CenterImageSpan(likeDr);
            spannableStringBuilder.append("icon ");
            for (int i = 0; i < list.size(); i++) {
                spannableStringBuilder.append(list.get(i));
                if (list.size() == 1) {
                    spannableStringBuilder.append(" ");
                } else {
                    if (i == list.size() - 1) {
                        spannableStringBuilder.append("  ");
                    } else {
                        spannableStringBuilder.append("，");
                    }
                }
            }
            spannableStringBuilder.append(String.format(mContext.getString(R.string.d_people_like), list.size()));
            spannableStringBuilder.setSpan(likeImageSpan, 0, 4, 1);
            return spannableStringBuilder;
        } else {
            return null;
        }
    }

    /**
     * Clears all playback state and rebinds every row, so no row keeps a stop icon or progress.
     */
    public void nodifyRankItemStatus() {
        mPlayIndex = -1;
        mCurrentProgress = 0;
        isPlayerPlaying = false;
        notifyDataSetChanged();
    }

    /**
     * Only the given position is rebound; when playback moves to another index, the caller must
     * refresh the previous row.
     */
    public void setItemPlayingStatus(int position, boolean isPlaying) {
        mPlayIndex = position;
        isPlayerPlaying = isPlaying;
        notifyItemChanged(position);
    }

    /**
     * Also makes index current, so a progress update alone is enough to move the seek bar to that
     * row.
     */
    public void setCurrentPlayProgress(int index, int progress) {
        mPlayIndex = index;
        mCurrentProgress = progress;
        notifyItemChanged(index);
    }

    public void nodifyChildPlayingStatus() {
        // Marks comment playback as stopped and rebinds the current row so convert clears its
        // child list's playing state.
        mChildPlayIndex = 10000;
        isPlayerPlaying = false;
        notifyItemChanged(mPlayIndex);
    }

    public void showAllComment(int position) {
        ((CircleBean) getData().get(position)).setShowAllComment(true);
        notifyItemChanged(position);
    }

    public OnCommentAudioPlayClickListener getOnCommentAudioPlayClickListener() {
        return onCommentAudioPlayClickListener;
    }

    public void setOnCommentAudioPlayClickListener(OnCommentAudioPlayClickListener onCommentAudioPlayClickListener) {
        this.onCommentAudioPlayClickListener = onCommentAudioPlayClickListener;
    }

    public SeekBar.OnSeekBarChangeListener getOnPlayingItemSeekBarChangeListener() {
        return onPlayingItemSeekBarChangeListener;
    }

    public void setOnPlayingItemSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onPlayingItemSeekBarChangeListener) {
        this.onPlayingItemSeekBarChangeListener = onPlayingItemSeekBarChangeListener;
    }

    public interface OnCommentAudioPlayClickListener {
        /**
         * The position is the comment's index in the child list, and parentPosition is the post
         * row's adapter position.
         */
        void onCommentAudioPlayClick(ScommentBean item, View audioView, int position, int parentPosition);
    }

    public interface OnPlayingItemSeekBarChangeListener {
        void onProgressChanged(int progress);
    }

}
