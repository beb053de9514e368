/*
 * Assigns FeedbackActivity's four view fields from a source view and hooks the confirm button to
 * onViewClicked. The button is kept so unbind can detach its listener again.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131492877;

  @UiThread public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.acFeedbackTopbar = Utils.findRequiredViewAsType(source, R.id.ac_feedback_topbar,
        "field 'acFeedbackTopbar'", TopBar.class);
    target.acFeedbackContent = Utils.findRequiredViewAsType(source, R.id.ac_feedback_content,
        "field 'acFeedbackContent'", EditText.class);
    target.acFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.ac_feedback_email,
        "field 'acFeedbackEmail'", EditText.class);
    // The button is first looked up untyped because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ac_feedback_sure,
        "field 'acFeedbackSure' and method 'onViewClicked'");
    target.acFeedbackSure = Utils.castView(view, R.id.ac_feedback_sure, "field 'acFeedbackSure'",
        Button.class);
    view2131492877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view passed here is dropped.
        target.onViewClicked();
      }
    });
  }

  @CallSuper @Override public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acFeedbackTopbar = null;
    target.acFeedbackContent = null;
    target.acFeedbackEmail = null;
    target.acFeedbackSure = null;

    // Removing the listener releases the captured target, which the anonymous listener would
    // otherwise keep alive.
    view2131492877.setOnClickListener(null);
    view2131492877 = null;
  }
}
