package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.client.mobile.find.action.TabActionSource;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

/**
 * Exposes a discover item as a TabActionSource. The page title is the item's game id, showing
 * follows isCanPlay and the style type is the item's index.
 */
class CardItemActionsAlt implements TabActionSource {
    final HomeSubFragment fragment;
    final DiscoverItemFactory.DiscoverItem item;

    CardItemActionsAlt(HomeSubFragment fragment, DiscoverItemFactory.DiscoverItem item) {

        this.fragment=fragment;
        this.item=item;
    }

    @Override
    public String getPageTitle() {
        return item.getGameId();
    }

    @Override
    public ActionCommenBean getActionBean() {
        return item.getAction2();
    }

    @Override
    public boolean isShowing() {
        return item.isCanPlay();
    }

    @Override
    public int getStyleType() {
        return item.getIndex();
    }

}
