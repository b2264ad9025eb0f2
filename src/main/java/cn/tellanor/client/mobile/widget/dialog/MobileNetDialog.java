/*
 * A plain Dialog that inflates its own layout in onCreate and routes both buttons and the back key
 * to the CallBack given at construction, without ever dismissing itself. The checkbox is looked up
 * in onCreate, so the dialog must have been shown before either button can read it.
 */
package cn.tellanor.client.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import cn.tellanor.client.mobile.R;

/**
 * Warns that a game is about to start on mobile data. Cancel and Play go to the CallBack (which
 * dismisses the dialog); Play also passes whether "don't remind me again" is ticked. Back cancels
 * like Cancel.
 */
public class MobileNetDialog extends Dialog {

    public interface CallBack {
        void onCancel(MobileNetDialog dialog);

        void onOk(MobileNetDialog dialog, boolean noRemind);
    }

    /**
     * Every button and the back key call it directly, so it must not be null.
     */
    private final CallBack callBack;
    private CheckBox noRemindBox;

    public MobileNetDialog(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content is set, which is why it comes first
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mobile_net);
        // Touching outside does nothing, so only the two buttons or the back key end the dialog,
        // and they do so through the callback.
        setCanceledOnTouchOutside(false);
        noRemindBox = findViewById(R.id.mobile_net_no_remind);
        findViewById(R.id.mobile_net_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onCancel(MobileNetDialog.this);
            }
        });
        findViewById(R.id.mobile_net_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onOk(MobileNetDialog.this, noRemindBox.isChecked());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not cancel the dialog by itself; the
        // callback decides whether to dismiss it.
        callBack.onCancel(this);
    }
}
