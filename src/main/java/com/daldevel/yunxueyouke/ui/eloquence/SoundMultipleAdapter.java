/*
 * Binds sound recordings into a list with four item types: types 0 and 3 share one layout, and
 * types 1 and 2 each have their own. convert fills in user info, labels, an optional teacher reply
 * and an audio bubble whose width grows with recording length. It then starts or rewinds the
 * bubble's GIF depending on whether this row is the one playing. Callers set the playing row with
 * setItemPlayingStatus or clear it with nodifyRankItemStatus, and both redraw so convert reads the
 * new state.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SoundMultipleAdapter extends BaseMultiItemQuickAdapter<SoundBean,BaseViewHolder> {

    /**
     * Upper limit, in dp, for the audio bubble width once a recording length reaches 60.
     */
    private static final int MAX_SOUND_DIALOG_WIDTH = 200;
    private static final int SOUND_SHOW_NARMAL = 0; //中间显示
    private static final int SOUND_SHOW_LEFT = 1;   //左边显示
    private static final int SOUND_SHOW_RIGHT = 2;  //右边显示
    private static final int SOUND_SHOW_EXTRA = 3;  //中间显示

    /**
     * Playback state read by convert: the row at layout position mPlayIndex animates only while
     * isPlayerPlaying is true, and -1 matches no row.
     */
    private boolean isPlayerPlaying;
    private int mPlayIndex = -1;
    private boolean isNeedComment;

    public SoundMultipleAdapter(@Nullable List<SoundBean> data, boolean isNeedComment) {
        super(data);
        this.isNeedComment = isNeedComment;
        addItemType(SOUND_SHOW_NARMAL, R.layout.item_eloquence_sound_normal);
        addItemType(SOUND_SHOW_EXTRA, R.layout.item_eloquence_sound_normal);
        addItemType(SOUND_SHOW_LEFT, R.layout.item_eloquence_sound_left);
        addItemType(SOUND_SHOW_RIGHT, R.layout.item_eloquence_sound_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundBean item) {
        // Each SoundBean supplies its item type. Normal and extra rows show the keep-day label and
        // colour the custom tag, while left and right rows show the creation time instead.
        switch (helper.getItemViewType()) {
            case SOUND_SHOW_NARMAL:
            case SOUND_SHOW_EXTRA:
                helper.setGone(R.id.tv_label_days, item.getKeep_day() > 0);
                if (item.getKeep_day() > 0) {
                    helper.setText(R.id.tv_label_days, String.format(mContext.getString(R.string.d_days), item.getKeep_day()));
                }
                // User type 3 gets green text on a light green shape; every other type gets orange
                // on light yellow.
                helper.setTextColor(R.id.tv_label_custom, mContext.getResources().getColor(item.getUser_type() == 3 ? R.color.color_green2 : R.color.color_orange));
                helper.setBackgroundRes(R.id.tv_label_custom, item.getUser_type() == 3 ? R.drawable.shape_radius_light_green_1024 : R.drawable.shape_radius_light_yellow_1024);
                break;
            case SOUND_SHOW_LEFT:
            case SOUND_SHOW_RIGHT:
                helper.setText(R.id.tv_time, item.getCreate_time());
                break;
        }
        // setGone with true shows the view, so the comment entry is visible only when the adapter
        // was built with isNeedComment.
        if (isNeedComment) {
            helper.setGone(R.id.ll_comment, true);
        } else {
            helper.setGone(R.id.ll_comment, false);
        }
        helper.setText(R.id.tv_comment_num, String.valueOf(item.getComment_count()));
        //老师回复
        helper.setGone(R.id.tv_teacher_reply, EmptyUtil.isNotEmpty(item.getTeacher_reply()));
        if (EmptyUtil.isNotEmpty(item.getTeacher_reply())) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(mContext.getString(R.string.teacher_reply)).append(item.getTeacher_reply());
            // Colours characters 0 to 5 blue with SPAN_EXCLUSIVE_INCLUSIVE, so text later inserted
            // at the span end would take the colour too.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main_blue)),
                    0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_teacher_reply,style);
        }

        helper.setGone(R.id.tv_istop, item.getIs_top() == 1);
        helper.setGone(R.id.tv_label_custom, EmptyUtil.isNotEmpty(item.getTips()));
        if (EmptyUtil.isNotEmpty(item.getTips())) {
            helper.setText(R.id.tv_label_custom, item.getTips());
        }
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((LinearLayout) helper.getView(R.id.ll_audio)).getLayoutParams();
        // Width grows 2.4 dp per unit of length from a 60 dp base; for example, 10 gives 60 + 24 =
        // 84 dp. Lengths of 60 and above use the fixed 200 dp cap.
        if (item.getMedia_len() < 60) {
            linearParams.width = DisplayUtil.dip2px(helper.itemView.getContext(), 60 + item.getMedia_len() * 2.4f);
        } else {
            linearParams.width = DisplayUtil.dip2px(helper.itemView.getContext(), MAX_SOUND_DIALOG_WIDTH);
        }
        GifImageView giftrumpet = (GifImageView) helper.getView(R.id.gif_trumpet);
        GifDrawable gifDrawable = (GifDrawable) giftrumpet.getDrawable();
        // Holders are recycled, so the GIF is first rewound to frame 0 to drop any animation left
        // by the row previously bound here.
        gifDrawable.stop();
        gifDrawable.seekTo(0);
        if (mPlayIndex == helper.getLayoutPosition() && isPlayerPlaying) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
            gifDrawable.seekTo(0);
        }

        ImageUtil.load((ImageView) helper.getView(R.id.iv_header), item.getUser_img());
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_len, String.format(mContext.getString(R.string.media_len_d), item.getMedia_len()));

        //设置点击
        helper.addOnClickListener(R.id.ll_audio);
        helper.addOnClickListener(R.id.iv_header);
        helper.addOnClickListener(R.id.ll_comment);
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public boolean isPlayerPlaying() {
        return isPlayerPlaying;
    }

    /**
     * Clears the playing row and redraws everything, so every GIF is rewound; isPlayerPlaying
     * keeps its value.
     */
    public void nodifyRankItemStatus() {
        mPlayIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Records which row plays and whether it is playing, then redraws only that row; a previously
     * playing row is not redrawn here.
     */
    public void setItemPlayingStatus(int index, boolean isPauseOrContinue) {
        mPlayIndex = index;
        isPlayerPlaying = isPauseOrContinue;
        notifyItemChanged(index);
    }
}
