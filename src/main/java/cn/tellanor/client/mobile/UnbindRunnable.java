/*
 * Task that asks MainActivity's tab manager to unbind, passing the activity itself as the Context.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

class UnbindRunnable implements Runnable {
    final MainActivity activity;

    UnbindRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {

        activity.tabManager.unbind((Context) activity);

    }
}
