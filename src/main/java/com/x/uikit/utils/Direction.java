/*
 * Lists the four directions, each named by the edge it starts from and the edge it ends at.
 */
package com.x.uikit.utils;

public enum Direction {
    /**
     * 左边到右边
     */
    LEFT_TO_RIGHT,

    /**
     * 上边到下边
     */
    TOP_TO_BOTTOM,

    /**
     * 右边到左边
     */
    RIGHT_TO_LEFT,

    /**
     * 下边到上边
     */
    BOTTOM_TO_TOP
}
