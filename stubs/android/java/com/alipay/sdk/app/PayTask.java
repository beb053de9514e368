// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not a rebuild of it: Alipay's servers can't be
// reached here, so every payment answers unpaid, as if the user had cancelled it (resultStatus "6001").
// Only test code may change the answer: testResultStatus is package-private, for a helper among the tests in
// this package (e.g. set to "9000" for a paid answer); the app never sets it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static final String USER_CANCELLED = "6001";

    /** For tests only: the resultStatus payV2 answers instead of "6001" while it is not null. */
    static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus != null ? testResultStatus : USER_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", USER_CANCELLED.equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
