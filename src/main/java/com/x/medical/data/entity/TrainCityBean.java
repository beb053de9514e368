/*
 * Holds a city id and name with getters and setters, so unlike CityBean its values can be changed
 * after creation.
 */
package com.x.medical.data.entity;

public class TrainCityBean {

    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
