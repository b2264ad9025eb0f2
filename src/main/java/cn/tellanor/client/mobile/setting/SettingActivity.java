/*
 * Hosts the settings screens as a fragment stack with horizontal slide animation and swipe-back.
 * onViewCreate loads SettingHomeFragment as the root, and the openFragment overloads push a
 * SettingDetailFragment on top. When a detail fragment reports a choice through onSelect, the top
 * fragment is popped and the previous screen returns. The default fragment background is
 * transparent, and the screen behind moves with a parallax offset during a swipe.
 */
package cn.tellanor.client.mobile.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.models.common.base.BaseActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SettingActivity extends BaseActivity<SettingBinding> implements SettingDetailFragment.OnSelectListener {


    /**
     * Does nothing unless the context is an Activity, since the slide transition is applied
     * through overridePendingTransition.
     */
    public static void start2(Context context) {
        if (context != null && context instanceof Activity) {
            Intent intent = new Intent(context, SettingActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in,
                    R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        SetBarTransparent(true);
        SettingHomeFragment home = findFragment(SettingHomeFragment.class);
        // Loads a root only when no home fragment is already attached, for example after the
        // fragment manager restores its fragments, so a second home is never stacked.
        if (home == null) {
            loadRootFragment(R.id.set_activity_root, new SettingHomeFragment());
        }
        getSwipeBackLayout().setEdgeOrientation(1);
        setDefaultFragmentBackground(R.color.transparent);
        //设置上一个页面在滑动过程中的视差效果
        getSwipeBackLayout().setParallaxOffset(-1F);
    }

    /**
     * 显示指定步骤的布局
     *
     * @param type
     */
    public void openFragment(String title, int hasGame, String username, int type) {
        // start here pushes the detail fragment onto this activity's stack and is not the static
        // start2. The two overloads differ only in which SettingDetailFragment.newInstance they
        // call.
        start(SettingDetailFragment.newInstance(title, hasGame, username, type));
    }

    public void openFragment(String title, int hasGame, String username, int isMobile, int countdownTime) {
        start(SettingDetailFragment.newInstance(title, hasGame, username, isMobile, countdownTime));
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }


    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    @Override
    public void onSelect(String str) {
        // The selected string is ignored; any selection simply closes the top fragment.
        pop();
    }
}
