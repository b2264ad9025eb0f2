/*
 * Runs on a timer thread and hands work to the main thread: run checks the presenter's view and,
 * if a screen is attached, posts a CheckTaskRunnable to the main looper. All UI work happens in
 * that runnable, never on the timer thread.
 */
package cn.tellanor.client.mobile.main;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Runs on the presenter's timer while the main screen is in front: each run hands CheckTaskRunnable
 * to the main thread, which refreshes the main screen's sign-in/task dots and unread badge.
 */
class SignInStarter extends TimerTask {
    final MainPresenter host;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread however many timer
     * threads call run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    SignInStarter(MainPresenter host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The view is read at each run, so runs that come after the screen drops its view post
        // nothing.
        if (host.view != null) {
            handler.post(new CheckTaskRunnable(this));
        }
    }
}
