/*
 * Entry points for multiplayer rooms on the game detail page. openRoomList starts the room list
 * screen. showRoomDialog opens a buy-time dialog when the trial has expired without traffic;
 * otherwise it opens the room input dialog, whose RoomInfoCallback turns the input into a queue
 * request using type and gameId.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;
import cn.tellanor.client.mobile.gamedetail.multiplayer.RoomEntryCallback;
import cn.tellanor.client.mobile.roomlist.BuyGameTimeDialog;
import cn.tellanor.client.mobile.roomlist.RoomListGroupActivity;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

import app.data.AppSettings;

class MultiplayerRoomCallback implements RoomEntryCallback {
    final Context context;
    final GameActionController owner;
    final int type;
    final int gameId;

    MultiplayerRoomCallback(GameActionController owner, Context context, int type, int gameId) {
        this.owner = owner;
        this.context = context;
        this.type = type;
        this.gameId = gameId;
    }

    @Override
    public void openRoomList() {
        // A null context makes both methods return without doing anything.
        if (context == null) {
            return;
        }
        Intent intent = ActivityNavigator.createIntent(context, RoomListGroupActivity.class);
        ActivityNavigator.start(context, intent);
    }

    @Override
    public void showRoomDialog() {
        if (context == null) {
            return;
        }
        if (AppSettings.isTrialExpiredWithoutTraffic(context, owner.currentBean)) {
            new BuyGameTimeDialog(context, owner.currentBean.getGame_id()).show();
        } else {
            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException here.
            new RoomInfoInputDialog((Activity) context, new RoomInfoCallback(this)).show();
        }
    }
}
