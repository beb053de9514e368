/*
 * Shows one status's orders in a list with pull-to-refresh and automatic load-more, plus delete,
 * cancel, pay and detail actions on each row. The view asks OrderClassPresenter for data with
 * getOrder, delOrder and cancelOrder, and the results come back through showOrder, showFailsMsg,
 * showErrorMsg, delOrderSuccess and cancelOrderSuccess. The page field is shared state: a refresh
 * resets it to 1, load-more raises it before asking, and the callbacks read it to choose between
 * replacing and appending rows and between the refresh and load-more completion calls. The list
 * refreshes after the lazy first load, after a successful delete or cancel, and on an EventBus
 * event with code 9 while the fragment is started.
 */
package com.x.medical.composition.order.ui;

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
import com.x.medical.R;
import com.x.medical.adapter.OrderClassAdapter;
import com.x.medical.composition.health.ui.PayHealthActivity;
import com.x.medical.composition.order.presenter.OrderClassContract;
import com.x.medical.composition.order.presenter.OrderClassPresenter;
import com.x.medical.data.entity.OrderClassBean;
import com.x.uikit.base.fragment.BaseLazyFragment;
import com.x.uikit.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderClassFragment extends BaseLazyFragment implements OrderClassContract.View, OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener, OrderClassAdapter.onItemClickListener {

    @BindView(R.id.fm_order_class_empty)
    EmptyLayout fmOrderClassEmpty;
    @BindView(R.id.fm_order_class_ptr_rv)
    RecyclerView fmOrderClassPtrRv;
    @BindView(R.id.fm_order_class_ptr)
    PtrClassicFrameLayout fmOrderClassPtr;

    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_STATUS = "param1";

    /**
     * Stays null if the fragment was created without arguments.
     */
    private String status;

    /**
     * Number of the page last requested; it starts at 1, and 1 marks a fresh load.
     */
    int page = 1;

    OrderClassAdapter adapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Backing list shared with OrderClassAdapter; the click callbacks use their position to index
     * it.
     */
    List<OrderClassBean.ListBean> data;

    OrderClassPresenter presenter;
    AlertDialog.Builder delDialog,cancelDialog;


    public OrderClassFragment() {
        // Required empty public constructor
    }


    public static OrderClassFragment newInstance(String status) {
        OrderClassFragment fragment = new OrderClassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_class;
    }

    @Override
    protected void initViews() {
        // A new presenter is attached each time the view is built, and onDestroyView detaches it.
        presenter = new OrderClassPresenter();
        presenter.attachView(this);
        initRv();
    }

    private void initRv(){
        data = new ArrayList<>();
        fmOrderClassPtrRv.setHasFixedSize(true);
        fmOrderClassPtrRv.setNestedScrollingEnabled(false);
        fmOrderClassPtrRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fmOrderClassPtrRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new OrderClassAdapter(getActivity(),data);
        // The RecyclerView gets the wrapper, so whole-row clicks come from the wrapper while
        // delete, cancel and pay clicks come from the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmOrderClassPtrRv.setAdapter(mAdapter);

        fmOrderClassPtr.setAutoLoadMoreEnable(true);
        // Lets sideways swipes go to the parent ViewPager instead of starting a pull-to-refresh.
        fmOrderClassPtr.disableWhenHorizontalMove(true);
        fmOrderClassPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 before the request makes showOrder clear the old rows and treat
                // the reply as the first page.
                page = 1;
                presenter.getOrder(status,page);
            }
        });
        fmOrderClassPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void loadData() {
        // The refresh is started 500 ms late; the null check covers the view being unbound in the
        // meantime. autoRefresh ends up in onRefreshBegin above.
        fmOrderClassPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fmOrderClassPtr!=null){
                    fmOrderClassPtr.autoRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void showFailsMsg(String msg) {
        // Joining with an empty string shows "null" rather than throwing when msg is null.
        Toast.makeText(getActivity(), ""+msg, Toast.LENGTH_SHORT).show();
        // A failed first page ends the refresh, turns off load-more and shows the empty view; a
        // failed later page only ends the load-more.
        if(page == 1){//加载第一页 失败 或者空
            fmOrderClassPtr.refreshComplete();
            fmOrderClassPtr.setLoadMoreEnable(false);
            fmOrderClassEmpty.showNoData();
        }else{//加载更多 失败
            fmOrderClassPtr.loadMoreComplete(false);
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(getActivity(), ""+msg, Toast.LENGTH_SHORT).show();
        if(page == 1){//加载第一页 失败 或者空
            fmOrderClassPtr.refreshComplete();
            fmOrderClassPtr.setLoadMoreEnable(false);
            fmOrderClassEmpty.showNoData();
        }else{//加载更多 失败
            fmOrderClassPtr.loadMoreComplete(false);
        }
    }

    @Override
    public void loadMore() {
        // Increments before the request so the reply is handled as a later page. For example,
        // after page 1 the next call asks for page 2.
        page++;
        presenter.getOrder(status,page);
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder vh, int position) {
        // Opens the detail screen with the whole row bean.
        OrderDetailsActivity.startActivity(getActivity(),data.get(position));
    }

    @Override
    public void onItemDelClickListener(int position) {
        showDelDialog(data.get(position).getOrderId());
    }

    @Override
    public void onItemCancelClickListener(int position) {
        showCancelDialog(data.get(position).getOrderId());
    }

    @Override
    public void onItemPayClickListener(int position) {
        // Reads the product and order fields of the tapped row and passes them, with the given
        // extra arguments, to the payment screen.
        String productId = data.get(position).getProductId();
        String name = data.get(position).getName();
        String productUrl = data.get(position).getProductUrl();
        String money = data.get(position).getMoney();
        String num = data.get(position).getNum();
        String orderNo = data.get(position).getOrderNo();
        String orderId = data.get(position).getOrderId();
        PayHealthActivity.startActivity(getActivity(),productId,name,productUrl,"",money,num,orderNo,orderId,true);
    }

    /**
     * Asks for confirmation; only the positive button calls delOrder, and the reply comes back
     * through delOrderSuccess.
     */
    private void showDelDialog(final String orderId){
        // rebuilt each time so the listener uses the current order id
        delDialog = new AlertDialog.Builder(getActivity());
        delDialog.setTitle("提示");
        delDialog.setMessage("确定删除订单吗？");
        delDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.delOrder(orderId);
            }
        });
        delDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        delDialog.show();
    }

    /**
     * Works like showDelDialog but calls cancelOrder, and cancelOrderSuccess handles the reply.
     */
    private void showCancelDialog(final String orderId){
        // rebuilt each time so the listener uses the current order id
        cancelDialog = new AlertDialog.Builder(getActivity());
        cancelDialog.setTitle("提示");
        cancelDialog.setMessage("确定取消订单吗？");
        cancelDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.cancelOrder(orderId);
            }
        });
        cancelDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        cancelDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter !=null){
            // Matches the attachView call in initViews.
            presenter.detachView();
        }
    }

    @Override
    public void showOrder(OrderClassBean bean) {
        // Hide the empty view first; it comes back only when a first page is empty or fails.
        fmOrderClassEmpty.dismiss();
        List<OrderClassBean.ListBean> list = bean != null ? bean.getList() : null;
        if (bean!=null){
            if (page == 1){//加载第一页 或者空
                data.clear();
                if(list.size()<10){//不够一页
                    fmOrderClassPtr.refreshComplete();//刷新完成
                    fmOrderClassPtr.setLoadMoreEnable(false);//没有更多
                    if(list.size() == 0){//是空数据
                        fmOrderClassEmpty.showNoData();
                    }
                }else{// 够一页
                    fmOrderClassPtr.refreshComplete();//刷新完成
                    fmOrderClassPtr.setLoadMoreEnable(true);//有更多
                }
            }else{//加载更多
                if(list.size()<10){//不够一页
                    fmOrderClassPtr.loadMoreComplete(false);//没有更页
                }else{// 够一页
                    fmOrderClassPtr.loadMoreComplete(true);//有更多
                }
            }
            // On page 1 this follows the clear above, so the rows are replaced; on later pages
            // they are appended.
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }else{
            if(page == 1){//加载第一页 失败 或者空
                fmOrderClassPtr.refreshComplete();
                fmOrderClassPtr.setLoadMoreEnable(false);
                fmOrderClassEmpty.showNoData();
            }else{//加载更多 失败

                fmOrderClassPtr.loadMoreComplete(false);
            }
        }
    }

    @Override
    public void delOrderSuccess() {
        Toast.makeText(getActivity(), "删除订单成功！", Toast.LENGTH_SHORT).show();
        if (fmOrderClassPtr!=null){
            // Reloads from page 1 through the refresh handler, so the deleted order leaves the
            // list.
            fmOrderClassPtr.autoRefresh();
        }
    }

    @Override
    public void cancelOrderSuccess() {
        Toast.makeText(getActivity(), "取消订单成功！", Toast.LENGTH_SHORT).show();
        if (fmOrderClassPtr!=null){
            // Reloads from page 1 so the list shows the order's new state.
            fmOrderClassPtr.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment listens only between onStart and onStop, so events posted while it is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    @Subscribe
    public void subscribe(MessageEvent event) {
        switch (event.getCode()) {
            // Code 9 asks every started order list to reload from page 1.
            case 9://刷新列表
                if (fmOrderClassPtr!=null){
                    fmOrderClassPtr.autoRefresh();
                }
                break;
        }
    }
}
