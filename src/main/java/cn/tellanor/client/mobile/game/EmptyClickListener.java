/*
 * Click listener with an empty body. Setting it on a view makes clicks there have no effect.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final RoomManagerUserItem item;

    EmptyClickListener(RoomManagerUserItem outer) {
        item = outer;
    }

    @Override
    public void onClick(View v) {
        // 啥也不干
    }
}
