/*
 * Kick button on a room member row. It opens a black two-button prompt that names the member, with
 * cancel on one side and OK on the other; both handlers hold the prompt so they can dismiss it.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

import app.data.ImageUtils;

import com.tellanor.clientcore.GlsNotify;

class KickUserClickListener implements View.OnClickListener {
    final RoomManagerUserItem item;
    final GlsNotify.GlsRoomList.RoomUser user;

    KickUserClickListener(RoomManagerUserItem outer, GlsNotify.GlsRoomList.RoomUser user2) {
        item = outer;
        user = user2;
    }

    @Override
    public void onClick(View v) {
        TellanorBlackDialog dialog = new TellanorBlackDialog(item.context);
        // Immersive mode is set on the prompt's window before it shows, so the system bars stay
        // hidden over the game.
        ImageUtils.enterImmersive(dialog.getWindow());
        // room_kick_tips is a format string, and item.roomUser's nickname is inserted through
        // String.format.
        dialog.BuildTwoBtnView( String.format( item.context.getString( R.string.room_kick_tips ) , item.roomUser.s_NickName ) , new KickCancelClickListener(this, dialog) , item.context.getString( R.string.cancel ) , new KickConfirmListener(this, dialog) , item.context.getString( R.string.ok ) );
        dialog.show();
    }
}
