/*
 * Connects an ItemHolder to the text view in its row layout. The constructor fills the holder's
 * field, and unbind clears that field once.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class MedicalHistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MedicalHistoryAdapter.ItemHolder target;

  @UiThread
  public MedicalHistoryAdapter$ItemHolder_ViewBinding(MedicalHistoryAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // text names the field in that error.
    target.itemMedicalHistoryTv = Utils.findRequiredViewAsType(source, R.id.item_medical_history_tv, "field 'itemMedicalHistoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    MedicalHistoryAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMedicalHistoryTv = null;
  }
}
