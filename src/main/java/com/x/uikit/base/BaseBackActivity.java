/*
 * Adds swipe-to-go-back by forwarding onCreate, onPostCreate and onDestroy to SwipeBackHelper.
 * Each call runs after the matching BaseActivity step, so views are already bound when the helper
 * starts.
 */
package com.x.uikit.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jude.swipbackhelper.SwipeBackHelper;

/**
 * 说明：支持侧滑返回的 Activity 基类
 */
public abstract class BaseBackActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }
}
