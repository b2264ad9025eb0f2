/*
 * Adapts one DiscoverItem to DiscoverActionSource; each method reads the item on every call, so
 * later changes to the item show through.
 */
package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.find.action.DiscoverActionSource;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

/**
 * The text of a discover row as an action source: the row's action page and params, its game id,
 * and whether its game can be played.
 */
class ZanCallbackSource implements DiscoverActionSource {

    final HomeSubFragment fragment;
    final DiscoverItemFactory.DiscoverItem item;

    ZanCallbackSource(HomeSubFragment fragment, DiscoverItemFactory.DiscoverItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public ActionCommenBean getActionParams() {
        return item.getAction2();
    }

    @Override
    public int getActionPage() {
        // The action page is the item's index.
        return item.getIndex();
    }

    @Override
    public String getSourceId() {
        return item.getGameId();
    }

    @Override
    public boolean isSkippable() {
        // Skippable is the item's can-play flag, passed through unchanged.
        return item.isCanPlay();
    }
}
