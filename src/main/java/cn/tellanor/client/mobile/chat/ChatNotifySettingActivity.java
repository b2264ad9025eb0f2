/*
 * Hosts the chat notification settings. launch() opens it from an Activity with a slide
 * transition, and onViewCreate loads NotifySettingFragment into the shared setting layout with a
 * transparent bar and swipe-back enabled. As a SettingDetailFragment.OnSelectListener, it pops the
 * top fragment when a detail fragment reports a selection. Fragment pushes and pops use horizontal
 * slide animations.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.setting.SettingDetailFragment;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.models.common.base.BaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ChatNotifySettingActivity extends BaseActivity<SettingBinding> implements SettingDetailFragment.OnSelectListener {

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }


    public static void launch(Context context){

        // A non-Activity context opens nothing, because the transition call needs an Activity.
        if(context instanceof Activity) {
            Intent intent = new Intent(context, ChatNotifySettingActivity.class);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }

    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        SetBarTransparent(true);

        // After recreation the restored fragment is reused instead of loading a duplicate root.
        if(findFragment(NotifySettingFragment.class) == null)
            loadRootFragment(R.id.set_activity_root, new NotifySettingFragment());

        getSwipeBackLayout().setEdgeOrientation(1);
        setDefaultFragmentBackground(R.color.transparent);
        getSwipeBackLayout().setParallaxOffset(-1.0F);
    }


    @Override
    public void onSelect(String tag) {

        // The tag is ignored; any selection just returns to the previous fragment in the stack.
        pop();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // This animator applies to fragment transitions inside this Activity, not to the
        // Activity's own opening transition.
        return new DefaultHorizontalAnimator();
    }
}
