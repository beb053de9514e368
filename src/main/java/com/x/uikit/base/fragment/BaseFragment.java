/*
 * Base fragment that inflates getLayoutId into the container without attaching it, binds
 * ButterKnife to the new view, calls initViews and returns the view. Bindings are released in
 * onDestroyView, so bound fields are valid only between view creation and destruction.
 */
package com.x.uikit.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 说明：Fragment 基类，加载布局、绑定控件后调用 initViews()
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a repeated onDestroyView does not unbind twice, which would throw.
            unbinder = null;
        }
    }
}
