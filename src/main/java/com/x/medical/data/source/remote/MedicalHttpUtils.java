/*
 * Lazily builds one MedicalService proxy from the shared HttpClient and keeps it in a static field
 * for later getService calls.
 */
package com.x.medical.data.source.remote;

import com.x.common.model.http.HttpClient;

public class MedicalHttpUtils {

    static MedicalService service;

    public static MedicalService getService(){
        // The proxy is built only while the field is null, so later calls return the cached
        // object.
        if(service == null){
            service = HttpClient.getInstance().getService(MedicalService.class);
        }
        return service;
    }

}
