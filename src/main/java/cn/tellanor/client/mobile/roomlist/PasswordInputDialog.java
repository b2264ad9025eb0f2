/*
 * Collects a room password of up to five symbols from the A, B, X and Y buttons and hands it to
 * the listener. Each tap appends to or pops from inputDigits, and refreshDigitViews then redraws
 * all five slots from that list. OK joins the symbols, calls onPasswordEntered and dismisses;
 * cancel dismisses without calling the listener. The window is styled in the constructor before
 * setContentView, as requestFeature requires.
 */
package cn.tellanor.client.mobile.roomlist;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 输入密码加入房间的弹窗
 */

public class PasswordInputDialog extends Dialog implements View.OnClickListener {

    /**
     * The slots in display order: index i shows the i-th entered symbol.
     */
    private List<TextView> digitViews = new ArrayList<>();
    private TextView pwd1View;
    private TextView pwd2View;
    private TextView pwd3View;
    private TextView pwd4View;
    private TextView pwd5View;

    /**
     * Entered symbols, oldest first. appendDigit caps the list at five, matching the slot count.
     */
    private LinkedList<String> inputDigits = new LinkedList<>();
    private Activity activity;

    private PasswordListener callback;

    public interface PasswordListener {
        void onPasswordEntered(String pwd);
    }

    public PasswordInputDialog(@NonNull Activity activity, PasswordListener callback) {
        super(activity);
        // requestFeature must run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Window window = getWindow();
        final View decorView = window.getDecorView();
        // Zero decor padding, a transparent background and wrap-content size let the layout itself
        // set the visible size of the dialog.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

        setContentView(R.layout.dialog_join_room_pwd);
        this.activity = activity;
        this.callback = callback;

        //初始化5个密码含控件
        pwd1View = (TextView) findViewById(R.id.pwd_1_tv);
        pwd2View = (TextView) findViewById(R.id.pwd_2_tv);
        pwd3View = (TextView) findViewById(R.id.pwd_3_tv);
        pwd4View = (TextView) findViewById(R.id.pwd_4_tv);
        pwd5View = (TextView) findViewById(R.id.pwd_5_tv);

        // The order matters because refreshDigitViews fills the slots by list index.
        digitViews.add(pwd1View);
        digitViews.add(pwd2View);
        digitViews.add(pwd3View);
        digitViews.add(pwd4View);
        digitViews.add(pwd5View);

        findViewById(R.id.pwd_a_button).setOnClickListener(this);
        findViewById(R.id.pwd_b_button).setOnClickListener(this);
        findViewById(R.id.pwd_x_button).setOnClickListener(this);
        findViewById(R.id.pwd_y_button).setOnClickListener(this);
        findViewById(R.id.pwd_del_button).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);

    }

    private void refreshDigitViews() {
        // For input [A, X], slots 0 and 1 show A and X, and slots 2 to 4 are emptied and made
        // INVISIBLE, so they still keep their space in the layout.
        for (int i = 0; i < digitViews.size(); i++) {
            TextView pwdView = digitViews.get(i);
            pwdView.setText("");
            pwdView.setVisibility(View.INVISIBLE);
            if (inputDigits.size() >= (i + 1)) {
                String pwd = inputDigits.get(i);
                pwdView.setText(pwd);
                pwdView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_a_button:
                appendDigit("A");
                refreshDigitViews();
                break;
            case R.id.pwd_b_button:
                appendDigit("B");
                refreshDigitViews();
                break;
            case R.id.pwd_x_button:
                appendDigit("X");
                refreshDigitViews();
                break;
            case R.id.pwd_y_button:
                appendDigit("Y");
                refreshDigitViews();
                break;
            case R.id.pwd_del_button:
                // Delete on an empty input does nothing and skips the redraw.
                if (inputDigits.size() > 0) {
                    inputDigits.remove(inputDigits.size() - 1);
                    refreshDigitViews();
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                StringBuilder sb = new StringBuilder();
                // An empty input yields an empty string, which is still passed to the listener.
                for (int i = 0; i < inputDigits.size(); i++) {
                    sb.append(inputDigits.get(i));
                }
                callback.onPasswordEntered(sb.toString());
                // inputDigits is not cleared here, so showing the same instance again keeps the
                // earlier entry.
                dismiss();
                break;
            default:
                break;
        }
    }

    private void appendDigit(String digit) {
        // A sixth tap is ignored; the redraw that follows shows no change.
        if (inputDigits.size() < 5) {
            inputDigits.add(digit);
        }
    }
}
