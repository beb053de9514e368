/*
 * Collects a mobile number, SMS code and password and sends them to the presenter, together with a
 * third-party id, type, nickname and gender taken from the launching intent. The static
 * startActivity writes those four extras and initViews reads them back. A text watcher on the user
 * name enables or greys out both action views. A successful code request starts a 60-second resend
 * countdown. The presenter's callbacks close the waiting dialog, and a successful binding posts a
 * MessageEvent and finishes the screen.
 */
package com.x.ucenter.ui.activity;

import android.content.Context;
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

import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.VerifyUtils;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.ucenter.presenter.BindingAccountsContract;
import com.x.ucenter.presenter.BindingAccountsPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.ClearEditText;
import com.x.uikit.widget.TopBar;

import org.greenrobot.eventbus.EventBus;

public class BindingAccountsActivity extends BaseBackActivity implements BindingAccountsContract.View {
  /**
   * Extra keys shared by startActivity, which writes them, and initViews, which reads them.
   * Renaming one side alone leaves the matching field null.
   */
  public static final String THIRDPARTY_ID = "thirdpartyId";
  public static final String THIRDPARTY_TYPE = "thirdpartyType";
  public static final String NICK_NAME = "nickname";
  public static final String GENDER = "gender";

  @BindView(R2.id.ac_binding_accounts_topbar) TopBar acBindingAccountsTopbar;
  @BindView(R2.id.ac_binding_accounts_user_name) ClearEditText acBindingAccountsUserName;
  @BindView(R2.id.ac_binding_accounts_user_code) EditText acBindingAccountsUserCode;
  @BindView(R2.id.ac_binding_accounts_send_code) TextView acBindingAccountsSendCode;
  @BindView(R2.id.ac_binding_accounts_user_pwd) EditText acBindingAccountsUserPwd;
  @BindView(R2.id.ac_binding_accounts_btn_sure) Button acBindingAccountsBtnSure;
  @BindView(R2.id.ac_binding_accounts_user_protocol) TextView acBindingAccountsUserProtocol;

  BindingAccountsPresenter presenter;
  /**
   * Set only after a code request succeeds. onDestroy cancels and clears it so that ticks do not
   * touch the views of a destroyed activity.
   */
  CountDownTimer countDownTimer;
  String  thirdpartyId;
  String  thirdpartyType;
  String  nickname;
  String  gender;

  @Override
  protected int getLayoutId() {
    return R.layout.ucenter_activity_binding_accounts;
  }

  @Override
  protected void initViews() {
    presenter = new BindingAccountsPresenter();
    // The presenter answers through the View callbacks below. It is detached again in onDestroy.
    presenter.attachView(this);
    acBindingAccountsTopbar.setTitle("帐号绑定");
    acBindingAccountsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    acBindingAccountsUserName.addTextChangedListener(new UserNameTextChangeListener());
    // Extras are read once here. A key missing from the intent gives null, which is passed
    // unchanged to bindingThirdparty.
    thirdpartyId = getIntent().getStringExtra(THIRDPARTY_ID);
    thirdpartyType = getIntent().getStringExtra(THIRDPARTY_TYPE);
    nickname = getIntent().getStringExtra(NICK_NAME);
    gender = getIntent().getStringExtra(GENDER);
  }

  @Override
  public void getCodeSuccess() {
    dismissWaitingDialog();
    Toast.makeText(this, "验证码已发送，请注意查收！", Toast.LENGTH_SHORT).show();
    // Each successful request starts a timer of 60000 ms that ticks every 1000 ms. The returned
    // timer is kept so onDestroy can cancel it.
    countDownTimer = new CountDownCode(60000, 1000).start();
  }

  @Override
  public void bindingThirdpartySuccess() {
    dismissWaitingDialog();
    // The event is posted on the default EventBus before finishing so that subscribers elsewhere
    // can react to the completed binding.
    EventBus.getDefault().post(new MessageEvent(1));
    Toast.makeText(this, "绑定成功！", Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void showFailsMsg(String msg) {
    dismissWaitingDialog();
    // Prepending an empty string turns a null message into the text "null" instead of passing null
    // to makeText.
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showErrorMsg(int errCode, String errMsg) {
    dismissWaitingDialog();
    Toast.makeText(this, "" + errMsg, Toast.LENGTH_SHORT).show();
  }

  @OnClick({ R2.id.ac_binding_accounts_send_code, R2.id.ac_binding_accounts_btn_sure,
      R2.id.ac_binding_accounts_user_protocol })
  public void onViewClicked(View view) {
    // One handler serves all three views listed in @OnClick and branches on the id of the clicked
    // view.
    int id = view.getId();
    if (id == R.id.ac_binding_accounts_send_code) {
      String userName = acBindingAccountsUserName.getText().toString().trim();
      if (VerifyUtils.isMobileNumber(userName)) {
        // The waiting dialog shown here is closed by whichever presenter callback answers:
        // getCodeSuccess, showFailsMsg or showErrorMsg.
        showWaitingDialog();
        presenter.getCode(userName, "2");
      } else if (!VerifyUtils.isMobileNumber(userName)) {
        Toast.makeText(BindingAccountsActivity.this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
      }
    } else if (id == R.id.ac_binding_accounts_btn_sure) {
      String username = acBindingAccountsUserName.getText().toString().trim();
      String code = acBindingAccountsUserCode.getText().toString().trim();
      String password = acBindingAccountsUserPwd.getText().toString().trim();
      // All three checks must pass before sending. Otherwise only the first failing check is
      // reported, in the order phone, password, code. For example, a bad phone and a bad code show
      // only the phone message.
      if (VerifyUtils.isMobileNumber(username)
          && VerifyUtils.isPassword(password)
          && VerifyUtils.isCode(code)) {

        showWaitingDialog();
        // Arguments go in the order user name, password, code, then the four values read from the
        // intent.
        presenter.bindingThirdparty(username, password, code, thirdpartyId, thirdpartyType, nickname, gender);

      } else if (!VerifyUtils.isMobileNumber(username)) {
        Toast.makeText(BindingAccountsActivity.this, "请输入正确格式手机号!", Toast.LENGTH_SHORT).show();
      } else if (!VerifyUtils.isPassword(password)) {
        Toast.makeText(BindingAccountsActivity.this, "密码必须是6位以上,并且由字母和数字组成！", Toast.LENGTH_SHORT).show();
      } else if (!VerifyUtils.isCode(code)) {
        Toast.makeText(BindingAccountsActivity.this, "请输入正确格式验证码!", Toast.LENGTH_SHORT).show();
      }
    } else if (id == R.id.ac_binding_accounts_user_protocol) {
      startActivity(new Intent(this, UserProtocolActivity.class));
    }
  }

  /**
   * Drives the send-code label while the user waits to resend. Each tick disables the view and
   * shows the remaining whole seconds, and onFinish restores the label and re-enables the view.
   */
  public class CountDownCode extends CountDownTimer {
    /**
     * @param millisInFuture 倒计时总时长
     * @param countDownInterval 时间间隔
     * */
    public CountDownCode(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override public void onTick(long millisUntilFinished) {
      acBindingAccountsSendCode.setEnabled(false);
      // Integer division truncates, so 45900 ms remaining shows 45s.
      acBindingAccountsSendCode.setText((millisUntilFinished / 1000) + "s后重发");
    }

    @Override public void onFinish() {
      acBindingAccountsSendCode.setText("发送验证码");
      acBindingAccountsSendCode.setEnabled(true);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 解除绑定
    if (null != countDownTimer) {
      // Cancelling stops the onTick and onFinish calls still pending, which would otherwise write
      // to views after destruction.
      countDownTimer.cancel();
      countDownTimer = null;
    }
    if (presenter != null) {
      // Pairs with attachView in initViews. The null check covers a destroy that happens before
      // initViews has created the presenter.
      presenter.detachView();
    }
  }

  /**
   * Keeps the look and clickability of both action views in step with whether the user name is a
   * valid mobile number. Empty text and an invalid number both lead to the same grey, unclickable
   * state.
   */
  private class UserNameTextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.length() > 0) {
        if (VerifyUtils.isMobileNumber(s.toString().trim())) {
          acBindingAccountsBtnSure.setBackgroundColor(getResources().getColor(R.color.ucenter_colorAccent));
          // This is separate from the setEnabled calls made by the countdown. While the countdown
          // runs, the send view stays disabled even for a valid number, until onFinish.
          acBindingAccountsBtnSure.setClickable(true);
          acBindingAccountsSendCode.setTextColor(getResources().getColor(R.color.ucenter_colorAccent));
          acBindingAccountsSendCode.setClickable(true);
        } else {
          acBindingAccountsBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
          acBindingAccountsBtnSure.setClickable(false);
          acBindingAccountsSendCode.setTextColor(Color.parseColor("#7e7e7e"));
          acBindingAccountsSendCode.setClickable(false);
        }
      } else {
        acBindingAccountsBtnSure.setBackgroundColor(Color.parseColor("#E4E4E4"));
        acBindingAccountsBtnSure.setClickable(false);
        acBindingAccountsSendCode.setTextColor(Color.parseColor("#7e7e7e"));
        acBindingAccountsSendCode.setClickable(false);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  }

  /**
   * Callers should open the screen through this method so the extras use the same keys that
   * initViews reads.
   */
  public static void startActivity(Context context, String thirdpartyId, String thirdpartyType, String nickname, String gender) {
    Intent intent = new Intent(context, BindingAccountsActivity.class);
    intent.putExtra(THIRDPARTY_ID, thirdpartyId);
    intent.putExtra(THIRDPARTY_TYPE, thirdpartyType);
    intent.putExtra(NICK_NAME, nickname);
    intent.putExtra(GENDER, gender);
    context.startActivity(intent);
  }
}
