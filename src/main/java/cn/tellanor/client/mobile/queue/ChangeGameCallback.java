/*
 * Handles a game-detail response by offering to switch to that game. A confirm dialog names the
 * game's short name. Cancel only closes it, and confirm launches GameActivity with the stored
 * connect info. Any dismissal clears the shared showing flag and refreshes the queue listeners.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.GameDetailBean;

import com.tellanor.clientcore.GlsNotify;

import app.net.NetCallback;
import app.data.DialogBuilder;

class ChangeGameCallback extends NetCallback<GameDetailBean> {
    final QueueJoinStateListener owner;
    final GlsNotify.GlsConnectGSInfo info;

    ChangeGameCallback(QueueJoinStateListener owner, Context context, GlsNotify.GlsConnectGSInfo info) {
        super(context);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onData(GameDetailBean data) {
        // No dialog is offered while a game-server connection is in progress.
        if (ConnectGsActivity.isConnecting) {
            return;
        }
        if (data.getRet() == 0 && !owner.region.queue.changeGameDialogShowing) {
            // The flag is raised before the dialog is shown, so a second response cannot open a
            // duplicate; RegionDialogDismissListener lowers it again.
            owner.region.queue.changeGameDialogShowing = true;
            DialogBuilder.showDialog(owner.region.queue.activity, String.format(owner.region.queue.activity.getString(R.string.game_queue_gls_move_change_game), data.getGame().getShort_game_name()), owner.region.queue.activity.getString(R.string.cancel), new CancelDialogListener(this), owner.region.queue.activity.getString(R.string.sure), new GameEnterListener(this, data)).setOnDismissListener(new RegionDialogDismissListener(this));
        }
    }
}
