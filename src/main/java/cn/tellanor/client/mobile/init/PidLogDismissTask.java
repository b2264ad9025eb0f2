/*
 * Runs after the channel logo's display time and reads InitActivity through the PidLogCallback
 * that holds it: every PidLogFragment is removed, then checkLoginState runs.
 */
package cn.tellanor.client.mobile.init;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Posted by PidLogCallback for the logo's display time: takes the channel logo away and goes on
 * with the login check.
 */
class PidLogDismissTask implements Runnable {
    final PidLogCallback callback;

    PidLogDismissTask(PidLogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        InitActivity activity = callback.activity;
        // A finishing activity skips both the removal and the login check.
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof PidLogFragment) {
                // commitAllowingStateLoss avoids the exception a plain commit throws once the
                // activity has saved its state.
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        activity.checkLoginState();
    }
}
