/*
 * Holds one time value as text plus a checked flag, both read and written through plain getters
 * and setters.
 */
package com.x.medical.data.entity;

public class AppointmentTimeBean {

    private String time;
    private boolean checked;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
