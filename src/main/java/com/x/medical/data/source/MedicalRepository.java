/*
 * Repository implementation of the MedicalDataSource contract; getIndexData returns null for every
 * page, limit and flag passed in.
 */
package com.x.medical.data.source;

import com.x.common.model.entity.BaseResponseBean;
import com.x.medical.data.entity.IndexBean;

import io.reactivex.Observable;

public class MedicalRepository implements MedicalDataSource{

    @Override
    public Observable<BaseResponseBean<IndexBean>> getIndexData(int page, int limit, String flag) {
        return null;
    }
}
