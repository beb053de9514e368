/*
 * Lazily creates one UcenterService from the shared HttpClient on the first getService call and
 * returns that cached instance afterwards.
 */
package com.x.ucenter.data;

import com.x.common.model.http.HttpClient;

public class UcenterHttpUtils {
    static UcenterService service;

    public static UcenterService getService() {
        if (service == null) {
            service = HttpClient.getInstance().getService(UcenterService.class);
        }
        return service;
    }
}
