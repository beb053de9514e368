/*
 * Shows a list of doctors for an id passed in the launching intent. initViews reads the id,
 * attaches a new ExpertTeamPresenter to this view, sets up the top bar and the RecyclerView, and
 * only then asks the presenter for doctors. That order means the list and adapter exist before
 * showDoctor can add results. Failures from the presenter appear as toasts, and onDestroy detaches
 * the presenter.
 */
package com.x.medical.composition.clinic.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.adapter.DoctorClassAdapter;
import com.x.medical.composition.clinic.presenter.ExpertTeamContract;
import com.x.medical.composition.clinic.presenter.ExpertTeamPresenter;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class ExpertTeamActivity extends BaseBackActivity implements ExpertTeamContract.View {

    /**
     * Intent extra key for the id that is handed to the presenter.
     */
    public static final String ID = "id";

    @BindView(R.id.ac_expert_team_topbar)
    TopBar acExpertTeamTopbar;
    @BindView(R.id.ac_expert_team_rv)
    RecyclerView acExpertTeamRv;

    /**
     * Null if the intent lacks the ID extra; it is passed to getDoctor unchanged.
     */
    String id;

    ExpertTeamPresenter presenter;
    List<DoctorClassBean> data;
    DoctorClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_team;
    }

    @Override
    protected void initViews() {
        id = getIntent().getStringExtra(ID);
        presenter = new ExpertTeamPresenter();
        presenter.attachView(this);
        acExpertTeamTopbar.setTitle("专家团队");
        acExpertTeamTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRv();
        // Must come after initRv, because showDoctor writes into data and adapter, which are null
        // before it.
        presenter.getDoctor(id);
    }

    private void initRv() {
        data = new ArrayList<>();
        acExpertTeamRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DoctorClassAdapter(this, data);
        acExpertTeamRv.setAdapter(adapter);
    }

    @Override
    public void showDoctor(List<DoctorClassBean> body) {
        // A null body leaves the list as it is; otherwise results are appended, so repeated calls
        // add to the list rather than replace it.
        if (body != null) {
            data.addAll(body);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFailsMsg(String msg) {
        // Prefixing an empty string turns a null msg into the text "null" instead of passing null
        // to makeText.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int responseCode, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is only assigned in initViews.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
