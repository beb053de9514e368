/*
 * Wraps a single list of HealthDetailsBean items behind one getter.
 */
package com.x.medical.data.entity;

import java.util.List;

public class HealthProductBean {

    private List<HealthDetailsBean> list;

    public List<HealthDetailsBean> getList() {
        return list;
    }
}
