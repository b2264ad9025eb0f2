package cn.tellanor.client.mobile;

import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
    final MainActivity activity;

    DialogDismissListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // With no exit dialog there is nothing to dismiss, so the click is ignored.
        if (activity.exitDialog == null) {
            return;
        }

        activity.exitDialog.dismiss();
    }
}
