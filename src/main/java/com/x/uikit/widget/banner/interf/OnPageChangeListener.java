/*
 * Receives the banner's page-change and page-click events, each with a position.
 */
package com.x.uikit.widget.banner.interf;

public interface OnPageChangeListener {

    void onPageChange(int position);

    void onPageClick(int position);
}
