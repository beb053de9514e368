/*
 * Carries a single iconPath string, exposed read-only through one getter.
 */
package com.x.medical.data.entity;

public class AvagerBean {

    private String iconPath;

    public String getIconPath() {
        return iconPath;
    }
}
