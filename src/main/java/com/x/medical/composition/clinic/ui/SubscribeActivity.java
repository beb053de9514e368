/*
 * Shows a doctor's profile for booking and lets the user choose a clinic, date and time before
 * going on to payment. initViews() reads the doctor from the intent, fills the header and asks the
 * presenter for the doctor's appointment slots. The presenter answers through
 * showDoctorAppointment(), which builds two tabs, one per fragment, each given the same slot list.
 * A subscribe click in either tab opens one reused bottom dialog listing that slot's times. Its
 * confirm button starts PayActivity with the doctor, the chosen clinic and date, and the checked
 * time. The presenter is attached in initViews() and detached in onDestroy().
 */
package com.x.medical.composition.clinic.ui;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.common.model.entity.TabBean;
import com.x.medical.R;
import com.x.medical.adapter.AppointmentTimeAdapter;
import com.x.medical.composition.clinic.presenter.SubscribeContract;
import com.x.medical.composition.clinic.presenter.SubscribePresenter;
import com.x.medical.data.entity.AppointmentTimeBean;
import com.x.medical.data.entity.DoctorAppointmentBean;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.uikit.base.BaseActivity;
import com.x.uikit.widget.TopBar;
import com.x.uikit.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class SubscribeActivity extends BaseActivity implements SubscribeContract.View{
    @BindView(R.id.ac_subscribe_topbar)
    TopBar acSubscribeTopbar;
    @BindView(R.id.ac_subscribe_doctor_iv)
    ImageView acSubscribeDoctorIv;
    @BindView(R.id.ac_subscribe_doctor_name)
    TextView acSubscribeDoctorName;
    @BindView(R.id.ac_subscribe_doctor_position)
    TextView acSubscribeDoctorPosition;
    @BindView(R.id.ac_subscribe_doctor_office)
    TextView acSubscribeDoctorOffice;
    @BindView(R.id.ac_subscribe_doctor_good_at)
    TextView acSubscribeDoctorGoodAt;
    @BindView(R.id.ac_subscribe_doctor_language)
    TextView acSubscribeDoctorLanguage;
    @BindView(R.id.ac_subscribe_doctor_tab)
    TabLayout acSubscribeDoctorTab;
    @BindView(R.id.ac_subscribe_doctor_vp)
    WrapContentHeightViewPager acSubscribeDoctorVp;



    /**
     * Intent key under which callers must put the Parcelable doctor shown on this screen.
     */
    public static final String DATA = "DATA";
    /**
     * Must be non-null after initViews(), since both the header and the confirm button read from
     * it.
     */
    DoctorClassBean data;
    TabAdapter tabAdapter;
    /**
     * Tab pages in display order, shared by reference with tabAdapter.
     */
    List<TabBean> fragmentList;
    SubscribePresenter presenter;
    Dialog bottomDialog;
    String id;
    AppointmentByDateFragment appointmentByDateFragment;
    AppointmentByAddrFragment appointmentByAddrFragment;
    TextView hospTv,dateTv;
    Button sureBtn;
    ImageView close;
    RecyclerView appointmentDate,appointmentTime;
    /**
     * Backing list of appointmentTimeAdapter. It is refilled in place on each showDialog() call,
     * so the adapter and the confirm listener always see the current times.
     */
    List<AppointmentTimeBean> timeList;
    AppointmentTimeAdapter appointmentTimeAdapter;
    // values of the appointment the dialog currently shows
    String selectedHospitalId,selectedDate,selectedHospital;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initViews() {
        // The extra must be present, because the uuid is read from it on the next line.
        data = getIntent().getParcelableExtra(DATA);
        id = data.getUuid();
        // Attached before the request below, so its reply can reach this view.
        presenter = new SubscribePresenter();
        presenter.attachView(this);
        acSubscribeTopbar.setTitle("预约就诊");
        acSubscribeTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Appending "" turns a null URL into the text "null" rather than passing null to Glide.
        // The same URL is also loaded as the thumbnail, and placeholder1 is shown while loading or
        // on failure.
        Glide.with(this).load(data.getHpUrl()+"").apply(options)
                .thumbnail(Glide.with(this).load(data.getHpUrl()+""))
                .into(acSubscribeDoctorIv);
        acSubscribeDoctorName.setText(data.getName()+"");
        acSubscribeDoctorPosition.setText("职位："+data.getPost());
        acSubscribeDoctorOffice.setText(data.getDep()+"");
        acSubscribeDoctorGoodAt.setText("擅长:"+data.getSpec()+"");
        acSubscribeDoctorLanguage.setText("语言:"+data.getLanguages()+"");
        presenter.getDoctorAppointment(id);
    }

    /**
     * Serves the fragments held in the TabBean list as ViewPager pages and uses each bean's name
     * as its tab title.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        List<TabBean> fragmentList;

        public TabAdapter(FragmentManager fm, List<TabBean> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager can be set up before any tabs exist.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentList.get(position).getName();
        }
    }

    /**
     * Builds the pager with an empty list first, then adds both tabs and notifies the adapter, so
     * the TabLayout linked to the pager picks up the two titles.
     */
    private void initTab(List<DoctorAppointmentBean> list) {
        fragmentList = new ArrayList<>();
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList);
        acSubscribeDoctorVp.setAdapter(tabAdapter);
        acSubscribeDoctorTab.setupWithViewPager(acSubscribeDoctorVp);

        // The casts require the presenter to deliver an ArrayList. Any other List type throws
        // ClassCastException here.
        appointmentByAddrFragment = AppointmentByAddrFragment.newInstance((ArrayList<DoctorAppointmentBean>) list);
        appointmentByDateFragment = AppointmentByDateFragment.newInstance((ArrayList<DoctorAppointmentBean>) list);

        fragmentList.add(new TabBean("按地点预约", appointmentByAddrFragment, true));
        fragmentList.add(new TabBean("按时间预约", appointmentByDateFragment, true));
        tabAdapter.notifyDataSetChanged();
        // Both tabs send the same fields to showDialog(): hospital name, area code (used as the
        // hospital id), work date and time list.
        appointmentByDateFragment.setOnSubscribeClickListener(new AppointmentByDateFragment.OnSubscribeClickListener() {
            @Override
            public void onSubscribeClick(DoctorAppointmentBean bean) {
                showDialog(bean.getHospital(),bean.getAreCode(),bean.getWorkDate(),bean.getTimeList());
            }
        });
        appointmentByAddrFragment.setOnSubscribeClickListener(new AppointmentByAddrFragment.OnSubscribeClickListener() {
            @Override
            public void onSubscribeClick(DoctorAppointmentBean bean) {
                showDialog(bean.getHospital(),bean.getAreCode(),bean.getWorkDate(),bean.getTimeList());
            }
        });
    }

    @Override
    public void showDoctorAppointment(List<DoctorAppointmentBean> list) {
        // Each reply builds a new adapter and new fragments rather than updating the existing
        // ones.
        initTab(list);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this,msg+"",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this,msg+"",Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.detachView();
        }
    }
    /**
     * The selection is saved to fields before anything else, so the confirm listener, which is
     * created only once, sends the latest clinic and date.
     */
    private void showDialog(String hospital,String hospitalId, String date, List<String> time){
        selectedHospitalId = hospitalId;
        selectedHospital = hospital;
        selectedDate = date;
        // The dialog and its views are built only on the first call. Later calls reuse them and
        // only refresh the text and the time list.
        if(bottomDialog == null){
            bottomDialog = new Dialog(this,R.style.dialog_bottom_full);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_appointment,null);
            hospTv = view.findViewById(R.id.dialog_appointment_hosp);
            close = view.findViewById(R.id.dialog_appointment_close);
            appointmentDate = view.findViewById(R.id.dialog_appointment_date);
            appointmentTime = view.findViewById(R.id.dialog_appointment_time);
            dateTv = view.findViewById(R.id.dialog_appointment_date_tv);
            sureBtn = view.findViewById(R.id.dialog_appointment_sure);
            // Sends the time of the last checked entry. If none is checked, or timeList is still
            // null, the time sent is "".
            sureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String time="";
                    if(timeList != null){
                        for(AppointmentTimeBean bean:timeList){
                            if(bean.isChecked()){
                                time = bean.getTime();
                            }
                        }
                    }
                    // The price is passed as the fixed string "1200.00", and the two trailing
                    // arguments are empty strings.
                    PayActivity.startActivity(SubscribeActivity.this,data.getUuid(),data.getName(),data.getDep(),
                            data.getHpUrl(),data.getPost(),data.getSpec(),data.getLanguages(),"1200.00",
                            selectedHospital,selectedHospitalId,selectedDate,time,"","");
                }
            });
            bottomDialog.setContentView(view);
            Window window = bottomDialog.getWindow();
            // Full width and content height, pinned to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            timeList = new ArrayList<>();
            appointmentTimeAdapter = new AppointmentTimeAdapter(this,timeList);
            appointmentTime.setLayoutManager(new GridLayoutManager(this,4));
            appointmentTime.setAdapter(appointmentTimeAdapter);
        }
        hospTv.setText("就医诊所："+hospital);
        dateTv.setText(date+"");
        timeList.clear();
            // Rebuilds the slot list from the given times. For example, ["09:00", "10:00"] gives
            // two entries in that order, with only "09:00" checked, so confirming without a change
            // sends "09:00".
            for(int i=0;i<time.size();i++){
                AppointmentTimeBean bean = new AppointmentTimeBean();
                bean.setTime(time.get(i));
                // The first time is preselected so the dialog opens with a choice already made.
                if(i == 0){
                    bean.setChecked(true);
                }
                timeList.add(bean);
            }
            // Needed because the list was changed in place behind the adapter.
            appointmentTimeAdapter.notifyDataSetChanged();
        bottomDialog.show();
    }
}
