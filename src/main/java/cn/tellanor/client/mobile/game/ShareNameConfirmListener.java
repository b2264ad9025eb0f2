/*
 * Takes the name typed for a pad layout being shared and sends the layout to the server. The
 * layout held by the share click listener is turned into JSON and uploaded under the typed name
 * for the panel's game. The reply comes back as a toast.
 */
package cn.tellanor.client.mobile.game;

import android.text.TextUtils;
import android.widget.Toast;

import app.data.ToastMaker;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.InputDialog;

/**
 * The name given to a pad layout to share: the layout is sent to the server under that name.
 */
class ShareNameConfirmListener implements InputDialog.OnConfirmListener {
    final VirtualShareClickListener owner;

    ShareNameConfirmListener(VirtualShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String text) {
        // An empty or null name sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The panel is reached through two outer links from the share click listener.
        final VirtualConfigPanel panel = owner.outer.outer.panel;
        // The arguments are the game id as a string, the layout as JSON through the panel's Gson,
        // and the typed name.
        ApiRequests.getInstance().shareAccountGameHandle(panel.activity, panel.game.getGame_id() + "",
                panel.gson.toJson(owner.data), text, new NetCallback<BaseResponse>(panel.activity) {
                    @Override
                    public void onData(BaseResponse response) {
                        // ret 0 shows the panel's "shared" text. Any other code shows the message
                        // the server returned.
                        ToastMaker.make(panel.activity, response.getRet() == 0
                                ? panel.activity.getString(R.string.virtual_share_done) : response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
