/*
 * Writes the room password into the password views, one character per view, then confirms the
 * change with a toast.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.R;

import app.data.ToastMaker;

class RoomPasswordRunnable implements Runnable {

    final RoomPasswordOwner owner;

    RoomPasswordRunnable(RoomPasswordOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Each view is cleared first, so views past the password's length stay empty. For example,
        // a three-character password over four views fills the first three and blanks the fourth.
        for (int i = 0; i < this.owner.state.host.pwdViews.size(); i++) {
            this.owner.state.host.pwdViews.get(i).setText("");
            if (this.owner.state.host.room.s_RoomPasswd.length() >= i + 1) {
                this.owner.state.host.pwdViews.get(i).setText(this.owner.state.host.room.s_RoomPasswd.charAt(i) + "");
            }
        }
        ToastMaker.makeText(this.owner.state.host.context, R.string.room_pwd_change_success_tips, 1).show();
    }
}
