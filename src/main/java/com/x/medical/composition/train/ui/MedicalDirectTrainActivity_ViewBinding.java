/*
 * Connects MedicalDirectTrainActivity's annotated fields to views found by id under the given
 * root, using the window's decor view when only the activity is passed. The time row and the next
 * button get click listeners that drop rapid repeat clicks and forward to onViewClicked, which
 * tells them apart by id. unbind reverses all of this: it nulls every field, removes both
 * listeners and forgets the target, so a second call throws.
 */
package com.x.medical.composition.train.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class MedicalDirectTrainActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here marks the bindings as cleared.
   */
  private MedicalDirectTrainActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been set to null.
   */
  private View dataView;

  private View nextView;

  @UiThread
  public MedicalDirectTrainActivity_ViewBinding(MedicalDirectTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalDirectTrainActivity_ViewBinding(final MedicalDirectTrainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here with a message
    // naming the field.
    target.acMedicalDirectTrainTopbar = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_topbar, "field 'acMedicalDirectTrainTopbar'", TopBar.class);
    target.acMedicalDirectTrainExpert = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_expert, "field 'acMedicalDirectTrainExpert'", EditText.class);
    target.acMedicalDirectTrainDataValue = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_data_value, "field 'acMedicalDirectTrainDataValue'", TextView.class);
    // The time row is found once as a plain View, cast for the field, and kept in dataView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ac_medical_direct_train_data, "field 'acMedicalDirectTrainData' and method 'onViewClicked'");
    target.acMedicalDirectTrainData = Utils.castView(view, R.id.ac_medical_direct_train_data, "field 'acMedicalDirectTrainData'", RelativeLayout.class);
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_medical_direct_train_next, "field 'acMedicalDirectTrainNext' and method 'onViewClicked'");
    target.acMedicalDirectTrainNext = Utils.castView(view, R.id.ac_medical_direct_train_next, "field 'acMedicalDirectTrainNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acMedicalDirectTrainAddressSp = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_address_sp, "field 'acMedicalDirectTrainAddressSp'", Spinner.class);
    target.acMedicalDirectTrainHospSp = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_hosp_sp, "field 'acMedicalDirectTrainHospSp'", Spinner.class);
    target.acMedicalDirectTrainDepmSp = Utils.findRequiredViewAsType(source, R.id.ac_medical_direct_train_depm_sp, "field 'acMedicalDirectTrainDepmSp'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDirectTrainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acMedicalDirectTrainTopbar = null;
    target.acMedicalDirectTrainExpert = null;
    target.acMedicalDirectTrainDataValue = null;
    target.acMedicalDirectTrainData = null;
    target.acMedicalDirectTrainNext = null;
    target.acMedicalDirectTrainAddressSp = null;
    target.acMedicalDirectTrainHospSp = null;
    target.acMedicalDirectTrainDepmSp = null;

    // Listeners are removed through the kept references because the activity fields were already
    // nulled above.
    dataView.setOnClickListener(null);
    dataView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
