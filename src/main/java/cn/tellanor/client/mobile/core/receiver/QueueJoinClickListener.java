/*
 * Click handler for a queued game's join view. It ignores clicks while
 * ConnectGsActivity.isConnecting is set. Otherwise it requests that game's details and passes
 * itself and the clicked view to a QueueJoinCallback, which reads the context and queue entry back
 * from this object.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.ConnectGsActivity;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class QueueJoinClickListener implements View.OnClickListener {
    final Context context;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    QueueJoinClickListener(AccountStatusChangeReciver.GameStatusListener outer, Context context, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo) {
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
            AppSettings.requestGameDetail(context, gameInfo.s_GameID, new QueueJoinCallback(this, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
