/*
 * Callable that reports whether the activity AppContext currently tracks is a GameActivity, and
 * returns false when no activity is tracked at all.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.client.mobile.game.GameActivity;

import app.data.AppContext;

import java.util.concurrent.Callable;

class GameActivityCallable implements Callable<Boolean> {

    final TellanorApplication application;
    GameActivityCallable(TellanorApplication aApplication) {
        application = aApplication;
    }
    @Override
    public Boolean call() throws Exception {
        if (null != AppContext.getCurrentActivity() && AppContext.getCurrentActivity() instanceof GameActivity) {
            return true;
        }
        return false;
    }
}
