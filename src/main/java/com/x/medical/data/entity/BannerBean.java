/*
 * Carries a single imageUrl string, exposed read-only through one getter.
 */
package com.x.medical.data.entity;

public class BannerBean {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
