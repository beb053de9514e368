/*
 * Lets a user reset a forgotten password. Typing in the phone field greys out or re-enables the
 * two action views, the send-code view asks ForgetPwdPresenter for a verification code, and the
 * confirm button submits the number, new password and code. Every input is checked with
 * VerifyUtils before any presenter call, and a waiting dialog opens before each call;
 * getCodeSuccess and showFailsMsg close it. A successful code request starts a 60 second
 * CountDownCode that locks the send-code view. onDestroy cancels that timer and detaches the
 * presenter, because both touch this activity's views.
 */
package com.x.ucenter.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.x.common.utils.VerifyUtils;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.ucenter.presenter.ForgetPwdContract;
import com.x.ucenter.presenter.ForgetPwdPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * This is the same path LoginActivity builds for its forget-password link, so ARouter opens this
 * screen from there.
 */
@Route(path = "/ucenter/forgetpwd")
public class ForgetPwdActivity extends BaseBackActivity implements ForgetPwdContract.View {

    @BindView(R2.id.ac_forget_pwd_topbar)
    TopBar acForgetPwdTopbar;
    @BindView(R2.id.ac_forget_pwd_user_name)
    EditText acForgetPwdUserName;
    @BindView(R2.id.ac_forget_pwd_user_code)
    EditText acForgetPwdUserCode;
    @BindView(R2.id.ac_forget_pwd_send_code)
    TextView acForgetPwdSendCode;
    @BindView(R2.id.ac_forget_pwd_user_pwd)
    EditText acForgetPwdUserPwd;
    @BindView(R2.id.ac_forget_pwd_user_pwd_sure)
    EditText acForgetPwdUserPwdSure;
    @BindView(R2.id.ac_forget_pwd_btn_sure)
    Button acForgetPwdBtnSure;
    /**
     * Set only by getCodeSuccess and kept so onDestroy can cancel a running countdown.
     */
    CountDownTimer countDownTimer;
    /**
     * Created and attached in initViews and detached in onDestroy; both click branches call it.
     */
    ForgetPwdPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new ForgetPwdPresenter();
        // Attaching lets the presenter answer through getCodeSuccess, updataPwdSuccess and
        // showFailsMsg.
        presenter.attachView(this);
        acForgetPwdTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acForgetPwdTopbar.setTitle("忘记密码");
        // Only the phone field is watched; the code and password fields are checked only when
        // confirm is clicked.
        acForgetPwdUserName.addTextChangedListener(new UserNameTextChangeListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_forget_pwd;
    }

    @OnClick({R2.id.ac_forget_pwd_send_code, R2.id.ac_forget_pwd_btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the phone number is needed here; an invalid number gets a toast and no request, so
        // no waiting dialog is opened.
        if (id == R.id.ac_forget_pwd_send_code) {//发送验证码
            String mobileNumber = acForgetPwdUserName.getText().toString().trim();
            if (VerifyUtils.isMobileNumber(mobileNumber)) {
                showWaitingDialog();
                presenter.getCode(mobileNumber, "1");
            } else if (!VerifyUtils.isMobileNumber(mobileNumber)) {
                Toast.makeText(this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ac_forget_pwd_btn_sure) {//确定
            String mobileNumber = acForgetPwdUserName.getText().toString().trim();
            String code = acForgetPwdUserCode.getText().toString().trim();
            String password = acForgetPwdUserPwd.getText().toString().trim();
            String pwdSure = acForgetPwdUserPwdSure.getText().toString().trim();
            // All five checks must pass to submit. Otherwise the else-if chain reports only the
            // first failing rule, in the order number, passwords, code, match. For example, a
            // valid number with matching valid passwords and a malformed code shows only the code
            // toast.
            if (VerifyUtils.isMobileNumber(mobileNumber) && VerifyUtils.isPassword(password)
                    && VerifyUtils.isPassword(pwdSure) && VerifyUtils.isCode(code) && password.equals(pwdSure)) {
                showWaitingDialog();
                presenter.forgetPwd(mobileNumber, password, code);
            } else if (!VerifyUtils.isMobileNumber(mobileNumber)) {
                Toast.makeText(this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
            } else if (!VerifyUtils.isPassword(password) || !VerifyUtils.isPassword(pwdSure)) {
                Toast.makeText(this, "密码必须是6位以上,并且由密码和数字组成!", Toast.LENGTH_SHORT).show();
            } else if (!VerifyUtils.isCode(code)) {
                Toast.makeText(this, "请输入正确格式验证码!", Toast.LENGTH_SHORT).show();
            } else if (!password.equals(pwdSure)) {  //两次密码不同
                Toast.makeText(this, "密码不一致!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getCodeSuccess() {
        dismissWaitingDialog();
        Toast.makeText(this, "验证码已发送，请注意查收！", Toast.LENGTH_SHORT).show();
        // 60000 ms in total with 1000 ms ticks locks the send-code view for about a minute.
        countDownTimer = new CountDownCode(60000L, 1000L).start();
    }

    @Override
    public void updataPwdSuccess() {
        Toast.makeText(this, "修改密码成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailsMsg(String msg) {
        dismissWaitingDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {

    }

    /**
     * Drives the send-code view during the resend wait: each tick shows the whole seconds left,
     * and onFinish restores the label and re-enables the view.
     */
    public class CountDownCode extends CountDownTimer {
        /*
        millisInFuture    倒计时的总时长，单位为毫秒
        countDownInterval   计时间隔，单位为毫秒
        如：CountDownTimer（60000，1000）代表总时长为60s，计时间隔1s
           CountDownTimer（30000，1000）代表总时长为30s，计时间隔1s
         */
        public CountDownCode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling matters because the phone watcher may set the view clickable again during
            // the countdown, and a disabled view still ignores clicks.
            acForgetPwdSendCode.setEnabled(false);
            // Integer division truncates, so 59,400 ms left shows 59.
            acForgetPwdSendCode.setText((millisUntilFinished / 1000) + "s后重发");
        }

        @Override
        public void onFinish() {
            acForgetPwdSendCode.setText("发送验证码");
            acForgetPwdSendCode.setEnabled(true);
        }
    }

    private class UserNameTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text and text that fails isMobileNumber both end in the same grey, unclickable
            // state; only a valid number switches both views to the accent color.
            if (s.length() > 0) {
                if (VerifyUtils.isMobileNumber(s.toString().trim())) {
                    acForgetPwdBtnSure.setBackgroundColor(getResources().getColor(com.x.ucenter.R.color.ucenter_colorAccent));
                    acForgetPwdBtnSure.setClickable(true);
                    acForgetPwdSendCode.setTextColor(getResources().getColor(com.x.ucenter.R.color.ucenter_colorAccent));
                    acForgetPwdSendCode.setClickable(true);
                } else {
                    acForgetPwdBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
                    acForgetPwdBtnSure.setClickable(false);
                    acForgetPwdSendCode.setTextColor(Color.parseColor("#7e7e7e"));
                    acForgetPwdSendCode.setClickable(false);
                }
            } else {
                acForgetPwdBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
                acForgetPwdBtnSure.setClickable(false);
                acForgetPwdSendCode.setTextColor(Color.parseColor("#7e7e7e"));
                acForgetPwdSendCode.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
