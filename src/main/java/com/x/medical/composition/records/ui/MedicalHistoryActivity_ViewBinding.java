/*
 * Connects the four view fields of MedicalHistoryActivity to views in an inflated hierarchy, and
 * disconnects them again. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any given root. unbind clears the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class MedicalHistoryActivity_ViewBinding implements Unbinder {
  private MedicalHistoryActivity target;

  @UiThread
  public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class makes the call
    // fail instead of leaving the field null.
    target.acMedicalHistoryTopbar = Utils.findRequiredViewAsType(source, R.id.ac_medical_history_topbar, "field 'acMedicalHistoryTopbar'", TopBar.class);
    target.acMedicalHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.ac_medical_history_empty, "field 'acMedicalHistoryEmpty'", EmptyLayout.class);
    target.acMedicalHistoryRv = Utils.findRequiredViewAsType(source, R.id.ac_medical_history_rv, "field 'acMedicalHistoryRv'", RecyclerView.class);
    target.acMedicalHistoryPtr = Utils.findRequiredViewAsType(source, R.id.ac_medical_history_ptr, "field 'acMedicalHistoryPtr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind reach the exception
    // above.
    this.target = null;

    target.acMedicalHistoryTopbar = null;
    target.acMedicalHistoryEmpty = null;
    target.acMedicalHistoryRv = null;
    target.acMedicalHistoryPtr = null;
  }
}
