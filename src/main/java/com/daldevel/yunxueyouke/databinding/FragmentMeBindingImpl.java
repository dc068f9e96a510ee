/*
 * Keeps the avatar, nickname, student-number text, balance text and three counter texts in step
 * with one UserBean. setUser (or setVariable) stores the bean, registers it for change callbacks
 * and marks it dirty, and onChangeUser turns each later property notification into one bit of
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock, then recomputes
 * and writes only the values whose masks hit a set bit. The constructor must let mapBindings fill
 * the view array before anything else, because the views handed to the base class come from it,
 * and it ends with invalidateAll so the first pass fills every view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots 8 to 18 in the
     * bindings array; slots 0 to 7 hold the root and the views with expressions, which mapBindings
     * finds through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_qrcode, 8);
        sViewsWithIds.put(R.id.tv_coutdown, 9);
        sViewsWithIds.put(R.id.ll_account, 10);
        sViewsWithIds.put(R.id.ll_course, 11);
        sViewsWithIds.put(R.id.ll_play_record, 12);
        sViewsWithIds.put(R.id.ll_order, 13);
        sViewsWithIds.put(R.id.ll_coupon, 14);
        sViewsWithIds.put(R.id.ll_service, 15);
        sViewsWithIds.put(R.id.ll_welfare, 16);
        sViewsWithIds.put(R.id.ll_feedback, 17);
        sViewsWithIds.put(R.id.ll_setting, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds the unlocked-course text; it is hidden when that count is not positive. mboundView4
     * above receives the balance text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Holds the expiring-coupon text, hidden when that count is not positive.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Holds the unread-message text, hidden when that count is not positive.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root once and fills a 19-slot array (indices 0 to 18), one slot per tagged
     * or id-listed view; the private constructor then picks views from fixed indices.
     */
    public FragmentMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the base class is the number of observed local fields: only the user, at
     * field index 0, as used by updateRegistration and onFieldChange. The casts follow the base
     * constructor's parameter order, not index order, so bindings[1] (avatar) comes first and
     * bindings[0] (refresh layout) comes twelfth.
     */
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags on the views with expressions removes the markers mapBindings used to
        // locate them.
        this.ivHeadpic.setTag(null);
        this.mRefreshLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvId.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit and every mask in executeBindings includes it,
                // so the next pass recomputes and writes every bound view. Assigning, rather than
                // OR-ing, also drops the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 212 is recognised. It is routed through setUser so that registration
        // and dirty marking happen; any other id returns false and stores nothing.
        if (212 == variableId) {
            setUser((com.daldevel.yunxueyouke.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.daldevel.yunxueyouke.bean.UserBean User) {
        // Registers the bean as observed local field 0, which is why onFieldChange sends case 0 to
        // onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new bean, or null, refreshes all views. A null user
            // yields counts of 0 (texts GONE) and a null student number, so tvId and the balance
            // text both fall back to empty_str.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Only slot 0 exists, so any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.daldevel.yunxueyouke.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.daldevel.yunxueyouke.bean.UserBean User, int fieldId) {
        // fieldId 0 marks the whole bean dirty (0x1). Each other recognised id sets one bit from
        // 0x2 to 0x80, named in the flag mapping, and an unknown id returns false. Example:
        // fieldId 170 sets 0x40, which only mask 0x141 picks up, so only mboundView6 is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives during this
            // pass sets bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userExpCouponNumMboundView6AndroidStringDueDMboundView6ResourcesGetStringR2131558511UserGetExpCouponNum = null;
        int userExpCouponNum = 0;
        // mUser is read once, so the whole pass works from one bean reference.
        com.daldevel.yunxueyouke.bean.UserBean user = mUser;
        java.lang.String userHeadPic = null;
        int userKfMsgNum = 0;
        int userExpCouponNumMboundView6UserExpCouponNum0ViewVISIBLEViewGONE = 0;
        java.lang.String userBalance = null;
        java.lang.String userUserStudentNo = null;
        java.lang.String userNickname = null;
        java.lang.String userKfMsgNumMboundView7AndroidStringUnreadDMboundView7ResourcesGetStringR2131558505UserGetKfMsgNum = null;
        int userUnLockCourseNum = 0;
        java.lang.String userUserUnLockCourseNumMboundView5AndroidStringUnlockDMboundView5ResourcesGetStringR2131558503UserGetUnLockCourseNum = null;
        int userKfMsgNum0ViewVISIBLEViewGONE = 0;
        int userUnLockCourseNum0ViewVISIBLEViewGONE = 0;
        boolean userUserStudentUserStudentNoIsEmpty = false;
        boolean userExpCouponNumMboundView6UserExpCouponNum0 = false;
        boolean userKfMsgNumMboundView7UserKfMsgNum0 = false;
        boolean userUnLockCourseNumMboundView5UserUnLockCourseNum0 = false;
        java.lang.String userUserStudentUserStudentNoIsEmptyTvIdResourcesGetStringR2131558456 = null;
        java.lang.String userBalanceMboundView4ResourcesGetStringR2131558493UserGetBalance = null;

        // 0x1ff covers every source bit from 0x1 to 0x100. If none is set, every derived value
        // keeps its default and no view is written below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is invalidate-all plus exp_coupon_num plus user. Example: 3 coupons gives
            // String.format(due_d, 3) and VISIBLE; 0 coupons or a null user gives GONE.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read user != null ? user.getExp_coupon_num() : 0
                    userExpCouponNum = ((user) != null) ? user.getExp_coupon_num() : 0;
                    // read String.format(@string/due_d, user != null ? user.getExp_coupon_num() : 0)
                    userExpCouponNumMboundView6AndroidStringDueDMboundView6ResourcesGetStringR2131558511UserGetExpCouponNum = java.lang.String.format(mboundView6.getResources().getString(R.string.due_d), userExpCouponNum);
                    // read (user != null ? user.getExp_coupon_num() : 0) > 0
                    userExpCouponNumMboundView6UserExpCouponNum0 = (userExpCouponNum) > (0);
                if((dirtyFlags & 0x141L) != 0) {
                    if(userExpCouponNumMboundView6UserExpCouponNum0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (user != null ? user.getExp_coupon_num() : 0) > 0 ? View.VISIBLE : View.GONE
                    userExpCouponNumMboundView6UserExpCouponNum0ViewVISIBLEViewGONE = ((userExpCouponNumMboundView6UserExpCouponNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x103 reloads the avatar when the user or head_pic changes.
            if ((dirtyFlags & 0x103L) != 0) {


                    // read user != null ? user.getHead_pic() : null
                    userHeadPic = ((user) != null) ? user.getHead_pic() : null;
            }
            // 0x119 includes the balance bit as well as student_no, because the balance text also
            // depends on whether the student number is empty. TextUtils.isEmpty treats null and a
            // zero-length string alike, so a null user counts as empty.
            if ((dirtyFlags & 0x119L) != 0) {


                    // read user != null ? user.getStudent_no() : null
                    userUserStudentNo = ((user) != null) ? user.getStudent_no() : null;
                    // read TextUtils.isEmpty(user != null ? user.getStudent_no() : null)
                    userUserStudentUserStudentNoIsEmpty = android.text.TextUtils.isEmpty(userUserStudentNo);
                if((dirtyFlags & 0x109L) != 0) {
                    if(userUserStudentUserStudentNoIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Of the two bits set here, only the non-empty bit 0x20000 is tested later. It
                // gates reading the balance, so getBalance is not called when the student number
                // is empty.
                if((dirtyFlags & 0x119L) != 0) {
                    if(userUserStudentUserStudentNoIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x181 covers unread messages. Example: 5 unread gives String.format(unread_d, 5) and
            // VISIBLE; 0 gives GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read user != null ? user.getKf_msg_num() : 0
                    userKfMsgNum = ((user) != null) ? user.getKf_msg_num() : 0;
                    // read String.format(@string/unread_d, user != null ? user.getKf_msg_num() : 0)
                    userKfMsgNumMboundView7AndroidStringUnreadDMboundView7ResourcesGetStringR2131558505UserGetKfMsgNum = java.lang.String.format(mboundView7.getResources().getString(R.string.unread_d), userKfMsgNum);
                    // read (user != null ? user.getKf_msg_num() : 0) > 0
                    userKfMsgNumMboundView7UserKfMsgNum0 = (userKfMsgNum) > (0);
                if((dirtyFlags & 0x181L) != 0) {
                    if(userKfMsgNumMboundView7UserKfMsgNum0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (user != null ? user.getKf_msg_num() : 0) > 0 ? View.VISIBLE : View.GONE
                    userKfMsgNum0ViewVISIBLEViewGONE = ((userKfMsgNumMboundView7UserKfMsgNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x105 refreshes the nickname when the user or nickname changes.
            if ((dirtyFlags & 0x105L) != 0) {


                    // read user != null ? user.getNickname() : null
                    userNickname = ((user) != null) ? user.getNickname() : null;
            }
            // 0x121 covers unlocked courses. Example: 2 gives String.format(unlock_d, 2) and
            // VISIBLE; 0 gives GONE.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read user != null ? user.getUn_lock_course_num() : 0
                    userUnLockCourseNum = ((user) != null) ? user.getUn_lock_course_num() : 0;
                    // read String.format(@string/unlock_d, user != null ? user.getUn_lock_course_num() : 0)
                    userUserUnLockCourseNumMboundView5AndroidStringUnlockDMboundView5ResourcesGetStringR2131558503UserGetUnLockCourseNum = java.lang.String.format(mboundView5.getResources().getString(R.string.unlock_d), userUnLockCourseNum);
                    // read (user != null ? user.getUn_lock_course_num() : 0) > 0
                    userUnLockCourseNumMboundView5UserUnLockCourseNum0 = (userUnLockCourseNum) > (0);
                if((dirtyFlags & 0x121L) != 0) {
                    if(userUnLockCourseNumMboundView5UserUnLockCourseNum0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (user != null ? user.getUn_lock_course_num() : 0) > 0 ? View.VISIBLE : View.GONE
                    userUnLockCourseNum0ViewVISIBLEViewGONE = ((userUnLockCourseNumMboundView5UserUnLockCourseNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // On the empty-student-number path this block is skipped and userBalance stays null, but
        // that path never formats it.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read user != null ? user.getBalance() : null
                userBalance = ((user) != null) ? user.getBalance() : null;
        }
        // 0x109 refreshes tvId when the user or student_no changes. Example: student_no "S1" gives
        // String.format(my_no_s, "S1"); null or zero-length gives the empty_str resource.
        if ((dirtyFlags & 0x109L) != 0) {

                // read TextUtils.isEmpty(user != null ? user.getStudent_no() : null) ? @string/empty_str : String.format(@string/my_no_s, user != null ? user.getStudent_no() : null)
                userUserStudentUserStudentNoIsEmptyTvIdResourcesGetStringR2131558456 = ((userUserStudentUserStudentNoIsEmpty) ? (tvId.getResources().getString(R.string.empty_str)) : (java.lang.String.format(tvId.getResources().getString(R.string.my_no_s), userUserStudentNo)));
        }
        // Example: with a student number present and balance "12.50", the text is
        // String.format(rmb_s, "12.50"). With an empty student number it is empty_str, whatever
        // the balance.
        if ((dirtyFlags & 0x119L) != 0) {

                // read TextUtils.isEmpty(user != null ? user.getStudent_no() : null) ? @string/empty_str : String.format(@string/rmb_s, user != null ? user.getBalance() : null)
                userBalanceMboundView4ResourcesGetStringR2131558493UserGetBalance = ((userUserStudentUserStudentNoIsEmpty) ? (mboundView4.getResources().getString(R.string.empty_str)) : (java.lang.String.format(mboundView4.getResources().getString(R.string.rmb_s), userBalance)));
        }

        // Each write below uses the same mask as the step that computed its value. A looser mask
        // would push that value's default (null or 0) into the view on passes that never computed
        // it.
        if ((dirtyFlags & 0x103L) != 0) {

            com.daldevel.yunxueyouke.uitl.ImageUtil.loadHeader(this.ivHeadpic, userHeadPic);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBalanceMboundView4ResourcesGetStringR2131558493UserGetBalance);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userUserUnLockCourseNumMboundView5AndroidStringUnlockDMboundView5ResourcesGetStringR2131558503UserGetUnLockCourseNum);
            // GONE rather than INVISIBLE lets the text give up its layout space while the count is
            // 0.
            this.mboundView5.setVisibility(userUnLockCourseNum0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userExpCouponNumMboundView6AndroidStringDueDMboundView6ResourcesGetStringR2131558511UserGetExpCouponNum);
            this.mboundView6.setVisibility(userExpCouponNumMboundView6UserExpCouponNum0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userKfMsgNumMboundView7AndroidStringUnreadDMboundView7ResourcesGetStringR2131558505UserGetKfMsgNum);
            this.mboundView7.setVisibility(userKfMsgNum0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userUserStudentUserStudentNoIsEmptyTvIdResourcesGetStringR2131558456);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: user.head_pic
        0x4L: user.nickname
        0x8L: user.student_no
        0x10L: user.balance
        0x20L: user.un_lock_course_num
        0x40L: user.exp_coupon_num
        0x80L: user.kf_msg_num
        0x100L: invalidate all
        0x200L / 0x400L: student_no not empty / empty (tvId)
        0x800L / 0x1000L: exp_coupon_num > 0 false / true
        0x2000L / 0x4000L: kf_msg_num > 0 false / true
        0x8000L / 0x10000L: un_lock_course_num > 0 false / true
        0x20000L / 0x40000L: student_no not empty / empty (balance text)
    */
}
