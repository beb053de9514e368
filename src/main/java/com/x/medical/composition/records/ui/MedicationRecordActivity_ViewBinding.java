/*
 * Assigns MedicationRecordActivity's top bar, list and empty layout fields from views found by id,
 * and clears them in unbind. When no root view is given, the activity window's decor view is
 * searched. Lookups are required, so a missing or mistyped view fails at bind time.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class MedicationRecordActivity_ViewBinding implements Unbinder {
  private MedicationRecordActivity target;

  @UiThread
  public MedicationRecordActivity_ViewBinding(MedicationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationRecordActivity_ViewBinding(MedicationRecordActivity target, View source) {
    this.target = target;

    target.acMedicationRecordTopbar = Utils.findRequiredViewAsType(source, R.id.ac_medication_record_topbar, "field 'acMedicationRecordTopbar'", TopBar.class);
    target.acMedicationRecordRv = Utils.findRequiredViewAsType(source, R.id.ac_medication_record_rv, "field 'acMedicationRecordRv'", RecyclerView.class);
    // The field and the id both keep the spelling acMedicationRecordt, so a rename has to change
    // the activity, this line and the layout together.
    target.acMedicationRecordtEmpty = Utils.findRequiredViewAsType(source, R.id.ac_medication_recordt_empty, "field 'acMedicationRecordtEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationRecordActivity target = this.target;
    // The target is cleared first, so unbind works once and any later call throws instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acMedicationRecordTopbar = null;
    target.acMedicationRecordRv = null;
    target.acMedicationRecordtEmpty = null;
  }
}
