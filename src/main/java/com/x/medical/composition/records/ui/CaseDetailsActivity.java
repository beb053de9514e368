/*
 * Shows one case record as read-only text. A static launcher puts a CaseRecordsBean into the
 * Intent, and initViews reads it back. It fills the bound TextViews with labelled fields, vital
 * signs with units, examination findings merged by result(), and multi-line diagnosis and order
 * lists. initViews writes to the view fields directly, so it relies on the binding having assigned
 * them from the layout named by getLayoutId before it runs. The bean is kept in data and only
 * read, never changed.
 */
package com.x.medical.composition.records.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.data.entity.CaseRecordsBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.List;

/**
 * @Description: 病例详情
 **/
public class CaseDetailsActivity extends BaseBackActivity {
    /**
     * Intent extra key shared by startActivity and initViews; both sides must use this same
     * string, or initViews reads back null.
     */
    public static final String DATA = "DATA";

    /**
     * Top bar that initViews gives a title and a back button.
     */
    @BindView(R.id.ac_case_details_topbar)
    TopBar acCaseDetailsTopbar;

    /**
     * The record on screen, assigned once in initViews from the Intent; every later step of
     * initViews reads from it.
     */
    CaseRecordsBean data;

    /**
     * Puts the bean into the Intent under DATA, which initViews needs. Launching the screen any
     * other way leaves that extra missing.
     */
    public static void startActivity(Context context,
                                     CaseRecordsBean data) {
        Intent intent = new Intent(context, CaseDetailsActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    /**
     * Layout that supplies every R.id bound in this class; each id must exist in it with a
     * matching view type.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_details;
    }

    /**
     * Each TextView below shows one part of the record and is looked up by its id in
     * activity_case_details.
     */
    @BindView(R.id.case_details_name)
    TextView caseDetailsName;
    @BindView(R.id.case_details_sex)
    TextView caseDetailsSex;
    @BindView(R.id.case_details_height)
    TextView caseDetailsHeight;
    @BindView(R.id.case_details_weight)
    TextView caseDetailsWeight;
    @BindView(R.id.case_details_doctor_dep)
    TextView caseDetailsDoctorDep;
    @BindView(R.id.case_details_doctor_name)
    TextView caseDetailsDoctorName;
    @BindView(R.id.case_details_temperature)
    TextView caseDetailsTemperature;
    @BindView(R.id.case_details_breathing)
    TextView caseDetailsBreathing;
    @BindView(R.id.case_details_pulse)
    TextView caseDetailsPulse;
    @BindView(R.id.case_details_blood_oxygen)
    TextView caseDetailsBloodOxygen;
    @BindView(R.id.case_details_pain_level)
    TextView caseDetailsPainLevel;
    @BindView(R.id.case_details_complaint)
    TextView caseDetailsComplaint;
    @BindView(R.id.case_details_hpi)
    TextView caseDetailsHpi;
    @BindView(R.id.case_details_past_history)
    TextView caseDetailsPastHistory;
    @BindView(R.id.case_details_personal_history)
    TextView caseDetailsPersonalHistory;
    @BindView(R.id.case_details_marriage_history)
    TextView caseDetailsMarriageHistory;
    @BindView(R.id.case_details_family_history)
    TextView caseDetailsFamilyHistory;
    @BindView(R.id.case_details_anaphylaxishistory)
    TextView caseDetailsAnaphylaxishistory;
    @BindView(R.id.case_details_treatment_plan)
    TextView caseDetailsTreatmentPlan;
    @BindView(R.id.case_details_general)
    TextView caseDetailsGeneral;
    @BindView(R.id.case_details_eye)
    TextView caseDetailsEye;
    @BindView(R.id.case_details_ent)
    TextView caseDetailsEnt;
    @BindView(R.id.case_details_neck)
    TextView caseDetailsNeck;
    @BindView(R.id.case_details_cardio)
    TextView caseDetailsCardio;
    @BindView(R.id.case_details_abdomen)
    TextView caseDetailsAbdomen;
    @BindView(R.id.case_details_neurological)
    TextView caseDetailsNeurological;
    @BindView(R.id.case_details_muscular)
    TextView caseDetailsMuscular;
    @BindView(R.id.case_details_skin)
    TextView caseDetailsSkin;
    @BindView(R.id.case_details_extremities)
    TextView caseDetailsExtremities;
    @BindView(R.id.case_details_genitourinary)
    TextView caseDetailsGenitourinary;
    @BindView(R.id.case_details_psychiatric)
    TextView caseDetailsPsychiatric;
    @BindView(R.id.case_details_rheumatology)
    TextView caseDetailsRheumatology;
    @BindView(R.id.case_details_out_exam)
    TextView caseDetailsOutExam;
    @BindView(R.id.case_details_out_img)
    TextView caseDetailsOutImg;
    @BindView(R.id.case_details_date)
    TextView caseDetailsDate;
    @BindView(R.id.case_details_doctor_advice)
    TextView caseDetailsDoctorAdvice;
    @BindView(R.id.case_details_diagnosis)
    TextView caseDetailsDiagnosis;

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        // The back button only calls finish(), so the user returns to whichever screen started
        // this one.
        acCaseDetailsTopbar.setTitle("病例详情");
        acCaseDetailsTopbar.addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // Reads back the bean stored by startActivity. The activity must be launched with this
        // extra, since every line below dereferences data.
        data = getIntent().getParcelableExtra(DATA);

        // Appending "" turns the getter's value into text. A null value therefore shows as the
        // word null rather than an empty field, and the same holds for the history and exam fields
        // further down.
        caseDetailsName.setText(data.getName() + "");
        caseDetailsDate.setText("诊断时间：" + data.getCrtTime());

        caseDetailsSex.setText("性别：" + data.getSex());

        // Height and weight keep their label even when empty, and the unit is only added when
        // there is a value. An empty height shows 身高：, while 170 shows 身高：170 cm.
        if (TextUtils.isEmpty(data.getHeight())) {
            caseDetailsHeight.setText("身高：");
        } else {
            caseDetailsHeight.setText("身高：" + data.getHeight() + " cm");
        }
        if (TextUtils.isEmpty(data.getWeight())) {
            caseDetailsWeight.setText("体重：");
        } else {
            caseDetailsWeight.setText("体重：" + data.getWeight() + " KG");
        }

        caseDetailsDoctorDep.setText("医生科室：" + data.getDepName());
        caseDetailsDoctorName.setText("医生：" + data.getDoctor());

        // Vital signs carry no label, so an empty value clears the field completely; otherwise the
        // unit follows, so 36.5 becomes 36.5 ℃.
        if (TextUtils.isEmpty(data.getHeat())) {
            caseDetailsTemperature.setText("");
        } else {
            caseDetailsTemperature.setText(data.getHeat() + " ℃");//体温
        }

        if (TextUtils.isEmpty(data.getBreathe())) {
            caseDetailsBreathing.setText("");
        } else {
            caseDetailsBreathing.setText(data.getBreathe() + " 次/分");//呼吸
        }

        if (TextUtils.isEmpty(data.getOcob())) {
            caseDetailsBloodOxygen.setText("");
        } else {
            caseDetailsBloodOxygen.setText(data.getOcob() + " %");//血氧
        }

        if (TextUtils.isEmpty(data.getPulse())) {
            caseDetailsPulse.setText("");
        } else {
            caseDetailsPulse.setText(data.getPulse() + " 次/分");//脉搏
        }

        if (TextUtils.isEmpty(data.getPscore())) {
            caseDetailsPainLevel.setText("");
        } else {
            caseDetailsPainLevel.setText(data.getPscore() + " 级");//疼痛
        }

        // Free-text history fields are shown as they are, with no label and no empty check.
        caseDetailsComplaint.setText(data.getSlfReport() + "");
        caseDetailsHpi.setText(data.getHopi() + "");
        caseDetailsPastHistory.setText(data.getMedHis() + "");//medHis
        caseDetailsPersonalHistory.setText(data.getPerHis() + "");
        caseDetailsMarriageHistory.setText(data.getMarHis() + "");
        caseDetailsFamilyHistory.setText(data.getGntHis() + "");//gntHis
        caseDetailsAnaphylaxishistory.setText(data.getAgyHis() + "");//agyHis
        caseDetailsTreatmentPlan.setText(data.getTreatmentPlan() + "");

        // Each examination row is built by result(), so a row stays blank whenever its result is
        // empty, even if a note exists.
        caseDetailsGeneral.setText(result(data.getGeneralResult(), data.getGeneralNote()));
        caseDetailsEye.setText(result(data.getEyeResult(), data.getEyeNote()));
        caseDetailsEnt.setText(result(data.getEntResult(), data.getEntNote()));
        caseDetailsNeck.setText(result(data.getNeckResult(), data.getNeckNote()));
        caseDetailsCardio.setText(result(data.getCardioResult(), data.getCardioNote()));
        caseDetailsAbdomen.setText(result(data.getAbdomenResult(), data.getAbdomenNote()));
        caseDetailsNeurological.setText(result(data.getNeurologicalResult(), data.getNeurologicalNote()));
        caseDetailsMuscular.setText(result(data.getMuscularResult(), data.getMuscularNote()));
        caseDetailsSkin.setText(result(data.getSkinResult(), data.getSkinNote()));
        caseDetailsExtremities.setText(result(data.getExtremitiesResult(), data.getExtremitiesNote()));
        caseDetailsGenitourinary.setText(result(data.getGenitourinaryResult(), data.getGenitourinaryNote()));
        caseDetailsPsychiatric.setText(result(data.getPsychiatricResult(), data.getPsychiatricNote()));
        caseDetailsRheumatology.setText(result(data.getRheumatologyResult(), data.getRheumatologyNote()));

        caseDetailsOutExam.setText(data.getOutExamReslut() + "");
        caseDetailsOutImg.setText(data.getOutImgReslut() + "");


        // Diagnoses follow the label one per line, and every entry, including the last, ends with
        // a newline. Items A and B give 诊断：A\nB\n, and a null list leaves only the label.
        List<CaseRecordsBean.DiagnosisListBean> diagnosisList = data.getDiagnosisList();
        String diagnosis = "诊断：";
        if (diagnosisList != null) {
            for (CaseRecordsBean.DiagnosisListBean item : diagnosisList) {
                diagnosis += item.getDiagnose() + "\n";
            }
        }
        caseDetailsDiagnosis.setText(diagnosis);


        // Orders begin with a heading line, then lab, exam, prescription and treatment entries in
        // that fixed order. Each entry is indented by two ideographic spaces and ends in a
        // newline. Null lists are skipped, so with no orders the text is just the heading.
        String emrItemList = "医嘱：\n";

        List<CaseRecordsBean.EmrLabListBean> emrLabList = data.getEmrLabList();//检验
        List<CaseRecordsBean.EmrAuxListBean> emrAuxList = data.getEmrAuxList();//检查
        List<CaseRecordsBean.EmrPrpListBean> emrPrpList = data.getEmrPrpList();//处方
        List<CaseRecordsBean.EmrTrmListBean> emrTrmList = data.getEmrTrmList();//治疗
        if (emrLabList != null) {
            for (CaseRecordsBean.EmrLabListBean item : emrLabList) {
                emrItemList += "\u3000\u3000化验：" + item.getProject() + "\n";
            }
        }
        if (emrAuxList != null) {
            for (CaseRecordsBean.EmrAuxListBean item : emrAuxList) {
                emrItemList += "\u3000\u3000检查：" + item.getProject() + "\n";
            }
        }
        if (emrPrpList != null) {
            for (CaseRecordsBean.EmrPrpListBean item : emrPrpList) {
                // Prescriptions take their text from getItem, while the other three kinds use
                // getProject.
                emrItemList += "\u3000\u3000处方：" + item.getItem() + "\n";
            }
        }
        if (emrTrmList != null) {
            for (CaseRecordsBean.EmrTrmListBean item : emrTrmList) {
                emrItemList += "\u3000\u3000治疗：" + item.getProject() + "\n";
            }
        }
        caseDetailsDoctorAdvice.setText(emrItemList);
    }

    /**
     * Merges an exam result with its note. A null or empty result gives an empty string regardless
     * of the note, and a result with an empty note is returned alone. Otherwise the two are joined
     * by a semicolon, so normal and mild give normal;mild.
     */
    private String result(String result, String note) {
        String value;
        if (TextUtils.isEmpty(result)) {
            value = "";
        } else if (TextUtils.isEmpty(note)) {
            value = result;
        } else {
            value = result + ";" + note;
        }
        return value;
    }
}
