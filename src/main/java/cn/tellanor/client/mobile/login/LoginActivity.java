/*
 * Hosts the login fragments in a swipe-back activity. The static start methods either run
 * OneKeyLoginController directly or open this activity with "data" and "bind" extras, and
 * initFragments reads those extras from onViewCreate. The back key is consumed on key down and
 * handled on key up. On a root fragment, back either finishes the activity in bind mode or asks
 * the user to confirm leaving; on any other fragment it pops.
 */
package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityLoginBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.umeng.socialize.UMShareAPI;

import app.data.StatusBarUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Copied from the "bind" extra in initFragments. onKeyUp reads it to finish without asking.
     */
    private boolean isBind;

    private void initFragments() {
        isBind = getIntent().getBooleanExtra("bind", false);
        // Only a true "data" extra loads NoSimLoginFragment as root; otherwise this method adds no
        // root fragment.
        boolean isLogin = getIntent().getBooleanExtra("data", false);
        if (isLogin) {
            // Skips adding when a NoSimLoginFragment is already present, so the root is not
            // stacked twice.
            if (findFragment(NoSimLoginFragment.class) == null) {
                loadRootFragment(R.id.root_layout, NoSimLoginFragment.newInstance(isBind));
            }
        }
        // 设置左侧滑动
        getSwipeBackLayout().setEdgeOrientation(1);
        // 设置默认Fragment的背景颜色
        setDefaultFragmentBackground(R.color.colorAppWhite);
        // 设置不需要视差滑动
        getSwipeBackLayout().setParallaxOffset(-1);
    }

    /**
     * 启动运营商登录
     */
    public static void launchLogin(Context context, boolean bind, boolean data, int startOpt, OneKeyLoginController.LoginCallback callback) {
        // With data false no activity starts: the controller receives bind and the callback, and
        // startOpt goes unused.
        if (!data) {
            new OneKeyLoginController(context).loginWithFlagsAndCallback(bind, true, callback);
        } else {
            Intent intent = ActivityNavigator.createIntent(context, LoginActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("bind", bind);
            // setFlags replaces any flags already on the intent with startOpt.
            intent.setFlags(startOpt);
            ActivityNavigator.startActivity(context, intent);
        }
    }


    public static void startLogin(Context context, boolean data) {
        // Passes 0 as startOpt, so the intent carries no extra flags.
        startLoginWithFlags(context, data, 0);
    }

    public static void startLoginWithFlags(Context context, boolean data, int startOpt) {
        // Never bind mode and no callback; the callback only matters when data is false.
        launchLogin(context, false, data, startOpt, null);
    }

    public static void startLoginBinding(Context context, boolean data, boolean bind) {
        // Argument order differs from this method's own: bind goes second and data third in
        // launchLogin.
        launchLogin(context, bind, data, 0, null);
    }

    @Override
    protected void onDestroy() {
        // Releases the share API before the base class tears the activity down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 拦截返回键的down事件,退出弹框操作放到keyUp中处理
         */
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming the down event makes the key-up branch below the only back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The root is LoginEntryFragment, NoSimLoginFragment, or no fragment at all.
            if (getTopFragment() instanceof LoginEntryFragment || getTopFragment() instanceof NoSimLoginFragment || getTopFragment() == null) {
                // In bind mode, back at the root closes the screen without the exit dialog.
                if (isBind) {
                    finish();
                    return true;
                }
                final TellanorDialog tickDailog = new TellanorDialog(this);
                tickDailog.BuildTwoBtnView(getString(R.string.exit_login_msg),
                        new ConfirmExitListener(this, tickDailog),
                        getString(R.string.cancel),
                        new CancelExitListener(this),
                        getString(R.string.sure_exit));

                // Tints the button with id cancel_btn in the error color before the dialog is
                // shown.
                TextView tvLeft = (TextView) tickDailog.findViewById(R.id.cancel_btn);
                tvLeft.setTextColor(getResources().getColor(R.color.colorAppError));
                tickDailog.show();
            } else {
                // Not at the root, so back returns to the previous fragment in this activity.
                pop();
            }
            // Returned from both branches, so the framework's own back handling never runs here.
            return true;
        }


        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        // 设置不可滑动
        setSwipeBackEnable(false);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);
        getViewSpace().setVisibility(View.VISIBLE);
        setViewSpaceBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        // Runs last, after the bars and the spacer view are set up.
        initFragments();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    public void requestLogin(RegisterFragment.LoginCallback<UserLoginBean> callback) {
        // Used by RegisterFragment.showAd. The callback passed here is handed on to getDeviceInfo.
        ApiRequests.getInstance().getDeviceInfo(mContext, callback);
    }
}
