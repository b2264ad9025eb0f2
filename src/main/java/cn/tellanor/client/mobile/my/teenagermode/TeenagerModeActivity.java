/*
 * Status screen for teenager protection. On every resume refreshState reads the cached run mode
 * from AppState and shows the opened or closed state. If nothing is cached, it requests the run
 * mode from the server, at most once per activity instance. The toggle requires a bound email or
 * phone, then opens InputPwdActivity in check or set mode with the opposite of the current state.
 * The change-password link opens the TYPE_CHANGE_PWD mode.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.client.mobile.binding.TeenagerModeBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppState;

public class TeenagerModeActivity extends BaseActivity<TeenagerModeBinding> implements View.OnClickListener {


    /**
     * Keeps repeated resumes without a cached run mode from sending more than one getGameRunMode
     * request.
     */
    private boolean fetchRequested;


    public static void start(Context context) {
        ActivityNavigator.startActivity(context, ActivityNavigator.newIntent(context, TeenagerModeActivity.class));
    }

    /**
     * Null until refreshState finds a cached bean; toggle clicks are ignored while it is null.
     */
    private GameRunModeBean runModeBean;

    /**
     * Mirrors the cached open flag and is passed on to the password screen.
     */
    private boolean teenagerOpen;


    /**
     * In the opened branch changePwdView's visibility is left as it was; only the closed branch
     * sets it from has_history.
     */
    final void refreshState() {
        runModeBean = AppState.getInstance(mContext).getRunModeBean();
        if (runModeBean != null) {
            if (runModeBean.getData().getProtect_teenagers_open() == 1) {///打开了
                getBind().statusImage.setImageResource(R.drawable.ic_teenager_opened);
                getBind().statusText.setText(R.string.teenager_mode_opened);
                getBind().toggleButton.setText(R.string.teenager_mode_btn_close);
                teenagerOpen = true;
            } else { //关闭了
                // The password callbacks set has_history to 1 after a successful request, so this
                // reflects whether a password has been set or checked before.
                if (runModeBean.getData().getProtect_teenagers_has_history() == 1) {
                    getBind().changePwdView.setVisibility(View.VISIBLE);
                } else {
                    getBind().changePwdView.setVisibility(View.GONE);
                }
                getBind().statusImage.setImageResource(R.drawable.ic_teenager_closed);
                getBind().statusText.setText(R.string.teenager_mode_closed);
                getBind().toggleButton.setText(R.string.teenager_mode_btn_open);
                teenagerOpen = false;
            }
        } else {
            if (!fetchRequested) { ///这个页面只发一次数据是否要去请求
                fetchRequested = true;
                ApiRequests.getInstance().getGameRunMode(mContext, -1, new LoadRunModeCallback(this));
            }
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_teenager_mode;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.teenager_mode_title));

        getBind().changePwdView.setOnClickListener(this);
        getBind().toggleButton.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        if (v == getBind().changePwdView) {
            InputPwdActivity.start(mContext, InputPwdActivity.TYPE_CHANGE_PWD, teenagerOpen);
        } else if (v == getBind().toggleButton) {
            if (runModeBean ==null) {
                return;
            }
            UserInfoBean userInfoBean = AppState.getInstance(mContext).getUserInfo();
            if (userInfoBean == null) {
                return;
            }
            // Only true when both email and phone are empty; one bound contact is enough to
            // continue.
            boolean needBindPhone = TextUtils.isEmpty(userInfoBean.getBind_email()) && TextUtils.isEmpty(userInfoBean.getBind_phone());
            if (needBindPhone) {
                TSnackbar.make(mContext, getString(R.string.teenager_mode_bind_phone_tip), -1).setStyle(SnackbarStyle.SUCCESS).show();
                AccountSecuryActivity.start(mContext);
                return;
            }
            // Example: a password exists and protection is open, so TYPE_INPUT_PWD starts with
            // isOpen false, a request to close. Without a password the set-password mode starts.
            if (runModeBean.getData().getProtect_teenagers_has_history() == 1) { //第一次则去设置密码,否则验证密码
                InputPwdActivity.start(mContext, InputPwdActivity.TYPE_INPUT_PWD, !teenagerOpen);
            } else {
                InputPwdActivity.start(mContext, InputPwdActivity.TYPE_SET_PWD, !teenagerOpen);
            }


        }
    }

    /**
     * Refreshing on resume picks up the state the password callbacks saved before InputPwdActivity
     * closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshState();
    }

}
