/*
 * Connects a medication record ItemHolder to the five text views of its row. The constructor looks
 * each view up by id and stores it in the holder, and unbind releases all five.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class MedicationRecordAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MedicationRecordAdapter.ItemHolder target;

  @UiThread
  public MedicationRecordAdapter$ItemHolder_ViewBinding(MedicationRecordAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView. The
    // quoted field text names the field in that error.
    target.itemMedicationRecordName = Utils.findRequiredViewAsType(source, R.id.item_medication_record_name, "field 'itemMedicationRecordName'", TextView.class);
    target.itemMedicationRecordInstructions = Utils.findRequiredViewAsType(source, R.id.item_medication_record_instructions, "field 'itemMedicationRecordInstructions'", TextView.class);
    target.itemMedicationRecordUnits = Utils.findRequiredViewAsType(source, R.id.item_medication_record_units, "field 'itemMedicationRecordUnits'", TextView.class);
    target.itemMedicationRecordFrequency = Utils.findRequiredViewAsType(source, R.id.item_medication_record_frequency, "field 'itemMedicationRecordFrequency'", TextView.class);
    target.itemMedicationRecordDay = Utils.findRequiredViewAsType(source, R.id.item_medication_record_day, "field 'itemMedicationRecordDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationRecordAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    // Target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMedicationRecordName = null;
    target.itemMedicationRecordInstructions = null;
    target.itemMedicationRecordUnits = null;
    target.itemMedicationRecordFrequency = null;
    target.itemMedicationRecordDay = null;
  }
}
