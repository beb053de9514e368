/*
 * Holds a record of fourteen string fields and implements Parcelable so it can be passed between
 * Android components. writeToParcel writes every field with writeString in one fixed sequence. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * The accessors do no conversion, so values such as totalAmount and totalBreaks stay text and must
 * be parsed by whoever needs numbers.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthDetailsBean implements Parcelable {

    /**
     * Android looks up this static field by name when unparcelling. createFromParcel calls the
     * Parcel constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<HealthDetailsBean> CREATOR = new Creator<HealthDetailsBean>() {
        @Override
        public HealthDetailsBean createFromParcel(Parcel in) {
            return new HealthDetailsBean(in);
        }

        @Override
        public HealthDetailsBean[] newArray(int size) {
            return new HealthDetailsBean[size];
        }
    };
    private String note;
    private String proper;
    private String showImage;
    private String hospitalName;
    private String uuid;
    private String listImage;
    private String content;
    /**
     * Kept as a string, not a number, so arithmetic or sorting on it needs an explicit parse by
     * the caller. A blank or non-numeric value is accepted as it is.
     */
    private String totalAmount;
    private String areCode;
    private String name;
    private String state;
    private String totalBreaks;
    private String productNo;
    private String notice;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProper() {
        return proper;
    }

    public void setProper(String proper) {
        this.proper = proper;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAreCode() {
        return areCode;
    }

    public void setAreCode(String areCode) {
        this.areCode = areCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalBreaks() {
        return totalBreaks;
    }

    public void setTotalBreaks(String totalBreaks) {
        this.totalBreaks = totalBreaks;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow field declaration order, not the order of the accessors above. Since all
        // fourteen values are strings, a mismatch with the reader would not throw; it would just
        // place values in the wrong fields, for instance swapping totalAmount and areCode.
        dest.writeString(this.note);
        dest.writeString(this.proper);
        dest.writeString(this.showImage);
        dest.writeString(this.hospitalName);
        dest.writeString(this.uuid);
        dest.writeString(this.listImage);
        dest.writeString(this.content);
        dest.writeString(this.totalAmount);
        dest.writeString(this.areCode);
        dest.writeString(this.name);
        dest.writeString(this.state);
        dest.writeString(this.totalBreaks);
        dest.writeString(this.productNo);
        dest.writeString(this.notice);
    }

    public HealthDetailsBean() {
    }

    /**
     * Each readString consumes the next value, so notice ends up in the right field only if
     * exactly thirteen strings were read before it. Fields that were null when written come back
     * as null.
     */
    protected HealthDetailsBean(Parcel in) {
        this.note = in.readString();
        this.proper = in.readString();
        this.showImage = in.readString();
        this.hospitalName = in.readString();
        this.uuid = in.readString();
        this.listImage = in.readString();
        this.content = in.readString();
        this.totalAmount = in.readString();
        this.areCode = in.readString();
        this.name = in.readString();
        this.state = in.readString();
        this.totalBreaks = in.readString();
        this.productNo = in.readString();
        this.notice = in.readString();
    }
}
