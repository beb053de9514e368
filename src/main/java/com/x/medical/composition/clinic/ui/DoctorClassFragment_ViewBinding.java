/*
 * Binds the six annotated view fields of DoctorClassFragment: the constructor finds each one by id
 * in the source view and casts it to the field's type, and unbind later sets the same fields to
 * null. Each binding can be unbound once; a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccj.poptabview.PopTabView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;

public class DoctorClassFragment_ViewBinding implements Unbinder {
  private DoctorClassFragment target;

  @UiThread
  public DoctorClassFragment_ViewBinding(DoctorClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and it puts the quoted field name in that error message.
    target.fmDoctorClassEmpty = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_empty, "field 'fmDoctorClassEmpty'", EmptyLayout.class);
    target.fmDoctorClassPtrRv = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_ptr_rv, "field 'fmDoctorClassPtrRv'", RecyclerView.class);
    target.fmDoctorClassPtr = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_ptr, "field 'fmDoctorClassPtr'", PtrClassicFrameLayout.class);
    target.fmDoctorClassSearchEt = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_search_et, "field 'fmDoctorClassSearchEt'", EditText.class);
    target.fmDoctorClassSearchCancel = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_search_cancel, "field 'fmDoctorClassSearchCancel'", TextView.class);
    target.fmDoctorClassPoptab = Utils.findRequiredViewAsType(source, R.id.fm_doctor_class_poptab, "field 'fmDoctorClassPoptab'", PopTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.fmDoctorClassEmpty = null;
    target.fmDoctorClassPtrRv = null;
    target.fmDoctorClassPtr = null;
    target.fmDoctorClassSearchEt = null;
    target.fmDoctorClassSearchCancel = null;
    target.fmDoctorClassPoptab = null;
  }
}
