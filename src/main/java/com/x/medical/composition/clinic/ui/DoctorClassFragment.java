/*
 * Shows doctors in a paged pull-to-refresh list, with four filter tabs and a name search that runs
 * on the device. initViews first sets up the list, the search box and the filter tabs, and only
 * then asks the presenter for cities, clinics and departments. It must go in that order because
 * the callbacks for those requests append into lists that initFilter creates. Each doctor request
 * sends the current page and the five filter id fields; showDoctor replaces the list on page 1 and
 * appends on later pages, while the failure callbacks roll the page back. A filter choice stores
 * an id and triggers a refresh, a search narrows the doctors already loaded without any request,
 * and tapping a row opens DoctorDetailsActivity with that doctor.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.x.medical.adapter.DoctorClassAdapter;
import com.x.medical.composition.clinic.poptabview.loader.CommonResultLoaderImp;
import com.x.medical.composition.clinic.poptabview.loader.PopEntityLoaderImp;
import com.x.medical.composition.clinic.poptabview.loader.bean.CommonFilterTabBean;
import com.x.medical.composition.clinic.poptabview.loader.bean.FilterParamsBean;
import com.x.medical.composition.clinic.presenter.DoctorClassContract;
import com.x.medical.composition.clinic.presenter.DoctorClassPresenter;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.uikit.base.fragment.BaseLazyFragment;
import com.x.uikit.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of DoctorClassContract: the presenter reports back through showDoctor, showCity,
 * showClinique, showCitysAndLaboratory and the two failure callbacks.
 */
public class DoctorClassFragment extends BaseLazyFragment implements OnLoadMoreListener,
        RecyclerAdapterWithHF.OnItemClickListener,
        DoctorClassContract.View {
    /**
     * Header/footer wrapper around adapter; it is the adapter set on the RecyclerView and the
     * source of item clicks, while list changes are announced on the inner adapter.
     */
    private RecyclerAdapterWithHF mAdapter;

    @BindView(R.id.fm_doctor_class_empty)
    EmptyLayout fmDoctorClassEmpty;
    @BindView(R.id.fm_doctor_class_ptr_rv)
    RecyclerView fmDoctorClassPtrRv;
    @BindView(R.id.fm_doctor_class_ptr)
    PtrClassicFrameLayout fmDoctorClassPtr;
    @BindView(R.id.fm_doctor_class_search_et)
    EditText fmDoctorClassSearchEt;
    @BindView(R.id.fm_doctor_class_search_cancel)
    TextView fmDoctorClassSearchCancel;
    @BindView(R.id.fm_doctor_class_poptab)
    PopTabView fmDoctorClassPoptab;
    /**
     * 1-based page of the current or next doctor request; showDoctor and the failure callbacks
     * read it to tell a refresh (1) from a load-more (greater than 1).
     */
    int page = 1;
    DoctorClassPresenter presenter;
    DoctorClassAdapter adapter;

    /**
     * The plain lists back the three single-choice tabs and start with a clearing entry. The _sx
     * lists hold the same entry objects without that entry and feed the nested groups of the
     * fourth tab.
     */
    List<BaseFilterTabBean> singleCityList;
    List<BaseFilterTabBean> singleCityList_sx;
    List<BaseFilterTabBean> singleSectionList;
    List<BaseFilterTabBean> singleSectionList_sx;
    List<BaseFilterTabBean> singleLaboratoryList;
    List<BaseFilterTabBean> singleLaboratoryList_sx;
    /**
     * Top-level entries of the fourth tab, one per category, each carrying one of the _sx lists as
     * its tabs.
     */
    List<BaseFilterTabBean> sxList;

    /**
     * Filter ids sent with every doctor request; cityId, cliniqueId and typeId are set from the
     * filter tabs, and languageId and positionId are sent as they stand.
     */
    String cityId;
    String cliniqueId;
    String typeId;
    String languageId;
    String positionId;

    /**
     * Doctors currently shown; the inner adapter is built on this same list, so it is only changed
     * in place and never reassigned after initRv.
     */
    List<DoctorClassBean> data;
    // every doctor loaded so far; a search filters these, and cancelling it reloads them
    List<DoctorClassBean> loaded = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_class;
    }


    @Override
    protected void initViews() {

        // Attached before any request so the presenter has this view to report to.
        presenter = new DoctorClassPresenter();
        presenter.attachView(this);

        initRv();
        initSearch();

        // Must run before the three requests below, whose callbacks add entries to the lists and
        // to the loader that initFilter creates.
        initFilter();
        presenter.getCity();
        presenter.getClinique();
        presenter.getCitysAndLaboratory();



    }

    /**
     * Uses the current page and filters; on first load page is still 1, so showDoctor treats the
     * result as a refresh.
     */
    @Override
    public void loadData() {


        presenter.getDoctor(page
                , cityId
                , cliniqueId
                , typeId
                , languageId
                , positionId);

    }


    private void initRv() {
        data = new ArrayList<>();
        // The list lives inside the pull-to-refresh layout, so nested scrolling is turned off and
        // the layout manager measures itself.
        fmDoctorClassPtrRv.setHasFixedSize(true);
        fmDoctorClassPtrRv.setNestedScrollingEnabled(false);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setAutoMeasureEnabled(true);
        fmDoctorClassPtrRv.setLayoutManager(manager);
        adapter = new DoctorClassAdapter(getActivity(), data);
        mAdapter = new RecyclerAdapterWithHF(adapter);
        fmDoctorClassPtrRv.setAdapter(mAdapter);

        fmDoctorClassPtr.setAutoLoadMoreEnable(true);
        fmDoctorClassPtr.disableWhenHorizontalMove(true);

        // Reached by a pull, and by the autoRefresh calls from the filter tabs and the search
        // cancel button; resetting page to 1 makes showDoctor replace the list rather than append
        // to it.
        fmDoctorClassPtr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                presenter.getDoctor(page
                        , cityId
                        , cliniqueId
                        , typeId
                        , languageId
                        , positionId);
            }
        });

        fmDoctorClassPtr.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);

    }

    /**
     * page is raised before the request so showDoctor sees a value above 1 and appends; a failure
     * steps it back.
     */
    @Override
    public void loadMore() {
        page++;

        presenter.getDoctor(page
                , cityId
                , cliniqueId
                , typeId
                , languageId
                , positionId);

    }

    /**
     * position is used as an index into data, which after a search holds only the matches, and the
     * bean travels as the extra that DoctorDetailsActivity reads under its DATA key.
     */
    @Override
    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder vh, int position) {
        Intent intent = new Intent(getActivity(), DoctorDetailsActivity.class);

        intent.putExtra(DoctorDetailsActivity.DATA, data.get(position));
        startActivity(intent);
    }

    /**
     * A failed refresh only stops the pull spinner and keeps the old list; a failed load-more
     * closes the footer with more pages still allowed.
     */
    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmDoctorClassPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmDoctorClassPtr.loadMoreComplete(true);
        }
    }

    /**
     * Same recovery as showFailsMsg, for failures that carry an error code.
     */
    @Override
    public void showErrorMsg(int errorCode, String errorMsg) {
        Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_SHORT).show();
        if (page == 1) {
            fmDoctorClassPtr.refreshComplete();
        } else {
            page--; // the next load-more asks for the failed page again
            fmDoctorClassPtr.loadMoreComplete(true);
        }
    }

    /**
     * Ends the presenter link made in initViews when the fragment's views go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * A page of fewer than 10 doctors ends paging. Example: a refresh that returns 7 clears both
     * lists, adds the 7 and turns load-more off; a third page that returns 10 is appended and
     * leaves more loading allowed.
     */
    @Override
    public void showDoctor(List<DoctorClassBean> doctorList) {

        if (doctorList != null) {
            if (page == 1) {

                data.clear();
                // Cleared together with data so that a later search only sees doctors from this
                // refresh onward.
                loaded.clear();
                if (doctorList.size() < 10) {
                    fmDoctorClassPtr.setLoadMoreEnable(false);
                } else {
                    fmDoctorClassPtr.setLoadMoreEnable(true);
                }
                fmDoctorClassPtr.refreshComplete();

            } else {
                if (doctorList.size() < 10) {
                    fmDoctorClassPtr.loadMoreComplete(false);
                } else {
                    fmDoctorClassPtr.loadMoreComplete(true);
                }
            }


            // Both lists receive every new doctor, so data and loaded hold the same items in the
            // same order until a search narrows data.
            data.addAll(doctorList);
            loaded.addAll(doctorList);
            adapter.notifyDataSetChanged();

        } else {

            // A null list counts as no more results; unlike the failure callbacks, page is not
            // rolled back here.
            if (page == 1) {
                fmDoctorClassPtr.refreshComplete();
                fmDoctorClassPtr.setLoadMoreEnable(false);
            } else {
                fmDoctorClassPtr.loadMoreComplete(false);
            }
        }
    }

    /**
     * Fills the clinic tab: a clearing entry with an empty id first, then one entry per clinic
     * with its code as id and its name as label; the clinic entries also go to the nested clinic
     * group, which gets no clearing entry.
     */
    @Override
    public void showClinique(List<ClinicClassBean> listBean) {

        if (listBean != null) {
            CommonFilterTabBean bean = new CommonFilterTabBean();
            bean.setId("");
            bean.setName(" 清除");
            singleSectionList.add(bean);

            for (ClinicClassBean childBean : listBean) {

                CommonFilterTabBean clinicTab = new CommonFilterTabBean();
                clinicTab.setId(childBean.getCode());
                clinicTab.setName(childBean.getName());
                singleSectionList.add(clinicTab);
                singleSectionList_sx.add(clinicTab);
            }

            cityPopEntityLoaderImp.updataFilterData();
        }

    }

    /**
     * Fills the city tab the same way, using each city's id and name.
     */
    @Override
    public void showCity(List<CityBean> listBean) {//单一城市

        CommonFilterTabBean cityBean = new CommonFilterTabBean();
        cityBean.setId("");
        cityBean.setName("清除");
        singleCityList.add(cityBean);

        for (CityBean city : listBean) {
            CommonFilterTabBean cityTab = new CommonFilterTabBean();
            cityTab.setId(city.getCityId());
            cityTab.setName(city.getCityName());
            singleCityList.add(cityTab);
            singleCityList_sx.add(cityTab);

        }

        cityPopEntityLoaderImp.updataFilterData();
    }

    /**
     * Fills the department tab; each entry uses the item's name as both id and label, so the
     * typeId sent after a choice is that name.
     */
    @Override
    public void showCitysAndLaboratory(List<CitysAndLaboratoryBean> listBean) {

        if (listBean != null) {


            CommonFilterTabBean bean = new CommonFilterTabBean();
            bean.setId("");
            bean.setName(" 清除 ");
            singleLaboratoryList.add(bean);

            for (CitysAndLaboratoryBean laboratory : listBean) {
                CommonFilterTabBean laboratoryTab = new CommonFilterTabBean();
                laboratoryTab.setId(laboratory.getName());
                laboratoryTab.setName(laboratory.getName());
                singleLaboratoryList.add(laboratoryTab);
                singleLaboratoryList_sx.add(laboratoryTab);
                Log.e("showCitys ", laboratory.getName());
            }
            cityPopEntityLoaderImp.updataFilterData();
        }


    }

    //筛选
    PopEntityLoaderImp cityPopEntityLoaderImp;

    /**
     * Builds the tabs in order: city, clinic, department, then a combined tab at position 3. The
     * first three are single-choice groups backed by lists that stay empty until the presenter
     * callbacks append to those same list objects.
     */
    private void initFilter() {

        singleCityList_sx = new ArrayList<>();
        singleSectionList_sx = new ArrayList<>();
        singleLaboratoryList_sx = new ArrayList<>();

        cityPopEntityLoaderImp = new PopEntityLoaderImp();

        // Tabs 0, 1 and 2 set cityId, cliniqueId and typeId directly; on tab 3 the category label
        // in tabString decides which of them the choice sets.
        fmDoctorClassPoptab.setOnPopTabSetListener(new OnPopTabSetListener<FilterParamsBean>() {
            @Override
            public void onPopTabSet(int viewPosition, String tabString, FilterParamsBean filterParamsBean, String inputText) {


                if (filterParamsBean != null) {
                    List<FilterParamsBean.ParamBean> beanList = filterParamsBean.getBeanList();
                    for (int i = beanList.size() - 1; i >= 0; i--) {
                        Log.e("onPopTabSet: ", i + "  " + beanList.get(i).getCategory_ids());
                    }
                    // Only the first selected bean's id is used; an empty bean list changes
                    // nothing and starts no refresh.
                    if (beanList != null && beanList.size() > 0) {
                        String selectedId = beanList.get(0).getCategory_ids();


                        if (viewPosition == 0) {
                            cityId = selectedId;
                        } else if (viewPosition == 1) {
                            cliniqueId = selectedId;
                        } else if (viewPosition == 2) {
                            typeId = selectedId;
                        } else if (viewPosition == 3) {
                            // A label that matches none of the three leaves every id unchanged but
                            // still refreshes.
                            if ("城市".equals(tabString)) {
                                cityId = selectedId;
                            } else if ("诊所".equals(tabString)) {
                                cliniqueId = selectedId;
                            } else if ("科室".equals(tabString)) {
                                typeId = selectedId;
                            }
                        }
                        // Reloads from page 1 with the new ids through the refresh handler set in
                        // initRv.
                        fmDoctorClassPtr.autoRefresh();

                        Log.e("onPopTabSet: ", viewPosition + "   " + selectedId + "  " + inputText);
                    }
                }
            }
        }).setPopEntityLoader(cityPopEntityLoaderImp).setResultLoader(new CommonResultLoaderImp
                ());

        FilterGroup cityGroup = new FilterGroup();

        cityGroup.setTab_group_name("城市");
        cityGroup.setTab_group_type(1);
        //    1 单选
        //    2 多选
        cityGroup.setSingle_or_mutiply(1);
        singleCityList = new ArrayList<>();

        cityGroup.setFilter_tab(singleCityList);
        fmDoctorClassPoptab.addFilterItem(cityGroup.getTab_group_name(), cityGroup.getFilter_tab(), cityGroup.getTab_group_type(), cityGroup.getSingle_or_mutiply());
        //添加单个城市


        FilterGroup clinicGroup = new FilterGroup();

        clinicGroup.setTab_group_name("诊所");
        clinicGroup.setTab_group_type(1);
        //    1 单选
        //    2 多选
        clinicGroup.setSingle_or_mutiply(1);
        singleSectionList = new ArrayList<>();

        clinicGroup.setFilter_tab(singleSectionList);
        fmDoctorClassPoptab.addFilterItem(clinicGroup.getTab_group_name(), clinicGroup.getFilter_tab(), clinicGroup.getTab_group_type(), clinicGroup.getSingle_or_mutiply());


        FilterGroup laboratoryGroup = new FilterGroup();

        laboratoryGroup.setTab_group_name("科室");
        laboratoryGroup.setTab_group_type(1);
        //    1 单选
        //    2 多选
        laboratoryGroup.setSingle_or_mutiply(1);
        singleLaboratoryList = new ArrayList<>();
        laboratoryGroup.setFilter_tab(singleLaboratoryList);
        fmDoctorClassPoptab.addFilterItem(laboratoryGroup.getTab_group_name(), laboratoryGroup.getFilter_tab(), laboratoryGroup.getTab_group_type(), laboratoryGroup.getSingle_or_mutiply());

        FilterGroup filterGroup = new FilterGroup();

        filterGroup.setTab_group_name("筛选");
        // Type 0 sets this tab apart from the three type-1 tabs above; its entries are categories
        // whose own tabs hold the choices.
        filterGroup.setTab_group_type(0);
        //    1 单选
        //    2 多选
        filterGroup.setSingle_or_mutiply(1);

        sxList = new ArrayList<>();
        CommonFilterTabBean sxCity = new CommonFilterTabBean();
        sxCity.setTabs(singleCityList_sx);
        sxCity.setName("城市");
        sxList.add(sxCity);

        CommonFilterTabBean sxClinic = new CommonFilterTabBean();
        sxClinic.setTabs(singleSectionList_sx);
        sxClinic.setName("诊所");
        sxList.add(sxClinic);

        CommonFilterTabBean sxLaboratory = new CommonFilterTabBean();
        sxLaboratory.setTabs(singleLaboratoryList_sx);
        sxLaboratory.setName("科室");
        sxList.add(sxLaboratory);

        filterGroup.setFilter_tab(sxList);

        fmDoctorClassPoptab.addFilterItem(filterGroup.getTab_group_name(), filterGroup.getFilter_tab(), filterGroup.getTab_group_type(), filterGroup.getSingle_or_mutiply());


    }


    /**
     * Tapping the box makes it focusable again, gaining focus shows the keyboard and the cancel
     * button, losing focus hides both, and the search key filters the loaded doctors.
     */
    private void initSearch() {

        fmDoctorClassSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needed because cancelling makes the box unfocusable; without these steps a later
                // tap could not focus it.
                fmDoctorClassSearchEt.setFocusable(true);
                fmDoctorClassSearchEt.setFocusableInTouchMode(true);
                fmDoctorClassSearchEt.requestFocus();
                fmDoctorClassSearchEt.findFocus();

                fmDoctorClassSearchCancel.setVisibility(View.VISIBLE);


            }
        });

        fmDoctorClassSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AndTools.showKeyboard(getActivity(), fmDoctorClassSearchEt);
                    fmDoctorClassSearchCancel.setVisibility(View.VISIBLE);
                } else {
                    // unbind sets the bound views to null, so the cancel view is checked before it
                    // is used.
                    if (fmDoctorClassSearchCancel != null) {
                        fmDoctorClassSearchCancel.setVisibility(View.GONE);
                        AndTools.hideKeyboard(getActivity(), fmDoctorClassSearchEt);
                    }
                }

            }
        });


        fmDoctorClassSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling clears the text, makes the box unfocusable and refreshes from page 1,
                // which refills data and loaded from the server.
                fmDoctorClassSearchCancel.setVisibility(View.GONE);
                fmDoctorClassSearchEt.setFocusable(false);
                fmDoctorClassSearchEt.setText("");
                fmDoctorClassPtr.autoRefresh();


            }
        });

        fmDoctorClassSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, but true is returned for every action, so the
                // editor never falls back to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = fmDoctorClassSearchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
                    } else {


                        searchFilter(content);

                    }
                }
                return true;
            }
        });

    }


    /**
     * Keeps the loaded doctors whose name contains content as a case-sensitive substring, in
     * loaded order. Example: with Annabel, Anna and Bo loaded, searching Ann shows the first two,
     * while ann shows none. Load-more is turned off so no unfiltered page is appended to the
     * results; it is turned back on only by a refresh that returns a full page.
     */
    private void searchFilter(String content) {

        List<DoctorClassBean> dataNew = new ArrayList<>();
        for (DoctorClassBean bean : loaded) {
            if (bean.getName().contains(content)) {
                dataNew.add(bean);
            }
        }

        //更新
        data.clear();
        data.addAll(dataNew);
        adapter.notifyDataSetChanged();
        fmDoctorClassPtr.setLoadMoreEnable(false);

    }


}
