/*
 * Finds every view that CaseDetailsActivity marks with @BindView under a root view, stores each in
 * the matching field, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the root, so it needs the content view already set; the
 * two-argument form takes any root. Each lookup fails with an exception carrying the field's
 * description when the id is missing or the view has another type. The only state is the target
 * reference, which also guards against unbinding twice.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class CaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. It is set by the constructor and nulled by unbind, so
   * null here means the bindings were already cleared.
   */
  private CaseDetailsActivity target;

  /**
   * Delegates with the decor view as the search root. The activity's layout must be inflated
   * before this call, or the lookups below find nothing and throw.
   */
  @UiThread
  public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each annotated field from a view found under source. Each line writes a separate
   * field, so their order does not change the outcome.
   */
  @UiThread
  public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target, View source) {
    this.target = target;

    // If this or any later lookup throws, binding stops there and the fields after it stay unset.
    // The quoted text only names the field in the error message.
    target.acCaseDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_case_details_topbar, "field 'acCaseDetailsTopbar'", TopBar.class);
    target.caseDetailsName = Utils.findRequiredViewAsType(source, R.id.case_details_name, "field 'caseDetailsName'", TextView.class);
    target.caseDetailsSex = Utils.findRequiredViewAsType(source, R.id.case_details_sex, "field 'caseDetailsSex'", TextView.class);
    target.caseDetailsHeight = Utils.findRequiredViewAsType(source, R.id.case_details_height, "field 'caseDetailsHeight'", TextView.class);
    target.caseDetailsWeight = Utils.findRequiredViewAsType(source, R.id.case_details_weight, "field 'caseDetailsWeight'", TextView.class);
    target.caseDetailsDoctorDep = Utils.findRequiredViewAsType(source, R.id.case_details_doctor_dep, "field 'caseDetailsDoctorDep'", TextView.class);
    target.caseDetailsDoctorName = Utils.findRequiredViewAsType(source, R.id.case_details_doctor_name, "field 'caseDetailsDoctorName'", TextView.class);
    target.caseDetailsTemperature = Utils.findRequiredViewAsType(source, R.id.case_details_temperature, "field 'caseDetailsTemperature'", TextView.class);
    target.caseDetailsBreathing = Utils.findRequiredViewAsType(source, R.id.case_details_breathing, "field 'caseDetailsBreathing'", TextView.class);
    target.caseDetailsPulse = Utils.findRequiredViewAsType(source, R.id.case_details_pulse, "field 'caseDetailsPulse'", TextView.class);
    target.caseDetailsBloodOxygen = Utils.findRequiredViewAsType(source, R.id.case_details_blood_oxygen, "field 'caseDetailsBloodOxygen'", TextView.class);
    target.caseDetailsPainLevel = Utils.findRequiredViewAsType(source, R.id.case_details_pain_level, "field 'caseDetailsPainLevel'", TextView.class);
    target.caseDetailsComplaint = Utils.findRequiredViewAsType(source, R.id.case_details_complaint, "field 'caseDetailsComplaint'", TextView.class);
    target.caseDetailsHpi = Utils.findRequiredViewAsType(source, R.id.case_details_hpi, "field 'caseDetailsHpi'", TextView.class);
    target.caseDetailsPastHistory = Utils.findRequiredViewAsType(source, R.id.case_details_past_history, "field 'caseDetailsPastHistory'", TextView.class);
    target.caseDetailsPersonalHistory = Utils.findRequiredViewAsType(source, R.id.case_details_personal_history, "field 'caseDetailsPersonalHistory'", TextView.class);
    target.caseDetailsMarriageHistory = Utils.findRequiredViewAsType(source, R.id.case_details_marriage_history, "field 'caseDetailsMarriageHistory'", TextView.class);
    target.caseDetailsFamilyHistory = Utils.findRequiredViewAsType(source, R.id.case_details_family_history, "field 'caseDetailsFamilyHistory'", TextView.class);
    target.caseDetailsAnaphylaxishistory = Utils.findRequiredViewAsType(source, R.id.case_details_anaphylaxishistory, "field 'caseDetailsAnaphylaxishistory'", TextView.class);
    target.caseDetailsTreatmentPlan = Utils.findRequiredViewAsType(source, R.id.case_details_treatment_plan, "field 'caseDetailsTreatmentPlan'", TextView.class);
    target.caseDetailsGeneral = Utils.findRequiredViewAsType(source, R.id.case_details_general, "field 'caseDetailsGeneral'", TextView.class);
    target.caseDetailsEye = Utils.findRequiredViewAsType(source, R.id.case_details_eye, "field 'caseDetailsEye'", TextView.class);
    target.caseDetailsEnt = Utils.findRequiredViewAsType(source, R.id.case_details_ent, "field 'caseDetailsEnt'", TextView.class);
    target.caseDetailsNeck = Utils.findRequiredViewAsType(source, R.id.case_details_neck, "field 'caseDetailsNeck'", TextView.class);
    target.caseDetailsCardio = Utils.findRequiredViewAsType(source, R.id.case_details_cardio, "field 'caseDetailsCardio'", TextView.class);
    target.caseDetailsAbdomen = Utils.findRequiredViewAsType(source, R.id.case_details_abdomen, "field 'caseDetailsAbdomen'", TextView.class);
    target.caseDetailsNeurological = Utils.findRequiredViewAsType(source, R.id.case_details_neurological, "field 'caseDetailsNeurological'", TextView.class);
    target.caseDetailsMuscular = Utils.findRequiredViewAsType(source, R.id.case_details_muscular, "field 'caseDetailsMuscular'", TextView.class);
    target.caseDetailsSkin = Utils.findRequiredViewAsType(source, R.id.case_details_skin, "field 'caseDetailsSkin'", TextView.class);
    target.caseDetailsExtremities = Utils.findRequiredViewAsType(source, R.id.case_details_extremities, "field 'caseDetailsExtremities'", TextView.class);
    target.caseDetailsGenitourinary = Utils.findRequiredViewAsType(source, R.id.case_details_genitourinary, "field 'caseDetailsGenitourinary'", TextView.class);
    target.caseDetailsPsychiatric = Utils.findRequiredViewAsType(source, R.id.case_details_psychiatric, "field 'caseDetailsPsychiatric'", TextView.class);
    target.caseDetailsRheumatology = Utils.findRequiredViewAsType(source, R.id.case_details_rheumatology, "field 'caseDetailsRheumatology'", TextView.class);
    // The exam, date, advice and diagnosis views are bound in the same way. Their order here need
    // not match the field order in the activity.
    target.caseDetailsOutExam = Utils.findRequiredViewAsType(source, R.id.case_details_out_exam, "field 'caseDetailsOutExam'", TextView.class);
    target.caseDetailsOutImg = Utils.findRequiredViewAsType(source, R.id.case_details_out_img, "field 'caseDetailsOutImg'", TextView.class);
    target.caseDetailsDate = Utils.findRequiredViewAsType(source, R.id.case_details_date, "field 'caseDetailsDate'", TextView.class);
    target.caseDetailsDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.case_details_doctor_advice, "field 'caseDetailsDoctorAdvice'", TextView.class);
    target.caseDetailsDiagnosis = Utils.findRequiredViewAsType(source, R.id.case_details_diagnosis, "field 'caseDetailsDiagnosis'", TextView.class);
  }

  /**
   * Drops the references to the views so the activity stops holding them. It may be called only
   * once per binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding also lets go of the activity itself.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A newly added bound field needs a
    // line in both places, or its view stays referenced after unbind.
    target.acCaseDetailsTopbar = null;
    target.caseDetailsName = null;
    target.caseDetailsSex = null;
    target.caseDetailsHeight = null;
    target.caseDetailsWeight = null;
    target.caseDetailsDoctorDep = null;
    target.caseDetailsDoctorName = null;
    target.caseDetailsTemperature = null;
    target.caseDetailsBreathing = null;
    target.caseDetailsPulse = null;
    target.caseDetailsBloodOxygen = null;
    target.caseDetailsPainLevel = null;
    target.caseDetailsComplaint = null;
    target.caseDetailsHpi = null;
    target.caseDetailsPastHistory = null;
    target.caseDetailsPersonalHistory = null;
    target.caseDetailsMarriageHistory = null;
    target.caseDetailsFamilyHistory = null;
    target.caseDetailsAnaphylaxishistory = null;
    target.caseDetailsTreatmentPlan = null;
    target.caseDetailsGeneral = null;
    target.caseDetailsEye = null;
    target.caseDetailsEnt = null;
    target.caseDetailsNeck = null;
    target.caseDetailsCardio = null;
    target.caseDetailsAbdomen = null;
    target.caseDetailsNeurological = null;
    target.caseDetailsMuscular = null;
    target.caseDetailsSkin = null;
    target.caseDetailsExtremities = null;
    target.caseDetailsGenitourinary = null;
    target.caseDetailsPsychiatric = null;
    target.caseDetailsRheumatology = null;
    target.caseDetailsOutExam = null;
    target.caseDetailsOutImg = null;
    target.caseDetailsDate = null;
    target.caseDetailsDoctorAdvice = null;
    target.caseDetailsDiagnosis = null;
  }
}
