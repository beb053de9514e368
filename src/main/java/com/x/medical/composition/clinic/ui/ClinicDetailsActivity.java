/*
 * Shows one clinic's details from the intent extras ClinicClassFragment writes: id, name, address,
 * phone and the parcelable bean. initViews attaches the presenter, builds both horizontal lists
 * before reading the extras, because sectionData must exist before the featured units are added to
 * it, then asks the presenter for the clinic's doctors and info by id. Doctors arrive in
 * showDoctor and are appended to expertData. Click handlers open the expert team list, dial the
 * clinic phone, or open the profile with the same bean.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.x.common.utils.PhoneUtil;
import com.x.medical.R;
import com.x.medical.adapter.ExpertTeamAdapter;
import com.x.medical.adapter.SpecialSectionAdapter;
import com.x.medical.composition.clinic.presenter.ClinicDetailsContract;
import com.x.medical.composition.clinic.presenter.ClinicDetailsPresenter;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClinicDetailsActivity extends BaseBackActivity implements ClinicDetailsContract.View {

    @BindView(R.id.ac_clinic_details_topbar)
    TopBar acClinicDetailsTopbar;
    @BindView(R.id.ac_clinic_details_expert_team)
    RecyclerView acClinicDetailsExpertTeam;
    @BindView(R.id.ac_clinic_details_expert_team_more)
    TextView acClinicDetailsExpertTeamMore;
    @BindView(R.id.ac_clinic_details_special_section)
    RecyclerView acClinicDetailsSpecialSection;
    @BindView(R.id.ac_clinic_details_appointment)
    LinearLayout acClinicDetailsAppointment;
    @BindView(R.id.ac_clinic_details_call)
    LinearLayout acClinicDetailsCall;
    @BindView(R.id.ac_clinic_details_address)
    TextView acClinicDetailsAddress;
    @BindView(R.id.ac_clinic_details_profile)
    LinearLayout acClinicDetailsProfile;
    /**
     * Extra keys shared with ClinicClassFragment, which writes them with these constants.
     */
    public static final String CLINIC_ID = "id";
    public static final String CLINIC_NAME = "CLINIC_NAME";
    public static String CLINIC_ADDRESS = "CLINIC_ADDRESS";
    public static String CLINIC_PHONE = "CLINIC_PHONE";
    public static final String DATA = "data";
    ClinicDetailsPresenter presenter;
    String clinicId;
    String address;
    String name;
    String phone;
    ClinicClassBean clinicInfo;
    ExpertTeamAdapter expertTeamAdapter;
    List<DoctorClassBean> expertData;
    SpecialSectionAdapter sectionAdapter;
    List sectionData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_details;
    }

    @Override
    protected void initViews() {
        presenter = new ClinicDetailsPresenter();
        presenter.attachView(this);
        acClinicDetailsTopbar.setTitle("诊所信息");
        acClinicDetailsTopbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        initExpertTeam();
        initSpecialSection();
        clinicId = getIntent().getStringExtra(CLINIC_ID);
        address = getIntent().getStringExtra(CLINIC_ADDRESS);
        name = getIntent().getStringExtra(CLINIC_NAME);
        phone = getIntent().getStringExtra(CLINIC_PHONE);
        clinicInfo = getIntent().getParcelableExtra(DATA);
        // String concatenation shows the text "null" when the address extra is absent.
        acClinicDetailsAddress.setText("" + address);
        if (clinicInfo != null && !TextUtils.isEmpty(clinicInfo.getFeaturesUnit())) {
            // The featured units are one string split on the ideographic enumeration comma:
            // "A、B、C" yields three section items; a null bean or empty string leaves the list
            // empty.
            sectionData.addAll(Arrays.asList(clinicInfo.getFeaturesUnit().split("、")));
        }
        presenter.getDoctor(clinicId);
        presenter.getCliniqueInfo(clinicId);
    }

    /**
     * 特色科室
     */
    private void initSpecialSection() {
        sectionData = new ArrayList();
        sectionAdapter = new SpecialSectionAdapter(this, sectionData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        acClinicDetailsSpecialSection.setLayoutManager(layoutManager);
        acClinicDetailsSpecialSection.setAdapter(sectionAdapter);
    }

    /**
     * 专家团队
     */
    private void initExpertTeam() {
        expertData = new ArrayList();
        expertTeamAdapter = new ExpertTeamAdapter(this, expertData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        acClinicDetailsExpertTeam.setLayoutManager(layoutManager);
        acClinicDetailsExpertTeam.setAdapter(expertTeamAdapter);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.ac_clinic_details_appointment, R.id.ac_clinic_details_call, R.id.ac_clinic_details_profile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The appointment button and the "more" link both open ExpertTeamActivity with the
            // clinic id.
            case R.id.ac_clinic_details_appointment:
                Intent intent = new Intent(this, ExpertTeamActivity.class);
                intent.putExtra(CLINIC_ID, clinicId);
                startActivity(intent);
                break;
            case R.id.ac_clinic_details_call:
                // Dials only when the phone extra is non-empty; otherwise a toast says no contact
                // is available.
                if(!TextUtils.isEmpty(phone)){
                    PhoneUtil.callPhone(this,""+phone);
                }else{
                    Toast.makeText(this, "暂无联系方式！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ac_clinic_details_profile:
                Intent profileIntent = new Intent(this, ClinicProfileActivity.class);
                // Forwards the bean from the incoming intent as is, so it is null here if the
                // extra was absent.
                profileIntent.putExtra(DATA, clinicInfo);
                startActivity(profileIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDoctor(List<DoctorClassBean> res) {
        if (res != null) {
            // Results are appended without clearing, so each showDoctor call adds to what is
            // listed.
            expertData.addAll(res);
            expertTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Separate no-argument handler for the "more" link; it does the same as the appointment branch
     * above.
     */
    @OnClick(R.id.ac_clinic_details_expert_team_more)
    public void onViewClicked() {
        Intent intent = new Intent(this, ExpertTeamActivity.class);
        intent.putExtra(CLINIC_ID, clinicId);
        startActivity(intent);
    }

}
