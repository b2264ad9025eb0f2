/*
 * Every entry point builds a new TellanorDialog, fills it with BuildTwoBtnView or BuildOneBtnView
 * and shows it before returning, so callers get an already visible dialog they may dismiss later.
 * The many names are plain forwards: six-argument names reach the two-button form and
 * four-argument names reach the one-button form. Only the list dialog differs, going through the
 * models library's DialogUtil.
 */
package app.data;

import android.content.Context;
import android.view.View;

import cn.tellanor.models.common.util.DialogUtil;
import cn.tellanor.models.common.widget.PopListWindow;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Shows the app's TellanorDialog with one or two buttons; every method returns the dialog it
 * showed. The two-button forms take the cancel (left) button first, then the ok (right) button.
 */
public class DialogBuilder {

    /**
     * A two-button dialog: cancel (left) and ok (right).
     */
    public static TellanorDialog showDialog(Context context, CharSequence msg,
                                            CharSequence cancelText, View.OnClickListener cancelListener,
                                            CharSequence okText, View.OnClickListener okListener) {
        // A new dialog per call, so calling twice shows two dialogs.
        TellanorDialog dialog = new TellanorDialog(context);
        // BuildTwoBtnView takes each listener before its text, with the cancel pair first.
        dialog.BuildTwoBtnView(msg, cancelListener, cancelText, okListener, okText);
        dialog.show();
        return dialog;
    }

    /**
     * A two-button dialog whose button texts may be bold (MyAddressInfoActivity's save prompt).
     */
    public static TellanorDialog showDialog(Context context, String msg,
                                            String cancelText, View.OnClickListener cancelListener, boolean cancelBold,
                                            String okText, View.OnClickListener okListener, boolean okBold) {
        TellanorDialog dialog = new TellanorDialog(context);
        // Here the ok listener, text and bold flag are passed before the cancel ones, the reverse
        // of the plain two-button form, though this method's own parameters keep cancel first.
        dialog.BuildTwoBtnView(msg, okListener, okText, okBold, cancelListener, cancelText, cancelBold);
        dialog.show();
        return dialog;
    }

    /**
     * A one-button dialog.
     */
    public static TellanorDialog showDialog(Context context, CharSequence msg,
                                            CharSequence buttonText, View.OnClickListener listener) {
        TellanorDialog dialog = new TellanorDialog(context);
        // String.valueOf turns each CharSequence into a plain String, so any styling spans are
        // dropped and a null message or label becomes the text "null".
        dialog.BuildOneBtnView(String.valueOf(msg), listener, String.valueOf(buttonText));
        dialog.show();
        return dialog;
    }

    /**
     * Alias of the two-button showDialog, same argument order.
     */
    public static TellanorDialog show(Context context, CharSequence msg,
                                      CharSequence cancelText, View.OnClickListener cancelListener,
                                      CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * Alias of the one-button showDialog.
     */
    public static TellanorDialog show(Context context, CharSequence msg,
                                      CharSequence buttonText, View.OnClickListener listener) {
        return showDialog(context, msg, buttonText, listener);
    }

    /**
     * Alias of the two-button showDialog.
     */
    public static TellanorDialog showTwoButtonDialog(Context context, CharSequence msg,
                                                     CharSequence cancelText, View.OnClickListener cancelListener,
                                                     CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * Despite the name, forwards to showDialog, so the dialog is already shown when it returns.
     */
    public static TellanorDialog buildConfirmDialog(Context context, CharSequence msg,
                                                    CharSequence cancelText, View.OnClickListener cancelListener,
                                                    CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * Same as buildConfirmDialog: the returned dialog is already showing.
     */
    public static TellanorDialog createDialog(Context context, CharSequence msg,
                                              CharSequence cancelText, View.OnClickListener cancelListener,
                                              CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * Two-button alias; the four-argument overload below shows one button under the same name.
     */
    public static TellanorDialog showConfirmDialog(Context context, CharSequence msg,
                                                   CharSequence cancelText, View.OnClickListener cancelListener,
                                                   CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * One-button overload of showConfirmDialog.
     */
    public static TellanorDialog showConfirmDialog(Context context, CharSequence msg,
                                                   CharSequence buttonText, View.OnClickListener listener) {
        return showDialog(context, msg, buttonText, listener);
    }

    /**
     * Two-button alias.
     */
    public static TellanorDialog showConfirm(Context context, CharSequence msg,
                                             CharSequence cancelText, View.OnClickListener cancelListener,
                                             CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * Two-button alias.
     */
    public static TellanorDialog showChoiceDialog(Context context, CharSequence msg,
                                                  CharSequence cancelText, View.OnClickListener cancelListener,
                                                  CharSequence okText, View.OnClickListener okListener) {
        return showDialog(context, msg, cancelText, cancelListener, okText, okListener);
    }

    /**
     * One-button alias.
     */
    public static TellanorDialog showMessageDialog(Context context, CharSequence msg,
                                                   CharSequence buttonText, View.OnClickListener listener) {
        return showDialog(context, msg, buttonText, listener);
    }

    /**
     * One-button alias, identical to showMessageDialog.
     */
    public static TellanorDialog showAlert(Context context, CharSequence msg,
                                           CharSequence buttonText, View.OnClickListener listener) {
        return showDialog(context, msg, buttonText, listener);
    }

    /**
     * A list of choices (the models library's pop list).
     */
    public static PopListWindow showListDialog(Context context, PopListWindow.OnItemClickListener listener,
                                               String title, String... items) {
        // Passes the items as one array to DialogUtil.showPopList and returns its window; with no
        // items the array is empty, not null.
        return DialogUtil.showPopList(context, listener, title, items);
    }
}
