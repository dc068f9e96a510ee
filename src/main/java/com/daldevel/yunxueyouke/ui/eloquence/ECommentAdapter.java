/*
 * Binds comment rows for a RecyclerView and switches each row between a text layout and an audio
 * layout by the item's type. It also gives the row whose audio is current a stop icon. A
 * constructor flag picks one of two text presentations. They differ in which of child_ll and
 * tv_txt_comment_new gets setGone with true, in the row background color, and in whether child_ll
 * forwards taps. Playback state lives in mPlayIndex and isPlayerPlaying. setItemPlayingStatus
 * updates both and rebinds every row, while setmPlayIndex changes only the index and refreshes
 * nothing.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.daldevel.baselibrary.base.BaseRVAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.utils.DateUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.App;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.uitl.FormatDuration;

import de.hdodenhof.circleimageview.CircleImageView;

public class ECommentAdapter extends BaseRVAdapter<ScommentBean> {

    /**
     * Adapter position of the row whose audio is current. -1 matches no position, so every row
     * shows the play icon.
     */
    private int mPlayIndex=-1;
    private boolean isPlayerPlaying;
    /**
     * Set only by the two-argument constructor and false otherwise. In onBindVH it chooses the
     * text presentation and, when true, skips the first-row hf_iv toggle.
     */
    private boolean isNewSignInActivity;
    public ECommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ECommentAdapter(int layoutResId, boolean  newSignInActivity) {
        super(layoutResId);
        isNewSignInActivity = newSignInActivity;
    }

    /**
     * Receives the item id when child_ll is tapped. It is wired only when isNewSignInActivity is
     * false, and a null listener makes the tap do nothing.
     */
    private NoteListItemClickListener noteListItemClickListener;
    public interface NoteListItemClickListener{
        void noteItemClickListener(int noteId);
    }
    public NoteListItemClickListener getNoteListItemClickListener() {
        return noteListItemClickListener;
    }

    public void setNoteListItemClickListener(NoteListItemClickListener noteListItemClickListener) {
        this.noteListItemClickListener = noteListItemClickListener;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ScommentBean data, int position) {
        // Type 0 is bound as a text comment and any other type as an audio comment. The two
        // branches pass opposite booleans to setGone for ll_comment and ll_audio_root.
        if (data.getType() == 0) {

            holder.setGone(R.id.ll_comment,true);
            if(isNewSignInActivity){
                holder.setGone(R.id.child_ll,false);
                holder.setGone(R.id.tv_txt_comment_new,true);
                holder.itemView.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_white));

            }else{
                holder.setGone(R.id.child_ll,true);
                // A fresh listener is set on every bind because holders are recycled. Capturing
                // data here makes the tap report the id of the item now bound, not an earlier one.
                holder.getView(R.id.child_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(noteListItemClickListener != null){
                            noteListItemClickListener.noteItemClickListener(data.getId());
                        }
                    }
                });
                holder.setGone(R.id.tv_txt_comment_new,false);
                holder.itemView.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_text_gray9));
            }
            holder.setGone(R.id.ll_audio_root,false);
            if (EmptyUtil.isNotEmpty(data.getContent())) {
                if(!isNewSignInActivity){
                    // Only position 0 shows hf_iv. INVISIBLE rather than GONE keeps the view's
                    // space in the other rows.
                    if(position==0){
                        holder.getView(R.id.hf_iv).setVisibility(View.VISIBLE);
                    }else{
                        holder.getView(R.id.hf_iv).setVisibility(View.INVISIBLE);
                    }
                }

                // With a reply target, tv_txt_comment gets 回复, then the target name in #496AF7,
                // then a colon and the content, rendered as HTML. API 24 and later use the flag
                // form of fromHtml; older versions take the one-argument form.
                if (EmptyUtil.isNotEmpty(data.getPuname())) {
                    String html = "回复" + "<font color = '#496AF7'>" + data.getPuname() + "</font>" +
                            ":" + data.getContent();

                    holder.setText(R.id.tv_txt_comment,Build.VERSION.SDK_INT>=Build.VERSION_CODES.N?
                            Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY):Html.fromHtml(html));
                }else{
                    holder.setText(R.id.tv_txt_comment, data.getContent());
                }

                holder.setText(R.id.tv_user_name, data.getUname());
                if(EmptyUtil.isNotEmpty(data.getContent())){
                    // Builds the name, a full-width colon and the content. The span runs from 0 to
                    // name length + 1, so it colors the name and the colon. For the name "Li",
                    // indices 0 to 3 cover "Li：". Teachers (is_teacher 1) get orange and everyone
                    // else gray13.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(data.getUname()).append("：").append(data.getContent());
                    ForegroundColorSpan teacherWenziSpan = new ForegroundColorSpan(
                            ContextCompat.getColor(mContext,data.getIs_teacher() == 1? R.color.color_orange: R.color.color_text_gray13));
                    builder.setSpan(teacherWenziSpan,0,data.getUname().length() + 1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
                    holder.setText(R.id.tv_txt_comment_new, builder);

                }

                holder.setText(R.id.time_tv, DateUtil.timeParseFor(data.getCreate_time()));
                Glide.with(holder.itemView.getContext()).asBitmap().load(data.getUhead()).into((CircleImageView)holder.getView(R.id.user_iv));
            }

            // A recycled holder may still carry audio-row text, so the audio-only fields are
            // cleared for text rows.
            holder.setText(R.id.tv_teacher_name,"");
            holder.setText(R.id.tv_len,"");

        } else {

            holder.setGone(R.id.ll_comment,false);
            holder.setGone(R.id.ll_audio_root,true);
            holder.setText(R.id.tv_teacher_name,data.getUname() + "：");
            // media_len is multiplied by 1000 before formatting, so a value of 42 reaches
            // FormatDuration as 42000. tv_txt_comment is then cleared so that a recycled holder
            // shows no text-row content.
            holder.setText(R.id.tv_len, FormatDuration.format(data.getMedia_len() * 1000));
            holder.setText(R.id.tv_txt_comment,"");

        }

        // Only the row matching mPlayIndex while playing gets the stop icon. Every other row is
        // reset to play, including that same row when paused, because recycled holders keep their
        // old image.
        if (mPlayIndex == position && isPlayerPlaying) {
            holder.setImageResource(R.id.iv_play,R.mipmap.tc_stop);

        }else {
            holder.setImageResource(R.id.iv_play,R.mipmap.tc_play);

        }

        // Both child clicks are registered for both row types on every bind, so taps on ll_audio
        // and tv_txt_comment reach any child-click handling set on the adapter.
        holder.addOnClickListener(R.id.ll_audio);
        holder.addOnClickListener(R.id.tv_txt_comment);

    }

    private EcomentAdapterCb ecomentAdapterCb;
    public interface EcomentAdapterCb{
        void ecomentAdCb(int position);
    }
    public EcomentAdapterCb getEcomentAdapterCb() {
        return ecomentAdapterCb;
    }

    public void setEcomentAdapterCb(EcomentAdapterCb ecomentAdapterCb) {
        this.ecomentAdapterCb = ecomentAdapterCb;
    }



    /**
     * Stores both values and calls notifyDataSetChanged, so every row rebinds and the previous
     * playing row loses its stop icon.
     */
    public void setItemPlayingStatus(int position, boolean isPlaying) {
        mPlayIndex = position;
        isPlayerPlaying = isPlaying;
        notifyDataSetChanged();

    }

    public int getmPlayIndex() {
        return mPlayIndex;
    }

    /**
     * Changes the index without notifying, so the icons keep their old state until the next
     * rebind.
     */
    public void setmPlayIndex(int mPlayIndex) {
        this.mPlayIndex = mPlayIndex;
    }

}
