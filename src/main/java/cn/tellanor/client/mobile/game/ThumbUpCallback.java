/*
 * Handles the reply to liking a shared virtual config. On success it selects the button, marks the
 * item as liked, raises the count by one and shows the new count. Network errors, server errors,
 * timeouts and data replies all clear the panel's requestPending flag.
 */
package cn.tellanor.client.mobile.game;

import android.widget.TextView;

import app.net.BaseResponse;
import app.net.NetCallback;

class ThumbUpCallback extends NetCallback<BaseResponse> {

    final VirtualConfigPanel owner;
    final TextView view;
    final VirtualConfigPanel.ShareItemBuilder shareItem;

    ThumbUpCallback(VirtualConfigPanel owner, TextView view, VirtualConfigPanel.ShareItemBuilder shareItem) {
        this.owner = owner;
        this.view = view;
        this.shareItem = shareItem;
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
    public void onData(BaseResponse baseResponse) {
        // Cleared before the result code is checked, so a rejected reply also releases the flag.
        this.owner.requestPending = false;
        if (baseResponse.getRet() == 0) {
            this.view.setSelected(true);
            this.shareItem.setShared(true);
            // For example, a count of 4 becomes 5, and the label then reads "5".
            this.shareItem.setCount(this.shareItem.getCount() + 1);
            this.view.setText(this.shareItem.getCount() + "");
        }
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        this.owner.requestPending = false;
    }
}
