/*
 * Builds the home screen as one RecyclerView list of five fixed section items whose contents
 * arrive later from an IndexPresenter. initViews attaches the presenter, builds the list, and
 * requests banners and page 1 of hot services. A pull-to-refresh frame repeats those requests, and
 * loadMore pages further. The presenter answers through showBanner and showHotService, which fill
 * the section items in place, or through showFailsMsg and showErrorMsg, which end the pending
 * refresh or load-more. The field page, shared by all these paths, tracks which hot-service page
 * was requested.
 */
package com.x.medical.composition.index.ui;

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
import com.x.medical.adapter.IndexAdapter;
import com.x.medical.composition.index.presenter.IndexContract;
import com.x.medical.composition.index.presenter.IndexPresenter;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.IndexBean;
import com.x.medical.data.entity.IndexHotServiceBean;
import com.x.uikit.base.fragment.BaseFragment;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment implements IndexContract.View, OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener {
    @BindView(R.id.fm_index_rv)
    RecyclerView fmIndexRv;
    @BindView(R.id.fm_index_topbar)
    TopBar fmIndexTopbar;
    @BindView(R.id.fm_index_ptr)
    PtrClassicFrameLayout fmIndexPtr;
    /**
     * adapter holds the section items; mAdapter wraps it with header/footer support and is the
     * adapter set on the RecyclerView.
     */
    IndexAdapter adapter;
    IndexPresenter presenter;
    List<IndexBean> data;
    /**
     * Kept in fields so later results can be stored on these list entries without searching data.
     */
    IndexBean bannerBean; // 轮播实体
    IndexBean hotBean; // 热门实体
    /**
     * When page is 1 the pending request is a refresh; any higher value means a load-more.
     */
    int page = 1; //当前页
    private RecyclerAdapterWithHF mAdapter;

    @Override
    protected void initViews() {
        presenter = new IndexPresenter();
        presenter.attachView(this);
        fmIndexTopbar.setTitle("示例诊所");
        initRv();
        presenter.getIndexBanner();
        presenter.getHotServcie(page);
    }

    /**
     * The order of the adds sets the on-screen order: banner, logo, recommend, special service,
     * hot service. Only the banner and hot items are kept in fields, because only those receive
     * data later.
     */
    private void initIndex() {
        bannerBean = new IndexBean();
        bannerBean.setType(IndexAdapter.ITEM_TYPE_BANNER);
        IndexBean iconBean = new IndexBean();
        iconBean.setType(IndexAdapter.ITEM_TYPE_LOGO);
        IndexBean recommendBean = new IndexBean();
        recommendBean.setType(IndexAdapter.ITEM_TYPE_RECOMMEND);
        IndexBean specialServiceBean = new IndexBean();
        specialServiceBean.setType(IndexAdapter.ITEM_TYPE_SPECIAL_SERVICE);
        hotBean = new IndexBean();
        hotBean.setType(IndexAdapter.ITEM_TYPE_HOT_SERVICE);
        data.add(bannerBean);
        data.add(iconBean);
        data.add(recommendBean);
        data.add(specialServiceBean);
        data.add(hotBean);
    }

    private void initRv() {
        // data must exist before initIndex adds to it and before the adapter is given it.
        data = new ArrayList<>();
        initIndex();
        fmIndexRv.setHasFixedSize(true);
        fmIndexRv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setAutoMeasureEnabled(true);
        fmIndexRv.setLayoutManager(manager);
        // The adapter receives the data list itself, so changes to the section items show after
        // notifyDataSetChanged.
        adapter = new IndexAdapter(getActivity(), data);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmIndexRv.setAdapter(mAdapter);

        //cptr框架
        fmIndexPtr.setAutoLoadMoreEnable(true);
        fmIndexPtr.disableWhenHorizontalMove(true);
        fmIndexPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh resets to page 1, so the next hot-service result replaces the list
                // instead of appending to it.
                page = 1;
                presenter.getIndexBanner();
                presenter.getHotServcie(page);
            }
        });
        // Starts a refresh from code 500 ms after setup.
        fmIndexPtr.postDelayed(new Runnable() {
            @Override
            public void run() {
                fmIndexPtr.autoRefresh(true);
            }
        }, 500);
        //cptr 加载更多
        fmIndexPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }


    @Override
    public void showFailsMsg(String message) {
        Toast.makeText(getActivity(), "showFailsMsg: " + message + "  ", Toast.LENGTH_SHORT).show();
        // At page 1 the failure ends a refresh; otherwise a load-more failed. Example: loadMore
        // raised page from 2 to 3 and the request failed, so page drops back to 2 and the next
        // loadMore raises it to 3 again.
        if (page == 1) {
            fmIndexPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmIndexPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void showErrorMsg(int code, String message) {
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmIndexPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmIndexPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initViews created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void loadMore() {
        // page is raised before the request is sent; the error callbacks roll it back on failure.
        page++;
        presenter.getHotServcie(page);
    }

    @Override
    public void showBanner(List<BannerBean> list) {
        // Stores the banners on the banner section item; notifyDataSetChanged then redraws every
        // section.
        bannerBean.setIndexBannerBean(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHotService(IndexHotServiceBean indexHotServiceBean) {
        // A first page replaces the hot-service data, ends the refresh and re-enables load-more,
        // which an earlier last page may have turned off. Later pages append to the list already
        // held on hotBean, so a first page must have arrived before them.
        if (indexHotServiceBean.isFirstPage()) {
            hotBean.setIndexHotServiceBean(indexHotServiceBean);
            fmIndexPtr.refreshComplete();
            fmIndexPtr.setLoadMoreEnable(true);
        } else {
            hotBean.getIndexHotServiceBean().getList().addAll(indexHotServiceBean.getList());
            fmIndexPtr.loadMoreComplete(true);
        }
        // This check runs after both branches, so a result that is both the first and the last
        // page disables load-more right after it was enabled.
        if (indexHotServiceBean.isLastPage()) {
            fmIndexPtr.setLoadMoreEnable(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF hfAdapter, RecyclerView.ViewHolder viewHolder, int position) {

    }
}
