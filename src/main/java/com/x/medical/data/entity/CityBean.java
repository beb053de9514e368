/*
 * Carries a city id and a city name, both exposed read-only through getters.
 */
package com.x.medical.data.entity;

public class CityBean {

    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
