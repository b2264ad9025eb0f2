/*
 * Hosts the account-security screen. start() opens it from an Activity with a slide-in transition.
 * onViewCreate hides the bar, sets a translucent fragment backdrop, configures swipe-back and
 * loads AccountSecuryFragment into the set_activity_root container of the shared setting layout.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.models.common.base.BaseActivity;

public class AccountSecuryActivity extends BaseActivity<SettingBinding> {
    public static void start(Context context){
        // overridePendingTransition exists only on Activity, so a non-Activity context, or null,
        // opens nothing.
        if (context != null && context instanceof Activity){
            Intent intent = new Intent(context, AccountSecuryActivity.class);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        /**
         * 1、设置半透明背景颜色
         * 2、设置响应点击边界范围
         * 3、初始化
         */
        setDefaultFragmentBackground(R.drawable.app_translucent);
        // The same edge orientation and parallax offset are used by the other screens here, so
        // swipe-back behaves the same across them.
        getSwipeBackLayout().setEdgeOrientation(1);
        getSwipeBackLayout().setParallaxOffset(-1.0F);
        loadRootFragment(R.id.set_activity_root,new AccountSecuryFragment());

        // This runs after the root fragment is loaded.
        setMainLayoutTransparent();

    }
}
