/*
 * A confirm dialog for leaving the account, with a red exit button that signs out and a cancel
 * button that only closes it.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.graphics.Color;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.DialogExitPopBinding;
import cn.tellanor.models.common.widget.PopDialog;

public class ExitDialog extends PopDialog<DialogExitPopBinding> {



    /**
     * Held so the listeners can reach the context given at construction through dialog.mContext.
     */
    Context mContext;

    public ExitDialog(Context context) {

        super(context);
        mContext = context;
    }


    @Override
    protected void initData() {
        getBind().exitButton.setOnFocusChangeListener(new ExitFocusChangeListener(this));
        getBind().exitButton.setTextColor(Color.RED);
        // Focus is cleared after the focus listener is attached.
        getBind().exitButton.clearFocus();
        getBind().exitButton.SetTitle(getContext().getString(R.string.setting_exit));
        // The exit button hands itself to ExitConfirmListener, which does the sign-out and then
        // dismisses this dialog.
        getBind().exitButton.setOnClickListener(new ExitConfirmListener(this));
        getBind().cancelButton.SetTitle(getContext().getString(R.string.cancel));
        getBind().cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_exit_pop;
    }
}
