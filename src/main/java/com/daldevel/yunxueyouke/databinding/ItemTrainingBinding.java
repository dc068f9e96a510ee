/*
 * Abstract binding type for layout R.layout.item_training, holding one nullable TrainBean
 * variable. Its inflate and bind factories go through DataBindingUtil, and the overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.TrainBean;

public abstract class ItemTrainingBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected TrainBean mTrain;

    protected ItemTrainingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * An implementation must store the bean and request a rebind.
     */
    public abstract void setTrain(@Nullable TrainBean train);
    @Nullable
    public com.daldevel.yunxueyouke.bean.TrainBean getTrain() {
        return mTrain;
    }

    @NonNull
    public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTrainingBinding>inflate(inflater, R.layout.item_training, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters.
        return android.databinding.DataBindingUtil.<ItemTrainingBinding>inflate(inflater, R.layout.item_training, null, false, bindingComponent);
    }
    public static ItemTrainingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrainingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_training matches this layout's binding.
        return (ItemTrainingBinding) bind(bindingComponent, view, R.layout.item_training);
    }
}
