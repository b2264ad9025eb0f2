/*
 * A small pager contract: reset its state, or jump to a given page position.
 */
package cn.tellanor.client.mobile.home.tab;

public interface PagerController {


    void reset();

    void setCurrentItem(int position);

}
