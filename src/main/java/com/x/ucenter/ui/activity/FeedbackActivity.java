/*
 * Collects feedback text and a contact string and hands them to the presenter, which answers
 * through feedbackSuccess or one of the two error callbacks. The "Type" extra, read once in
 * initViews, decides which of the presenter's two content parameters receives the text. Every path
 * that shows the waiting dialog ends in a callback that dismisses it.
 */
package com.x.ucenter.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.ucenter.presenter.FeedbackContract;
import com.x.ucenter.presenter.FeedbackPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/feedback") public class FeedbackActivity
    extends BaseBackActivity implements FeedbackContract.View {
  @BindView(R2.id.ac_feedback_topbar) TopBar acFeedbackTopbar;
  @BindView(R2.id.ac_feedback_content) EditText acFeedbackContent;
  @BindView(R2.id.ac_feedback_email) EditText acFeedbackEmail;
  @BindView(R2.id.ac_feedback_sure) Button acFeedbackSure;
  FeedbackPresenter presenter;
  /**
   * Null when the launching intent has no "Type" extra. Only null versus non-null matters in
   * onViewClicked.
   */
  String type;

  @Override
  protected void initViews() {
    presenter = new FeedbackPresenter();
    presenter.attachView(this);
    type = getIntent().getStringExtra("Type");
    acFeedbackTopbar.setTitle("意见反馈");
    acFeedbackTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.ucenter_activity_feedback;
  }

  @Override public void showFailsMsg(String msg) {
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    dismissWaitingDialog();
  }

  @Override public void showErrorMsg(int errCode, String errMsg) {
    Toast.makeText(this, "" + errMsg, Toast.LENGTH_SHORT).show();
    dismissWaitingDialog();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // Pairs with attachView in initViews. The null check covers a destroy that happens before
      // the presenter exists.
      presenter.detachView();
    }
  }

  @Override public void feedbackSuccess() {
    dismissWaitingDialog();
    Toast.makeText(this, "已收到您的反馈，谢谢！", Toast.LENGTH_SHORT).show();
    finish();
  }

  @OnClick(R2.id.ac_feedback_sure) public void onViewClicked() {
    // Input is not trimmed, so content or email made only of spaces passes the emptiness check.
    String content = acFeedbackContent.getText().toString();
    String email = acFeedbackEmail.getText().toString();
    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(email)) {
      showWaitingDialog();
      // Without a type, the text goes in the second argument and the third is null. With a type,
      // the second is null and the text moves to the third, so type "x" gives feedback(email,
      // null, content).
      if (type == null) {
        presenter.feedback(email, content, null);
      } else {
        presenter.feedback(email, null, content);
      }
    } else {
      // When both fields are empty, only the content message is shown.
      if (TextUtils.isEmpty(content)) {
        Toast.makeText(FeedbackActivity.this, "请填写反馈内容!", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(FeedbackActivity.this, "请输入联系方式!", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
