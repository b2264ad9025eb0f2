/*
 * Holds the two callback interfaces the game dialogs report through: starting a game, and
 * confirming or cancelling.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

public class GameDialogCallbacks {
    public interface StartGameListener {
        void onStartGame();
    }

    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }
}
