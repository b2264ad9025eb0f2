/*
 * Dialog listener bound to one URL: the cancel action opens that URL through the controller's web
 * page helper, and confirm does nothing.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Context;

import cn.tellanor.client.mobile.gamedetail.dialogs.GameDialogCallbacks;

class UrlActionHandler implements GameDialogCallbacks.DialogActionListener {

    final String url;
    final GameActionController controller;
    final Context context;

    UrlActionHandler(GameActionController controller, Context context, String url){
        this.controller = controller;
        this.context    = context;
        this.url        = url;
    }
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // The page opens on cancel, not confirm, so swapping the dialog's buttons changes which
        // choice leads to it.
        controller.openWebPage(context, url);
    }
}
