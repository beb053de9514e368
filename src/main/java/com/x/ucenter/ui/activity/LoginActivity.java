/*
 * Signs a user in with a phone number and password or through QQ or WeChat, and routes to the
 * register and forget-password screens. A phone login is checked with VerifyUtils and sent to
 * LoginPresenter. A social login first gets the user's profile from UMShareAPI in authListener,
 * then asks the presenter to look up the account. The presenter answers through one of these
 * callbacks: loginSuccess or getUserInfoByThirdpartySuccess, which post a MessageEvent and close
 * the screen; toBindingThirdparty, which opens BindingAccountsActivity with the profile; or the
 * two message callbacks.
 */
package com.x.ucenter.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.VerifyUtils;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.ucenter.presenter.LoginContract;
import com.x.ucenter.presenter.LoginPresenter;
import com.x.uikit.base.BaseBackActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ucenter/login")
public class LoginActivity extends BaseBackActivity implements LoginContract.View {

    @BindView(R2.id.ac_login_back)
    ImageView acLoginBack;
    @BindView(R2.id.ac_login_register)
    Button acLoginRegister;
    @BindView(R2.id.ac_login_user_name)
    EditText acLoginUserName;
    @BindView(R2.id.ac_login_user_pw)
    EditText acLoginUserPw;
    @BindView(R2.id.ac_login_forget_pwd)
    TextView acLoginForgetPwd;
    @BindView(R2.id.ac_login_bt_login)
    Button acLoginBtLogin;
    @BindView(R2.id.ac_login_qq)
    ImageView acLoginQq;
    @BindView(R2.id.ac_login_wechat)
    ImageView acLoginWechat;

    /**
     * Attached in initViews and detached in onDestroy; both the phone login and authListener call
     * it.
     */
    LoginPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new LoginPresenter();
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_login;
    }

    @OnClick({R2.id.ac_login_back, R2.id.ac_login_register, R2.id.ac_login_forget_pwd, R2.id.ac_login_bt_login, R2.id.ac_login_qq, R2.id.ac_login_wechat})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ac_login_back) {
            finish();
        } else if (id == R.id.ac_login_register) {
            ARouter.getInstance().build("/ucenter/register").navigation();
        } else if (id == R.id.ac_login_forget_pwd) {
            ARouter.getInstance().build("/ucenter/forgetpwd").navigation();
        } else if (id == R.id.ac_login_bt_login) {
            String mobileNumber = acLoginUserName.getText().toString().trim();
            String password = acLoginUserPw.getText().toString().trim();
            // Both checks must pass to log in. Otherwise only the first failing one gets a toast,
            // with the number checked before the password.
            if (VerifyUtils.isMobileNumber(mobileNumber) && VerifyUtils.isPassword(password)) {
                showWaitingDialog();
                presenter.login(mobileNumber, password);
            } else if (!VerifyUtils.isMobileNumber(mobileNumber)) {
                Toast.makeText(this, "请输入正确格式手机号！", Toast.LENGTH_SHORT).show();
            } else if (!VerifyUtils.isPassword(password)) {
                Toast.makeText(this, "密码必须是6位以上,并且由字母和数字组成！", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ac_login_qq) {  //QQ登录
            // The result does not return here. It arrives in authListener after onActivityResult
            // forwards it to UMShareAPI.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        } else if (id == R.id.ac_login_wechat) {  //微信登录
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    @Override
    public void showFailsMsg(String msg) {
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void loginSuccess() {
        dismissWaitingDialog();
        // MessageEvent(1) goes to the default EventBus so any subscriber can react to the sign-in
        // before this screen closes.
        EventBus.getDefault().post(new MessageEvent(1));
        Toast.makeText(this, "登录成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void toBindingThirdparty(String thirdpartyId, String thirdpartyType, String nickname, String gender) {
        dismissWaitingDialog();
        // This screen is not finished here, so it stays beneath the binding screen.
        BindingAccountsActivity.startActivity(this, thirdpartyId, thirdpartyType, nickname, gender);
    }

    @Override
    public void getUserInfoByThirdpartySuccess() {
        dismissWaitingDialog();
        EventBus.getDefault().post(new MessageEvent(1));
        Toast.makeText(this, "登录成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Created as a field initializer, so it exists before any click can use it; only onComplete
     * does any work.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("onComplete: ", String.valueOf(platform));

            // QQ and WeChat put the account id under different keys, uid and openid, and the QQ
            // gender value is passed on unchanged.
            if (platform == SHARE_MEDIA.QQ) {  //QQ登录
                String openId = data.get("uid");
                String nickName = data.get("name");
                String sex = data.get("gender");
                presenter.getUserInfoByThirdparty(openId, "QQ", nickName, sex);
            } else if (platform == SHARE_MEDIA.WEIXIN) {  //微信登录
                showWaitingDialog();
                String openId = data.get("openid");
                String nickName = data.get("name");
                String gender = data.get("gender");  //性别 0男 1女
                String sex = "";
                // WeChat's 0 and 1 are mapped to the two gender labels; any other value, or a
                // missing one, leaves sex empty, so null becomes "".
                if ("0".equals(gender)) {
                    sex = "男";
                } else if ("1".equals(gender)) {
                    sex = "女";
                }
                presenter.getUserInfoByThirdparty(openId, "WECHART", nickName, sex);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the QQ or WeChat app's result so UMShareAPI can finish the request started in
        // onViewClicked and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
