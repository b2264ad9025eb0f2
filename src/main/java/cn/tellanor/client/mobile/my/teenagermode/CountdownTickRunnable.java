/*
 * Main-thread step of the countdown: it writes the label with the remaining seconds appended, for
 * example "(59)" after the first run from 60, and drops the underline so the label no longer looks
 * like a link.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.graphics.Paint;

import cn.tellanor.client.mobile.R;

/**
 * 倒计时每秒跳一步的更新 Runnable。
 *
 * 将剩余秒数显示到按钮文本，画笔标志只保留抗锯齿（不带下划线）。
 */
class CountdownTickRunnable implements Runnable {
    final CountdownTask task;

    CountdownTickRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Skipped once the fragment is detached, since getString and the binding need it attached.
        if (task.fragment.getContext() == null) {
            return;
        }
        task.fragment.getBinding().resendCodeText.setText(
                task.fragment.getString(R.string.login_re_get_code_lab)
                        + "(" + task.fragment.remainSeconds + ")");
        task.fragment.getBinding().resendCodeText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
    }
}
