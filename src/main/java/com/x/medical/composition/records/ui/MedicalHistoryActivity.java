/*
 * Shows one paged list of medical history entries, picked by an int intent extra that sets both
 * the top bar title and the type code sent to MedicalHistoryPresenter. initViews attaches the
 * presenter, then initRv builds the list and schedules an automatic pull-to-refresh. A refresh
 * resets page to 1 and a load-more increments it, and both call getMedicalHistory with the page as
 * a string. showMedicalHistory later reads the same page field to decide whether to replace the
 * rows or append to them. The presenter is detached in onDestroy.
 */
package com.x.medical.composition.records.ui;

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
import com.x.medical.adapter.MedicalHistoryAdapter;
import com.x.medical.composition.records.presenter.MedicalHistoryContract;
import com.x.medical.composition.records.presenter.MedicalHistoryPresenter;
import com.x.medical.data.entity.MedicalHistoryBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * "就医记录-过敏史、既往史、个人史、家族史"
 */
public class MedicalHistoryActivity extends BaseBackActivity implements OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener, MedicalHistoryContract.View {
    @BindView(R.id.ac_medical_history_topbar)
    TopBar acMedicalHistoryTopbar;
    @BindView(R.id.ac_medical_history_empty)
    EmptyLayout acMedicalHistoryEmpty;
    @BindView(R.id.ac_medical_history_rv)
    RecyclerView acMedicalHistoryRv;
    @BindView(R.id.ac_medical_history_ptr)
    PtrClassicFrameLayout acMedicalHistoryPtr;
    /**
     * Intent extra key, read as an int; the values 1 to 4 select which history is listed.
     */
    public static final String TYPE = "type";
    List<MedicalHistoryBean> data;
    MedicalHistoryAdapter adapter;
    MedicalHistoryPresenter presenter;
    /**
     * 1-based number of the last requested page; showMedicalHistory checks it to tell a refresh
     * reply from a load-more reply.
     */
    int page = 1;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Type code sent with every request; it is assigned only in initViews.
     */
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history;
    }

    @Override
    protected void initViews() {
        presenter = new MedicalHistoryPresenter();
        presenter.attachView(this);
        // Any other value, including the default 0 when the extra is absent, keeps the layout's
        // title and leaves type null.
        switch (getIntent().getIntExtra(TYPE, 0)) {
            case 1:
                acMedicalHistoryTopbar.setTitle("过敏史");
                type = "agyHis";
                break;
            case 2:
                acMedicalHistoryTopbar.setTitle("家族史");
                type = "gntHis";
                break;
            case 3:
                acMedicalHistoryTopbar.setTitle("既往史");
                type = "medHis";
                break;
            case 4:
                acMedicalHistoryTopbar.setTitle("个人史");
                type = "perHis";
                break;
        }
        acMedicalHistoryTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
    }

    private void initRv() {
        data = new ArrayList<>();
        acMedicalHistoryRv.setHasFixedSize(true);
        acMedicalHistoryRv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        acMedicalHistoryRv.setLayoutManager(manager);
        acMedicalHistoryRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new MedicalHistoryAdapter(this, data);
        // The RecyclerView and the click listener use the wrapper, not the inner adapter. data is
        // the same list instance the inner adapter was given, so later clear and addAll calls
        // change what it shows.
        mAdapter = new RecyclerAdapterWithHF(adapter);

        acMedicalHistoryRv.setAdapter(mAdapter);

        acMedicalHistoryPtr.setAutoLoadMoreEnable(true);
        acMedicalHistoryPtr.disableWhenHorizontalMove(true);//横向滑动禁用刷新
        acMedicalHistoryPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page before the request makes the reply count as a first page, which
                // clears the old rows.
                page = 1;
                presenter.getMedicalHistory(page + "", type);
            }
        });
        acMedicalHistoryPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        // The first load comes from triggering the refresh handler after 500 ms rather than from a
        // direct presenter call. The null check covers the field having been cleared by unbind
        // before the delayed run fires.
        acMedicalHistoryPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (acMedicalHistoryPtr != null) {
                    acMedicalHistoryPtr.autoRefresh();
                }
            }
        }, 500);
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void loadMore() {
        // page is advanced before the request, so right after a refresh this asks for page 2.
        page++;
        presenter.getMedicalHistory(page + "", type);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
        if (page == 1) {
            acMedicalHistoryPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            acMedicalHistoryPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
        if (page == 1) {
            acMedicalHistoryPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            acMedicalHistoryPtr.loadMoreComplete(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showMedicalHistory(List<MedicalHistoryBean> medicalHistoryBeans) {
        if (medicalHistoryBeans != null) {
            if (page == 1) {
                data.clear();
                if (medicalHistoryBeans.size() < 10) {
                    acMedicalHistoryPtr.setLoadMoreEnable(false);
                } else {
                    acMedicalHistoryPtr.setLoadMoreEnable(true);
                }
                acMedicalHistoryPtr.refreshComplete();
                data.addAll(medicalHistoryBeans);
                adapter.notifyDataSetChanged();
            } else {
                if (medicalHistoryBeans.size() < 10) {
                    acMedicalHistoryPtr.loadMoreComplete(false);
                } else {
                    acMedicalHistoryPtr.loadMoreComplete(true);
                }
                data.addAll(medicalHistoryBeans);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null reply still ends the running refresh or load-more so the indicator stops.
            // After a refresh it also turns load-more off, and the existing rows are left in
            // place.
            if (page == 1) {
                acMedicalHistoryPtr.refreshComplete();
                acMedicalHistoryPtr.setLoadMoreEnable(false);
            } else {
                acMedicalHistoryPtr.loadMoreComplete(false);
            }
        }
    }
}
