/*
 * Shows a paged list of appointment orders of one type, with pull-to-refresh and automatic
 * load-more. Data comes from a presenter. loadData triggers a refresh, and the refresh handler
 * asks the presenter for page 1. The presenter answers through showOrder or one of the failure
 * callbacks, and each of them reads the shared page field to decide whether to finish a refresh or
 * a load-more. Tapping an item opens a detail or payment screen chosen by its appointment type.
 * Delete and cancel go through confirmation dialogs, and on success the list refreshes again, as
 * it also does on an EventBus event with code 9.
 */
package com.x.medical.composition.appointment.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.TimeUtil;
import com.x.medical.R;
import com.x.medical.adapter.AppointmentOrderClassAdapter;
import com.x.medical.composition.appointment.presenter.AppointmentOrderClassContract;
import com.x.medical.composition.appointment.presenter.AppointmentOrderClassPresenter;
import com.x.medical.composition.clinic.ui.PayActivity;
import com.x.medical.composition.clinic.ui.PayTrainActivity;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.uikit.base.fragment.BaseLazyFragment;
import com.x.uikit.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Use the {@link AppointmentOrderClassFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AppointmentOrderClassFragment extends BaseLazyFragment implements AppointmentOrderClassContract.View, OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener, AppointmentOrderClassAdapter.onItemClickListener {
    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "param1";

    /**
     * Order type passed to every presenter.getOrder call; it stays null when the fragment was
     * created without arguments.
     */
    private String type;


    @BindView(R.id.fm_appointment_order_class_rv)
    RecyclerView fmAppointmentOrderClassRv;
    @BindView(R.id.fm_appointment_order_class_empty)
    EmptyLayout fmAppointmentOrderClassEmpty;
    @BindView(R.id.fm_appointment_order_class_ptr)
    PtrClassicFrameLayout fmAppointmentOrderClassPtr;

    AppointmentOrderClassPresenter presenter;

    /**
     * One-based index of the most recent page requested; showOrder and both failure callbacks
     * treat 1 as a refresh and anything else as a load-more.
     */
    int page = 1;

    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place, never reassigned; click positions index straight into it.
     */
    List<AppointmentClassBean.ListBean> data;

    AppointmentOrderClassAdapter adapter;
    /**
     * Wrapper adapter actually set on the RecyclerView; its item clicks reach onItemClick.
     */
    private RecyclerAdapterWithHF mAdapter;

    /**
     * Built lazily on first use and then reused for every later dialog.
     */
    AlertDialog.Builder delDialog;
    AlertDialog.Builder cancelDialog;

    public AppointmentOrderClassFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @return A new instance of fragment AppointmentOrderClassFragment.
     */
    public static AppointmentOrderClassFragment newInstance(String type) {
        AppointmentOrderClassFragment fragment = new AppointmentOrderClassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_order_class;
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before initRv, because the handlers registered there call
        // it.
        presenter = new AppointmentOrderClassPresenter();
        presenter.attachView(this);
        initRv();
    }

    @Override
    public void loadData() {
        // After a 500 ms delay a refresh starts, which runs the refresh handler and so requests
        // page 1. The view is null-checked because the bindings may already be cleared when the
        // runnable fires.
        fmAppointmentOrderClassPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fmAppointmentOrderClassPtr != null) {
                    fmAppointmentOrderClassPtr.autoRefresh(true);
                }
            }
        }, 500);
    }

    private void initRv() {
        // The list must exist before the adapter is built, since the adapter receives this
        // instance.
        data = new ArrayList<>();
        fmAppointmentOrderClassRv.setHasFixedSize(true);
        fmAppointmentOrderClassRv.setNestedScrollingEnabled(false);
        fmAppointmentOrderClassRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fmAppointmentOrderClassRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new AppointmentOrderClassAdapter(getActivity(), data);

        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmAppointmentOrderClassRv.setAdapter(mAdapter);

        fmAppointmentOrderClassPtr.setAutoLoadMoreEnable(true);
        fmAppointmentOrderClassPtr.disableWhenHorizontalMove(true);

        fmAppointmentOrderClassPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page before the request makes showOrder clear the list and treat the
                // result as the first page.
                page = 1;
                presenter.getOrder(type, page);
            }
        });
        fmAppointmentOrderClassPtr.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener(this);

        fmAppointmentOrderClassEmpty.setOnEmptyLayoutClickLisenter(new EmptyLayout.OnEmptyLayoutClickLisenter() {
            @Override
            public void onNoDataClickLisenter() {
                // Tapping the no-data view shows a loading state and requests page 1 again.
                if (fmAppointmentOrderClassEmpty != null) {
                    fmAppointmentOrderClassEmpty.showLoading();
                    page = 1;
                    presenter.getOrder(type, page);
                }
            }

            @Override
            public void onErrorClickLisenter() {

            }
        });
    }

    @Override
    public void showFailsMsg(String msg) {
        // On page 1 this ends the refresh and turns load-more off; on any later page it ends the
        // load-more and reports that no more pages follow.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmAppointmentOrderClassPtr.refreshComplete();
            fmAppointmentOrderClassPtr.setLoadMoreEnable(false);
        } else {
            fmAppointmentOrderClassPtr.loadMoreComplete(false);
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        // Handled the same way as showFailsMsg; the error code is not used.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmAppointmentOrderClassPtr.refreshComplete();
            fmAppointmentOrderClassPtr.setLoadMoreEnable(false);
        } else {
            fmAppointmentOrderClassPtr.loadMoreComplete(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Detaching stops the presenter from calling back into views that no longer exist.
            presenter.detachView();
        }
    }

    @Override
    public void showOrder(AppointmentClassBean orders) {
        // The empty view is hidden first and is shown again only when page 1 comes back empty or
        // null.
        fmAppointmentOrderClassEmpty.dismiss();
        List<AppointmentClassBean.ListBean> list = orders != null ? orders.getList() : null;
        if (orders != null) {
            // Ten items is treated as a full page. For example, a page 1 of 7 items ends the
            // refresh with load-more off, while 10 items leaves it on. A page 3 of 4 items ends
            // load-more with no more pages.
            if (page == 1) {
                data.clear();
                if (list.size() < 10) {
                    //第一页 数据过少，不够加载页
                    fmAppointmentOrderClassPtr.refreshComplete();
                    fmAppointmentOrderClassPtr.setLoadMoreEnable(false);
                    if (list.size() == 0) {
                        fmAppointmentOrderClassEmpty.showNoData();
                    }
                } else {
                    fmAppointmentOrderClassPtr.refreshComplete();
                    fmAppointmentOrderClassPtr.setLoadMoreEnable(true);
                }
            } else {
                //非第一页
                if (list.size() < 10) {
                    //后续加载次数  数据不满一页
                    fmAppointmentOrderClassPtr.loadMoreComplete(false);
                } else {
                    fmAppointmentOrderClassPtr.loadMoreComplete(true);
                }
            }
            // On page 1 the list was cleared just above, so the new items replace it; on later
            // pages they are appended.
            data.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // A null result ends the request the same way as an empty page.
            if (page == 1) {
                //第一页 数据为空
                fmAppointmentOrderClassPtr.refreshComplete();
                fmAppointmentOrderClassPtr.setLoadMoreEnable(false);
                fmAppointmentOrderClassEmpty.showNoData();
            } else {
                fmAppointmentOrderClassPtr.loadMoreComplete(false);
            }
        }
    }


    @Override
    public void loadMore() {
        // page is raised before the request, so showOrder takes its later-page branch and appends
        // the results.
        page++;
        presenter.getOrder(type, page);
    }

    /**
     * Appointment type "2" opens the training screen and any other type opens order details;
     * position is used directly as an index into data.
     */
    @Override
    public void onItemClick(RecyclerAdapterWithHF rvAdapter, RecyclerView.ViewHolder vh, int position) {
        //订单详情跳转
        if ("2".equals(data.get(position).getAppointmentType())) {
            AppointmentTrainActivity.startActivity(getActivity(), data.get(position));
        } else {
            AppointmentOrderDetailsActivity.startActivity(getActivity(), data.get(position));
        }
    }


    @Override
    public void onItemDelClickListener(int position) {
        // Opens a confirmation dialog; the presenter deletes the order only if the user confirms.
        showDelDialog(data.get(position).getOrderId());
    }

    @Override
    public void onItemCancelClickListener(int position) {
        showCancelDialog(data.get(position).getOrderId());
    }

    @Override
    public void onItemPayClickListener(int position) {

        // For type "2" the training payment screen gets the raw order date. For any other type the
        // date is parsed as "yyyy-MM-dd HH:mm" and split into separate date and time strings for
        // PayActivity.
        AppointmentClassBean.ListBean listBean = data.get(position);
        if ("2".equals(data.get(position).getAppointmentType())) {
            //培训 跳转支付
            PayTrainActivity.startActivity(getActivity(), listBean.getOrderId(), listBean.getAmount(), listBean.getDocName(),
                    listBean.getDepName(), listBean.getHospitalName(), listBean.getTrainAddr(), listBean.getOrderDate());
        } else {
            //支付
            Date date = TimeUtil.getDateFromFormatString(listBean.getOrderDate(), "yyyy-MM-dd HH:mm");
            String forDate = TimeUtil.getDateTimeString(date, "yyyy-MM-dd");
            String forTime = TimeUtil.getDateTimeString(date, "HH:mm");
            PayActivity.startActivity(getActivity(), listBean.getHis_dta_med_uuid(), listBean.getDocName(), listBean.getDepName(),
                    listBean.getDocUrl(), listBean.getPost(), listBean.getSpec(), listBean.getLanguages(), listBean.getAmount(), listBean.getHospitalName(),
                    listBean.getAreCode(), forDate, forTime, listBean.getOrderNo(),
                    listBean.getOrderId());
        }
    }

    private void showDelDialog(final String orderId) {
        if (delDialog == null) {
            // Title, message and negative button are set once, when the builder is first created.
            delDialog =
                    new AlertDialog.Builder(getActivity());
            delDialog.setTitle("提示");
            delDialog.setMessage("确定删除订单吗？");
            delDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        }
        // set on every call so the button acts on the order just chosen
        delDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the presenter calls delOrderSuccess, which refreshes the
                        // list.
                        presenter.delOrder(orderId);

                    }
                });
        // Each show call builds a new dialog from the reused builder.
        delDialog.show();
    }

    private void showCancelDialog(final String orderId) {
        if (cancelDialog == null) {
            cancelDialog =
                    new AlertDialog.Builder(getActivity());
            cancelDialog.setTitle("提示");
            cancelDialog.setMessage("确定取消订单吗？");
            cancelDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        }
        // set on every call so the button acts on the order just chosen
        cancelDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the presenter calls cancelOrderSuccess, which refreshes the
                        // list.
                        presenter.cancelOrder(orderId);
                    }
                });
        cancelDialog.show();
    }

    @Override
    public void delOrderSuccess() {
        Toast.makeText(getActivity(), "删除订单成功！", Toast.LENGTH_SHORT).show();
        if (fmAppointmentOrderClassPtr != null) {
            // autoRefresh runs the refresh handler, which reloads page 1, so the deleted order is
            // no longer listed.
            fmAppointmentOrderClassPtr.autoRefresh();
        }
    }

    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(getActivity(), "取消订单成功！", Toast.LENGTH_SHORT).show();
        if (fmAppointmentOrderClassPtr != null) {
            // Reloading page 1 shows the order's updated state after cancellation.
            fmAppointmentOrderClassPtr.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so events reach subscribe
        // only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Subscribe
    public void subscribe(MessageEvent event) {
        // Only events with code 9 are handled; they refresh the list from page 1.
        if (event.getCode() == 9) {
            //刷新自己
            if (fmAppointmentOrderClassPtr != null) {
                fmAppointmentOrderClassPtr.autoRefresh();
            }
        }
    }
}
