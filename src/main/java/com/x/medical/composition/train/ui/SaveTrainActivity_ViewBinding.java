/*
 * Binds SaveTrainActivity's top bar, complaint field and save button by id, and forwards save
 * clicks to onViewClicked with rapid repeats dropped. unbind nulls those fields, removes the
 * listener and clears the target, so calling it twice throws.
 */
package com.x.medical.composition.train.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class SaveTrainActivity_ViewBinding implements Unbinder {
  private SaveTrainActivity target;

  /**
   * Kept so unbind can still reach the button after the activity's field is cleared.
   */
  private View saveView;

  @UiThread
  public SaveTrainActivity_ViewBinding(SaveTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveTrainActivity_ViewBinding(final SaveTrainActivity target, View source) {
    this.target = target;

    View view;
    target.acSaveTrainTopbar = Utils.findRequiredViewAsType(source, R.id.ac_save_train_topbar, "field 'acSaveTrainTopbar'", TopBar.class);
    target.acSaveTrainReason = Utils.findRequiredViewAsType(source, R.id.ac_save_train_reason, "field 'acSaveTrainReason'", EditText.class);
    // A missing save button id fails here, with a message naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.ac_save_train_save, "field 'acSaveTrainSave' and method 'onViewClicked'");
    target.acSaveTrainSave = Utils.castView(view, R.id.ac_save_train_save, "field 'acSaveTrainSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSaveTrainTopbar = null;
    target.acSaveTrainReason = null;
    target.acSaveTrainSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
