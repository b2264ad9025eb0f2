/*
 * Opens the chat add-user screen when clicked, launching it from the activity that currently hosts
 * the room list fragment.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.client.mobile.chat.ChatAddUserActivity;

class AddUserClickListener implements View.OnClickListener {
    final RoomListFragment fragment;

    AddUserClickListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChatAddUserActivity.launch(fragment.getActivity());
    }
}
