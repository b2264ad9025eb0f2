/*
 * Posted by onViewCreate to start the permission request. Any throwable it raises is printed
 * instead of escaping into the message loop.
 */
package cn.tellanor.client.mobile.init;

class PermissionRequestTask implements Runnable {
    final InitActivity activity;

    PermissionRequestTask(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.requestPermissions();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
