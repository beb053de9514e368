/*
 * Runs the phone-number registration screen. initViews creates a RegisterPresenter and attaches
 * this activity to it. Clicks on the send-code, submit and protocol views are checked with
 * VerifyUtils on trimmed input before presenter.getCode or presenter.register is called. The
 * presenter answers through the RegisterContract.View callbacks: they close the waiting dialog and
 * show a toast, and they either start a sixty-second resend countdown or finish the screen. A text
 * watcher on the phone field makes the submit button and send-code text clickable or greys them
 * out as the number turns valid or invalid, and onDestroy cancels any countdown and detaches the
 * presenter.
 */
package com.x.ucenter.ui.activity;

import android.content.Intent;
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
import com.x.ucenter.presenter.RegisterContract;
import com.x.ucenter.presenter.RegisterPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/register")
public class RegisterActivity extends BaseBackActivity implements RegisterContract.View {

    @BindView(R2.id.ac_register_topbar)
    TopBar acRegisterTopbar;
    @BindView(R2.id.ac_register_user_name)
    EditText acRegisterUserName;
    @BindView(R2.id.ac_register_user_code)
    EditText acRegisterUserCode;
    @BindView(R2.id.ac_register_send_code)
    TextView acRegisterSendCode;
    @BindView(R2.id.ac_register_user_pwd)
    EditText acRegisterUserPwd;
    @BindView(R2.id.ac_register_user_pwd_sure)
    EditText acRegisterUserPwdSure;
    @BindView(R2.id.ac_register_btn_sure)
    Button acRegisterBtnSure;
    @BindView(R2.id.ac_register_user_protocol)
    TextView acRegisterUserProtocol;
    /**
     * Holds the countdown started by getCodeSuccess so onDestroy can cancel it; it stays null
     * until a code has been sent, and onDestroy sets it back to null.
     */
    CountDownTimer countDownTimer;
    /**
     * Assigned only in initViews and detached in onDestroy, so the two calls must stay paired.
     */
    RegisterPresenter presenter;

    @Override
    protected void initViews() {

        // 新建Presenter.
        presenter = new RegisterPresenter();
        // Attaching before any click is handled lets the presenter's callbacks reach the methods
        // of this activity.
        presenter.attachView(this);

        // 初始化TopBar的视图
        acRegisterTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acRegisterTopbar.setTitle(getString(R.string.ucenter_register));

        // 注册文本改变回调
        acRegisterUserName.addTextChangedListener(new UserNameTextChangeListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ucenter_activity_register;
    }

    @OnClick({R2.id.ac_register_send_code, R2.id.ac_register_btn_sure, R2.id.ac_register_user_protocol})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ac_register_send_code) {
            // 获取手机号码
            String mobile = acRegisterUserName.getText().toString().trim();
            // Nothing is requested unless the trimmed number passes VerifyUtils; otherwise only
            // the format toast appears.
            if (VerifyUtils.isMobileNumber(mobile)) {

                // 获取验证码
                showWaitingDialog();
                // The waiting dialog shown just before this request is closed by getCodeSuccess,
                // showErrorMsg or showFailsMsg.
                presenter.getCode(mobile,"0");
            } else if (!VerifyUtils.isMobileNumber(mobile)) {
                Toast.makeText(this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.ac_register_btn_sure) {
            // 获得手机号，验证码，密码，确认密码
            String mobile = acRegisterUserName.getText().toString().trim();
            String code = acRegisterUserCode.getText().toString().trim();
            String pwd = acRegisterUserPwd.getText().toString().trim();
            String pwdSure = acRegisterUserPwdSure.getText().toString().trim();

            // 判断是不是全部正确
            if (VerifyUtils.isMobileNumber(mobile) &&
                    VerifyUtils.isPassword(pwd) &&
                    VerifyUtils.isPassword(pwdSure) &&
                    VerifyUtils.isCode(code) &&
                    pwd.equals(pwdSure)) {
                // 全部正确，提交注册
                showWaitingDialog();
                // Reached only when the phone, both passwords and the code pass their checks and
                // the two passwords are equal, compared after trimming.
                presenter.register(mobile,pwd,code);
            } else {
                // 判断是不是部分正确
                if (!VerifyUtils.isMobileNumber(mobile)) {
                    // Only the first failing check is reported, in the order phone, password
                    // format, code format, mismatch; an invalid phone together with a bad password
                    // shows just the phone message.
                    Toast.makeText(this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
                } else if (!(VerifyUtils.isPassword(pwd) && VerifyUtils.isPassword(pwdSure))) {
                    Toast.makeText(this, "密码必须是6位以上,并且由字母和数字组成！", Toast.LENGTH_SHORT).show();
                } else if (!VerifyUtils.isCode(code)) {
                    Toast.makeText(this, "请输入正确格式验证码!", Toast.LENGTH_SHORT).show();
                } else if (!pwd.equals(pwdSure)){
                    Toast.makeText(this, "密码不一致!!", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (id == R.id.ac_register_user_protocol) {
            // 协议内容
            startActivity(new Intent(this, UserProtocolActivity.class));

        }
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        dismissWaitingDialog();
        // Concatenating with an empty string turns a null msg into the text "null" rather than
        // handing null to makeText.
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerSuccess() {
        Toast.makeText(this, "注册成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getCodeSuccess() {
        dismissWaitingDialog();
        Toast.makeText(this, "验证码已发送，请注意查收！", Toast.LENGTH_SHORT).show();
        // 开始倒计时
        countDownTimer = new CountDownCode(60000L, 1000L).start();
    }

    @Override
    public void showFailsMsg(String errorMsg) {
        dismissWaitingDialog();
        Toast.makeText(this, ""+errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 文本改变监听器
     */
    private class UserNameTextChangeListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field and an invalid number lead to the same greyed, non-clickable state;
            // only a valid trimmed number gives both controls the accent colour and makes them
            // clickable.
            if (s.length() > 0) {
                // 输入后改变颜色
                if (VerifyUtils.isMobileNumber(s.toString().trim())) {
                    acRegisterBtnSure.setBackgroundColor(getResources().getColor(R.color.ucenter_colorAccent));
                    acRegisterBtnSure.setClickable(true);
                    acRegisterSendCode.setTextColor(getResources().getColor(R.color.ucenter_colorAccent));
                    acRegisterSendCode.setClickable(true);
                } else {
                    acRegisterBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
                    acRegisterBtnSure.setClickable(false);
                    acRegisterSendCode.setTextColor(Color.parseColor("#7e7e7e"));
                    acRegisterSendCode.setClickable(false);
                }
            } else {
                acRegisterBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
                acRegisterBtnSure.setClickable(false);
                acRegisterSendCode.setTextColor(Color.parseColor("#7e7e7e"));
                acRegisterSendCode.setClickable(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Drives the send-code label: each tick disables it and shows the remaining seconds, and
     * onFinish restores the label text and enables it again; getCodeSuccess runs it for 60000 ms
     * with 1000 ms ticks.
     */
    public class CountDownCode extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public CountDownCode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程
            acRegisterSendCode.setEnabled(false);
            // Integer division truncates, so 42700 ms remaining shows as "42s后重发".
            acRegisterSendCode.setText(millisUntilFinished / 1000 + "s后重发");
        }

        @Override
        public void onFinish() { //计时完毕时触发
            acRegisterSendCode.setText("发送验证码");
            acRegisterSendCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity; the null
        // check covers a screen where no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (presenter != null) {
            // Pairs with attachView in initViews; presenter is null only if initViews never ran.
            presenter.detachView();
        }
    }
}
