/*
 * Carries seven strings and a list of time strings, and implements Parcelable so the whole set can
 * travel in an Intent or Bundle. writeToParcel writes the seven strings in declaration order and
 * then the list. The protected constructor, called through CREATOR, reads them back in the same
 * order. Nothing parses the date or time strings; they are stored and returned exactly as given.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DoctorAppointmentBean implements Parcelable {

    /**
     * Android uses this static field to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<DoctorAppointmentBean> CREATOR = new Creator<DoctorAppointmentBean>() {
        @Override
        public DoctorAppointmentBean createFromParcel(Parcel in) {
            return new DoctorAppointmentBean(in);
        }

        @Override
        public DoctorAppointmentBean[] newArray(int size) {
            return new DoctorAppointmentBean[size];
        }
    };
    private String docName;
    private String workDate;
    private String address;
    private String areCode;
    private String startTime;
    private String endTime;
    private String hospital;

    /**
     * Held by reference, so getTimeList returns the very list that was set, and changes made
     * through it are visible to every holder of this bean.
     */
    private List<String> timeList;

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreCode() {
        return areCode;
    }

    public void setAreCode(String areCode) {
        this.areCode = areCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.docName);
        dest.writeString(this.workDate);
        dest.writeString(this.address);
        dest.writeString(this.areCode);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.hospital);
        // Written last, after all the strings. writeStringList records a null list as null and
        // keeps any null elements inside a list.
        dest.writeStringList(this.timeList);
    }

    public DoctorAppointmentBean() {
    }

    protected DoctorAppointmentBean(Parcel in) {
        this.docName = in.readString();
        this.workDate = in.readString();
        this.address = in.readString();
        this.areCode = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.hospital = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null when null was written.
        // After a round trip the list is therefore a fresh copy, not the original object.
        this.timeList = in.createStringArrayList();
    }
}
