/*
 * Gives typed access to the views of the layout_question_short layout and holds the QuestionBean
 * variable bound to it. The inflate overloads create the view tree through DataBindingUtil. The
 * bind overloads wrap a view that is already inflated. Both cast the generic result to this type.
 * Overloads without a DataBindingComponent forward DataBindingUtil's default component, so each
 * path ends in one call that carries this layout's id. The view fields are set once in the
 * constructor, while mQuestion changes only through the setQuestion that a subclass supplies.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;

/**
 * Abstract so that a subclass supplies setQuestion and the rebind logic ViewDataBinding expects,
 * while callers keep working with this type.
 */
public abstract class LayoutQuestionShortBinding extends ViewDataBinding {
    /**
     * All five view references come from the inflated tree and are final, so they point at the
     * same views for the binding's whole lifetime.
     */
    @NonNull
    public final AppCompatEditText etAnswer;
    @NonNull
    public final AppCompatTextView tvAnalysis;
    @NonNull
    public final AppCompatTextView tvAnalysisTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleType;
    @Bindable
    protected QuestionBean mQuestion;

    /**
     * _localFieldCount lets ViewDataBinding size its tracking of observed fields; the subclass
     * passes 1 here for the question.
     */
    protected LayoutQuestionShortBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etAnswer, AppCompatTextView tvAnalysis, AppCompatTextView tvAnalysisTitle
            , AppCompatTextView tvTitle, AppCompatTextView tvTitleType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.tvAnalysis = tvAnalysis;
        this.tvAnalysisTitle = tvAnalysisTitle;
        this.tvTitle = tvTitle;
        this.tvTitleType = tvTitleType;
    }

    /**
     * In the shown subclass this only stores the reference, and null is accepted.
     */
    public abstract void setQuestion(@Nullable QuestionBean question);

    @Nullable
    public QuestionBean getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static LayoutQuestionShortBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so both variants share
        // one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutQuestionShortBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root (attaching it when attachToRoot is true)
        // and builds the matching binding; the cast narrows its generic result.
        return (LayoutQuestionShortBinding) DataBindingUtil.<LayoutQuestionShortBinding>inflate(inflater, R.layout.layout_question_short, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutQuestionShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutQuestionShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the returned root view has no parent, so the
        // caller must add it to a container.
        return (LayoutQuestionShortBinding) DataBindingUtil.<LayoutQuestionShortBinding>inflate(inflater, R.layout.layout_question_short, null, false, bindingComponent);
    }

    public static LayoutQuestionShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutQuestionShortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout's id; the view is expected to be
        // the root of an inflated layout_question_short.
        return (LayoutQuestionShortBinding)bind(bindingComponent, view, R.layout.layout_question_short);
    }
}
