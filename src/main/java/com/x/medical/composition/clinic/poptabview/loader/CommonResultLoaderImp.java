/*
 * Turns the tabs a user picked in a pop-up filter into request parameters and a display string,
 * for both first-level and second-level selections. The id methods wrap each selected tab's id in
 * its own ParamBean, all held by one FilterParamsBean. The text methods join tab names with commas
 * and hand the builder to PopsTabUtils.builderToString for the final string. None of the four
 * methods reads its type argument.
 */
package com.x.medical.composition.clinic.poptabview.loader;

import com.ccj.poptabview.PopsTabUtils;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.loader.ResultLoader;
import com.x.medical.composition.clinic.poptabview.loader.bean.CommonFilterTabBean;
import com.x.medical.composition.clinic.poptabview.loader.bean.FilterParamsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果加载器
 */
public class CommonResultLoaderImp implements ResultLoader<FilterParamsBean> {
    /**
     * Builds one ParamBean per selected tab, in list order, copying the tab's id into the
     * category, mall and tag ids alike. For example, tabs with ids 3 and 7 give two ParamBeans,
     * and the first holds 3 in all three fields. An empty list gives a FilterParamsBean whose list
     * is empty.
     */
    @Override
    public FilterParamsBean getResultParamsIds(List<BaseFilterTabBean> selectLists, int type) {
        FilterParamsBean bean = new FilterParamsBean();
        ArrayList<FilterParamsBean.ParamBean> beanList = new ArrayList<>();

        for (int i = 0; i < selectLists.size(); i++) {
            FilterParamsBean.ParamBean paramBean = new FilterParamsBean.ParamBean();
            // Every element must be a CommonFilterTabBean, since any other BaseFilterTabBean
            // subtype throws ClassCastException here.
            CommonFilterTabBean tab = (CommonFilterTabBean) selectLists.get(i);
            paramBean.setCategory_ids(tab.getId());
            paramBean.setMall_ids(tab.getId());
            paramBean.setTag_ids(tab.getId());
            beanList.add(paramBean);
        }
        bean.setBeanList(beanList);
        return bean;
    }

    /**
     * Each tab name is followed by a comma, so tabs named A and B build "A,B," before
     * builderToString sees it.
     */
    @Override
    public String getResultShowValues(List<BaseFilterTabBean> selectLists, int type) {

        StringBuilder stringBuilder=new StringBuilder();

        for(int i=0;i<selectLists.size();i++){
            // The three comparisons differ only by spaces around "清除": no spaces gives "城市",
            // spaces on both sides give "科室", and a single leading space gives "诊所". Any other
            // name is appended as is, and a null name appends "null,".
            if("清除".equals(selectLists.get(i).getTab_name())){
                stringBuilder.append("城市,");
            }else if(" 清除 ".equals(selectLists.get(i).getTab_name())){
                stringBuilder.append("科室,");
            }else if(" 清除".equals(selectLists.get(i).getTab_name())){
                stringBuilder.append("诊所,");
            }else{
                stringBuilder.append(selectLists.get(i).getTab_name() + ",");
            }
        }
        return PopsTabUtils.builderToString(stringBuilder);
    }

    /**
     * Applies the same mapping as getResultParamsIds to second-level selections, including the
     * cast that needs CommonFilterTabBean elements.
     */
    @Override
    public FilterParamsBean getSecondResultParamsIds(List<BaseFilterTabBean> selectLists, int type) {
        //获取ids
        FilterParamsBean bean = new FilterParamsBean();
        ArrayList<FilterParamsBean.ParamBean> beanList = new ArrayList<>();
        for (int i = 0; i < selectLists.size(); i++) {
            FilterParamsBean.ParamBean paramBean = new FilterParamsBean.ParamBean();
            CommonFilterTabBean tab = (CommonFilterTabBean) selectLists.get(i);
            paramBean.setCategory_ids(tab.getId());
            paramBean.setMall_ids(tab.getId());
            paramBean.setTag_ids(tab.getId());
            beanList.add(paramBean);
        }
        bean.setBeanList(beanList);

        return bean;
    }

    /**
     * Unlike getResultShowValues, this joins the names without replacing any "清除" variant.
     */
    @Override
    public String getSecondResultShowValues(List<BaseFilterTabBean> selectLists, int type) {
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<selectLists.size();i++){
            stringBuilder.append(selectLists.get(i).getTab_name() +",");
        }
        return PopsTabUtils.builderToString(stringBuilder);
    }


}
