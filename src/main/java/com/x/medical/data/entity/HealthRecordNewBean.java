/*
 * Holds six health readings, pressure, heat, pulse, ocob, breathe and weight, each kept as a
 * string, so any units or number parsing are left to whoever reads them.
 */
package com.x.medical.data.entity;

public class HealthRecordNewBean {

    private String pressure;
    private String heat;
    private String pulse;
    private String ocob;
    private String breathe;
    private String weight;

    public String getPressure() {
        return pressure;
    }

    public String getHeat() {
        return heat;
    }

    public String getPulse() {
        return pulse;
    }

    public String getOcob() {
        return ocob;
    }

    public String getBreathe() {
        return breathe;
    }

    public String getWeight() {
        return weight;
    }
}
