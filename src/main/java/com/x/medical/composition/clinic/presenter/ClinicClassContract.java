package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;

import java.util.List;

/**
 * 诊所列表展示
 */
public interface ClinicClassContract {

    interface View extends BaseContract.BaseView {

        /**
         * 诊所
         *
         * @param clinicClassBeans 诊所列表
         */
        void showClinique(List<ClinicClassBean> clinicClassBeans);

        /**
         * 城市
         *
         * @param cityBeans 城市列表
         */
        void showCity(List<CityBean> cityBeans);

        /**
         * 城市和科室
         *
         * @param citysAndLaboratoryBeans 城市和科室列表
         */
        void showCitysAndLaboratory(List<CitysAndLaboratoryBean> citysAndLaboratoryBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 获取诊所
         *
         * @param status   状态
         * @param cityId   城市id
         * @param searchId 科室id
         */
        void getClinique(int status, String cityId, String searchId);

        /**
         * 搜索
         */
        void searchClinic(String search);

        /**
         * 获取城市
         */
        void getCity();

        /**
         * 获取城市和科室
         */
        void getCitysAndLaboratory();
    }
}
