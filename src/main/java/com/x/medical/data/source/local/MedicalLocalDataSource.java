/*
 * Local implementation of MedicalDataSource. Its getIndexData ignores page, limit and flag and
 * hands back null instead of an Observable.
 */
package com.x.medical.data.source.local;

import com.x.common.model.entity.BaseResponseBean;
import com.x.medical.data.entity.IndexBean;
import com.x.medical.data.source.MedicalDataSource;

import io.reactivex.Observable;

public class MedicalLocalDataSource implements MedicalDataSource{

    @Override
    public Observable<BaseResponseBean<IndexBean>> getIndexData(int page, int limit, String flag) {
        return null;
    }
}
