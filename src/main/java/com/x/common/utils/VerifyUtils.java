/*
 * Each check must match one precompiled pattern in full through matches(), so a partial match
 * never passes and null always fails.
 */
package com.x.common.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the sign-in and booking forms.
 */
public class VerifyUtils {

    /**
     * Eleven digits: a 1, then 3-9, then nine more digits. A second digit of 2, or a tenth or
     * twelfth digit, fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    // 6-16 letters and digits, at least one of each
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}");
    /**
     * Four to six digits only; letters or spaces fail.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,6}");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");

    public static boolean isMobileNumber(String text) {
        return matches(MOBILE, text);
    }

    public static boolean isPassword(String text) {
        return matches(PASSWORD, text);
    }

    public static boolean isCode(String text) {
        return matches(CODE, text);
    }

    public static boolean isChinese(String text) {
        return matches(CHINESE, text);
    }

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }
}
