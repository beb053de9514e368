/*
 * Base activity that sets the layout, binds ButterKnife views and then calls initViews, so
 * subclasses already see bound fields there. It also owns one lazily created waiting dialog that
 * is reused across show and dismiss calls. On destroy it closes that dialog before unbinding.
 */
package com.x.uikit.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 说明：Activity 基类，设置布局、绑定控件后调用 initViews()
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog waitingDialog;

    /**
     * @return 布局id，返回0时由子类自行设置布局
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id skips setContentView and leaves the layout to the subclass.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    /**
     * 显示等待对话框
     */
    public void showWaitingDialog() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("请稍候...");
            waitingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing when the dialog is already visible or the activity is finishing, since
        // showing a dialog on a finishing activity can fail with a window error.
        if (!waitingDialog.isShowing() && !isFinishing()) {
            waitingDialog.show();
        }
    }

    /**
     * 取消等待对话框，未显示时不做处理
     */
    public void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog's window does not outlive the activity.
        dismissWaitingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
