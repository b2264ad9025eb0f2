/*
 * Dialog action listener whose confirm asks the controller to open the purchase web page, while
 * cancel does nothing at all.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.gamedetail.dialogs.GameDialogCallbacks;

class ConfirmHandler implements GameDialogCallbacks.DialogActionListener {
    final GameActionController controller;
    ConfirmHandler(GameActionController controller){
        this.controller = controller;
    }
    @Override
    public void onConfirm() {
        controller.openBuyWebPage();
    }

    @Override
    public void onCancel() {

    }
}
