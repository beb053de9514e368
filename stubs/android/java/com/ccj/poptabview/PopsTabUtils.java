// Stand-in for the PopTabView library's (com.ccj.poptabview) string helper; written for this project's callers.
package com.ccj.poptabview;

public class PopsTabUtils {

    /** The builder's text without its trailing comma. */
    public static String builderToString(StringBuilder builder) {
        int length = builder.length();
        if (length > 0 && builder.charAt(length - 1) == ',') {
            return builder.substring(0, length - 1);
        }
        return builder.toString();
    }
}
