/*
 * Wraps a list of appointment orders under the field list. Each ListBean is a flat record of
 * nineteen string fields with getters. It is Parcelable, so a record can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor form one positional format, and Android
 * rebuilds a record from it through CREATOR.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppointmentClassBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * It is static, so parcel code can create it without an outer AppointmentClassBean.
     */
    public static class ListBean implements Parcelable {

        /**
         * Every field, amount and dates included, is a String; nothing here parses or checks them.
         */
        private String appointmentType;
        private String operDate;
        private String orderType;
        private String docName;
        private String orderDate;
        private String hospitalName;
        private String amount;
        private String orderId;
        private String depName;
        private String trainAddr;
        private String his_dta_med_uuid;
        private String docUrl;
        private String post;
        private String spec;
        private String languages;
        private String areCode;
        private String orderNo;
        private String payType;
        private String payTime;

        public String getAppointmentType() {
            return appointmentType;
        }

        public String getOperDate() {
            return operDate;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getDocName() {
            return docName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getDepName() {
            return depName;
        }

        public String getTrainAddr() {
            return trainAddr;
        }

        public String getHis_dta_med_uuid() {
            return his_dta_med_uuid;
        }

        public String getDocUrl() {
            return docUrl;
        }

        public String getPost() {
            return post;
        }

        public String getSpec() {
            return spec;
        }

        public String getLanguages() {
            return languages;
        }

        public String getAreCode() {
            return areCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the nineteen fields in a fixed order, with no names or count. writeString accepts
         * null, so missing values survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.appointmentType);
            dest.writeString(this.operDate);
            dest.writeString(this.orderType);
            dest.writeString(this.docName);
            dest.writeString(this.orderDate);
            dest.writeString(this.hospitalName);
            dest.writeString(this.amount);
            dest.writeString(this.orderId);
            dest.writeString(this.depName);
            dest.writeString(this.trainAddr);
            dest.writeString(this.his_dta_med_uuid);
            dest.writeString(this.docUrl);
            dest.writeString(this.post);
            dest.writeString(this.spec);
            dest.writeString(this.languages);
            dest.writeString(this.areCode);
            dest.writeString(this.orderNo);
            dest.writeString(this.payType);
            dest.writeString(this.payTime);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * is written out for code that builds an empty record.
         */
        public ListBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. The fields are positional, so
         * adding, dropping or swapping one on only one side shifts every later value. For example,
         * dropping the operDate read would put the stored operDate into orderType.
         */
        protected ListBean(Parcel in) {
            this.appointmentType = in.readString();
            this.operDate = in.readString();
            this.orderType = in.readString();
            this.docName = in.readString();
            this.orderDate = in.readString();
            this.hospitalName = in.readString();
            this.amount = in.readString();
            this.orderId = in.readString();
            this.depName = in.readString();
            this.trainAddr = in.readString();
            this.his_dta_med_uuid = in.readString();
            this.docUrl = in.readString();
            this.post = in.readString();
            this.spec = in.readString();
            this.languages = in.readString();
            this.areCode = in.readString();
            this.orderNo = in.readString();
            this.payType = in.readString();
            this.payTime = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling.
         * createFromParcel delegates to the Parcel constructor, and newArray sizes arrays for
         * typed list reads.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
