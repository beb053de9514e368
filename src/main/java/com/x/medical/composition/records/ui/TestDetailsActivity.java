/*
 * Opens a details screen for one id from the intent and asks TestDetailsPresenter for two reports,
 * first getExperienceReport and then getTestReport, both with that id. Apart from the back button,
 * the screen reacts only to errors, which are shown as short toasts. The top bar title is set to
 * an empty string. The presenter is attached before the requests and detached in onDestroy.
 */
package com.x.medical.composition.records.ui;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.composition.records.presenter.TestDetailsContract;
import com.x.medical.composition.records.presenter.TestDetailsPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class TestDetailsActivity extends BaseBackActivity implements TestDetailsContract.View {
    @BindView(R.id.ac_test_details_topbar)
    TopBar acTestDetailsTopbar;
    TestDetailsPresenter presenter;
    public static final String ID = "id";
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_details;
    }

    @Override
    protected void initViews() {
        presenter = new TestDetailsPresenter();
        presenter.attachView(this);
        acTestDetailsTopbar.setTitle("");
        acTestDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id is read after the presenter is attached; a missing extra gives null to both
        // requests.
        id = getIntent().getStringExtra(ID);
        presenter.getExperienceReport(id);
        presenter.getTestReport(id);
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
}
