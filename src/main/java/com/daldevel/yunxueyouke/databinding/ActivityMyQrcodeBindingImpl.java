/*
 * Keeps a QR-code layout in step with two observable variables, a QRCodeBean and a UserBean.
 * Setting either variable registers it as a local field, raises its bit in mDirtyFlags and
 * requests a rebind. Later property changes on those objects arrive through onFieldChange, which
 * raises a finer bit for each field. executeBindings then takes and clears the flags under the
 * lock. It refreshes only the views whose mask overlaps those flags: the head picture and QR image
 * through ImageUtil, and the nickname and formatted student number through TextViewBindingAdapter.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QRCodeBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyQrcodeBindingImpl extends ActivityMyQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card and the confirm text are located by id. Slots 1 to 4 hold the four views
        // that executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.cv_content, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; the constructor reads index 6 at most.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for qrcode and 1 for user, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[5]
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The four written views and the root get their tags reset after mapping, and then
        // setRootTag marks the root with this binding.
        this.ivHeadpic.setTag(null);
        this.ivVrcode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which every mask in executeBindings includes, so the first pass
        // fills all four views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the force-all bit; it lies outside the bits 0x1 to 0x20 that the setters
                // and field changes raise.
                mDirtyFlags = 0x40L;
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
        // Id 87 selects qrcode and id 212 selects user, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (87 == variableId) {
            setQrcode((QRCodeBean) variable);
        }
        else if (212 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrcode(@Nullable QRCodeBean Qrcode) {
        // Registering under local field 0 routes later property changes on this object to
        // onChangeQrcode.
        updateRegistration(0, Qrcode);
        this.mQrcode = Qrcode;
        synchronized(this) {
            // 0x1 only falls inside the QR mask 0x45, so a new qrcode reloads just the QR image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // 0x2 is in all three user masks, 0x4a, 0x62 and 0x52, so a new user refreshes the
            // head picture, student number and nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the qrcode and 1 is the user.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQrcode((QRCodeBean) object, fieldId);
            case 1 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrcode(QRCodeBean Qrcode, int fieldId) {
        // Field 0 means the whole object changed, so it raises the same bit as a new assignment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x45, so this field reloads only the QR image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    // Bit 0x8 appears only in 0x4a, so it touches the head picture alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Bit 0x10 appears only in 0x52, so it touches the nickname alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    // Bit 0x20 appears only in 0x62, so it touches the formatted student number
                    // alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change signalled during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one snapshot.
        QRCodeBean qrcode = mQrcode;
        UserBean user = mUser;
        String qrcodeUrl = null;
        String userHeadPic = null;
        String stringFormatTvIdMyNoSUserStudentNo = null;
        String userNickname = null;

        // each mask covers the variable's flag, its field flag and the invalidate-all flag
        if ((dirtyFlags & 0x45L) != 0) {
                // A null qrcode leaves qrcodeUrl null, and ImageUtil.load is still called with it.
                if (qrcode != null) {
                    qrcodeUrl = qrcode.getUrl();
                }
        }
        // 0x7a is the union of the three user masks. For example, a field-38 change gives flags
        // 0x10, which passes 0x7a and 0x52 but not 0x4a or 0x62, so only the nickname is read and
        // set.
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (user != null) {
                        userHeadPic = user.getHead_pic();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    String userStudentNo = null;
                    if (user != null) {
                        userStudentNo = user.getStudent_no();
                    }
                    // The student number is formatted into the my_no_s string from tvId's
                    // resources. With a null user, the argument passed is null.
                    stringFormatTvIdMyNoSUserStudentNo = String.format(tvId.getResources().getString(R.string.my_no_s), userStudentNo);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (user != null) {
                        userNickname = user.getNickname();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Each write sits behind the same mask as the read that produced its value, so a view
            // is written only in a pass that computed its value.
            ImageUtil.loadHeader(this.ivHeadpic, userHeadPic);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageUtil.load(this.ivVrcode, qrcodeUrl);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvId, stringFormatTvIdMyNoSUserStudentNo);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
