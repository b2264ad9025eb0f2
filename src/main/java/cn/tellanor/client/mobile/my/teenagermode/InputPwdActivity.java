/*
 * Collects a password through a VerificationCodeInput and sends it to one of several
 * teenager-protection requests. The intent extras pick the mode (type), the requested open state
 * and an optional verification code. refreshForType sets the texts for that mode. When the code is
 * complete, onComplete picks the request and the callback. Callbacks reset the input through
 * resetInput on failure and call finish on success.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.SetAndInputPwdBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;
import cn.tellanor.models.common.base.BaseActivity;

import app.data.DateFormatter;

public class InputPwdActivity extends BaseActivity<SetAndInputPwdBinding> implements VerificationCodeInput.InputCompleteListener {


    /**
     * Mode values passed as the "type" extra. A missing extra falls back to TYPE_SET_PWD.
     */
    public static final int TYPE_SET_PWD = 0;
    public static final int TYPE_INPUT_PWD = 1;
    public static final int TYPE_SET_PWD_BY_CODE = 2;
    public static final int TYPE_CHANGE_PWD = 3;
    public static final int TYPE_RESET_PWD = 4;


    int type = TYPE_SET_PWD;
    private String title;
    /**
     * Protection state the user is asking for. It is sent with switch requests and written into
     * the cached run mode by the callbacks on success.
     */
    boolean isOpen;
    /**
     * Only set when the screen is opened through startWithVerifyCode. It is read by the
     * TYPE_SET_PWD_BY_CODE request.
     */
    private String verifyCode;

    /**
     * No verifyCode extra is added, so verifyCode is null in the started screen.
     */
    public static void start(Context context, int type, boolean isOpen) {
        Intent intent = new Intent(context, InputPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isOpen", isOpen);
        ActivityNavigator.startActivity(context, intent);
    }

    public static void startWithVerifyCode(Context context, int type, boolean open, String code) {
        Intent intent = new Intent(context, InputPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isOpen", open);
        intent.putExtra("verifyCode", code);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_set_and_input_pwd;
    }

    /**
     * Called by the callbacks on failure: empties every cell and puts focus back on the first one.
     */
    final void resetInput() {
        getBind().codeInput.reset();
        getBind().codeInput.requestEditFocus(0);
    }


    /**
     * Hiding the keyboard here covers every close path, including the callbacks' success branches.
     */
    @Override
    public void finish() {
        DateFormatter.hideKeyboard(getWindow().getDecorView());
        super.finish();
    }

    /**
     * An empty entry only resets the input and sends nothing. Example: TYPE_INPUT_PWD with "1234"
     * calls switchTeenagerProtection with "1234" and isOpen, handled by CheckPwdCallback. A type
     * outside the five constants sends nothing.
     */
    @Override
    public void onComplete(String content) {
        if (TextUtils.isEmpty(content)) {
            getBind().codeInput.reset();
            return;
        }
        switch (type)  {
            case TYPE_CHANGE_PWD: //更改密码前的老密码校验,顺带把密码关闭/打开
                // SetPasswordCallback receives the entered password as well as the activity.
                ApiRequests.getInstance().switchTeenagerProtection(mContext, content, isOpen, new SetPasswordCallback(this, content));
                break;
            case TYPE_SET_PWD://设置新密码
                ApiRequests.getInstance().switchTeenagerProtection(mContext, content, isOpen, new SetPwdCallback(this));
                break;
            case TYPE_INPUT_PWD:///检查老密码，并打开/关闭密码
                ApiRequests.getInstance().switchTeenagerProtection(mContext, content, isOpen, new CheckPwdCallback(this));
                break;
            case TYPE_SET_PWD_BY_CODE:///重置密码
                ApiRequests.getInstance().resetPassword(mContext, verifyCode, content, new CloseModeCallback(this));
                break;
            case TYPE_RESET_PWD:///由老密码修改密码
                ApiRequests.getInstance().editTeenagerPassword(mContext, pwd, content, new ClearModeCallback(this));///这里content装着新密码
                break;
        }
    }
    /**
     * Passed as the first password argument of editTeenagerPassword in TYPE_RESET_PWD; this class
     * only reads it.
     */
    String pwd;
    /**
     * The forgot link is shown only for TYPE_CHANGE_PWD and TYPE_INPUT_PWD, the two modes that
     * check an existing password. The modes that set a password share one title and tip and hide
     * the link. Any other type keeps the layout's defaults.
     */
    final void refreshForType() {
        switch (type) {
            case TYPE_CHANGE_PWD:
                getBind().titleText.setText(R.string.teenager_mode_pwd_old_pwd);
                getBind().tipText.setText(R.string.teenager_mode_pwd_input_pwd_tip);
                getBind().forgotView.setVisibility(View.VISIBLE);
                break;
            case TYPE_SET_PWD:
                getBind().titleText.setText(R.string.teenager_mode_pwd_set_pwd);
                getBind().tipText.setText(R.string.teenager_mode_pwd_input_pwd_set_tip);
                getBind().forgotView.setVisibility(View.GONE);
                break;
            case TYPE_INPUT_PWD:
                getBind().titleText.setText(R.string.teenager_mode_pwd_input_pwd);
                getBind().tipText.setText(R.string.teenager_mode_pwd_input_pwd_tip);
                getBind().forgotView.setVisibility(View.VISIBLE);
                break;
            case TYPE_SET_PWD_BY_CODE:
                getBind().titleText.setText(R.string.teenager_mode_pwd_set_pwd);
                getBind().tipText.setText(R.string.teenager_mode_pwd_input_pwd_set_tip);
                getBind().forgotView.setVisibility(View.GONE);
                break;
            case TYPE_RESET_PWD:
                getBind().titleText.setText(R.string.teenager_mode_pwd_set_pwd);
                getBind().tipText.setText(R.string.teenager_mode_pwd_input_pwd_set_tip);
                getBind().forgotView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", TYPE_SET_PWD);
        title = getIntent().getStringExtra("title");
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        verifyCode = getIntent().getStringExtra("verifyCode");
        // A missing or empty title extra falls back to the default teenager-mode title.
        if (!TextUtils.isEmpty(title)) {
            setBarTitle(title);
        } else {
            setBarTitle(getString(R.string.teenager_mode_title));
        }

        // Focus and keyboard are requested 300 ms later on the main handler rather than right
        // away.
        TellanorApplication.getInstance().getMainHandler().postDelayed(new RequestFocusRunnable(this), 300);

        getBind().codeInput.setOnCompleteListener(this);
        getBind().forgotView.setOnClickListener(new InputPwdClickListener(this));


        // Runs after type has been read from the intent, since the texts depend on it.
        refreshForType();
    }

}
