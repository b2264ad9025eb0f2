/*
 * Hosts one login fragment on a white screen with no title bar and no swipe-back. The static
 * starter passes a type and a bind flag as intent extras, and onViewCreate reads them back to
 * choose the root fragment.
 */
package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityLoginBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;

import app.data.WindowHelper;

public class LoginProxyFragmentActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Puts the type under "data" and the bind flag under "bind", then starts the activity and
     * passes 0, 0 as the transition.
     */
    public static void startLoginProxy(Context context, int type, boolean mBindMode) {
        Intent mIntent = ActivityNavigator.buildIntent(context, LoginProxyFragmentActivity.class);
        mIntent.putExtra("data", type);
        mIntent.putExtra("bind", mBindMode);
        ActivityNavigator.startActivity(context, mIntent);
        ActivityNavigator.overrideTransition(context, 0, 0);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        setSwipeBackEnable(false);
        WindowHelper.setupWindow(this);
        WindowHelper.applyStatusBar(this);

        getViewSpace().setVisibility(View.VISIBLE);
        setViewSpaceBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        // Type 1 loads PhoneCodeLoginFragment and type 2 loads LoginFragment, and both get the
        // bind flag. Any other value loads no fragment, including the -1 read when the extra is
        // missing.
        int type = getIntent().getIntExtra("data", -1);
        boolean mBindMode = getIntent().getBooleanExtra("bind", false);
        if (type == 1) {
            loadRootFragment(R.id.root_layout, new PhoneCodeLoginFragment(mBindMode));
        } else if (type == 2) {
            loadRootFragment(R.id.root_layout, new LoginFragment(mBindMode));
        }
    }

}
