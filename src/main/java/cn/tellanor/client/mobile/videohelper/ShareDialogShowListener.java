/*
 * Once the share dialog is shown, passes its window to ImageUtils.a; the stored VideoHelper is
 * kept in a field and not read by onShow.
 */
package cn.tellanor.client.mobile.videohelper;

import android.content.DialogInterface;

import app.data.ImageUtils;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

class ShareDialogShowListener implements DialogInterface.OnShowListener {
    final VideoHelper videoHelper;
    final ShareListPopDialog dialog;

    ShareDialogShowListener(VideoHelper videoHelper, ShareListPopDialog dialog) {
        this.videoHelper = videoHelper;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ImageUtils.a(dialog.getWindow());
    }
}
