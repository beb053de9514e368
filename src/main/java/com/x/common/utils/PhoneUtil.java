/*
 * Starts phone calls and opens app-market pages. isHaveMarket asks the package manager whether any
 * activity handles the same market intent that gotoMarket starts, so callers can check first
 * rather than let startActivity throw ActivityNotFoundException.
 */
package com.x.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls and the app-market page. Callers ask for CALL_PHONE before callPhone.
 */
public class PhoneUtil {

    public static void callPhone(Context context, String number) {
        // ACTION_CALL dials at once, with no confirm screen; if CALL_PHONE is not granted,
        // startActivity throws SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public static boolean isHaveMarket(Context context) {
        Intent intent = marketIntent(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void gotoMarket(Context context, String packageName) {
        context.startActivity(marketIntent(packageName));
    }

    /**
     * isHaveMarket passes its own package name here while gotoMarket passes the caller's, so the
     * check only proves a market app exists, not that it lists that package.
     */
    private static Intent marketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
