/*
 * Hosts JShareSettingFragment for one game and lets it open SettingDetailFragment screens on top
 * of it. The game id and end time come from the intent extras that launch sets.
 * openSettingFragment pushes a detail fragment, and onSelect pops it once a choice is made.
 */
package cn.tellanor.client.mobile.jshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.setting.SettingDetailFragment;
import cn.tellanor.client.mobile.databinding.ActivityJshareSettingBinding;
import cn.tellanor.models.common.base.BaseActivity;

public class JShareSettingActivity extends BaseActivity<ActivityJshareSettingBinding> implements SettingDetailFragment.OnSelectListener{


    int gameId;
    String endTime;

    /**
     * Does nothing unless the context is an Activity, because the slide transition needs one.
     */
    public static void launch(Context context, int gameId, String endTime) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, JShareSettingActivity.class);
            intent.putExtra("gameid",gameId);
            intent.putExtra("endTime", endTime);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_jshare_setting;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        // The extra keys must match the ones in launch. A missing game id becomes -1.
        gameId = getIntent().getIntExtra("gameid",-1);
        endTime = getIntent().getStringExtra("endTime");

        setBarVisible(View.GONE);
        SetBarTransparent(true);

        // The root fragment receives the same game id and end time, and everything else on the
        // page is drawn by fragments inside fl_content.
        loadRootFragment(R.id.fl_content, JShareSettingFragment.newInstance(gameId,endTime));
        getSwipeBackLayout().setEdgeOrientation(1);
        getSwipeBackLayout().setParallaxOffset(-1);
    }

    public void openSettingFragment(String title, int type, String content, int selectedPosition) {
        start(SettingDetailFragment.newInstance(title, type, content, selectedPosition));
    }

    @Override
    public void onSelect(String content) {
        // Closes the detail fragment on any selection; the chosen content is not used here.
        pop();
    }
}
