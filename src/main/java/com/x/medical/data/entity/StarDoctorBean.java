/*
 * Wraps a list of doctors. Each entry is a DoctorBean holding name, laboratory, position,
 * language, address and specialty as read-only strings. The nested class is static, so entries
 * exist without an outer StarDoctorBean, and with no setters the values are only read here.
 */
package com.x.medical.data.entity;

import java.util.List;

public class StarDoctorBean {

    private List<DoctorBean> doctor;

    public List<DoctorBean> getDoctor() {
        return doctor;
    }

    public static class DoctorBean {

        private String name;
        private String laboratory;
        private String position;
        private String language;
        private String address;
        private String specialty;

        public String getName() {
            return name;
        }

        public String getLaboratory() {
            return laboratory;
        }

        public String getPosition() {
            return position;
        }

        public String getLanguage() {
            return language;
        }

        public String getAddress() {
            return address;
        }

        public String getSpecialty() {
            return specialty;
        }
    }
}
