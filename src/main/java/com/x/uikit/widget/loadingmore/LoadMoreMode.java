/*
 * Load-more trigger modes; mapIntToValue maps 1 to SCROLL and every other integer to CLICK.
 */
package com.x.uikit.widget.loadingmore;

public enum  LoadMoreMode {
    CLICK, SCROLL;

    static LoadMoreMode mapIntToValue(final int modeInt) {
        switch(modeInt) {
            case 1: {
                return SCROLL;
            }

            default: {
                return CLICK;
            }
        }
    }
}
