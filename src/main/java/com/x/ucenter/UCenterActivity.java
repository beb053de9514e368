/*
 * Screen that shows the activity_ucenter layout and sets up no views of its own.
 */
package com.x.ucenter;

import com.x.uikit.base.BaseActivity;

public class UCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ucenter;
    }

    @Override
    protected void initViews() {

    }
}
