/*
 * Lets a user pick a city, hospital and department from three chained spinners, a booking time
 * from a picker and, optionally, an expert name, then passes the choices to SaveTrainActivity. The
 * presenter supplies the lists: a city choice requests hospitals for its id, and a hospital choice
 * requests departments for its uuid. Each showX callback fills its backing list behind a
 * placeholder row whose id is empty. The selection listeners keep the chosen names and ids in
 * fields, and changing an upper level clears every lower list and choice so that a stale hospital
 * or department cannot outlive its parent. The next button checks those fields before it starts
 * the next screen.
 */
package com.x.medical.composition.train.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.x.common.utils.TimeUtil;
import com.x.common.utils.VerifyUtils;
import com.x.medical.R;
import com.x.medical.adapter.TrainCityAdapter;
import com.x.medical.adapter.TrainHospAdapter;
import com.x.medical.adapter.TrainSectionAdapter;
import com.x.medical.composition.train.presenter.MedicalDirectTrainContract;
import com.x.medical.composition.train.presenter.MedicalDirectTrainPresenter;
import com.x.medical.data.entity.TrainCityBean;
import com.x.medical.data.entity.TrainHospitalBean;
import com.x.medical.data.entity.TrainSectionBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 医疗直通车
 */
public class MedicalDirectTrainActivity extends BaseBackActivity implements MedicalDirectTrainContract.View {


    @BindView(R.id.ac_medical_direct_train_topbar)
    TopBar acMedicalDirectTrainTopbar;
    @BindView(R.id.ac_medical_direct_train_expert)
    EditText acMedicalDirectTrainExpert;
    @BindView(R.id.ac_medical_direct_train_data_value)
    TextView acMedicalDirectTrainDataValue;
    @BindView(R.id.ac_medical_direct_train_data)
    RelativeLayout acMedicalDirectTrainData;
    @BindView(R.id.ac_medical_direct_train_next)
    TextView acMedicalDirectTrainNext;
    @BindView(R.id.ac_medical_direct_train_address_sp)
    Spinner acMedicalDirectTrainAddressSp;
    @BindView(R.id.ac_medical_direct_train_hosp_sp)
    Spinner acMedicalDirectTrainHospSp;
    @BindView(R.id.ac_medical_direct_train_depm_sp)
    Spinner acMedicalDirectTrainDepmSp;

    /**
     * Created and attached in initViews and detached in onDestroy, so its results reach this
     * activity only between those two points.
     */
    MedicalDirectTrainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_direct_train;
    }

    @Override
    protected void initViews() {
        acMedicalDirectTrainTopbar.setTitle("医疗直通车");
        acMedicalDirectTrainTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The presenter must exist before any spinner listener fires, because the listeners call
        // it to load the next list.
        presenter = new MedicalDirectTrainPresenter();
        presenter.attachView(this);

        // The three init methods must run before getCityList. They create the lists and adapters
        // that showTrainCity fills, and the city listener clears hospitalData and sectionData, so
        // those lists must already exist when any selection fires.
        initTimePicker();
        initTrainCity();
        initTrainHospital();
        initTrainsection();
        presenter.getCityList();
    }

    @Override
    public void showFailsMsg(String message) {
        // Concatenating with an empty string turns a null message into text, so the toast does not
        // fail on null.
        Toast.makeText(MedicalDirectTrainActivity.this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errCode, String message) {
        Toast.makeText(MedicalDirectTrainActivity.this, "" + message, Toast.LENGTH_SHORT).show();

    }

    //获取城市列表的结果
    @Override
    public void showTrainCity(List<TrainCityBean> cityBeans) {
        // An empty or null result leaves the city spinner unchanged. Otherwise a placeholder with
        // an empty id goes first, so position 0 never selects a real city; with two cities the
        // list becomes placeholder, city A, city B.
        if (cityBeans != null && cityBeans.size() > 0) {
            TrainCityBean bean = new TrainCityBean();
            bean.setCityName("请选择");
            bean.setCityId("");
            cityData.add(bean);
            cityData.addAll(cityBeans);
            cityAdapter.notifyDataSetChanged();
        }
    }

    //城市列表
    TrainCityAdapter cityAdapter;
    /**
     * Backs cityAdapter, and the adapter is notified after each change, so this list must be
     * changed in place and never replaced.
     */
    List<TrainCityBean> cityData;

    private void initTrainCity() {

        cityData = new ArrayList<>();

        cityAdapter = new TrainCityAdapter(this, cityData);
        acMedicalDirectTrainAddressSp.setAdapter(cityAdapter);

        acMedicalDirectTrainAddressSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                //城市改变，之前的数据应该清空

                hospitalData.clear();
                sectionData.clear();
                // Clearing the chosen hospital and department names keeps the next-button check
                // from passing with a hospital left over from the previous city.
                hospital_uuid = "";
                hospital = "";
                depName = "";
                depId = "";
                hospitalAdapter.notifyDataSetChanged();
                sectionAdapter.notifyDataSetChanged();

                // The placeholder row has an empty id, so picking it resets the city and sends no
                // request. A real city triggers getHospitalList, and the answer arrives in
                // showHospital.
                if (TextUtils.isEmpty(cityData.get(position).getCityId())) {
                    cityId = "";
                    cityName = "";
                } else {
                    cityId = cityData.get(position).getCityId();
                    cityName = cityData.get(position).getCityName();

                    presenter.getHospitalList(cityId);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    String cityId;
    String cityName;

    //获取医院列表的结果
    @Override
    public void showHospital(List<TrainHospitalBean> hospitalBeans) {

        // Uses the same placeholder-first layout as cities. An empty answer leaves the list
        // cleared and shows a toast saying there are no hospitals.
        if (hospitalBeans != null && hospitalBeans.size() > 0) {
            TrainHospitalBean bean = new TrainHospitalBean();
            bean.setHospital("请选择");
            bean.setUuid("");
            hospitalData.add(bean);

            hospitalData.addAll(hospitalBeans);
            hospitalAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(MedicalDirectTrainActivity.this, "暂无医院！", Toast.LENGTH_SHORT).show();
        }
    }

    //医院列表
    TrainHospAdapter hospitalAdapter;
    List<TrainHospitalBean> hospitalData;

    private void initTrainHospital() {

        hospitalData = new ArrayList<>();

        hospitalAdapter = new TrainHospAdapter(this, hospitalData);
        acMedicalDirectTrainHospSp.setAdapter(hospitalAdapter);

        acMedicalDirectTrainHospSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // A new hospital invalidates any department, so the department name, id and list
                // are cleared before the next request.
                depName = "";
                depId = "";
                sectionData.clear();
                sectionAdapter.notifyDataSetChanged();

                // Position 0 is the placeholder with an empty uuid. Only a real hospital asks the
                // presenter for its departments, and the request is keyed by uuid, not by name.
                if (TextUtils.isEmpty(hospitalData.get(position).getUuid())) {
                    hospital_uuid = "";
                    hospital = "";
                } else {

                    hospital_uuid = hospitalData.get(position).getUuid();
                    hospital = hospitalData.get(position).getHospital();

                    presenter.getSection(hospital_uuid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * hospital_uuid is the request key, while hospital, the display name, is what goes on to the
     * next screen.
     */
    String hospital_uuid;
    String hospital;

    //获取科室结果
    @Override
    public void showSection(List<TrainSectionBean> sectionBeans) {
        // Departments follow the same placeholder-first layout, and an empty answer only shows a
        // toast.
        if (sectionBeans != null && sectionBeans.size() > 0) {
            TrainSectionBean bean = new TrainSectionBean();
            bean.setDepName("请选择");
            bean.setUuid("");
            sectionData.add(bean);

            sectionData.addAll(sectionBeans);
            sectionAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(MedicalDirectTrainActivity.this, "暂无科室！", Toast.LENGTH_SHORT).show();
        }
    }

    //科室数组
    TrainSectionAdapter sectionAdapter;
    List<TrainSectionBean> sectionData;

    private void initTrainsection() {

        sectionData = new ArrayList<>();

        sectionAdapter = new TrainSectionAdapter(this, sectionData);
        acMedicalDirectTrainDepmSp.setAdapter(sectionAdapter);
        acMedicalDirectTrainDepmSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Choosing the placeholder clears the department, so the next-button check will
                // reject the form.
                if (TextUtils.isEmpty(sectionData.get(position).getUuid())) {
                    depName = "";
                    depId = "";
                } else {
                    depName = sectionData.get(position).getDepName();
                    depId = sectionData.get(position).getUuid();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    String depName;
    String depId;


    /**
     * Both the time row and the next button come here, and the switch on the view id tells them
     * apart.
     */
    @OnClick({R.id.ac_medical_direct_train_data, R.id.ac_medical_direct_train_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_medical_direct_train_data:
                // pvTime is built in initTimePicker, which runs in initViews before any click can
                // arrive.
                pvTime.show();
                break;
            case R.id.ac_medical_direct_train_next:
                String date = acMedicalDirectTrainDataValue.getText().toString().trim();
                String expert = acMedicalDirectTrainExpert.getText().toString().trim();

                // The expert name is optional: an empty field passes, and a filled one passes only
                // if VerifyUtils.isChinese accepts it.
                boolean isEmpty = TextUtils.isEmpty(expert);
                boolean isChinese = VerifyUtils.isChinese(expert);

                // City, hospital, department name and date must all be non-empty. The names, not
                // the ids, are sent as extras under SaveTrainActivity's keys.
                if (((isEmpty || isChinese) &&
                        !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(hospital) && !
                        TextUtils.isEmpty(depName) &&
                        !TextUtils.isEmpty(date))) {
                    Intent intent = new Intent(MedicalDirectTrainActivity.this, SaveTrainActivity.class);
                    intent.putExtra(SaveTrainActivity.CITY_NAME, cityName);
                    intent.putExtra(SaveTrainActivity.HOSPITAL, hospital);
                    intent.putExtra(SaveTrainActivity.DEP_NAME, depName);
                    intent.putExtra(SaveTrainActivity.DATE, date);
                    intent.putExtra(SaveTrainActivity.EXPERT, expert);
                    startActivity(intent);
                } else {
                    // Checks run in screen order and only the first failure is reported; for
                    // example, with no hospital and no date only the hospital toast appears. The
                    // expert check comes last, so it is reached only when everything else is set
                    // and a filled-in name was rejected.
                    if (TextUtils.isEmpty(cityName)) {
                        Toast.makeText(this, "请选择城市！", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(hospital)) {
                        Toast.makeText(this, "请选择医院！", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(depName)) {
                        Toast.makeText(this, "请选择科室！", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(date)) {
                        Toast.makeText(this, "请选择时间！", Toast.LENGTH_SHORT).show();
                    } else if (!VerifyUtils.isChinese(expert)) {
                        Toast.makeText(this, "请输入正确的专家姓名！", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Built once in initTimePicker and reused on every click of the time row.
     */
    TimePickerView pvTime;

    //初始化时间选择器
    private void initTimePicker() {
        // The picker opens at the current moment.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(System.currentTimeMillis());
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable moment is one minute ahead, since 1000 * 60 adds 60000 ms to
        // now.
        startDate.setTimeInMillis(System.currentTimeMillis() + 1000 * 60);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is a fixed calendar day.
        endDate.set(2025, 11, 28);
        //时间选择器
        pvTime = new TimePickerView.Builder(MedicalDirectTrainActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Time can pass while the picker is open, so the chosen moment is checked again
                // against the clock from TimeUtil and rejected if it is already past.
                if (date.before(new Date(TimeUtil.currentTimeMillis()))) {
                    Toast.makeText(MedicalDirectTrainActivity.this, "不能选择别当前更早的时间！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Minute precision matches the picker, whose setType flags show year through
                // minute and hide seconds. This text is what the next button checks and forwards
                // as DATE.
                acMedicalDirectTrainDataValue.setText("" + TimeUtil.formartDate(date, "yyyy-MM-dd HH:mm"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter when the screen is destroyed. The null check covers
        // a destroy that happens before initViews has run.
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
