/*
 * Shows one person's health record: a base-information block, a block of recent vital signs and
 * nine tiles that open detail screens. initViews creates and attaches a HealthRecordsPresenter,
 * then asks it for both data sets; results come back through the HealthRecordsContract.View
 * callbacks showBaseInfo and showNesInfo, which write into the bound TextViews, while showFailsMsg
 * and showErrorMsg show a toast. Tile clicks reach onViewClicked, which starts CaseRecordsActivity
 * or MedicalHistoryActivity with an int "type" extra. onDestroy detaches the presenter, ending the
 * link made in initViews.
 */
package com.x.medical.composition.records.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.x.medical.R;
import com.x.medical.composition.records.presenter.HealthRecordsContract;
import com.x.medical.composition.records.presenter.HealthRecordsPresenter;
import com.x.medical.data.entity.HealthRecordInfoBean;
import com.x.medical.data.entity.HealthRecordNewBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * @描述 健康档案
 */

public class HealthRecordsActivity extends BaseBackActivity implements HealthRecordsContract.View {
    @BindView(R.id.ac_health_records_topbar)
    TopBar acHealthRecordsTopbar;//头部
    @BindView(R.id.ac_health_records_base_info_name)
    TextView acHealthRecordsBaseInfoName;//姓名
    @BindView(R.id.ac_health_records_base_info_sex)
    TextView acHealthRecordsBaseInfoSex;//性别
    @BindView(R.id.ac_health_records_base_info_birth)
    TextView acHealthRecordsBaseInfoBirth;//生日
    @BindView(R.id.ac_health_records_base_info_age)
    TextView acHealthRecordsBaseInfoAge;//年龄
    @BindView(R.id.ac_health_records_base_info_height)
    TextView acHealthRecordsBaseInfoHeight;//身高
    @BindView(R.id.ac_health_records_base_info_blood)
    TextView acHealthRecordsBaseInfoBlood;//血型
    @BindView(R.id.ac_health_records_base_info_card)
    TextView acHealthRecordsBaseInfoCard;//身份证号
    @BindView(R.id.ac_health_records_base_info_guardian_name)
    TextView acHealthRecordsBaseInfoGuardianName;//紧急联系人
    @BindView(R.id.ac_health_records_base_info_guardian_phone)
    TextView acHealthRecordsBaseInfoGuardianPhone;//紧急联系人电话
    @BindView(R.id.ac_health_records_logo_case)
    LinearLayout acHealthRecordsLogoCase;//报告/病例
    @BindView(R.id.ac_health_records_logo_inspection_report)
    LinearLayout acHealthRecordsLogoInspectionReport;//检验报告
    @BindView(R.id.ac_health_records_logo_test_report)
    LinearLayout acHealthRecordsLogoTestReport;//检查报告
    @BindView(R.id.ac_health_records_logo_anaphylaxis)
    LinearLayout acHealthRecordsLogoAnaphylaxis;//过敏史
    @BindView(R.id.ac_health_records_logo_medication_record)
    LinearLayout acHealthRecordsLogoMedicationRecord;//用药记录
    @BindView(R.id.ac_health_records_logo_physical_examination_report)
    LinearLayout acHealthRecordsLogoPhysicalExaminationReport;//体检报告
    @BindView(R.id.ac_health_records_logo_family_history)
    LinearLayout acHealthRecordsLogoFamilyHistory;//家族史
    @BindView(R.id.ac_health_records_logo_past_history)
    LinearLayout acHealthRecordsLogoPastHistory;//既往史
    @BindView(R.id.ac_health_records_logo_personal_history)
    LinearLayout acHealthRecordsLogoPersonalHistory;//个人史

    /**
     * These six TextViews are filled only by showNesInfo; the two-letter suffixes pair with the
     * getters as Xy with getPressure, Tw with getHeat, Xt with getOcob, Mb with getPulse, Hx with
     * getBreathe and Tz with getWeight.
     */
    @BindView(R.id.ac_health_records_news_info_xy)
    TextView acHealthRecordsNewsInfoXy;//血压
    @BindView(R.id.ac_health_records_news_info_tw)
    TextView acHealthRecordsNewsInfoTw;//体温
    @BindView(R.id.ac_health_records_news_info_xt)
    TextView acHealthRecordsNewsInfoXt;//血糖
    @BindView(R.id.ac_health_records_news_info_mb)
    TextView acHealthRecordsNewsInfoMb;//脉搏
    @BindView(R.id.ac_health_records_news_info_hx)
    TextView acHealthRecordsNewsInfoHx;//呼吸
    @BindView(R.id.ac_health_records_news_info_tz)
    TextView acHealthRecordsNewsInfoTz;//体重
    /**
     * Created in initViews and kept for the activity's whole life; it stays null if initViews was
     * never reached, which is why onDestroy checks it.
     */
    HealthRecordsPresenter presenter;

    @Override
    protected void initViews() {
        // Attaching comes first so that the presenter already has this activity as its view when
        // the two requests at the end of this method are made.
        presenter = new HealthRecordsPresenter();
        presenter.attachView(this);
        acHealthRecordsTopbar.setTitle("健康档案");
        // The back button only finishes the activity; the presenter cleanup then happens in
        // onDestroy.
        acHealthRecordsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthRecordsActivity.this.finish();
            }
        });
        // Two independent requests: base info arrives in showBaseInfo and recent vitals in
        // showNesInfo, and neither display depends on the other.
        presenter.getHealthRecords();
        presenter.getHealthNewList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_records;
    }

    @Override
    public void showFailsMsg(String msg) {
        // Prefixing "" makes the argument a String even when msg is null, so Toast.makeText always
        // receives text.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int code, String errorMsg) {
        // The numeric code is not shown or used; only errorMsg reaches the toast.
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach only when initViews actually created the presenter.
        if(presenter != null){
            presenter.detachView();
        }
    }

    /**
     * Report-style tiles open CaseRecordsActivity with types 1 to 5 (case 1, inspection report 2,
     * test report 3, medication record 4, physical examination 5); history tiles open
     * MedicalHistoryActivity with types 1 to 4 (allergy 1, family 2, past 3, personal 4). The two
     * screens number their types separately, so the same number means a different tile in each. An
     * id matching no case starts nothing.
     */
    @OnClick({R.id.ac_health_records_logo_case, R.id.ac_health_records_logo_inspection_report, R.id.ac_health_records_logo_test_report, R.id.ac_health_records_logo_anaphylaxis, R.id.ac_health_records_logo_medication_record, R.id.ac_health_records_logo_physical_examination_report, R.id.ac_health_records_logo_family_history, R.id.ac_health_records_logo_past_history, R.id.ac_health_records_logo_personal_history})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ac_health_records_logo_case:
                intent = new Intent(this, CaseRecordsActivity.class);
                intent.putExtra(CaseRecordsActivity.TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_inspection_report:
                intent = new Intent(this, CaseRecordsActivity.class);
                intent.putExtra(CaseRecordsActivity.TYPE, 2);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_test_report:
                intent = new Intent(this, CaseRecordsActivity.class);
                intent.putExtra(CaseRecordsActivity.TYPE, 3);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_anaphylaxis:
                intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra(MedicalHistoryActivity.TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_medication_record:
                intent = new Intent(this, CaseRecordsActivity.class);
                intent.putExtra(CaseRecordsActivity.TYPE, 4);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_physical_examination_report:
                intent = new Intent(this, CaseRecordsActivity.class);
                intent.putExtra(CaseRecordsActivity.TYPE, 5);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_family_history:
                intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra(MedicalHistoryActivity.TYPE, 2);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_past_history:
                intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra(MedicalHistoryActivity.TYPE, 3);
                startActivity(intent);
                break;
            case R.id.ac_health_records_logo_personal_history:
                intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra(MedicalHistoryActivity.TYPE, 4);
                startActivity(intent);
                break;
        }
    }

    /**
     * Concatenating with "" turns each getter's value into text whatever its type, so setText
     * always receives a CharSequence. Height and blood type get units only when non-empty: height
     * "170" shows "170 cm" and blood type "A" shows "A 型血". An empty or null value shows "" for
     * height but a single space for blood type.
     */
    @Override
    public void showBaseInfo(HealthRecordInfoBean baseInfo) {
        acHealthRecordsBaseInfoName.setText("" + baseInfo.getName());
        acHealthRecordsBaseInfoSex.setText("" + baseInfo.getSex());
        acHealthRecordsBaseInfoBirth.setText("" + baseInfo.getBirthday());
        acHealthRecordsBaseInfoAge.setText("" + baseInfo.getAge());
        if(TextUtils.isEmpty(baseInfo.getHeight())){
            acHealthRecordsBaseInfoHeight.setText("");
        }else{
            acHealthRecordsBaseInfoHeight.setText(baseInfo.getHeight() + " cm");
        }
        if(TextUtils.isEmpty(baseInfo.getBldType())){
            acHealthRecordsBaseInfoBlood.setText(" ");
        }else{
            acHealthRecordsBaseInfoBlood.setText(baseInfo.getBldType() + " 型血");
        }
        acHealthRecordsBaseInfoCard.setText("" + baseInfo.getIdcode());
        acHealthRecordsBaseInfoGuardianName.setText("" + baseInfo.getUrgMan());
        acHealthRecordsBaseInfoGuardianPhone.setText("" + baseInfo.getUrgPhone());
    }

    /**
     * Each reading is shown as value plus unit, or as empty text when the value is null or empty,
     * so a missing reading clears any earlier text instead of leaving it behind. For example,
     * pressure "120/80" becomes "120/80 mmHg" and pulse "72" becomes "72 次/分".
     */
    @Override
    public void showNesInfo(HealthRecordNewBean newBean) {
        if(TextUtils.isEmpty(newBean.getPressure())){
            acHealthRecordsNewsInfoXy.setText("");
        }else{
            acHealthRecordsNewsInfoXy.setText(newBean.getPressure() + " mmHg");
        }
        if(TextUtils.isEmpty(newBean.getHeat())){
            acHealthRecordsNewsInfoTw.setText("");
        }else{
            acHealthRecordsNewsInfoTw.setText(newBean.getHeat() + " ℃");
        }
        if(TextUtils.isEmpty(newBean.getPulse())){
            acHealthRecordsNewsInfoMb.setText("");
        }else{
            acHealthRecordsNewsInfoMb.setText(newBean.getPulse() + " 次/分");
        }
        if(TextUtils.isEmpty(newBean.getOcob())){
            acHealthRecordsNewsInfoXt.setText("");
        }else{
            acHealthRecordsNewsInfoXt.setText(newBean.getOcob() + " %");
        }
        if(TextUtils.isEmpty(newBean.getBreathe())){
            acHealthRecordsNewsInfoHx.setText("");
        }else{
            acHealthRecordsNewsInfoHx.setText(newBean.getBreathe() + " 次/分");
        }
        if(TextUtils.isEmpty(newBean.getWeight())){
            acHealthRecordsNewsInfoTz.setText("");
        }else {
            acHealthRecordsNewsInfoTz.setText(newBean.getWeight() + " KG");
        }
    }
}
