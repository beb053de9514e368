/*
 * Carries a single name string, exposed read-only through one getter.
 */
package com.x.medical.data.entity;

public class CitysAndLaboratoryBean {

    private String name;

    public String getName() {
        return name;
    }
}
