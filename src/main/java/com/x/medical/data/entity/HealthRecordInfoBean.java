/*
 * Holds one person's health profile as fifteen string fields, with plain getters and setters and
 * no other logic. Values that look numeric, such as age, height and weight, are kept as text, so
 * callers parse them and handle blanks themselves.
 */
package com.x.medical.data.entity;

public class HealthRecordInfoBean {


    /**
     * Every field is null until its setter runs; no defaults are filled in.
     */
    private String birthday;
    private String gntHis;
    private String bldType;
    private String sex;
    private String weight;
    private String urgMan;
    private String urgPhone;
    private String hopi;
    private String idcode;
    private String agyHis;
    private String perHis;
    private String name;
    private String medHis;
    /**
     * Age and birthday are stored independently, so setting one never updates the other and the
     * two can disagree.
     */
    private String age;
    /**
     * Height and weight are free text with no unit attached by this class. Any unit must be agreed
     * between the code that sets them and the code that reads them.
     */
    private String height;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGntHis() {
        return gntHis;
    }

    public void setGntHis(String gntHis) {
        this.gntHis = gntHis;
    }

    public String getBldType() {
        return bldType;
    }

    public void setBldType(String bldType) {
        this.bldType = bldType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUrgMan() {
        return urgMan;
    }

    public void setUrgMan(String urgMan) {
        this.urgMan = urgMan;
    }

    public String getUrgPhone() {
        return urgPhone;
    }

    public void setUrgPhone(String urgPhone) {
        this.urgPhone = urgPhone;
    }

    public String getHopi() {
        return hopi;
    }

    public void setHopi(String hopi) {
        this.hopi = hopi;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getAgyHis() {
        return agyHis;
    }

    public void setAgyHis(String agyHis) {
        this.agyHis = agyHis;
    }

    public String getPerHis() {
        return perHis;
    }

    public void setPerHis(String perHis) {
        this.perHis = perHis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedHis() {
        return medHis;
    }

    public void setMedHis(String medHis) {
        this.medHis = medHis;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
