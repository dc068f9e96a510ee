/*
 * Binds each scene-training dialogue node as a chat bubble. Text nodes (type 1) show HTML, image
 * nodes (type 2) load a picture, and sound nodes (type 3) show a pink bubble whose width grows
 * with the clip length; any node can also show a user reply bubble. Playback is driven from
 * outside: the caller reports the playing row, whether the reply was clicked and the clicked view
 * through setItemPlayingStatus, which rebinds that row. convert then starts only the matching
 * trumpet animation and rewinds the others.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SceneNodeBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 情景训练适配器
 */

public class SceneTrainingAdapter2 extends BaseQuickAdapter<SceneNodeBean, BaseViewHolder> {

    /**
     * Playback state set by setItemPlayingStatus and read while binding; isReplyClick picks the
     * reply animation over the node's own.
     */
    private boolean isPlayerPlaying, isReplyClick;
    /**
     * Starts at 0, but isPlayerPlaying is false, so no row animates until playback is reported; -1
     * matches no row.
     */
    private int mCurrentPlayIndex;

    public int getPlayIndex() {
        return mCurrentPlayIndex;
    }
    public int getLastClickViewId() {
        return mLastClickViewId;
    }
    public boolean isPlayerPlaying() {
        return isPlayerPlaying;
    }

    private int mLastClickViewId;
    private static final int MAX_SOUND_DIALOG_WIDTH = 200;
    public SceneTrainingAdapter2(@Nullable List<SceneNodeBean> data) {
        super(R.layout.item_scene_training_dialogue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneNodeBean item) {
        SceneNodeBean.UserReply userReply = item.getUser_reply();
        // The reply length is later parsed with Double.valueOf, so a reply counts only when it
        // exists and its length is non-empty.
        boolean hasReply = userReply != null && EmptyUtil.isNotEmpty(item.getUser_reply().getMedia_len());
        boolean isSound = item.getType() == 3;
        // setGone shows the view when the flag is true and hides it otherwise, so the image view
        // appears only for type 2 and the text view for every other type.
        helper.setGone(R.id.iv_img_content, item.getType() == 2);
        helper.setGone(R.id.tv_content, item.getType() != 2);
        helper.setGone(R.id.tv_help, item.is_have_help());
        helper.setGone(R.id.gif_trumpet, isSound);
        helper.setGone(R.id.rl_user_reply, hasReply);
        helper.setImageResource(R.id.iv_triangle, isSound ? R.mipmap.left_triangle_pink : R.mipmap.left_triangle);
        helper.setBackgroundRes(R.id.ll_content, isSound ? R.drawable.shape_radius_pink_3dp: R.drawable.shape_radius_white_3dp);
        AppCompatTextView contentView = helper.getView(R.id.tv_content);
        contentView.setTextColor(mContext.getResources().getColor(isSound ? R.color.color_white : R.color.color_text_black));
        // 动态设置 Layout 的宽根据语音长度展示动态宽度
        LinearLayout.LayoutParams trumpetLayoutParams = (LinearLayout.LayoutParams) ((LinearLayout)helper.getView(R.id.ll_content)).getLayoutParams();
        if (isSound) {
            // Sound nodes need a numeric media length, because Double.valueOf throws on anything
            // else; it is rounded for display, e.g. "12.6" shows as 13＂.
            contentView.setText(Math.round(Double.valueOf(item.getMedia_len())) + "＂");
            adjustLayoutContentWidth(Double.valueOf(item.getMedia_len()), trumpetLayoutParams);
            trumpetGifPlayLogic(helper.getView(R.id.gif_trumpet), helper.getView(R.id.gif_trumpet_reply),helper.getLayoutPosition());
        }
        else if (item.getType() == 1) {
            // The width is reset because a recycled view may still carry a sound bubble's computed
            // width.
            trumpetLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            contentView.setText(Html.fromHtml(item.getContent()));
        } else if (item.getType() == 2) {  // 图片
            trumpetLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            ImageUtil.load((AppCompatImageView) helper.getView(R.id.iv_img_content), item.getContent());
        }
        // These listeners are registered on every bind, so the adapter's item-child click listener
        // receives taps on these views.
        helper.addOnClickListener(R.id.tv_help);
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.iv_img_content);
        if (hasReply) {
            helper.setText(R.id.tv_reply_content, Math.round(Double.valueOf(item.getUser_reply().getMedia_len())) + "＂");
            ImageUtil.load((CircleImageView) helper.getView(R.id.iv_header_right), UserBean.getUser().getHead_pic());
            trumpetGifPlayLogic(helper.getView(R.id.gif_trumpet), helper.getView(R.id.gif_trumpet_reply),helper.getLayoutPosition());
            LinearLayout.LayoutParams replyLayoutParams = (LinearLayout.LayoutParams) ((LinearLayout)helper.getView(R.id.ll_reply_content)).getLayoutParams();
            adjustLayoutContentWidth(Double.valueOf(item.getUser_reply().getMedia_len()), replyLayoutParams);
            helper.addOnClickListener(R.id.ll_reply_content);
        }
    }

    /**
     * Stops and rewinds both animations first, so a rebound row never keeps a stale animation;
     * then, only on the playing row, it starts the one chosen by isReplyClick. Both views must
     * hold a GifDrawable or the cast fails.
     */
    private void trumpetGifPlayLogic(GifImageView gifImageView, GifImageView gifImageReply, int layoutPosition) {
        GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifPlayStop(gifDrawable);
        GifDrawable gifDrawable2 = (GifDrawable) gifImageReply.getDrawable();
        gifPlayStop(gifDrawable2);
        if (mCurrentPlayIndex == layoutPosition && isPlayerPlaying) {
            if (isReplyClick) {
                gifDrawable2.start();
                gifPlayStop(gifDrawable);
            }else{
                gifDrawable.start();
                gifPlayStop(gifDrawable2);
            }
        }else{
            gifPlayStop(isReplyClick ? gifDrawable2 : gifDrawable);
        }
    }

    private void gifPlayStop(GifDrawable gifDrawable) {
        gifDrawable.stop();
        gifDrawable.seekTo(0);
    }

    /**
     * 动态设置 Layout 的宽根据语音长度展示动态宽度
     * @param media_len
     * @param trumpetLayoutParams
     */
    private void adjustLayoutContentWidth(double media_len, LinearLayout.LayoutParams trumpetLayoutParams) {
        // Under 60 seconds the width is 60 dp plus 2.4 dp per rounded second, e.g. 10 s gives 84
        // dp; from 60 s on it is fixed at 200 dp.
        if (media_len < 60) {
            float lenFloat = 60 + Math.round(media_len) * 2.4f;
            trumpetLayoutParams.width = DisplayUtil.dip2px(mContext, lenFloat);
        } else {
            trumpetLayoutParams.width = DisplayUtil.dip2px(mContext, MAX_SOUND_DIALOG_WIDTH);
        }
    }

    /**
     * Sets the playing row to -1 so no row matches, then rebinds every row, which rewinds all
     * animations.
     */
    public void nodifyRankItemStatus() {
        mCurrentPlayIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Only layoutPosition is rebound; the clicked view id is kept for callers to read through
     * getLastClickViewId.
     */
    public void setItemPlayingStatus(int layoutPosition, boolean isPlay, boolean isReplyClick, int lastClickViewId) {
        this.mCurrentPlayIndex = layoutPosition;
        this.isPlayerPlaying = isPlay;
        this.isReplyClick = isReplyClick;
        this.mLastClickViewId = lastClickViewId;
        notifyItemChanged(layoutPosition);
    }
}
