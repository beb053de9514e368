package com.x.medical.data.entity;

import java.util.Map;

/**
 * Result of an Alipay PayTask.payV2 call; resultStatus "9000" means paid.
 */
public class AliPayResult {

    private String resultStatus;

    public AliPayResult(Map<String, String> payV2Result) {
        resultStatus = payV2Result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
