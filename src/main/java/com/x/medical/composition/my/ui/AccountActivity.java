/*
 * Shows the account screen from R.layout.activity_account, with a titled top bar whose back button
 * finishes the activity.
 */
package com.x.medical.composition.my.ui;

import android.view.View;

import butterknife.BindView;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class AccountActivity extends BaseBackActivity {

    @BindView(R.id.ac_account_topbar)
    TopBar acAccountTopbar;

    @Override
    protected void initViews() {
        acAccountTopbar.setTitle("套餐账户");
        // addLeftBackImageButton returns the button it adds, so the click listener is attached to
        // that button directly.
        acAccountTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }
}
