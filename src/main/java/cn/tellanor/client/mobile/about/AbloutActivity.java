/*
 * Activity that hosts AboutFragment. start() launches it with a slide-in-from-right animation, and
 * onViewCreate hides the base activity's bar and places the fragment in about_activity_root.
 */
package cn.tellanor.client.mobile.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityAboutBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;

import app.data.FragmentUtils;

public class AbloutActivity extends BaseActivity<ActivityAboutBinding> {

    public static void start(Context context) {
        Class c = AbloutActivity.class;
        Intent intent = ActivityNavigator.createIntent(context, c);

       ActivityNavigator.startActivity(context,intent);
        // The animation pair is set right after the launch call so that it applies to this
        // activity start.
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        FragmentUtils.addFragment(getSupportFragmentManager(), new AboutFragment(), R.id.about_activity_root, false);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_about;
    }
}
