/*
 * Holds a list of order entries. Each entry is Parcelable, so a single order can be passed between
 * Android components, but the outer list holder cannot. Each ListBean carries eleven string fields
 * covering product, amounts, status, ids and timestamps. writeToParcel and the Parcel constructor
 * move them in one shared fixed order, and CREATOR lets the platform rebuild an entry. Money and
 * num stay strings, so any arithmetic needs parsing by the caller.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderClassBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Declared static so it can be created without an outer OrderClassBean instance, which the
     * Parcel constructor and CREATOR rely on.
     */
    public static class ListBean implements Parcelable {

        private String productUrl;
        private String name;
        private String orderDateTime;
        private String money;
        private String num;
        private String status;
        private String orderId;
        private String productId;
        private String orderNo;
        private String payDateTime;
        private String userDateTime;

        public String getProductUrl() {
            return productUrl;
        }

        public String getName() {
            return name;
        }

        public String getOrderDateTime() {
            return orderDateTime;
        }

        public String getMoney() {
            return money;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayDateTime() {
            return payDateTime;
        }

        public String getUserDateTime() {
            return userDateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the reads in the Parcel constructor one for one; a
            // mismatch shifts every later value, for example money would be read into num.
            dest.writeString(this.productUrl);
            dest.writeString(this.name);
            dest.writeString(this.orderDateTime);
            dest.writeString(this.money);
            dest.writeString(this.num);
            dest.writeString(this.status);
            dest.writeString(this.orderId);
            dest.writeString(this.productId);
            dest.writeString(this.orderNo);
            dest.writeString(this.payDateTime);
            dest.writeString(this.userDateTime);
        }

        public ListBean() {
        }

        /**
         * Reads the eleven strings back in write order; any field that was written as null comes
         * back as null.
         */
        protected ListBean(Parcel in) {
            this.productUrl = in.readString();
            this.name = in.readString();
            this.orderDateTime = in.readString();
            this.money = in.readString();
            this.num = in.readString();
            this.status = in.readString();
            this.orderId = in.readString();
            this.productId = in.readString();
            this.orderNo = in.readString();
            this.payDateTime = in.readString();
            this.userDateTime = in.readString();
        }

        /**
         * Must be public, static and named CREATOR for the platform to find it when unparceling a
         * ListBean.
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
