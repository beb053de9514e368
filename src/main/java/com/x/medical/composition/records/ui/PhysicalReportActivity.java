/*
 * Shows the report rows for one id taken from the intent. It follows the same order as the other
 * record screens: attach PhysicalReportPresenter, build the list, request once, and fill the list
 * when showPhysicalReport is called. The empty layout is shown or dismissed from the total row
 * count. showFailsMsg and showErrorMsg have empty bodies, so a failure changes nothing on this
 * screen.
 */
package com.x.medical.composition.records.ui;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.adapter.PhysicalReportAdapter;
import com.x.medical.composition.records.presenter.PhysicalReportContract;
import com.x.medical.composition.records.presenter.PhysicalReportPresenter;
import com.x.medical.data.entity.PhysicalReportBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class PhysicalReportActivity extends BaseBackActivity  implements PhysicalReportContract.View {
    @BindView(R.id.ac_physical_report_topbar)
    TopBar acPhysicalReportTopbar;
    @BindView(R.id.ac_physical_report_rv)
    RecyclerView acPhysicalReportRv;
    public static final String ID = "id";
    String id;
    PhysicalReportAdapter adapter;
    PhysicalReportPresenter presenter;
    List<PhysicalReportBean> data;
    @BindView(R.id.ac_physical_report_empty)
    EmptyLayout acPhysicalReportEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_report;
    }

    @Override
    protected void initViews() {
        // A missing extra gives null, which is passed to the presenter as is.
        id = getIntent().getStringExtra(ID);
        presenter = new PhysicalReportPresenter();
        presenter.attachView(this);
        acPhysicalReportTopbar.setTitle("体征检测报告详情");
        acPhysicalReportTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
        presenter.getPhysicalReport(id);
    }

    private void initRv() {
        // data must be created before the adapter, which is given this same list and shows its
        // later changes.
        data = new ArrayList<>();
        adapter = new PhysicalReportAdapter(this, data);
        acPhysicalReportRv.setLayoutManager(new LinearLayoutManager(this));
        acPhysicalReportRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        acPhysicalReportRv.setAdapter(adapter);
    }

    @Override
    public void showFailsMsg(String msg) {

    }

    @Override
    public void showErrorMsg(int code, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showPhysicalReport(List<PhysicalReportBean> physicalReportBeans) {
        if (physicalReportBeans != null) {
            data.addAll(physicalReportBeans);
            adapter.notifyDataSetChanged();
        }
        if (data.size() == 0) {
            acPhysicalReportEmpty.showNoData("暂无体征检测报告");
        } else {
            acPhysicalReportEmpty.dismiss();
        }
    }
}
