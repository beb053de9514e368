/*
 * Shows the settings screen. initViews sets up the top bar and shows the logout item only when
 * LoginManager reports a login. onViewClicked branches on the id of the clicked view. The branches
 * clear cached application data, log out and close the screen, open password change (or route to
 * "/ucenter/login" when logged out), open the about page, or pass the package name to an installed
 * app market.
 */
package com.x.ucenter.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.x.common.manager.LoginManager;
import com.x.common.utils.CleanUtils;
import com.x.common.utils.PhoneUtil;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/setting")
public class SettingActivity extends BaseBackActivity {
    @BindView(R2.id.ac_setting_topbar)
    TopBar acSettingTopbar;
    @BindView(R2.id.ac_setting_updata_pwd)
    RelativeLayout acSettingUpdataPwd;
    @BindView(R2.id.ac_setting_clear)
    RelativeLayout acSettingClear;
    @BindView(R2.id.ac_setting_about)
    RelativeLayout acSettingAbout;
    @BindView(R2.id.ac_setting_login_out)
    TextView acSettingLoginOut;
    @BindView(R2.id.ac_setting_comment)
    RelativeLayout acSettingComment;

    @Override
    protected void initViews() {
        // 设置title
        acSettingTopbar.setTitle("设置");
        // 设置topbar back image button
        acSettingTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 是否登录是否显示登出按钮
        if (LoginManager.getInstance().isLogin()) {
            // Logged-out users get GONE, so the logout item takes no space and cannot be tapped.
            acSettingLoginOut.setVisibility(View.VISIBLE);
        } else {
            acSettingLoginOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_setting;
    }

    @OnClick({R2.id.ac_setting_clear, R2.id.ac_setting_login_out, R2.id.ac_setting_updata_pwd,
            R2.id.ac_setting_about, R2.id.ac_setting_comment})
    public void onViewClicked(View view) {
        // The ids are compared in an if-else chain against R.id values, while the annotation uses
        // R2 ids.
        int id = view.getId();
        if (id == R.id.ac_setting_clear) {
            // 清除缓存
            CleanUtils.cleanApplicationDatas(this);
            // The success toast is shown right after cleanApplicationDatas returns, with no check
            // of its outcome.
            Toast.makeText(this, "清除成功!", Toast.LENGTH_SHORT).show();


        } else if (id == R.id.ac_setting_login_out) {
            // 登出
            LoginManager.getInstance().loginOut();
            acSettingLoginOut.setVisibility(View.GONE);
            Toast.makeText(this, "登出成功!", Toast.LENGTH_SHORT).show();
            finish();


        } else if (id == R.id.ac_setting_updata_pwd) {
            // 修改密码
            if (LoginManager.getInstance().isLogin()) {
                // Password change needs a login; without one, ARouter opens the login route
                // instead and this screen stays underneath.
                startActivity(new Intent(this, UpdataPwdActivity.class));
            } else {
                // 跳转到登录页面
                ARouter.getInstance().build("/ucenter/login").navigation();
            }

        } else if (id == R.id.ac_setting_about) {
            // 关于我们
            startActivity(new Intent(this, AboutHtmlActivity.class));

        } else if (id == R.id.ac_setting_comment) {
            // The market check comes first so gotoMarket is called only when a market exists;
            // otherwise a toast says why nothing opened.
            if (PhoneUtil.isHaveMarket(this)) {
                PhoneUtil.gotoMarket(this, getPackageName());
            } else {
                Toast.makeText(this, "你手机中没有安装应用市场!", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
