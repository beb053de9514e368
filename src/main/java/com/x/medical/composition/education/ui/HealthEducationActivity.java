/*
 * Shows a paged, pull-to-refresh list of health-education articles and opens the detail screen for
 * a tapped item. Pulling down resets page to 1, and load-more increments it; both ask the
 * presenter for that page. showHealthEdu then replaces or appends to data, which the inner adapter
 * shows through the header/footer wrapper. An automatic refresh half a second after setup loads
 * the first page.
 */
package com.x.medical.composition.education.ui;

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
import com.x.medical.adapter.HealthEducationAdapter;
import com.x.medical.composition.education.presenter.HealthEducationContract;
import com.x.medical.composition.education.presenter.HealthEducationPresenter;
import com.x.medical.data.entity.HealthEduBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class HealthEducationActivity extends BaseBackActivity
  implements OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener,
  HealthEducationContract.View {


  @BindView(R.id.ac_health_edu_topbar)
  TopBar acHealthEduTopbar;
  @BindView(R.id.ac_health_edu_empty)
  EmptyLayout acHealthEduEmpty;
  @BindView(R.id.ac_health_edu_ptr_rv)
  RecyclerView acHealthEduPtrRv;
  @BindView(R.id.ac_health_edu_ptr)
  PtrClassicFrameLayout acHealthEduPtr;

  HealthEducationAdapter adapter;

  /**
   * Backing list shared with the adapter; it is only mutated in place, never reassigned after
   * initRv, so the adapter keeps seeing it.
   */
  List<HealthEduBean.ListBean> data;

  private RecyclerAdapterWithHF mAdapter;


  HealthEducationPresenter presenter;


  /**
   * Page number of the latest request; starts at 1.
   */
  int page = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_health_education;
  }

  @Override
  protected void initViews() {

    presenter = new HealthEducationPresenter();
    presenter.attachView(this);

    acHealthEduTopbar.setTitle("健康宣教");
    acHealthEduTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    initRv();
  }


  private void initRv() {
    data = new ArrayList<>();
    acHealthEduPtrRv.setHasFixedSize(true);
    acHealthEduPtrRv.setNestedScrollingEnabled(false);
    final LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setAutoMeasureEnabled(true);
    acHealthEduPtrRv.setLayoutManager(manager);
    acHealthEduPtrRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    adapter = new HealthEducationAdapter(this, data);
    // The refresh library's header/footer adapter wraps the list adapter, and item clicks are
    // taken from this wrapper.
    mAdapter = new RecyclerAdapterWithHF(adapter);
    acHealthEduPtrRv.setAdapter(mAdapter);

    acHealthEduPtr.setAutoLoadMoreEnable(true);
    acHealthEduPtr.disableWhenHorizontalMove(true);
    acHealthEduPtr.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        //下拉刷新数据
        page = 1;

        presenter.getHealthEduList(page);
      }
    });
    acHealthEduPtr.setOnLoadMoreListener(this);

    mAdapter.setOnItemClickListener(this);

    // The first refresh waits 500 ms and checks the layout field, which unbind nulls if the
    // activity is destroyed first.
    acHealthEduPtr.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (acHealthEduPtr != null) {
          acHealthEduPtr.autoRefresh(true);
        }
      }
    }, 500);

  }

  @Override
  public void loadMore() {
    // Incremented before the request, so after page 1 the first load-more asks for page 2; a
    // failed request rolls it back.
    page++;
    presenter.getHealthEduList(page);
  }

  @Override
  public void onItemClick(RecyclerAdapterWithHF hfAdapter, RecyclerView.ViewHolder holder, int position) {
    Intent intent = new Intent(this, HealthEduDetailsActivity.class);
    intent.putExtra(HealthEduDetailsActivity.HEALTH_EDU_ID, data.get(position).getArticleId());
    startActivity(intent);
  }

  @Override
  public void showFailsMsg(String msg) {
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    if (page == 1) {
      acHealthEduPtr.refreshComplete();
    } else {
      page--; // the next load-more asks for the failed page again
      acHealthEduPtr.loadMoreComplete(true);
    }
  }

  @Override
  public void showErrorMsg(int code, String msg) {
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    if (page == 1) {
      acHealthEduPtr.refreshComplete();
    } else {
      page--; // the next load-more asks for the failed page again
      acHealthEduPtr.loadMoreComplete(true);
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
  public void showHealthEdu(HealthEduBean bean) {
    List<HealthEduBean.ListBean> list = bean.getList();
    if (list != null) {
      // First page: old items are discarded, and load-more is enabled only if more pages follow.
      if (bean.isFirstPage()) {
        data.clear();
        acHealthEduPtr.refreshComplete();
        if (bean.isLastPage()) {
          acHealthEduPtr.setLoadMoreEnable(false);
        } else {
          acHealthEduPtr.setLoadMoreEnable(true);
        }
      } else {
        // Later page: load-more finishes and stays available unless this was the last page.
        if (bean.isLastPage()) {
          acHealthEduPtr.loadMoreComplete(false);
        } else {
          acHealthEduPtr.loadMoreComplete(true);
        }
      }
      // Runs in both cases, so a refresh replaces the list and a later page appends to it; for
      // example, pages 1 and 2 of 10 items each leave 20 items.
      data.addAll(list);
      adapter.notifyDataSetChanged();
    } else {
      // A reply with no list ends loading with load-more switched off and leaves the current items
      // as they are.
      if (bean.isFirstPage()) {
        acHealthEduPtr.refreshComplete();
        acHealthEduPtr.setLoadMoreEnable(false);
      } else {
        acHealthEduPtr.loadMoreComplete(false);
      }
    }
  }
}
