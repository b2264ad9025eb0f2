/*
 * Receives the room info that MoreFuncDialog requested and hands it to the activity's UI thread as
 * a RoomInfoRunnable; it always returns true.
 */
package cn.tellanor.client.mobile.game.dialog;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

class RoomNotifyListener implements GameCoreManager.RoomInfoCallback {
    final MoreFuncDialog dialog;

    RoomNotifyListener( MoreFuncDialog moreFuncDialog ) {
        this.dialog = moreFuncDialog;
    }

    @Override
    public boolean onRoomInfo( GlsNotify.GlsRoomInfo info ) {
        this.dialog.activity.runOnUiThread( new RoomInfoRunnable(this, info) );
        return true;
    }
}
