/*
 * Posted to the UI thread by RoomNotifyListener. It opens a GameRoomHost for the received room
 * info, using the activity, game bean and gsid of the more-functions dialog. The host is shown
 * before that dialog is dismissed.
 */
package cn.tellanor.client.mobile.game.dialog;

import cn.tellanor.client.mobile.game.GameRoomHost;

import com.tellanor.clientcore.GlsNotify;

class RoomInfoRunnable implements Runnable {
    final RoomNotifyListener listener;

    final GlsNotify.GlsRoomInfo info;

    RoomInfoRunnable( RoomNotifyListener roomNotifyListener, GlsNotify.GlsRoomInfo glsRoomInfo ) {
        this.listener = roomNotifyListener;
        this.info = glsRoomInfo;
    }

    @Override
    public void run() {
        GameRoomHost host = new GameRoomHost( this.listener.dialog.activity, this.info, this.listener.dialog.gameBean, this.listener.dialog.gsid );
        host.show();
        this.listener.dialog.dismiss();
    }
}
