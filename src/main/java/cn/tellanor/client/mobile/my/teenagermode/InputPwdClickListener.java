package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * "Forgot the password" on the password screen: the phone of the account gets a code
 * (VerifyPhoneActivity, the teenager-mode code type), and with it a new password is set.
 */
class InputPwdClickListener implements View.OnClickListener {
    /** The get_verify_code type of the teenager-mode password reset (VerifyPhoneActivity's default). */
    static final int VERIFY_TYPE_TEENAGER = 6;

    /**
     * The password screen whose context starts the verification and which is then closed.
     */
    final InputPwdActivity activity;

    InputPwdClickListener(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        VerifyPhoneActivity.start(activity.mContext, VERIFY_TYPE_TEENAGER);
        // Closing the password screen takes it off the back stack, so backing out of verification
        // does not return to it.
        activity.finish();
    }
}
