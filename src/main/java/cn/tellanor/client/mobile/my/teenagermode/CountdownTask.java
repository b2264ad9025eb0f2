/*
 * Body of the fixed-rate timer in VerifyCodeFragment: it counts remainSeconds down on the executor
 * thread and posts the visible update to the main-thread handler.
 */
package cn.tellanor.client.mobile.my.teenagermode;

/**
 * 每秒执行一次：剩余秒数大于 1 时递减并刷新显示，否则恢复重发按钮。
 */
class CountdownTask implements Runnable {
    final VerifyCodeFragment fragment;

    CountdownTask(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Starting from 60, the first run shows 59; once the value is 1 it stays 1, and each later
        // run posts the reset again until the timer is cancelled or remainSeconds is raised.
        if (fragment.remainSeconds > 1) {
            fragment.remainSeconds--;
            fragment.handler.post(new CountdownTickRunnable(this));
        } else {
            fragment.handler.post(new CountdownResetRunnable(this));
        }
    }
}
