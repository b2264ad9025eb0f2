/*
 * Receives the server reply to a cancel-collect request from MyCollectFragment. When ret is 0, it
 * removes the row at the saved position from the fragment's adapter and redraws the whole list.
 */
package cn.tellanor.client.mobile.home;

import app.net.BaseResponse;
import app.net.NetCallback;

class CancelCollectCallback extends NetCallback<BaseResponse> {
    final MyCollectFragment fragment;
    /**
     * Adapter position captured when the request was sent; it is used unchanged when the reply
     * arrives.
     */
    final int position;

    CancelCollectCallback(MyCollectFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onData(BaseResponse data) {
        if (data.getRet() == 0) {
            fragment.adapter.remove(position);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
    }

    @Override
    public void onNetError() {
    }
}
