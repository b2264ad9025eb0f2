/*
 * One row of the room manager, made in code as a horizontal LinearLayout. A name label takes up
 * the free width and is followed by a kick button. Clicks on the row, on the name and on the kick
 * button each go to their own listener, and the kick is turned off for the user's own row.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppState;
import cn.tellanor.client.mobile.R;

/**
 * One player of the room manager: seat and name, and, for the others, a key to send them out.
 */
class RoomManagerUserItem extends LinearLayout {

    final Context context;
    final GameRoomHost host;
    final GlsNotify.GlsRoomList.RoomUser roomUser;
    final Handler handler;

    RoomManagerUserItem(Context context, GameRoomHost host, GlsNotify.GlsRoomList.RoomUser roomUser) {
        super(context);
        this.context = context;
        this.host = host;
        this.roomUser = roomUser;
        // The host's handler is kept here so the listeners below can post back to the same thread
        // the host uses.
        this.handler = host.handler;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new RoomUserItemClickListener(this));
        TextView name = new TextView(context);
        // s_Index starts at 0, so the seat shown starts at 1: index 0 shows as seat 1.
        name.setText(context.getString(R.string.room_user_lab, roomUser.s_Index + 1, roomUser.s_NickName));
        name.setOnClickListener(new RoomUserClickListener(this));
        // Width 0 with weight 1 makes the name fill whatever the kick button leaves free.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button kick = new Button(context);
        kick.setText(R.string.room_kick_lab);
        // The row is the user's own when its account id equals the logged-in user's id. That row's
        // button is disabled and given an empty listener, so it can never send a kick.
        if (roomUser.s_AccountID == AppState.getInstance(context).getUserInfo().getId()) {
            kick.setEnabled(false);
            kick.setOnClickListener(new EmptyClickListener(this));
        } else {
            kick.setOnClickListener(new KickUserClickListener(this, roomUser));
        }
        addView(kick);
    }
}
