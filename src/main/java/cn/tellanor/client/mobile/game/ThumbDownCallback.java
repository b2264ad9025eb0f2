/*
 * Handles the reply to withdrawing a like on a shared virtual config. On success it unselects the
 * button, marks the item as not liked, lowers the count by one and shows the new count. Every
 * outcome, whether data, network error, server error or timeout, clears the panel's requestPending
 * flag.
 */
package cn.tellanor.client.mobile.game;

import android.widget.TextView;

import app.net.BaseResponse;
import app.net.NetCallback;

class ThumbDownCallback extends NetCallback<BaseResponse> {

    final VirtualConfigPanel owner;
    final TextView view;
    final VirtualConfigPanel.ShareItemBuilder shareItem;

    ThumbDownCallback(VirtualConfigPanel owner, TextView view, VirtualConfigPanel.ShareItemBuilder shareItem) {
        this.owner = owner;
        this.view = view;
        this.shareItem = shareItem;
    }

    @Override
    public void onData(BaseResponse baseResponse) {
        if (baseResponse.getRet() == 0) {
            this.view.setSelected(false);
            this.shareItem.setShared(false);
            // For example, a count of 5 becomes 4, and the label then reads "4".
            this.shareItem.setCount(this.shareItem.getCount() - 1);
            this.view.setText(this.shareItem.getCount() + "");
        }
        // Cleared whatever the result code, so a rejected reply also releases the flag.
        this.owner.requestPending = false;
    }

    @Override
    public void onNetError() {
        super.onNetError();
        this.owner.requestPending = false;
    }

    @Override
    public void onServerError() {
        super.onServerError();
        this.owner.requestPending = false;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        this.owner.requestPending = false;
    }
}
