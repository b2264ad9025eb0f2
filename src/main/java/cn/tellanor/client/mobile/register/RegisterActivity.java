/*
 * Hosts the registration-related steps in one activity and chooses which fragment fills
 * register_activity_root. start packs a type, countdown, username and mail flag into the intent,
 * and onViewCreate reads them back into the public fields with the same keys, falling back to type
 * 1, countdown 60 and mail false when an extra is absent. showStep then maps the type to a
 * fragment. Both showStep and setCountdownTime are public, so a later call can switch the step or
 * change the countdown. The countdown is read only when a fragment is built, so set it before
 * calling showStep.
 */
package cn.tellanor.client.mobile.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.RegisterBinding;
import cn.tellanor.models.common.base.BaseActivity;
import app.data.FragmentUtils;

public class RegisterActivity extends BaseActivity<RegisterBinding> {

    public int type = 1;
    /**
     * Copied into each RegisterFragment or VerifyCodeFragment at creation time, so changing it
     * affects only fragments built afterwards.
     */
    public int countdownTime = 60;
    public String username;
    public boolean isMail = false;


    /**
     * Returns without doing anything unless the context is an Activity, because the slide
     * transition needs overridePendingTransition on an Activity; an application context is
     * silently ignored.
     */
    public static void start(Context context, int type, int countdownTime, String username, boolean isMail) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("countdowntime", countdownTime);
        intent.putExtra("username", username);
        intent.putExtra("ismail", isMail);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in,
                R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        // These keys must match the ones written in start exactly, or the defaults apply.
        type = getIntent().getIntExtra("type", 1);
        countdownTime = getIntent().getIntExtra("countdowntime", 60);
        username = getIntent().getStringExtra("username");
        isMail = getIntent().getBooleanExtra("ismail", false);
        showStep(type, username);

    }

    /**
     * 显示指定步骤的布局
     *
     * @param type
     */
    public void showStep(int type, String username) {
        // Type is recorded even for values with no case (5, 6 or others); those leave the current
        // fragment in place. 12 (after an unregistered QQ / WeChat sign-in) asks for the phone first.
        this.type = type;
        // Types 1 and 4 build identical RegisterFragments except for the type passed along; 7 and
        // 9 reuse RegisterFragment with other titles, while 2, 3 and 12 build fragments that
        // receive only a title.
        switch (type) {
            case 1:
                FragmentUtils.replaceFragment(getSupportFragmentManager(), RegisterFragment.newInstance(getString(R.string.register_new_user_reg), username, countdownTime, type), R.id.register_activity_root);
                break;
            case 2://动态码登录
                FragmentUtils.replaceFragment(getSupportFragmentManager(), LoginCodeFragment.newInstance(getString(R.string.use_code_login)), R.id.register_activity_root);
                break;
            case 3://查找密码
                FragmentUtils.replaceFragment(getSupportFragmentManager(), FindPwdFragment.newInstance(getString(R.string.register_find_pwd)), R.id.register_activity_root);
                break;
            case 4:
                FragmentUtils.replaceFragment(getSupportFragmentManager(), RegisterFragment.newInstance(getString(R.string.register_new_user_reg), username, countdownTime, type), R.id.register_activity_root);
                break;
            case 7://重置密码
                FragmentUtils.replaceFragment(getSupportFragmentManager(), RegisterFragment.newInstance(getString(R.string.register_find_pwd), username, countdownTime, type), R.id.register_activity_root);
                break;
            case 8://输入验证码页面
                // Uses the field this.username rather than the parameter, so this step always
                // shows the value read from the intent.
                FragmentUtils.replaceFragment(getSupportFragmentManager(), VerifyCodeFragment.newInstance(this.username, countdownTime, isMail), R.id.register_activity_root);
                break;
            case 9:
                FragmentUtils.replaceFragment(getSupportFragmentManager(), RegisterFragment.newInstance(getString(R.string.register_change_bind), username, countdownTime, type), R.id.register_activity_root);
                break;
            case 12://三方登录未注册: 先输入手机号
                // Reuses FindPwdFragment with the new-user title, so one fragment class serves
                // both type 3 and type 12.
                FragmentUtils.replaceFragment(getSupportFragmentManager(), FindPwdFragment.newInstance(getString(R.string.register_new_user_reg)), R.id.register_activity_root);
                break;
        }
    }

    public void setCountdownTime(int time) {
        this.countdownTime = time;
    }

    @Override
    public boolean showFloatGameInfoView() {
        return false;
    }

}
