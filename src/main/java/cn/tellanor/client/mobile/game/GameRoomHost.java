/*
 * Builds a dialog for a game room from the room info it is given: a name field with a rename key,
 * the room password spread over four digit views, a column of player rows and a close key. show()
 * must be called to display it, and it first registers this object for player-change and
 * room-list-update notifications. Either notification makes refresh() request the room info for
 * gsid again. An accepted reply replaces room on the main thread and rebuilds the rows through
 * showUsers(), which the constructor also runs once at its end.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.GsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

import java.util.ArrayList;
import java.util.List;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.widget.TellanorEditText;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

/**
 * The room manager of a multi-player game (from the "more" dialog): the room's name, which the
 * owner can change, its password, and the players, whom the owner can send out. The players are
 * asked for again whenever someone joins, leaves or moves.
 */
public class GameRoomHost implements StartGameUtils.IPlayerChangeCallback, StartGameUtils.IRoomListUpdateCallback {

    /**
     * The last room info shown; it is not final because refresh() swaps in each reply with code 0,
     * and showUsers() reads its user list.
     */
    GlsNotify.GlsRoomInfo room;
    /**
     * Bound to the main looper so room replies, which may arrive on another thread, are applied
     * where the views can be touched.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Context context;
    final GameBean game;
    final int gsid;
    final TellanorBlackDialog dialog;
    Window window;
    final TellanorEditText roomNameInput;
    /**
     * The four password digit views, in password order.
     */
    final List<TextView> pwdViews = new ArrayList<>();
    final LinearLayout usersLayout;

    public GameRoomHost(FragmentActivity activity, GlsNotify.GlsRoomInfo room, GameBean game, int gsid) {
        this.context = activity;
        this.room = room;
        this.game = game;
        this.gsid = gsid;
        this.window = activity.getWindow();
        dialog = new TellanorBlackDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        roomNameInput = new TellanorEditText(activity);
        roomNameInput.setLeftTv(activity.getString(R.string.room_name_lab));
        roomNameInput.setText(room.s_RoomInfo.s_RoomBaseInfo.s_RoomName);
        content.addView(roomNameInput);
        Button rename = new Button(activity);
        rename.setText(R.string.room_name_change_lab);
        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = roomNameInput.getText();
                // The name is read at click time, so whatever the field holds is sent, and
                // RoomNameCallback gets the same string to act on the reply.
                GameCoreManager.getInstance().modifyRoom(GameRoomHost.this.gsid, name, null, new RoomNameCallback(GameRoomHost.this, name));
            }
        });
        content.addView(rename);
        LinearLayout pwdLayout = new LinearLayout(activity);
        TextView pwdLabel = new TextView(activity);
        pwdLabel.setText(R.string.room_pwd_lab);
        pwdLayout.addView(pwdLabel);
        // There are always four digit views: a shorter password leaves the rest blank and
        // characters past the fourth are not shown; for "12" the views read "1", "2", "", "".
        for (int i = 0; i < 4; i++) {
            TextView digit = new TextView(activity);
            digit.setText(room.s_RoomPasswd.length() > i ? room.s_RoomPasswd.charAt(i) + "" : "");
            pwdViews.add(digit);
            pwdLayout.addView(digit);
        }
        content.addView(pwdLayout);
        usersLayout = new LinearLayout(activity);
        usersLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(usersLayout);
        Button close = new Button(activity);
        close.setText(R.string.close);
        close.setOnClickListener(new BlackDialogCloseListener(this, dialog));
        content.addView(close);
        dialog.BuildCustomView(content);
        dialog.setOnDismissListener(new RoomCallbacksCleanupListener(this));
        showUsers();
    }

    public void show() {
        // The callbacks are registered before the dialog appears, so changes made while it opens
        // still trigger a refresh.
        StartGameUtils.getInstances().SetPlayerChangeCallback(this);
        StartGameUtils.getInstances().SetRoomListUpdateCallback(this);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** One row per player of the room. */
    void showUsers() {
        // Old rows are dropped first; without this each refresh would append the full player list
        // again.
        usersLayout.removeAllViews();
        for (GlsNotify.GlsRoomList.RoomUser user : room.s_RoomInfo.s_Users) {
            usersLayout.addView(new RoomManagerUserItem(context, this, user));
        }
    }

    /** Asks for the room again; its players are shown anew. */
    void refresh() {
        GameCoreManager.getInstance().requestRoomInfo(gsid, new GameCoreManager.RoomInfoCallback() {
            @Override
            public boolean onRoomInfo(final GlsNotify.GlsRoomInfo info) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A reply with a nonzero code is ignored, and the previous room and rows
                        // stay as they are.
                        if (info.s_Code == 0) {
                            room = info;
                            showUsers();
                        }
                    }
                });
                return true;
            }
        });
    }

    @Override
    public boolean OnPlayerChange(GsNotify.BroadcastPlayerChanged changed) {
        // The change details are not used; the whole room is fetched again instead.
        refresh();
        return true;
    }

    @Override
    public boolean OnRoomListUpdate() {
        refresh();
        return true;
    }
}
