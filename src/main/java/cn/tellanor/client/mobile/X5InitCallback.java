/*
 * Receives X5 SDK pre-initialisation callbacks: logs the boolean reported when view initialisation
 * finishes and ignores core initialisation completion.
 */
package cn.tellanor.client.mobile;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {
    final TellanorApplication application;

    X5InitCallback(TellanorApplication application) {
        this.application = application;
    }

    @Override
    public void onViewInitFinished(boolean b) {
        Log.d("app", " onViewInitFinished is " + b);
    }

    @Override
    public void onCoreInitFinished() {
    }
}
