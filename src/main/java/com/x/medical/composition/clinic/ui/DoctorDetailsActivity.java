/*
 * Shows one doctor's details from the DoctorClassBean that DoctorClassFragment stores under DATA,
 * and offers a subscribe button. initViews reads the bean, sets the top bar, loads the photo from
 * the bean's hpUrl and fills the text rows. The button passes the same bean on to
 * SubscribeActivity when the user is logged in, and otherwise opens the login route.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.common.manager.LoginManager;
import com.x.medical.R;
import com.x.medical.composition.clinic.presenter.DoctorDetailsContract;
import com.x.medical.composition.clinic.presenter.DoctorDetailsPresenter;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class DoctorDetailsActivity extends BaseBackActivity implements DoctorDetailsContract.View {
    @BindView(R.id.ac_doctor_details_topbar)
    TopBar acDoctorDetailsTopbar;
    @BindView(R.id.ac_doctor_details_iv)
    ImageView acDoctorDetailsIv;
    @BindView(R.id.ac_doctor_details_name)
    TextView acDoctorDetailsName;
    @BindView(R.id.ac_doctor_details_job)
    TextView acDoctorDetailsJob;
    @BindView(R.id.ac_doctor_details_section)
    TextView acDoctorDetailsSection;
    @BindView(R.id.ac_doctor_details_good_at)
    TextView acDoctorDetailsGoodAt;
    @BindView(R.id.ac_doctor_details_summary)
    TextView acDoctorDetailsSummary;
    @BindView(R.id.ac_doctor_details_language)
    TextView acDoctorDetailsLanguage;
    @BindView(R.id.ac_doctor_details_hospital)
    TextView acDoctorDetailsHospital;
    @BindView(R.id.ac_doctor_details_rank)
    TextView acDoctorDetailsRank;
    @BindView(R.id.ac_doctor_details_subscribe)
    Button acDoctorDetailsSubscribe;
    DoctorDetailsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_details;
    }

    /**
     * Extra key shared with callers: DoctorClassFragment writes the doctor under it, and initViews
     * reads it back as a Parcelable.
     */
    public static final String DATA = "data";

    @Override
    protected void initViews() {

        // The bean is required, since every line below and the subscribe click use it without a
        // null check.
        data = getIntent().getParcelableExtra(DATA);
        presenter = new DoctorDetailsPresenter();
        presenter.attachView(this);

        acDoctorDetailsTopbar.setTitle("医生信息");
        acDoctorDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same placeholder image shows while the photo loads and if it fails, and disk caching
        // is left to Glide's automatic strategy.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // The thumbnail is a second request for the same URL, which Glide shows if it arrives
        // before the main image.
        Glide.with(this).load("" + data.getHpUrl())
                .apply(options) //结合上述配置
                .thumbnail(Glide.with(this).load("" + data.getHpUrl()))
                .into(acDoctorDetailsIv);

        acDoctorDetailsName.setText("" + data.getName());
        acDoctorDetailsJob.setText("职位：" + data.getPost());
        acDoctorDetailsSection.setText("科室：" + data.getDep());
        acDoctorDetailsGoodAt.setText("擅长:" + data.getSpec());
        acDoctorDetailsSummary.setText("简介:" + data.getIntro());
        acDoctorDetailsLanguage.setText("语言:" + data.getLanguages());
        acDoctorDetailsHospital.setText("" + data.getHospital());
        acDoctorDetailsRank.setText("" + data.getRank());


    }

    /**
     * Set once in initViews and read again by onViewClicked.
     */
    DoctorClassBean data;

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String errorMsg) {
        Toast.makeText(this, "" + errorMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Detaches the presenter attached in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }

    }

    /**
     * Login state is checked on each tap, so a user who logs in and comes back reaches the
     * subscribe screen on the next tap.
     */
    @OnClick(R.id.ac_doctor_details_subscribe)
    public void onViewClicked() {

        if (LoginManager.getInstance().isLogin()) {

            Intent intent = new Intent(this, SubscribeActivity.class);
            intent.putExtra(SubscribeActivity.DATA, data);
            startActivity(intent);
        } else {
            ARouter.getInstance().build("/ucenter/login").navigation();
        }


    }
}
