/*
 * Shows a pull-to-refresh list whose first row holds banners and second row holds a paged product
 * list, filled by a presenter that reports back through the view callbacks below. A refresh,
 * started by the user or automatically half a second after setup, resets the page to 1 and asks
 * for banners and the first product page, while load-more raises the page and asks for the next
 * one. The page counter is the shared state that tells the result and error callbacks whether to
 * end a refresh or a load-more. Both rows are fixed objects that are changed in place before the
 * adapter is told to redraw.
 */
package com.x.medical.composition.health.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.x.medical.R;
import com.x.medical.adapter.HealthAdapter;
import com.x.medical.composition.health.presenter.HealthContract;
import com.x.medical.composition.health.presenter.HealthPresenter;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.HealthBean;
import com.x.medical.data.entity.HealthDetailsBean;
import com.x.medical.data.entity.HealthProductBean;
import com.x.uikit.base.fragment.BaseLazyFragment;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class HealthFragment extends BaseLazyFragment implements HealthContract.View, OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener {

    HealthAdapter adapter;
    /**
     * Backing list shared with the adapter; it only ever holds the two row objects added in
     * initHealth, so content changes go into those objects rather than into this list.
     */
    List<HealthBean> data;
    @BindView(R.id.fm_health_empty)
    EmptyLayout fmHealthEmpty;
    @BindView(R.id.fm_health_ptr_rv)
    RecyclerView fmHealthPtrRv;
    @BindView(R.id.fm_health_ptr)
    PtrClassicFrameLayout fmHealthPtr;
    @BindView(R.id.fm_health_topbar)
    TopBar fmHealthTopbar;
    /**
     * 1-based number of the product page last requested; refresh resets it to 1, load-more
     * increments it, and every result or error callback reads it to choose between refresh and
     * load-more completion.
     */
    int page = 1;
    private RecyclerAdapterWithHF mAdapter;
    HealthPresenter presenter;
    /**
     * The two fixed rows: the first carries the banner list, the second collects product pages.
     */
    HealthBean bannerBean, productBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    protected void initViews() {
        fmHealthTopbar.setTitle("禾安诊所");
        // The presenter is attached before initRv because the refresh handler and load-more set up
        // there call it.
        presenter = new HealthPresenter();
        presenter.attachView(this);
        initRv();
    }

    private void initRv() {
        // The list must exist before initHealth adds rows to it and before the adapter is built
        // over it.
        data = new ArrayList<>();
        initHealth();
        fmHealthPtrRv.setHasFixedSize(true);
        fmHealthPtrRv.setNestedScrollingEnabled(false);
        fmHealthPtrRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HealthAdapter(getActivity(), data);
        // The recycler view gets this wrapper rather than the health adapter itself, and item
        // clicks are registered on the wrapper below.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmHealthPtrRv.setAdapter(mAdapter);
        fmHealthPtr.setAutoLoadMoreEnable(true);
        fmHealthPtr.disableWhenHorizontalMove(true);
        fmHealthPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page 1 makes showProduct replace the product list instead of
                // appending to it.
                page = 1;
                presenter.getHealthBanner();
                presenter.getProductList(page);
            }
        });
        fmHealthPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        // The first load is an automatic refresh 500 ms after setup; the null check covers the
        // views having been unbound before the delay runs out.
        fmHealthPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fmHealthPtr != null) {
                    fmHealthPtr.autoRefresh(true);
                }
            }
        }, 500);
        fmHealthPtr.setLoadMoreEnable(true);
    }

    private void initHealth() {
        bannerBean = new HealthBean();
        bannerBean.setType(HealthAdapter.HEALTH_TYPE_BANNER);
        productBean = new HealthBean();
        productBean.setType(HealthAdapter.HEALTH_TYPE_PRODUCT);
        data.add(bannerBean);
        data.add(productBean);
    }

    @Override
    public void loadMore() {
        // The page is raised before the request so that showProduct sees a page above 1 and
        // appends; the error callbacks step it back.
        page++;
        presenter.getProductList(page);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        // Page 1 means the failed request came from a refresh, and any higher page means it came
        // from a load-more.
        if (page == 1) {
            fmHealthPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmHealthPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmHealthPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmHealthPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showBanner(List<BannerBean> list) {
        // Banners are stored on the fixed first row and the whole list is redrawn.
        bannerBean.setBannerList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProduct(HealthProductBean bean) {
        // A null bean skips the update: it only ends the current refresh or load-more and turns
        // further loading off.
        List<HealthDetailsBean> list = bean != null ? bean.getList() : null;
        if (bean != null) {
            // A page of fewer than 10 items is treated as the last one: for example, 7 items on
            // page 1 end the refresh and disable load-more, while 10 items on page 3 call
            // loadMoreComplete(true) so another page can load.
            if (page == 1) {
                if (list.size() < 10) {
                    fmHealthPtr.refreshComplete();
                    fmHealthPtr.setLoadMoreEnable(false);
                } else {
                    fmHealthPtr.refreshComplete();
                    fmHealthPtr.setLoadMoreEnable(true);
                }
                // A refresh replaces the product list, and later pages are appended with addAll,
                // so page 1 must have set a list first.
                productBean.setProductList(list);
            } else {
                if (list.size() < 10) {
                    fmHealthPtr.loadMoreComplete(false);
                } else {
                    fmHealthPtr.loadMoreComplete(true);
                }
                productBean.getProductList().addAll(list);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (page == 1) {
                fmHealthPtr.refreshComplete();
                fmHealthPtr.setLoadMoreEnable(false);
            } else {
                fmHealthPtr.loadMoreComplete(false);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

    }
}
