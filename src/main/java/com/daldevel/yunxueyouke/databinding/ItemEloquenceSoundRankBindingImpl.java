/*
 * Binds one SoundBean to a sound-ranking list row: the avatar, user name, audio length, like
 * count, stance tag and teacher-reply marker. The constructor maps the inflated view tree into a
 * 13-slot array, passes the named views to the parent class and keeps three private views, then
 * marks everything dirty. setSound and the bean's property-change callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, reads only the
 * bean properties whose masks match, and writes text, images and visibility to the matching views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemEloquenceSoundRankBindingImpl extends ItemEloquenceSoundRankBinding  {

    /**
     * Null because the row pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they get array slots 7 to 12; slots
        // 0 to 6 hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
        sViewsWithIds.put(R.id.ll_audio, 9);
        sViewsWithIds.put(R.id.gif_trumpet, 10);
        sViewsWithIds.put(R.id.ll_like, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView userNameView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mediaLenView;

    public ItemEloquenceSoundRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 13 entries, one for each slot from
        // 0 to 12, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEloquenceSoundRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the sound bean is watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        // Clears the view tag that mapBindings used to find this view.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.userNameView.setTag(null);
        this.mediaLenView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mediaLenView.setTag(null);
        this.tvLikenum.setTag(null);
        this.tvTagStand.setTag(null);
        this.tvTeacherReply.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even if setSound is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above the seven field bits (0x1 to 0x40), and every mask in
                // executeBindings includes it, so a full invalidation refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (166 == variableId) {
            setSound((com.daldevel.yunxueyouke.bean.SoundBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSound(@Nullable com.daldevel.yunxueyouke.bean.SoundBean Sound) {
        // Moves observable slot 0 to the new bean, so later property changes on it come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Sound);
        this.mSound = Sound;
        synchronized(this) {
            // 0x1 is in every property mask, so replacing the bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSound((com.daldevel.yunxueyouke.bean.SoundBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to its own dirty bit, and each bit appears in one view's mask: 0
     * (whole bean) gives 0x1, 28 gives 0x2 (name, 0x83), 150 gives 0x4 (avatar, 0x85), 120 gives
     * 0x8 (user type, 0x89), 70 gives 0x10 (media length, 0x91), 135 gives 0x20 (likes, 0xa1) and
     * 2 gives 0x40 (teacher reply, 0xc1). Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeSound(com.daldevel.yunxueyouke.bean.SoundBean Sound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sound2Love = null;
        com.daldevel.yunxueyouke.bean.SoundBean sound = mSound;
        int soundMediaLen = 0;
        int soundLove = 0;
        java.lang.String androidXmlPluralsMediaLenDSoundMediaLen = null;
        boolean soundLove0 = false;
        java.lang.String tvTagStandAndroidStringArgueNegativeTvTagStandAndroidStringArguePositive = null;
        java.lang.String soundUserName = null;
        int tvTagStandAndroidViewGONETvTagStandAndroidViewVISIBLE = 0;
        int soundUserType = 0;
        boolean soundUserTypeIsZero = false;
        boolean soundUserTypeIsOne = false;
        java.lang.String soundUserImg = null;
        java.lang.String soundTeacherReply = null;
        boolean soundTeacherReplyIsEmpty = false;
        int tvTeacherReplyAndroidViewGONETvTeacherReplyAndroidViewVISIBLE = 0;
        java.lang.String tvLikenumLove = null;

        // 0xff covers all seven field bits plus the invalidate bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                // A null sound leaves the defaults: null strings, and 0 for numbers. The like
                // count then shows the like text, the stance tag is hidden and the teacher reply
                // is hidden.
                if (sound != null) {
                    // read sound.userName
                    soundUserName = sound.getUser_name();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (sound != null) {
                        // read sound.love
                        soundLove = sound.getLove();
                    }


                    // read sound.love == 0
                    soundLove0 = soundLove == 0;
                // Records which branch love == 0 took: 0x200 for zero, 0x100 otherwise. Only 0x100
                // is read later, to decide whether the count is turned into a string.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(soundLove0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (sound != null) {
                        // read sound.media_len
                        soundMediaLen = sound.getMedia_len();
                    }


                    // Puts the integer length into the media_len_d format string; a media_len of
                    // 30 is formatted into that pattern.
                    androidXmlPluralsMediaLenDSoundMediaLen = String.format(mediaLenView.getResources().getString(R.string.media_len_d), soundMediaLen);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                        if (sound != null) {
                            // read sound.user_type
                            soundUserType = sound.getUser_type();
                        }


                        // read sound.user_type == 0
                        soundUserTypeIsZero = soundUserType == 0;
                    if((dirtyFlags & 0x89L) != 0) {
                        if(soundUserTypeIsZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // 8 is View.GONE and 0 is View.VISIBLE, so a user_type of 0 hides the
                        // stance tag.
                        if(soundUserTypeIsZero) {
                                tvTagStandAndroidViewGONETvTagStandAndroidViewVISIBLE = 8;
                        }
                        else {
                                tvTagStandAndroidViewGONETvTagStandAndroidViewVISIBLE = 0;
                        }


                        // read sound.user_type == 1
                        soundUserTypeIsOne = soundUserType == 1;
                    if((dirtyFlags & 0x89L) != 0) {
                        if(soundUserTypeIsOne) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        if((dirtyFlags & 0x89L) != 0) {
                            // user_type 1 gets the argue_positive text, and any other value gets
                            // argue_negative; for 0 the tag is already hidden.
                            if(soundUserTypeIsOne) {
                                    // read @string/argue_positive
                                    tvTagStandAndroidStringArgueNegativeTvTagStandAndroidStringArguePositive = tvTagStand.getResources().getString(R.string.argue_positive);
                            }
                            else {
                                    // read @string/argue_negative
                                    tvTagStandAndroidStringArgueNegativeTvTagStandAndroidStringArguePositive = tvTagStand.getResources().getString(R.string.argue_negative);
                            }
                        }
                    }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (sound != null) {
                        // read sound.userImg
                        soundUserImg = sound.getUser_img();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (sound != null) {
                        // read sound.teacher_reply
                        soundTeacherReply = sound.getTeacher_reply();
                    }


                    // read android.text.TextUtils.isEmpty(sound.teacher_reply)
                    soundTeacherReplyIsEmpty = android.text.TextUtils.isEmpty(soundTeacherReply);
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // teacher-reply view (8 = GONE); any other text shows it (0).
                if((dirtyFlags & 0xc1L) != 0) {
                    if(soundTeacherReplyIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    if(soundTeacherReplyIsEmpty) {
                            tvTeacherReplyAndroidViewGONETvTeacherReplyAndroidViewVISIBLE = 8;
                    }
                    else {
                            tvTeacherReplyAndroidViewGONETvTeacherReplyAndroidViewVISIBLE = 0;
                    }
            }
        }

        // Runs only when love is nonzero; for example, love 12 gives "12".
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.valueOf(sound.love)
                sound2Love = String.valueOf(soundLove);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // love 0 shows the localized like text instead of "0".
                if(soundLove0) {
                        // read tv_likenum.getResources().getString(R.string.like)
                        tvLikenumLove = tvLikenum.getResources().getString(R.string.like);
                }
                else {
                        tvLikenumLove = sound2Love;
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Called with the avatar URL, which may be null when the sound is null.
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.ivIcon, soundUserImg);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, soundUserName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mediaLenView, androidXmlPluralsMediaLenDSoundMediaLen);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikenum, tvLikenumLove);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Text and visibility are written together, since both come from user_type (bit 0x8)
            // or the whole bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagStand, tvTagStandAndroidStringArgueNegativeTvTagStandAndroidStringArguePositive);
            this.tvTagStand.setVisibility(tvTagStandAndroidViewGONETvTagStandAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only visibility is bound here; the reply text is not set by this binding.
            this.tvTeacherReply.setVisibility(tvTeacherReplyAndroidViewGONETvTeacherReplyAndroidViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
