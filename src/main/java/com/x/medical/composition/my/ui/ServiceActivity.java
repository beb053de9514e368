/*
 * Customer service screen with a titled top bar whose back button finishes it. acServiceTopbar is
 * injected by ButterKnife and used in initViews without a null check, so binding must have
 * happened first.
 */
package com.x.medical.composition.my.ui;

import android.view.View;

import butterknife.BindView;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 客服
 */
public class ServiceActivity extends BaseBackActivity {
    @BindView(R.id.ac_service_topbar)
    TopBar acServiceTopbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initViews() {
        acServiceTopbar.setTitle("客服");
        acServiceTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
