/*
 * Lets a caller show or hide a footer, read its visibility, and invoke onLoadMore2.
 */
package cn.tellanor.client.mobile.home.banner;

public interface HomeFooterView {
    void setFooterVisible(boolean visible);

    boolean isFooterVisible();

    void onLoadMore2();
}
