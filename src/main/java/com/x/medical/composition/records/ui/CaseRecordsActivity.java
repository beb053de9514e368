/*
 * Shows one paged list of records whose kind comes from the int extra under TYPE (1 to 5). That
 * kind picks the top-bar title, is passed to the adapter, and decides which detail screen a tapped
 * row opens. Loading goes through the presenter: a pull-to-refresh, fired automatically half a
 * second after setup, resets page to 1, and load-more raises it. Both send the page number as a
 * string to getCaseRecords. Results return in showCaseRecords, which replaces or extends the list
 * the adapter was built on and decides whether more pages may load. The presenter is attached in
 * initViews and detached in onDestroy.
 */
package com.x.medical.composition.records.ui;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.x.medical.R;
import com.x.medical.adapter.CaseRecordsAdapter;
import com.x.medical.composition.records.presenter.CaseRecordsContract;
import com.x.medical.composition.records.presenter.CaseRecordsPresenter;
import com.x.medical.data.entity.CaseRecordsBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例
 */
public class CaseRecordsActivity extends BaseBackActivity implements CaseRecordsContract.View,
        RecyclerAdapterWithHF.OnItemClickListener, OnLoadMoreListener {

    /**
     * Filled by CaseRecordsActivity_ViewBinding; its unbind sets all four view fields back to
     * null.
     */
    @BindView(R.id.ac_case_records_empty)
    EmptyLayout acCaseRecordsEmpty;
    @BindView(R.id.ac_case_records_ptr_rv)
    RecyclerView acCaseRecordsPtrRv;
    @BindView(R.id.ac_case_records_ptr)
    PtrClassicFrameLayout acCaseRecordsPtr;
    @BindView(R.id.ac_case_records_topbar)
    TopBar acCaseRecordsTopbar;

    /**
     * Header/footer wrapper around adapter; the RecyclerView and the click listener both work
     * through this wrapper.
     */
    private RecyclerAdapterWithHF mAdapter;

    CaseRecordsAdapter adapter;
    CaseRecordsPresenter presenter;
    /**
     * The same list instance is handed to the adapter in initRv and only changed in place, so
     * notifyDataSetChanged is enough for the adapter to show updates.
     */
    List<CaseRecordsBean> data;
    /**
     * Stays 0 when the extra is missing; then no title is set and row taps do nothing, since no
     * switch case matches.
     */
    int type;
    /**
     * 1-based page of the latest request; refresh sets it to 1 and loadMore raises it before
     * asking.
     */
    int page = 1;

    public static final String TYPE = "type";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_records;
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra(TYPE, 0);
        switch (type) {
            case 1:
                acCaseRecordsTopbar.setTitle("病例");
                break;
            case 2:
                acCaseRecordsTopbar.setTitle("检验报告");
                break;
            case 3:
                acCaseRecordsTopbar.setTitle("检查报告");
                break;
            case 4:
                acCaseRecordsTopbar.setTitle("用药记录");
                break;
            case 5:
                acCaseRecordsTopbar.setTitle("体征检测报告");
                break;
        }
        acCaseRecordsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseRecordsActivity.this.finish();
            }
        });
        // Must be attached before initRv runs, because the delayed auto refresh started there
        // calls presenter.getCaseRecords.
        presenter = new CaseRecordsPresenter();
        presenter.attachView(this);
        initRv();
    }


    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            acCaseRecordsPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            acCaseRecordsPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void showErrorMsg(int errCode, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            acCaseRecordsPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            acCaseRecordsPtr.loadMoreComplete(true);
        }
    }

    private void initRv() {
        // Created before the adapter, which keeps this list, so data must never be reassigned
        // afterwards.
        data = new ArrayList<CaseRecordsBean>();
        acCaseRecordsPtrRv.setHasFixedSize(true);
        acCaseRecordsPtrRv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        acCaseRecordsPtrRv.setLayoutManager(linearLayoutManager);
        acCaseRecordsPtrRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CaseRecordsAdapter(this, data, type);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        acCaseRecordsPtrRv.setAdapter(mAdapter);
        // Auto load-more fires loadMore when the list is scrolled to its end; showCaseRecords
        // turns it on or off per page.
        acCaseRecordsPtr.setAutoLoadMoreEnable(true);
        acCaseRecordsPtr.disableWhenHorizontalMove(true);
        acCaseRecordsPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from the first page, and showCaseRecords clears the
                // list when page is 1.
                page = 1;
                presenter.getCaseRecords(page + "");
            }
        });
        acCaseRecordsPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        // Runs 500 ms later; the null check covers views that have been unbound in the meantime.
        acCaseRecordsPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (acCaseRecordsPtr != null) {
                    acCaseRecordsPtr.autoRefresh();
                }
            }
        }, 500);
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int position) {
        // The wrapper's position is used straight as an index into data. Case 1 passes the whole
        // bean; the other cases pass only the row's getDtaEmrUuid as an id extra.
        switch (type) {
            case 1:
                CaseDetailsActivity.startActivity(CaseRecordsActivity.this, data.get(position));
                break;
            case 2:
                Intent experienceIntent = new Intent(this, ExperienceReportActivity.class);
                experienceIntent.putExtra(ExperienceReportActivity.ID, data.get(position).getDtaEmrUuid());
                startActivity(experienceIntent);
                break;
            case 3:
                Intent testIntent = new Intent(this, TestReportActivity.class);
                testIntent.putExtra(TestReportActivity.ID, data.get(position).getDtaEmrUuid());
                startActivity(testIntent);
                break;
            case 4:
                acCaseRecordsTopbar.setTitle("用药记录");
                Intent medicationIntent = new Intent(this, MedicationRecordActivity.class);
                medicationIntent.putExtra(MedicationRecordActivity.ID, data.get(position).getDtaEmrUuid());
                startActivity(medicationIntent);
                break;
            case 5:
                acCaseRecordsTopbar.setTitle("体征检测报告");
                Intent physicalIntent = new Intent(this, PhysicalReportActivity.class);
                physicalIntent.putExtra(PhysicalReportActivity.ID, data.get(position).getDtaEmrUuid());
                startActivity(physicalIntent);
                break;
        }

    }

    @Override
    public void loadMore() {
        // Raised before the request, so the request asks for the next page and showCaseRecords
        // treats the reply as an append.
        page++;
        presenter.getCaseRecords(page + "");
    }

    @Override
    public void showCaseRecords(List<CaseRecordsBean> list) {
        if (list != null) {
            // page still holds the number of the page just requested, so it tells a refresh reply
            // from a load-more reply.
            if (page == 1) {
                data.clear();
                // A page with fewer than 10 rows counts as the last one. For example, 7 rows on
                // page 1 disable load-more, while 10 rows keep it enabled.
                if (list.size() < 10) {
                    acCaseRecordsPtr.setLoadMoreEnable(false);
                } else {
                    acCaseRecordsPtr.setLoadMoreEnable(true);
                }
                acCaseRecordsPtr.refreshComplete();
                data.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // loadMoreComplete(true) allows further loads only after a full page of 10. For
                // example, page 3 returning 4 rows ends paging.
                if (list.size() < 10) {
                    acCaseRecordsPtr.loadMoreComplete(false);
                } else {
                    acCaseRecordsPtr.loadMoreComplete(true);
                }
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }else {
            // A null reply stops the refresh or load-more spinner that is running and blocks
            // further paging; the list keeps its rows.
            if (page == 1){
                acCaseRecordsPtr.refreshComplete();
                acCaseRecordsPtr.setLoadMoreEnable(false);
            }else {
                acCaseRecordsPtr.loadMoreComplete(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }


}
