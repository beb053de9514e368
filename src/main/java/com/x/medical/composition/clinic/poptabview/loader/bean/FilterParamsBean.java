/*
 * Collects the chosen filter values as a list of ParamBean. Each one carries category, mall and
 * tag id strings filled through setters, and of the three only category_ids can be read back.
 */
package com.x.medical.composition.clinic.poptabview.loader.bean;

import java.util.List;

/**
 * 筛选结果参数
 */
public class FilterParamsBean {

    private List<ParamBean> beanList;

    public List<ParamBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<ParamBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * It is static, so a ParamBean can be created without a FilterParamsBean instance.
     */
    public static class ParamBean {

        private String category_ids;
        private String mall_ids;
        private String tag_ids;

        public String getCategory_ids() {
            return category_ids;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        public void setMall_ids(String mall_ids) {
            this.mall_ids = mall_ids;
        }

        public void setTag_ids(String tag_ids) {
            this.tag_ids = tag_ids;
        }
    }
}
