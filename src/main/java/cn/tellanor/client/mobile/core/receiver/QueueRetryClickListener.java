/*
 * Click handler for a queued game's retry view. Clicks are ignored while a connection is in
 * progress; otherwise the game's details are requested with a QueueJoinRetryCallback that carries
 * this listener and the clicked view.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.ConnectGsActivity;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class QueueRetryClickListener implements View.OnClickListener {
    final Context context;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    QueueRetryClickListener(AccountStatusChangeReciver.GameStatusListener outer, Context context, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo) {
        this.outer = outer;
        this.context = context;
        this.gameInfo = gameInfo;
    }

    final AccountStatusChangeReciver.GameStatusListener outer;

    @Override
    public void onClick(View view) {
        if (ConnectGsActivity.isConnecting) {
            return;
        }
        try {
            AppSettings.requestGameDetail(context, gameInfo.s_GameID, new QueueJoinRetryCallback(this, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
