/*
 * Runs on the main thread through the fragment's handler once the countdown ends, turning the
 * resend text back into an underlined, clickable label.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.graphics.Paint;

import cn.tellanor.client.mobile.R;

/**
 * 倒计时归零后的重置 Runnable。
 *
 * 恢复按钮文本（带下划线）与点击状态。
 */
class CountdownResetRunnable implements Runnable {
    final CountdownTask task;

    CountdownResetRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A null context means the fragment is detached, so the binding and getString are not
        // touched.
        if (task.fragment.getContext() == null) {
            return;
        }
        task.fragment.getBinding().resendCodeText.setText(task.fragment.getString(R.string.login_re_get_code_lab));
        task.fragment.getBinding().resendCodeText.setPaintFlags(
                Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        task.fragment.getBinding().resendCodeText.setEnabled(true);
    }
}
