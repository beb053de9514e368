/*
 * Declares the contract for three related lists: cities, hospitals keyed by a city id, and
 * sections keyed by a hospital id. The presenter fetches each list, and the view receives it
 * through the matching show method.
 */
package com.x.medical.composition.train.presenter;

import com.x.common.rx.BaseContract;
import com.x.medical.data.entity.TrainCityBean;
import com.x.medical.data.entity.TrainHospitalBean;
import com.x.medical.data.entity.TrainSectionBean;

import java.util.List;

public interface MedicalDirectTrainContract {

    interface View extends BaseContract.BaseView {
        void showTrainCity(List<TrainCityBean> beans);

        void showHospital(List<TrainHospitalBean> beans);

        void showSection(List<TrainSectionBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCityList();

        void getHospitalList(String cityId);

        void getSection(String hospitalId);
    }
}
