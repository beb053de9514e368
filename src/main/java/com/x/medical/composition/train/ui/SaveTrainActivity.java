/*
 * Takes the city, hospital, department, date and expert chosen on the previous screen from Intent
 * extras, collects the patient's complaint text and submits all six values through
 * SaveTrainPresenter. Submitting requires a logged-in user; otherwise the login route opens.
 * saveSuccess confirms with a toast and closes the screen.
 */
package com.x.medical.composition.train.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.x.common.manager.LoginManager;
import com.x.medical.R;
import com.x.medical.composition.train.presenter.SaveTrainContract;
import com.x.medical.composition.train.presenter.SaveTrainPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 预约医疗直通车
 */
public class SaveTrainActivity extends BaseBackActivity implements SaveTrainContract.View {

    /**
     * Extra keys shared with MedicalDirectTrainActivity, which writes them. An absent extra leaves
     * the matching field null.
     */
    public static final String EXPERT = "EXPERT";
    public static final String CITY_NAME = "CITY_NAME";
    public static final String HOSPITAL = "HOSPITAL";
    public static final String DEP_NAME = "DEP_NAME";
    public static final String DATE = "DATE";
    @BindView(R.id.ac_save_train_topbar)
    TopBar acSaveTrainTopbar;
    @BindView(R.id.ac_save_train_reason)
    EditText acSaveTrainReason;
    @BindView(R.id.ac_save_train_save)
    Button acSaveTrainSave;

    SaveTrainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_train;
    }

    @Override
    protected void initViews() {

        presenter = new SaveTrainPresenter();
        presenter.attachView(this);

        // Read once in initViews, so these values stay fixed while this screen is open.
        expert = getIntent().getStringExtra(EXPERT);
        city = getIntent().getStringExtra(CITY_NAME);
        hosp = getIntent().getStringExtra(HOSPITAL);
        dep = getIntent().getStringExtra(DEP_NAME);
        date = getIntent().getStringExtra(DATE);

        acSaveTrainTopbar.setTitle("患者主诉");
        acSaveTrainTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    String expert;
    String city;
    String hosp;
    String dep;
    String date;


    @OnClick(R.id.ac_save_train_save)
    public void onViewClicked() {
        String reason = acSaveTrainReason.getText().toString().trim();
        // The login check comes first, so an empty complaint from a logged-out user leads to the
        // login screen rather than the empty-text toast.
        if (LoginManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(reason)) {
                // Argument order is city, hospital, department, expert, date, then the complaint.
                presenter.submitTrain(city,hosp,dep,expert,date,reason);
            } else {
                Toast.makeText(SaveTrainActivity.this, "请输入患者主诉！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only navigates: this screen stays below the login screen, and save has to be pressed
            // again after logging in.
            ARouter.getInstance().build("/ucenter/login").navigation();
        }
    }

    @Override
    public void showFailsMsg(String message) {
        Toast.makeText(SaveTrainActivity.this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errCode, String message) {
        Toast.makeText(SaveTrainActivity.this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void saveSuccess() {
        Toast.makeText(SaveTrainActivity.this, "预约成功！", Toast.LENGTH_SHORT).show();
        // Finishing returns to the screen below, which is the selection screen when this one was
        // started from it.
        finish();
    }
}
