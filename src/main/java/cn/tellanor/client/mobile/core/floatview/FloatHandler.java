/*
 * Runs game resumption on the looper it is given. FloatViewManager passes the main looper, so
 * postShowFloat called from any thread ends in resumeGame(true) on the UI thread. Message codes
 * other than 1 do nothing.
 */
package cn.tellanor.client.mobile.core.floatview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.tellanor.client.mobile.core.GameCoreManager;

class FloatHandler extends Handler {
    final FloatViewManager owner;

    FloatHandler(FloatViewManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // 由 FloatViewManager.postShowFloat 发送
                GameCoreManager.getInstance().resumeGame(true);
                break;
        }
    }
}
