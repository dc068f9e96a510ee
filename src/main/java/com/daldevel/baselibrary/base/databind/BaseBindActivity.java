package com.daldevel.baselibrary.base.databind;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.daldevel.baselibrary.base.BaseActivity;
import com.daldevel.baselibrary.base.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen whose layout is a data-binding layout. The presenter is the class given as first type
 * argument unless createPresenter() is overridden.
 */
public abstract class BaseBindActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseActivity {

    protected B binder;
    private P mPresenter;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binder = DataBindingUtil.setContentView(this, getLayoutId());
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        onContentCreated();
        initialize();
    }

    /**
     * Runs after the content and the presenter exist, before initialize().
     */
    void onContentCreated() {
    }

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    public P createPresenter() {
        return (P) newPresenter(getClass());
    }

    /**
     * Instantiates the first type argument, found walking up from cls, that is a presenter class.
     */
    static BasePresenter newPresenter(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (BasePresenter) ((Class<?>) arg).newInstance();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return null;
    }
}
