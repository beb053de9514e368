/*
 * Order number and order string, with getters only and no setters.
 */
package com.x.medical.data.entity;

public class AlipayReservationBean {

    private String orderNo;
    private String orderStr;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStr() {
        return orderStr;
    }
}
