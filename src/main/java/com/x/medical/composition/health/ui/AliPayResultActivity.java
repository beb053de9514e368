/*
 * Shows a fixed layout with no data and no listeners; the layout is set directly in onCreate with
 * setContentView, getLayoutId returns 0, and initViews does nothing.
 */
package com.x.medical.composition.health.ui;

import android.os.Bundle;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;

public class AliPayResultActivity extends BaseBackActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_result);
    }
}
