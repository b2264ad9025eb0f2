/*
 * Handler bound to a given looper; postTask queues a task there and returns post's result, false
 * if the looper quits.
 */
package cn.tellanor.client.mobile.common;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler for posting work to a looper (the main one for the detail page).
 */
public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }

    public boolean postTask(Runnable task) {
        return post(task);
    }
}
