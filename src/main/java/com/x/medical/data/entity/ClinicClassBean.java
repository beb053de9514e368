/*
 * Holds a clinic record, an int specDocCount plus seven strings, and implements Parcelable so
 * Android can pass it between components. writeToParcel flattens the fields in a fixed order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must always change together. The setters and getters store and return values
 * unchecked, so an unset field reads as null, or 0 for the count.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicClassBean implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds an instance. createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<ClinicClassBean> CREATOR = new Creator<ClinicClassBean>() {
        @Override
        public ClinicClassBean createFromParcel(Parcel in) {
            return new ClinicClassBean(in);
        }

        @Override
        public ClinicClassBean[] newArray(int size) {
            return new ClinicClassBean[size];
        }
    };
    /**
     * It is the only primitive field, so it reads 0 when never set, and it is the first value in
     * the parcel layout.
     */
    private int specDocCount;
    private String code;
    private String address;
    private String phone;
    private String intro;
    private String name;
    private String showImage;
    private String featuresUnit;

    public int getSpecDocCount() {
        return specDocCount;
    }

    public void setSpecDocCount(int specDocCount) {
        this.specDocCount = specDocCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getFeaturesUnit() {
        return featuresUnit;
    }

    public void setFeaturesUnit(String featuresUnit) {
        this.featuresUnit = featuresUnit;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and strings are written and no file descriptors need
        // flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null instead of failing. A field
        // added here without a matching read at the same position shifts every later value.
        dest.writeInt(this.specDocCount);
        dest.writeString(this.code);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.intro);
        dest.writeString(this.name);
        dest.writeString(this.showImage);
        dest.writeString(this.featuresUnit);
    }

    public ClinicClassBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one. For example, reading name before intro would
     * silently swap those two values, because both are strings and the parcel carries no field
     * names.
     */
    protected ClinicClassBean(Parcel in) {
        this.specDocCount = in.readInt();
        this.code = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.intro = in.readString();
        this.name = in.readString();
        this.showImage = in.readString();
        this.featuresUnit = in.readString();
    }
}
