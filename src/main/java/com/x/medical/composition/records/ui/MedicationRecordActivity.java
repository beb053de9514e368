/*
 * Shows the medication entries for one record id passed in the intent. initViews reads the id,
 * attaches MedicationRecordPresenter, builds the list and then requests the data once.
 * showMedicationRecord adds the reply to the shared data list and switches the empty layout.
 * Failures are shown as short toasts, and the presenter is detached in onDestroy.
 */
package com.x.medical.composition.records.ui;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.adapter.MedicationRecordAdapter;
import com.x.medical.composition.records.presenter.MedicationRecordContract;
import com.x.medical.composition.records.presenter.MedicationRecordPresenter;
import com.x.medical.data.entity.MedicationRecordBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MedicationRecordActivity extends BaseBackActivity implements MedicationRecordContract.View {
    @BindView(R.id.ac_medication_record_topbar)
    TopBar acMedicationRecordTopbar;
    @BindView(R.id.ac_medication_record_rv)
    RecyclerView acMedicationRecordRv;
    @BindView(R.id.ac_medication_recordt_empty)
    EmptyLayout acMedicationRecordtEmpty;
    public static final String ID = "id";
    String id;
    MedicationRecordPresenter presenter;
    List<MedicationRecordBean> data;
    MedicationRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medication_record;
    }

    @Override
    protected void initViews() {
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        id = getIntent().getStringExtra(ID);
        presenter = new MedicationRecordPresenter();
        presenter.attachView(this);
        acMedicationRecordTopbar.setTitle("用药记录详情");
        acMedicationRecordTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initRv must run before the request so that data and adapter exist when the reply
        // arrives.
        initRv();
        presenter.getMedicationRecord(id);
    }

    private void initRv() {
        data = new ArrayList<>();
        adapter = new MedicationRecordAdapter(this, data);
        acMedicationRecordRv.setLayoutManager(new LinearLayoutManager(this));
        acMedicationRecordRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        acMedicationRecordRv.setAdapter(adapter);
    }

    @Override
    public void showFailsMsg(String msg) {
        // msg + "" turns a null message into the text "null" before it reaches makeText.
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

    @Override
    public void showMedicationRecord(List<MedicationRecordBean> medicationRecordBeans) {
        if (medicationRecordBeans != null) {
            data.addAll(medicationRecordBeans);
            adapter.notifyDataSetChanged();
        }
        if (data.size() == 0) {
            acMedicationRecordtEmpty.showNoData("暂无用药记录");
        } else {
            acMedicationRecordtEmpty.dismiss();
        }
    }
}
