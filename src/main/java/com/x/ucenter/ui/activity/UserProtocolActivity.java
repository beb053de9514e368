/*
 * Shows the user agreement page. The layout holds the text, and initViews titles the top bar and
 * adds a back button that finishes the activity.
 */
package com.x.ucenter.ui.activity;

import android.view.View;

import com.x.ucenter.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 用户协议（正文在布局里）
 */
public class UserProtocolActivity extends BaseBackActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_user_protocol;
    }

    @Override
    protected void initViews() {
        // Runs after BaseActivity.onCreate has set the content view, so findViewById can find the
        // bar.
        TopBar topBar = findViewById(R.id.ucenter_ac_user_protocol_topbar);
        topBar.setTitle("用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
