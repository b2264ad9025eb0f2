/*
 * Handles the logo reply requested by InitActivity.fetchPidLogo. A non-zero ret, an empty logo
 * URL, a network error or any other error each go straight to checkLoginState. Otherwise
 * PidLogFragment is added over the splash, and PidLogDismissTask is posted on the activity's
 * handler after the reply's display time.
 */
package cn.tellanor.client.mobile.init;


import io.reactivex.annotations.NonNull;import android.text.TextUtils;
import android.util.Log;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.init.PidLogBean;

import app.net.NetCallback;
import app.data.FragmentUtils;

class PidLogCallback extends NetCallback<PidLogBean> {
    final InitActivity activity;

    PidLogCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(PidLogBean pidLogBean) {
        Log.i("ZQ", pidLogBean.toString());
        if (pidLogBean.getRet() != 0) {
            // 错误
            activity.checkLoginState();
            return;
        }
        if (TextUtils.isEmpty(pidLogBean.getPid_logo().getLogo_url())) {
            // Logo 不存在，跳转
            activity.checkLoginState();
            return;
        }
        // Logo 存在，显示
        long delayMs = pidLogBean.getPid_logo().getDisplay_time();
        // If adding the fragment throws, the error is swallowed and the dismiss task below is
        // still posted.
        try {
            FragmentUtils.addFragment(activity.getSupportFragmentManager(), new PidLogFragment(pidLogBean.getPid_logo().getLogo_url()), R.id.init_activity_root);

        } catch (Throwable e) {

        }
        // A display time of 0 or less falls back to 2000 ms; for example 3000 is used as given,
        // while -1 becomes 2000.
        activity.mHandler.postDelayed(new PidLogDismissTask(this), delayMs <= 0 ? 2000L : delayMs);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        activity.checkLoginState();
    }

    @Override
    public void onNetError() {
        activity.checkLoginState();
    }
}
