/*
 * Binds one TeacherBean to a row with an image, a title and two formatted text views. setTeacher
 * observes the bean as local field 0, sets dirty bit 0x1 and asks for a rebind; each later
 * property change on the bean comes through onFieldChange and sets only the bit for that property.
 * executeBindings takes a snapshot of the flags under the lock and clears them. It then reads only
 * the properties whose own bit, the teacher bit or the full-refresh bit 0x20 is set, and writes
 * each into its view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemTeacherBindingImpl extends ItemTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mTypeView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mTagView;

    public ItemTeacherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array by binding index; the null
        // sIncludes and sViewsWithIds mean no included layouts and no id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeacherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observable slot that setTeacher and onFieldChange use
        // as local field 0. The view order here follows the binding indexes: image at 1, root
        // layout at 0, title at 2.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views no
        // longer carry them.
        this.ivImg.setTag(null);
        this.llRoot.setTag(null);
        this.mTypeView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mTypeView.setTag(null);
        this.mTagView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mTagView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every view mask (0x23, 0x29, 0x31, 0x25), so a full invalidate
                // refreshes all four views. Plain assignment is enough because this bit already
                // covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed; the all-ones starting value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of teacher
        if (196 == variableId) {
            setTeacher((com.daldevel.yunxueyouke.bean.TeacherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacher(@Nullable com.daldevel.yunxueyouke.bean.TeacherBean Teacher) {
        // Registers the new bean as observed local field 0 in place of any earlier one, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Teacher);
        this.mTeacher = Teacher;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new teacher refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot registered. A false result tells the base class
                // that no rebind is needed.
                return onChangeTeacher((com.daldevel.yunxueyouke.bean.TeacherBean) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 191 = img, 89 = title, 57 = type_name, 175 = tag
    private boolean onChangeTeacher(com.daldevel.yunxueyouke.bean.TeacherBean Teacher, int fieldId) {
        // Field id 0 means the whole bean changed, so it maps to the teacher bit. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags together under the lock means a change
            // that arrives during this pass sets fresh bits for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherTagText = null;
        java.lang.String teacherImg = null;
        java.lang.String teacherTitle = null;
        java.lang.String teacherType_name = null;
        com.daldevel.yunxueyouke.bean.TeacherBean teacher = mTeacher;
        java.lang.String teacherTag = null;

        // 0x3f is all six bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is teacher|img|full refresh. Example: a title-only change gives flags 0x4, and
            // 0x4 & 0x23 = 0, so the image is not read or reloaded.
            if ((dirtyFlags & 0x23L) != 0) {
                if (teacher != null) {
                    // read teacher.img
                    teacherImg = teacher.getImg();
                }
            }
            // 0x31 is teacher|tag|full refresh. The format call still runs when teacher is null,
            // and then it gets a null tag.
            if ((dirtyFlags & 0x31L) != 0) {
                if (teacher != null) {
                    // read teacher.tag
                    teacherTag = teacher.getTag();
                }
                // read String.format(mTagView.getResources().getString(R.string.tag_s),teacher.tag)
                teacherTagText = String.format(mTagView.getResources().getString(R.string.tag_s), teacherTag);
            }
            // 0x29 is teacher|type_name|full refresh. teacherType_name first holds the raw value
            // and is then overwritten with the formatted text.
            if ((dirtyFlags & 0x29L) != 0) {
                if (teacher != null) {
                    // read teacher.type_name
                    teacherType_name = teacher.getType_name();
                }
                // read String.format(mTypeView.getResources().getString(R.string.type_s),teacher.type_name)
                teacherType_name = String.format(mTypeView.getResources().getString(R.string.type_s), teacherType_name);
            }
            // 0x25 is teacher|title|full refresh.
            if ((dirtyFlags & 0x25L) != 0) {
                if (teacher != null) {
                    // read teacher.title
                    teacherTitle = teacher.getTitle();
                }
            }
        }
        // The view writes use the same masks as the reads, so each view is touched only when its
        // own source is dirty. With a null teacher, a null image path is passed to ImageUtil.load.
        if ((dirtyFlags & 0x23L) != 0) {
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.ivImg, teacherImg);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTypeView, teacherType_name);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTagView, teacherTagText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, teacherTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacher
        flag 1 (0x2L): teacher.img
        flag 2 (0x4L): teacher.title
        flag 3 (0x8L): teacher.type_name
        flag 4 (0x10L): teacher.tag
        flag 5 (0x20L): null
    flag mapping end*/
}
