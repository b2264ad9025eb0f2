/*
 * Stand-in for the Tencent X5/TBS web core SDK (com.tencent.smtt.sdk), which no registry serves.
 * There is no X5 core here: the stand-in WebView runs on Android's own android.webkit.WebView, so
 * initialization reports, on the main looper, that the core is ready and that the X5 view is not in
 * use (onViewInitFinished(false), as X5 reports when it falls back to the system web view).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
