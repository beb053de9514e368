/*
 * Holds ten text fields describing a doctor and lets the object travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry point the platform uses to rebuild instances. No setters
 * exist, so within this code the fields are filled only by the Parcel constructor, and the
 * no-argument constructor leaves every field null.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorClassBean implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel by delegating to the protected constructor; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<DoctorClassBean> CREATOR = new Creator<DoctorClassBean>() {
        @Override
        public DoctorClassBean createFromParcel(Parcel in) {
            return new DoctorClassBean(in);
        }

        @Override
        public DoctorClassBean[] newArray(int size) {
            return new DoctorClassBean[size];
        }
    };

    private String uuid;
    private String name;
    private String hpUrl;
    private String dep;
    private String post;
    private String rank;
    private String spec;
    private String intro;
    private String languages;
    private String hospital;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getHpUrl() {
        return hpUrl;
    }

    public String getDep() {
        return dep;
    }

    public String getPost() {
        return post;
    }

    public String getRank() {
        return rank;
    }

    public String getSpec() {
        return spec;
    }

    public String getIntro() {
        return intro;
    }

    public String getLanguages() {
        return languages;
    }

    public String getHospital() {
        return hospital;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format, so adding, removing or reordering a field must
        // be mirrored in the Parcel constructor, or every later field is read into the wrong slot.
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.hpUrl);
        dest.writeString(this.dep);
        dest.writeString(this.post);
        dest.writeString(this.rank);
        dest.writeString(this.spec);
        dest.writeString(this.intro);
        dest.writeString(this.languages);
        dest.writeString(this.hospital);
    }

    public DoctorClassBean() {
    }

    protected DoctorClassBean(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.hpUrl = in.readString();
        this.dep = in.readString();
        this.post = in.readString();
        this.rank = in.readString();
        this.spec = in.readString();
        this.intro = in.readString();
        this.languages = in.readString();
        this.hospital = in.readString();
    }
}
