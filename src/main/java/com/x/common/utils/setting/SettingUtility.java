/*
 * Every getter and setter goes through get and set. These open the one private preferences file on
 * each call, using the application context saved by init. Before init, context is null and any
 * access throws. Writes use apply, so they reach memory at once and disk later. LoginManager reads
 * getUserId to decide the login state and calls clear on logout.
 */
package com.x.common.utils.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's profile, kept in SharedPreferences. The Application calls
 * {@link #init(Context)} once; an unset value reads as "".
 */
public class SettingUtility {

    private static final String PREFS_NAME = "setting";
    private static final String USER_ID = "userId";
    private static final String PHOTO = "photo";
    private static final String USER_NAME = "userName";
    private static final String BIRTHDAY = "birthday";
    // set as gender at login and as sex on the profile screen: one stored value
    private static final String GENDER = "gender";
    private static final String QQ = "qq";
    private static final String WX = "wx";
    private static final String PHONE = "phone";

    /**
     * Holds the application context rather than an Activity, so keeping it in a static field does
     * not hold a screen in memory.
     */
    private static Context context;

    public static void init(Context context) {
        SettingUtility.context = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keys that were never set read as "". Storing null through putString removes the key, so that
     * also reads back as "" and no getter returns null.
     */
    private static String get(String key) {
        return prefs().getString(key, "");
    }

    private static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Removes the stored profile (logout).
     */
    public static void clear() {
        // Drops every key, user id included, so isLogin reports false right after this call
        // returns.
        prefs().edit().clear().apply();
    }

    public static String getUserId() {
        return get(USER_ID);
    }

    public static void setUserId(String userId) {
        set(USER_ID, userId);
    }

    public static String getPhoto() {
        return get(PHOTO);
    }

    public static void setPhoto(String photo) {
        set(PHOTO, photo);
    }

    public static String getUserName() {
        return get(USER_NAME);
    }

    public static void setUserName(String userName) {
        set(USER_NAME, userName);
    }

    public static String getBirthday() {
        return get(BIRTHDAY);
    }

    public static void setBirthday(String birthday) {
        set(BIRTHDAY, birthday);
    }

    public static void setGender(String gender) {
        set(GENDER, gender);
    }

    public static String getSex() {
        return get(GENDER);
    }

    public static void setSex(String sex) {
        set(GENDER, sex);
    }

    public static String getQQ() {
        return get(QQ);
    }

    public static void setQQ(String qq) {
        set(QQ, qq);
    }

    public static String getWx() {
        return get(WX);
    }

    public static void setWx(String wx) {
        set(WX, wx);
    }

    public static void setPhone(String phone) {
        set(PHONE, phone);
    }
}
