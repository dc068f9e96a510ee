/*
 * Binds a PlayHistoryBean to a play-history row: the course image through
 * ImageUtil.loadAsRoundedCorner, the node title into tvTitle, and a minute-formatted video time
 * into an unnamed text view. Three objects are observed, each as its own local field: the history,
 * plus the node and course it returns. A change inside the node or course therefore still triggers
 * a rebind. Setters and change callbacks only set bits and request a rebind. executeBindings
 * clears the flags, re-reads and re-registers the nested objects, and writes only the views whose
 * bits are set.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;

public class ItemPlayHistoryBindingImpl extends ItemPlayHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_progress is never written here but is exposed as tvProgress, so it is looked up by id
        // into slot 4.
        sViewsWithIds.put(R.id.tv_progress, 4);
    }
    /**
     * The root and the minutes view have no field in the parent class, so this class keeps its own
     * references to them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemPlayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlayHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the node, 1 for the course and 2 for the history, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and each of the write masks 0x4d, 0x56 and 0x64
                // contains it.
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
        // Only id 182 is accepted, the id setHistory broadcasts. Any other id returns false.
        if (182 == variableId) {
            setHistory((com.daldevel.yunxueyouke.bean.PlayHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.daldevel.yunxueyouke.bean.PlayHistoryBean History) {
        // The history is local field 2. The node and course are registered later, in
        // executeBindings, because they can only be read from a history.
        updateRegistration(2, History);
        this.mHistory = History;
        synchronized(this) {
            // 0x4 is in all three masks, so a new history refreshes the image, the minutes and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed object's callbacks to its own handler, keyed by the local field id
        // it was registered under.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryNode((com.daldevel.yunxueyouke.bean.CatalogueBean.Node) object, fieldId);
            case 1 :
                return onChangeHistoryCourse((com.daldevel.yunxueyouke.bean.CourseBean) object, fieldId);
            case 2 :
                return onChangeHistory((com.daldevel.yunxueyouke.bean.PlayHistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryNode(com.daldevel.yunxueyouke.bean.CatalogueBean.Node HistoryNode, int fieldId) {
        // fieldId 0 marks the node itself and 89 marks its title. Both bits (0x1 and 0x8) lie only
        // in mask 0x4d, so only tvTitle updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryCourse(com.daldevel.yunxueyouke.bean.CourseBean HistoryCourse, int fieldId) {
        // fieldId 0 marks the course and 191 marks its img. Both bits (0x2 and 0x10) lie only in
        // mask 0x56, so only the image reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistory(com.daldevel.yunxueyouke.bean.PlayHistoryBean History, int fieldId) {
        // fieldId 19 sets the node bit and 142 the course bit, because a new node or course must
        // be re-read and re-registered. 162 marks video_time (0x20), which lies only in mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String historyNodeTitle = null;
        java.lang.String historyVideoTime = null;
        java.lang.String historyCourseImg = null;
        com.daldevel.yunxueyouke.bean.PlayHistoryBean history = mHistory;
        com.daldevel.yunxueyouke.bean.CourseBean historyCourse = null;
        com.daldevel.yunxueyouke.bean.CatalogueBean.Node historyNode = null;
        java.lang.String stringFormatMboundView3AndroidStringMinuteSHistoryVideoTime = null;

        // 0x7f is the union of all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Node path: with a null history, historyNode stays null, so the title becomes null
            // and null is registered as local field 0.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (history != null) {
                        // read history.node
                        historyNode = history.getNode();
                    }
                    // Re-registering on every pass keeps the observed node in step with whatever
                    // getNode now returns.
                    updateRegistration(0, historyNode);

                    if ((dirtyFlags & 0x4dL) != 0) {
                        // read history.node != null ? history.node.title : null
                        historyNodeTitle = (historyNode != null) ? historyNode.getTitle() : null;
                    }
            }
            // Course path: a missing history or course leaves the image url null, and that null is
            // passed to loadAsRoundedCorner.
            if ((dirtyFlags & 0x56L) != 0) {

                    if (history != null) {
                        // read history.course
                        historyCourse = history.getCourse();
                    }
                    updateRegistration(1, historyCourse);

                    if ((dirtyFlags & 0x56L) != 0) {
                        // read history.course != null ? history.course.img : null
                        historyCourseImg = (historyCourse != null) ? historyCourse.getImg() : null;
                    }
            }
            // Minutes path: minute_s is formatted with video_time. A null history passes null as
            // the argument.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (history != null) {
                        // read history.video_time
                        historyVideoTime = history.getVideo_time();
                    }


                    // read @string/minute_s
                    stringFormatMboundView3AndroidStringMinuteSHistoryVideoTime = java.lang.String.format(mboundView3.getResources().getString(R.string.minute_s), historyVideoTime);
            }
        }
        // Writes follow the bits. For example, a video_time change sets 0x20, which matches only
        // 0x64, so only the minutes view is rewritten.
        if ((dirtyFlags & 0x56L) != 0) {

            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.ivImg, historyCourseImg);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringMinuteSHistoryVideoTime);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, historyNodeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history.node
        flag 1 (0x2L): history.course
        flag 2 (0x4L): history
        flag 3 (0x8L): history.node.title
        flag 4 (0x10L): history.course.img
        flag 5 (0x20L): history.video_time
        flag 6 (0x40L): null
    flag mapping end*/
}
