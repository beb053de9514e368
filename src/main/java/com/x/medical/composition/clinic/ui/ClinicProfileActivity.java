/*
 * Shows one clinic's image, name, features unit, address and introduction, taken from a
 * ClinicClassBean passed in the launching Intent under DATA. initViews sets the title and a back
 * button that finishes the activity. It fills the views only when the extra is present; without it
 * they keep their layout contents.
 */
package com.x.medical.composition.clinic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class ClinicProfileActivity extends BaseBackActivity {
    /**
     * Intent extra key; the value stored under it must be a Parcelable ClinicClassBean.
     */
    public static final String DATA = "data";
    @BindView(R.id.ac_clinic_profile_topbar)
    TopBar acClinicProfileTopbar;
    @BindView(R.id.ac_clinic_profile_img)
    ImageView acClinicProfileImg;
    @BindView(R.id.ac_clinic_profile_name)
    TextView acClinicProfileName;
    @BindView(R.id.ac_clinic_profile_features_unit)
    TextView acClinicProfileFeaturesUnit;
    @BindView(R.id.ac_clinic_profile_address)
    TextView acClinicProfileAddress;
    @BindView(R.id.ac_clinic_profile_intro)
    TextView acClinicProfileIntro;

    ClinicClassBean clinicInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_profile;
    }

    @Override
    protected void initViews() {

        acClinicProfileTopbar.setTitle("诊所概况");
        acClinicProfileTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        clinicInfo = getIntent().getParcelableExtra(DATA);
        if (clinicInfo != null) {
            // The placeholder shows while the image loads, and the same image stays if the load
            // fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.placeholder1)
                    .error(R.mipmap.placeholder1)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // The thumbnail request loads the same address as the main request. The string
            // concatenation turns whatever getShowImage returns into a String before loading.
            Glide.with(this).load("" + clinicInfo.getShowImage()).apply(options).thumbnail(Glide.with(this).load("" + clinicInfo.getShowImage())).into(acClinicProfileImg);
            acClinicProfileName.setText("" + clinicInfo.getName());
            acClinicProfileFeaturesUnit.setText("" + clinicInfo.getFeaturesUnit());
            acClinicProfileAddress.setText("" + clinicInfo.getAddress());
            acClinicProfileIntro.setText("" + clinicInfo.getIntro());
        }

    }
}
