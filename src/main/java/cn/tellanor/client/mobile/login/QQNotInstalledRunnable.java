/*
 * A Runnable that calls releaseAndFinish on the QQLoginProxyActivity it holds, whenever it is run.
 */
package cn.tellanor.client.mobile.login;

/**
 * Posted when QQ is not installed: closes the transparent proxy once the toast has been seen.
 */
class QQNotInstalledRunnable implements Runnable {
    final QQLoginProxyActivity activity;

    QQNotInstalledRunnable(QQLoginProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.releaseAndFinish();
    }
}
