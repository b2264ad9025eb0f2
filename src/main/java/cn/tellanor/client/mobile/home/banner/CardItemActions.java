package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.client.mobile.find.action.DiscoverActionSource;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

/**
 * Exposes a discover item as a DiscoverActionSource. The source id is the item's game id, skipping
 * follows isCanPlay and the action page is the item's index.
 */
class CardItemActions implements DiscoverActionSource {

    final HomeSubFragment fragment;
    final DiscoverItemFactory.DiscoverItem item;

    CardItemActions(HomeSubFragment fragment, DiscoverItemFactory.DiscoverItem item) {

        this.fragment=fragment;
        this.item=item;
    }

    @Override
    public String getSourceId() {
        return item.getGameId();
    }

    @Override
    public ActionCommenBean getActionParams() {
        return item.getAction2();
    }

    @Override
    public boolean isSkippable() {
        return item.isCanPlay();
    }

    @Override
    public int getActionPage() {
        return item.getIndex();
    }




}
