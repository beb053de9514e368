/*
 * Shows a paged list of clinics with pull-to-refresh, load-more, two pop-up filter tabs and a
 * local name search, and opens ClinicDetailsActivity for a tapped row. initViews attaches the
 * presenter, then builds the filter tabs, then the list; the presenter answers through
 * showClinique, showCity and showCitysAndLaboratory. The shared page field tells each answer
 * whether it replaces the list (page 1) or appends to it. Picking a filter stores cityId or typeId
 * and triggers a refresh back to page 1. A search only narrows the rows already held in loaded
 * into data, and cancelling it refreshes from page 1.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ccj.poptabview.PopTabView;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.x.common.utils.sys.AndTools;
import com.x.medical.R;
import com.x.medical.adapter.ClinicClassAdapter;
import com.x.medical.composition.clinic.poptabview.loader.CommonResultLoaderImp;
import com.x.medical.composition.clinic.poptabview.loader.PopEntityLoaderImp;
import com.x.medical.composition.clinic.poptabview.loader.bean.CommonFilterTabBean;
import com.x.medical.composition.clinic.poptabview.loader.bean.FilterParamsBean;
import com.x.medical.composition.clinic.presenter.ClinicClassContract;
import com.x.medical.composition.clinic.presenter.ClinicClassPresenter;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.uikit.base.fragment.BaseLazyFragment;
import com.x.uikit.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class ClinicClassFragment extends BaseLazyFragment implements ClinicClassContract.View, OnLoadMoreListener,
        RecyclerAdapterWithHF.OnItemClickListener {
    @BindView(R.id.fm_clinic_class_empty)
    EmptyLayout fmClinicClassEmpty;
    @BindView(R.id.fm_clinic_class_ptr_rv)
    RecyclerView fmClinicClassPtrRv;
    @BindView(R.id.fm_clinic_class_ptr)
    PtrClassicFrameLayout fmClinicClassPtr;
    @BindView(R.id.fm_clinic_class_search_et)
    EditText fmClinicClassSearchEt;
    @BindView(R.id.fm_clinic_class_search_cancel)
    TextView fmClinicClassSearchCancel;
    @BindView(R.id.fm_clinic_class_poptab)
    PopTabView fmClinicClassPoptab;

    /**
     * Page last requested; callbacks read it to tell a refresh (1) from a load-more (higher).
     */
    int page = 1;
    /**
     * City and type ids sent with every refresh and load-more; an empty string means no filter
     * picked.
     */
    String cityId = "";
    String typeId = "";
    ClinicClassPresenter presenter;
    ClinicClassAdapter adapter;
    /**
     * Rows the adapter shows; after a search it holds only the matches, while loaded keeps every
     * fetched row.
     */
    List<ClinicClassBean> data;
    // every clinic loaded so far; a search filters these, and cancelling it reloads them
    List<ClinicClassBean> loaded = new ArrayList<>();
    /**
     * Header/footer wrapper around adapter; item clicks are delivered through it.
     */
    private RecyclerAdapterWithHF mAdapter;
    /**
     * The city and second filter lists are handed to the tab view in initFilter and filled later
     * by the show callbacks, so appending to them and calling updataFilterData makes the new
     * entries appear.
     */
    List<BaseFilterTabBean> singleCityList;
    List<BaseFilterTabBean> singleLaboratoryList;
    PopEntityLoaderImp cityPopEntityLoaderImp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic_class;
    }

    @Override
    protected void initViews() {
        // initFilter runs before initRv so the tab lists and loader exist before initRv asks the
        // presenter for the city and filter data that the callbacks add into them.
        presenter = new ClinicClassPresenter();
        presenter.attachView(this);
        initFilter();
        initRv();
    }

    @Override
    public void loadData() {
        // The first lazy load requests the current page with empty city and type strings.
        presenter.getClinique(page, "", "");
    }


    private void initRv() {
        data = new ArrayList<>();
        fmClinicClassPtrRv.setHasFixedSize(true);
        fmClinicClassPtrRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        fmClinicClassPtrRv.setLayoutManager(layoutManager);
        adapter = new ClinicClassAdapter(getActivity(), data);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmClinicClassPtrRv.setAdapter(mAdapter);
        fmClinicClassPtr.setAutoLoadMoreEnable(true);
        fmClinicClassPtr.disableWhenHorizontalMove(true);
        // A pull resets to page 1 with the current filters; filter picks and the search cancel
        // call autoRefresh to reach this same path.
        fmClinicClassPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                presenter.getClinique(page, cityId, typeId);
            }
        });
        fmClinicClassPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        presenter.getCitysAndLaboratory();
        presenter.getCity();
        initSearch();
    }


    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(getActivity(), msg + "", Toast.LENGTH_SHORT).show();
        // Which indicator to stop depends on page: 1 means the failed call was a refresh, anything
        // higher a load-more.
        if (page == 1) {
            fmClinicClassPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmClinicClassPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(getActivity(), msg + "", Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmClinicClassPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmClinicClassPtr.loadMoreComplete(true);
        }
    }

    @Override
    public void loadMore() {
        // page is raised before the request, so the callbacks already see the requested page
        // number; the failure handlers step it back.
        page++;
        presenter.getClinique(page, cityId, typeId);
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(getActivity(), ClinicDetailsActivity.class);
        // position indexes data, so after a search a tap opens the filtered match, not the row at
        // that place in the full list.
        intent.putExtra(ClinicDetailsActivity.CLINIC_ID, data.get(position).getCode());
        intent.putExtra(ClinicDetailsActivity.CLINIC_NAME, data.get(position).getName());
        intent.putExtra(ClinicDetailsActivity.CLINIC_ADDRESS, data.get(position).getAddress());
        intent.putExtra(ClinicDetailsActivity.CLINIC_PHONE, data.get(position).getPhone());
        intent.putExtra(ClinicDetailsActivity.DATA, data.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showClinique(List<ClinicClassBean> res) {
        if (res != null) {
            if (page == 1) {
                data.clear();
                loaded.clear();
                // A page with fewer than 10 rows is taken as the last one: 7 rows on page 1 turns
                // load-more off, 10 rows leaves it on.
                if (res.size() < 10) {
                    fmClinicClassPtr.setLoadMoreEnable(false);
                } else {
                    fmClinicClassPtr.setLoadMoreEnable(true);
                }
                fmClinicClassPtr.refreshComplete();
            } else {
                if (res.size() < 10) {
                    // Passing false tells the layout no more pages follow, so auto load-more
                    // stops.
                    fmClinicClassPtr.loadMoreComplete(false);
                } else {
                    fmClinicClassPtr.loadMoreComplete(true);
                }
            }
            data.addAll(res);
            // loaded is filled in step with data here so a later search sees every fetched page.
            loaded.addAll(res);
            adapter.notifyDataSetChanged();
        } else {
            // A null result keeps the current rows and only ends the running indicator; on page 1
            // it also turns load-more off.
            if (page == 1) {
                fmClinicClassPtr.refreshComplete();
                fmClinicClassPtr.setLoadMoreEnable(false);
            } else {
                fmClinicClassPtr.loadMoreComplete(false);
            }
        }
    }

    @Override
    public void showCity(List<CityBean> res) {
        if (res != null) {
            // An entry with an empty id goes first; choosing it copies the empty id into cityId,
            // which the request treats as no city filter.
            CommonFilterTabBean bean = new CommonFilterTabBean();
            bean.setId("");
            bean.setName("清除");
            singleCityList.add(bean);
            for (CityBean resBean : res) {
                CommonFilterTabBean cityTab = new CommonFilterTabBean();
                cityTab.setId(resBean.getCityId());
                cityTab.setName(resBean.getCityName());
                singleCityList.add(cityTab);
            }
            cityPopEntityLoaderImp.updataFilterData();
        }
    }

    @Override
    public void showCitysAndLaboratory(List<CitysAndLaboratoryBean> res) {
        if (res != null) {
            CommonFilterTabBean bean = new CommonFilterTabBean();
            bean.setId("");
            bean.setName(" 清除 ");
            singleLaboratoryList.add(bean);
            for (CitysAndLaboratoryBean resBean : res) {
                CommonFilterTabBean laboratoryTab = new CommonFilterTabBean();
                // Both id and label come from getName, so typeId carries the name text itself.
                laboratoryTab.setId(resBean.getName());
                laboratoryTab.setName(resBean.getName());
                singleLaboratoryList.add(laboratoryTab);
            }
            // The same loader serves both tabs, so either callback refreshes the tab view.
            cityPopEntityLoaderImp.updataFilterData();
        }
    }

    /**
     * 初始化筛选器
     */
    private void initFilter() {
        cityPopEntityLoaderImp=new PopEntityLoaderImp();
        // index follows the order of the addFilterItem calls below: 0 is the city tab, 1 the
        // second group. Only the first selected parameter's category ids are used.
        fmClinicClassPoptab.setOnPopTabSetListener(new OnPopTabSetListener<FilterParamsBean>() {
            @Override
            public void onPopTabSet(int index, String name, FilterParamsBean filterParamsBean, String inputText) {
                if (filterParamsBean != null) {
                    List<FilterParamsBean.ParamBean> beanList = filterParamsBean.getBeanList();
                    if (beanList != null && beanList.size() > 0) {
                        String selectedId = beanList.get(0).getCategory_ids();
                        if (index == 0) {
                            cityId = selectedId;
                            fmClinicClassPtr.autoRefresh();
                        } else if (index == 1) {
                            typeId = selectedId;
                            fmClinicClassPtr.autoRefresh();
                        }
                    }
                }
            }
        }).setPopEntityLoader(cityPopEntityLoaderImp).setResultLoader(new CommonResultLoaderImp());
        //城市
        FilterGroup cityGroup = new FilterGroup();
        cityGroup.setTab_group_name("城市");
        cityGroup.setTab_group_type(1);
        cityGroup.setSingle_or_mutiply(1);
        singleCityList = new ArrayList<>();
        cityGroup.setFilter_tab(singleCityList);
        fmClinicClassPoptab.addFilterItem(cityGroup.getTab_group_name(), cityGroup.getFilter_tab(), cityGroup.getTab_group_type(), cityGroup.getSingle_or_mutiply());
        //科室
        FilterGroup laboratoryGroup = new FilterGroup();
        laboratoryGroup.setTab_group_name("科室");
        laboratoryGroup.setTab_group_type(1);
        laboratoryGroup.setSingle_or_mutiply(1);
        singleLaboratoryList = new ArrayList<>();
        laboratoryGroup.setFilter_tab(singleLaboratoryList);
        fmClinicClassPoptab.addFilterItem(laboratoryGroup.getTab_group_name(), laboratoryGroup.getFilter_tab(), laboratoryGroup.getTab_group_type(), laboratoryGroup.getSingle_or_mutiply());
    }

    private void initSearch() {
        // The cancel button turns focusability off, so a click first restores it before focusing
        // the box and showing cancel.
        fmClinicClassSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fmClinicClassSearchEt.setFocusable(true);
                fmClinicClassSearchEt.setFocusableInTouchMode(true);
                fmClinicClassSearchEt.requestFocus();
                fmClinicClassSearchEt.findFocus();
                fmClinicClassSearchCancel.setVisibility(View.VISIBLE);
            }
        });
        fmClinicClassSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AndTools.showKeyboard(getActivity(), fmClinicClassSearchEt);
                    fmClinicClassSearchCancel.setVisibility(View.VISIBLE);
                } else {
                    // The cancel view is null-checked because the view binding clears these fields
                    // on unbind, and focus can be lost after that.
                    if (fmClinicClassSearchCancel != null) {
                        fmClinicClassSearchCancel.setVisibility(View.GONE);
                        AndTools.hideKeyboard(getActivity(), fmClinicClassSearchEt);
                    }
                }
            }
        });
        // Cancel clears the text and refreshes page 1, which rebuilds data and loaded and sets
        // load-more again from the result size.
        fmClinicClassSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fmClinicClassSearchCancel.setVisibility(View.GONE);
                fmClinicClassSearchEt.setFocusable(false);
                fmClinicClassSearchEt.setText("");
                fmClinicClassPtr.autoRefresh();
            }
        });
        // Only the search action is handled, but true is returned for every action, so none
        // reaches the default handling.
        fmClinicClassSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String text = fmClinicClassSearchEt.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            Toast.makeText(getActivity(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
                        } else {
                            searchFilter(text);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 搜索
     *
     * @param text
     */
    private void searchFilter(String text) {
        // Substring match on the names of rows already in loaded, without asking the server; each
        // match is copied field by field into a new bean. Example: loaded holds names "East
        // Clinic" and "West Hospital", text "Clinic" leaves one row. Load-more is then turned off
        // so paging can't append to the filtered list.
        List<ClinicClassBean> list = new ArrayList<>();
        for (ClinicClassBean resBean : loaded) {
            if (resBean.getName().contains(text)) {
                ClinicClassBean bean=new ClinicClassBean();
            bean.setAddress(resBean.getAddress());
            bean.setCode(resBean.getCode());
            bean.setFeaturesUnit(resBean.getFeaturesUnit());
            bean.setIntro(resBean.getIntro());
            bean.setName(resBean.getName());
            bean.setPhone(resBean.getPhone());
            bean.setShowImage(resBean.getShowImage());
            bean.setSpecDocCount(resBean.getSpecDocCount());
                list.add(bean);
            }
        }
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
        fmClinicClassPtr.setLoadMoreEnable(false);
    }

}
