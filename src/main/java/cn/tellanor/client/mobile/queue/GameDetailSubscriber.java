/*
 * Handles a game-detail network reply for a given GlsConnectGSInfo by offering a two-button prompt
 * that names the game. Cancel goes to FinishGameQueueDialogListener, which only finishes the
 * activity. Confirm goes to OpenGameDialogListener, which reads this subscriber's stored info and
 * also receives the reply bean, so the game that opens is the one from this reply.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;

import app.net.NetCallback;
import app.data.DialogBuilder;
import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.GameDetailBean;

import com.tellanor.clientcore.GlsNotify;

class GameDetailSubscriber extends NetCallback<GameDetailBean> {
    final QueueCallback owner;
    final GlsNotify.GlsConnectGSInfo info;

    GameDetailSubscriber(QueueCallback owner, Context context, GlsNotify.GlsConnectGSInfo info) {
        super(context);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onData(GameDetailBean bean) {
        // Static flag on ConnectGsActivity; while it is true the reply is dropped and no dialog is
        // shown.
        if (ConnectGsActivity.isConnecting) {
            return;
        }

        // Any non-zero ret shows nothing; on 0 the prompt fills the resource's format slot with
        // the game's short name.
        if (bean.getRet() == 0) {
            String str = String.format(owner.state.activity.getString(R.string.game_queue_gls_move_change_game), bean.getGame().getShort_game_name());
            DialogBuilder.showChoiceDialog(owner.state.activity, str, owner.state.activity.getString(R.string.cancel), new FinishGameQueueDialogListener(GameDetailSubscriber.this), owner.state.activity.getString(R.string.sure), new OpenGameDialogListener(GameDetailSubscriber.this, bean));
        }
    }
}
