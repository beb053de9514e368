package com.alipay.sdk.app;

/** Test side only: switches the billing stand-in to answer paid ("9000"), or back to unpaid. */
public final class PaidBilling {

    private PaidBilling() {
    }

    public static void set(boolean paid) {
        PayTask.testResultStatus = paid ? "9000" : null;
    }
}
