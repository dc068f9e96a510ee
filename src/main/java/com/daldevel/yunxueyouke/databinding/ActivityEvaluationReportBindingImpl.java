/*
 * Fills in the evaluation report binding: it shows the report's title in one text view and a
 * formatted result string built from the report's level in another. setReport stores the bean,
 * sets dirty bit 0 and requests a rebind; executeBindings then reads the title and level and sets
 * both views together. Changes made inside the bean after it is set are not observed, so only a
 * new setReport call refreshes the text. The RecyclerView and the other two text views are found
 * by id only and are left for callers to fill.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityEvaluationReportBindingImpl extends ActivityEvaluationReportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 5, after the root and the two bound text views in slots 0
        // to 2.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    public ActivityEvaluationReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean no bean is registered for change callbacks; compare setReport,
        // which does not call updateRegistration.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough for the next pass, because the single mask 0x3 covers it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 158 is accepted, and it must be an EvaluationReportBean; other ids
        // return false.
        if (158 == variableId) {
            setReport((com.daldevel.yunxueyouke.bean.EvaluationReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.daldevel.yunxueyouke.bean.EvaluationReportBean Report) {
        // The bean is stored directly, without listening to it, so later edits to its fields do
        // not trigger a rebind.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String report3S = null;
        java.lang.String reportTitle = null;
        java.lang.String reportLevel = null;
        com.daldevel.yunxueyouke.bean.EvaluationReportBean report = mReport;

        // 0x3 is either a new report (0x1) or invalidateAll (0x2); both views are always
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report, the title and level stay null, yet the result format still
                // runs with a null level argument.
                if (report != null) {
                    // read report.level
                    reportLevel = report.getLevel();
                    // read report.title
                    reportTitle = report.getTitle();
                }


                // read @string/evaluation_result_s
                report3S = mboundView2.getResources().getString(R.string.evaluation_result_s);
                // read String.format(@string/evaluation_result_s, report.level)
                report3S = java.lang.String.format(report3S, reportLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are applied in the same pass so the title and the result string stay
            // consistent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, report3S);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
