/*
 * Hosts the binding flow and picks which fragment fills bind_account_layout. launchFromLogin
 * copies the login result into a ChooseBindAccountData and starts this activity in bind mode,
 * where BindChooseFragment lets the user pick an account. Without bind mode it shows
 * BindPhoneFragment when nothing is bound and email registration is off, and BindAccountFragment
 * otherwise. launch and launchWithCallback do not start this activity themselves; they hand off to
 * OneKeyLoginController.
 */
package cn.tellanor.client.mobile.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BindActivityBinding;
import cn.tellanor.client.mobile.login.OneKeyLoginController;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.login.ChooseBindAccountData;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.AppState;
import app.data.Logger;

public class BindActivity extends BaseActivity<BindActivityBinding> {
    private final String TAG = "绑定邮箱或手机号";
    private boolean bindMode;
    private int type;
    private ChooseBindAccountData accountData;

    /**
     * Starts the one-key login flow with both flags set and no callback.
     */
    public static void launch(Context context) {
        new OneKeyLoginController(context).loginWithFlagsAndCallback(true, true, null);
    }

    /**
     * A null login result is only logged and nothing opens. The extras "bind", "type" and "data"
     * are read back in onViewCreate, and type goes on to BindChooseFragment to pick the bind
     * request.
     */
    public static void launchFromLogin(Context context, int type, UserLoginBean userLoginBean) {
        if(userLoginBean == null){
            Logger.debug("绑定邮箱或手机号", "userLoginBean=null");
            return;
        }
        // Carries every credential a later bind call may need: verify code and user name for type
        // 0, flash login result for 1, access token and union id for 2, code for 3.
        ChooseBindAccountData accountData = new ChooseBindAccountData();
        accountData.setData(userLoginBean.getData());
        accountData.setUserName(userLoginBean.getUserName());
        accountData.setVerifyCode(userLoginBean.getVerifyCode());
        accountData.setAccess_token(userLoginBean.getAccess_token());
        accountData.setCode(userLoginBean.getCode());
        accountData.setFlash_login_result(userLoginBean.getFlash_login_result());
        accountData.setUnionid(userLoginBean.getUnionid());
        Logger.debug("绑定邮箱或手机号", "跳转 context=" + context);
        Intent intent = ActivityNavigator.newIntent(context, BindActivity.class);
        intent.putExtra("bind", true);
        intent.putExtra("type", type);
        intent.putExtra("data", accountData);
        ActivityNavigator.startActivity(context, intent);
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    public static void launchWithCallback(Context context, OneKeyLoginController.LoginCallback callback) {
        new OneKeyLoginController(context).loginWithFlagsAndCallback(true, true, callback);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_visitabindaccount;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarTitle(getString(R.string.register_bind_accout));
        Logger.debug(TAG, "onViewCreate");

        // Without an intent the fields keep their defaults (type 0, bindMode false, data null), so
        // the non-bind branch runs.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            bindMode = getIntent().getBooleanExtra("bind", false);
            accountData = (ChooseBindAccountData) getIntent().getSerializableExtra("data");
        }
        if(bindMode) {
            // The root fragment is loaded only when none of that class is present yet, so a second
            // copy is not added when the activity is rebuilt with its fragments.
            if (findFragment(BindChooseFragment.class) == null) {
                loadRootFragment(R.id.bind_account_layout, BindChooseFragment.newInstance(type, accountData));
            }
            setBarVisible(View.GONE);
            SetBarTransparent(true, false);
            darkStatusBar(true);
        } else {
            // 需要先输入手机号
            if(TextUtils.isEmpty(AppState.getInstance(this).getUserInfo().getBind_email())
                && TextUtils.isEmpty(AppState.getInstance(this).getUserInfo().getBind_phone())
                && AppState.getInstance(this).getServerConfig().getCan_register_by_email() == 0) {
                // Reached when no email or phone is bound and can_register_by_email is 0, the same
                // test BindAccountFragment uses for its phone hint; the bar is hidden as in bind
                // mode.
                setBarVisible(View.GONE);
                SetBarTransparent(true, false);
                darkStatusBar(true);
                if (findFragment(BindPhoneFragment.class) == null) {
                    loadRootFragment(R.id.bind_account_layout, new BindPhoneFragment());
                }
            } else {
                if (findFragment(BindAccountFragment.class) == null) {
                    loadRootFragment(R.id.bind_account_layout, new BindAccountFragment());
                }
            }
        }
        getSwipeBackLayout().setEdgeOrientation(1);
        setDefaultFragmentBackground(R.color.colorAppTransparent);

        getSwipeBackLayout().setParallaxOffset(-1);
    }

    /**
     * Every finish, including those from the fragments and back listeners, slides this screen out
     * to the right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,R.anim.fragment_slide_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "销毁");
    }
}
