/*
 * Holds the same eight profile strings as BindingThirdpartyBean, userId through phoneNo, each
 * exposed by a getter only. With no setters or constructor arguments, nothing in this code assigns
 * the fields.
 */
package com.x.ucenter.data.entity;

public class LoginBean {

    private String userId;
    private String photoUrl;
    private String name;
    private String birthday;
    private String gender;
    private String qq;
    private String wechat;
    private String phoneNo;

    public String getUserId() {
        return userId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
