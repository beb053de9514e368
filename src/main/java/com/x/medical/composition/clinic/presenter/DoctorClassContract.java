package com.x.medical.composition.clinic.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.entity.DoctorClassBean;

import java.util.List;

/**
 * 医生列表展示
 */
public interface DoctorClassContract {

    interface View extends BaseContract.BaseView {

        /**
         * 专家
         *
         * @param doctorClassBeans 专家列表
         */
        void showDoctor(List<DoctorClassBean> doctorClassBeans);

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
         * @param citysAndLaboratoryBeans
         */
        void showCitysAndLaboratory(List<CitysAndLaboratoryBean> citysAndLaboratoryBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 获取专家
         *
         * @param status
         * @param cityId     城市id
         * @param cliniqueId 诊所
         * @param title      科室id
         * @param languageId 语言id
         * @param searchId   职位id
         */
        void getDoctor(int status, String cityId, String cliniqueId, String title, String languageId,String searchId);


        /**
         * 搜索
         */
        void searchDoctor(String searchDoctorWords);


        /**
         * 获取诊所
         */
        void getClinique();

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
