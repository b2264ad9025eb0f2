/*
 * Network callback for a virtual-config request. A zero result code runs the panel's refresh
 * listener; any other code shows the server's message as a short toast.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.widget.Toast;

import app.net.BaseResponse;
import app.net.NetCallback;

class RefreshCallback extends NetCallback<BaseResponse> {

    final VirtualConfigPanel owner;

    RefreshCallback(VirtualConfigPanel owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onData(BaseResponse baseResponse) {
        if (baseResponse.getRet() == 0) {
            owner.refreshListener.onRefresh();
        } else {
            Toast.makeText(this.owner.context, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
