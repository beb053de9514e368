/*
 * Lets a logged-in user change their password. initViews attaches an UpdataPwdPresenter and sets
 * up the top bar. The confirm button reads the old, new and repeated passwords and trims them. It
 * calls presenter.updataPwd only when all three pass VerifyUtils.isPassword and the new pair
 * match. Results come back through updataPwdSuccess, which shows a toast and closes the screen, or
 * through showFailsMsg and showErrorMsg, which only show a toast.
 */
package com.x.ucenter.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.x.common.utils.VerifyUtils;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.ucenter.presenter.UpdataPwdContract;
import com.x.ucenter.presenter.UpdataPwdPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class UpdataPwdActivity extends BaseBackActivity implements UpdataPwdContract.View {
    @BindView(R2.id.ac_updata_pwd_topbar)
    TopBar acUpdataPwdTopbar;
    @BindView(R2.id.ac_updata_pwd_old_user_pwd)
    EditText acUpdataPwdOldUserPwd;
    @BindView(R2.id.ac_updata_pwd_user_pwd)
    EditText acUpdataPwdUserPwd;
    @BindView(R2.id.ac_updata_pwd_user_pwd_sure)
    EditText acUpdataPwdUserPwdSure;
    @BindView(R2.id.ac_forget_pwd_btn_sure)
    Button acForgetPwdBtnSure;
    UpdataPwdPresenter presenter;

    @Override
    protected void initViews() {
        // presenter 初始化
        presenter = new UpdataPwdPresenter();
        presenter.attachView(this);

        // 初始化topbar
        acUpdataPwdTopbar.setTitle("修改密码");
        acUpdataPwdTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_updata_pwd;
    }

    /**
     * Takes no View parameter because a single button is bound to it.
     */
    @OnClick(R2.id.ac_forget_pwd_btn_sure)
    public void onViewClicked() {
        // 获得旧密码、密码、确认密码
        String oldPwd = acUpdataPwdOldUserPwd.getText().toString().trim();
        String pwd = acUpdataPwdUserPwd.getText().toString().trim();
        // Trimming means surrounding spaces are neither checked nor sent, and the match is tested
        // on the trimmed values.
        String pwdSure = acUpdataPwdUserPwdSure.getText().toString().trim();

        // 判断是否正确
        if (VerifyUtils.isPassword(oldPwd) &&
                VerifyUtils.isPassword(pwd) &&
                VerifyUtils.isPassword(pwdSure) &&
                pwdSure.equals(pwd)) {
            // 正确提交修改
            presenter.updataPwd(oldPwd, pwd);
        } else {
            // 不正确给出提示
            if (!pwdSure.equals(pwd)) {
                // A mismatch is reported first; the format message appears only when the new pair
                // match, and it is also the message shown when just the old password fails
                // isPassword.
                Toast.makeText(this, "新密码和确认密码输入不一致！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "密码必须是6位以上,并且由密码和数字组成！！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showFailsMsg(String errorMsg) {
        // Concatenating with an empty string shows "null" for a null message instead of passing
        // null to makeText.
        Toast.makeText(this, ""+errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Pairs with attachView in initViews; presenter is null only if initViews never ran.
            presenter.detachView();
        }
    }

    @Override
    public void updataPwdSuccess() {
        Toast.makeText(this, "修改密码成功！", Toast.LENGTH_SHORT).show();
        finish();
    }
}
