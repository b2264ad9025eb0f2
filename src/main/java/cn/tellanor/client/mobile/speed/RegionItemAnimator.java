package cn.tellanor.client.mobile.speed;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the speed-test region lists: rows that change in place (a new result) are not
 * cross-faded, so a row keeps its place while its numbers update.
 */
public class RegionItemAnimator extends DefaultItemAnimator {

    public RegionItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
