/*
 * Applies a like-toggle response to one discover item and its count view. Status 1 marks the item
 * liked and adds one; any other status clears the like and subtracts one, after which the view
 * shows the new count. Responses that arrive after the view is destroyed, carry a nonzero ret, or
 * fail on the network change nothing.
 */
package cn.tellanor.client.mobile.find;

import android.widget.TextView;

import cn.tellanor.client.mobile.find.DiscoverItemFactory.DiscoverItem;
import cn.tellanor.models.common.bean.find.ZanResponseBean;

import app.net.NetCallback;

class ZanCallback extends NetCallback<ZanResponseBean> {
    final DiscoverItem item;
    final TextView countView;

    ZanCallback(FindDiscoverFragment outer, DiscoverItem item, TextView countView) {
        this.outer = outer;
        this.item = item;
        this.countView = countView;
    }

    final FindDiscoverFragment outer;

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(ZanResponseBean bean) {
        if (outer.viewDestroyed) {
            return;
        }
        if (bean.getRet() == 0) {
            if (bean.getData().getStatus() == 1) {
                item.setAppreciate(true);
                countView.setSelected(true);
                item.setZanNum(item.getZanNum() + 1);
            } else {
                item.setAppreciate(false);
                countView.setSelected(false);
                item.setZanNum(item.getZanNum() - 1);
            }
            // Counts of 0 or below show as empty text; for example 1 minus one leaves 0 and a
            // blank label.
            countView.setText(String.valueOf(item.getZanNum() <= 0 ? "" : item.getZanNum()));
        }
    }
}
