/*
 * Adapts one discover list item to DiscoverActionSource so that action code can read it. The
 * source id is the item's game id, the parameters are its action, skippability is its canPlay
 * flag, and the action page is its index.
 */
package cn.tellanor.client.mobile.find;

import cn.tellanor.client.mobile.find.action.DiscoverActionSource;
import cn.tellanor.client.mobile.find.DiscoverItemFactory.DiscoverItem;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

class DiscoverActionAdapter implements DiscoverActionSource {
    final DiscoverItem item;

    DiscoverActionAdapter(FindDiscoverFragment outer, DiscoverItem item) {
        this.outer = outer;
        this.item = item;
    }

    final FindDiscoverFragment outer;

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
