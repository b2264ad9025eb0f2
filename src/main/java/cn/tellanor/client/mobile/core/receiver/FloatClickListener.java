/*
 * Click handler for the float while a game is running. When auto-resume is enabled, an activity is
 * on top and the GAME_PAUSED setting is true, it clears that flag and resumes through
 * ResumeGameCallback. In every other case it opens MoveGameActivity with the connect info.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.tellanor.client.mobile.MoveGameActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.FloatWindowUtil;
import app.data.Logger;

class FloatClickListener implements View.OnClickListener {
    final AccountStatusChangeReciver.GameStatusListener owner;
    final GlsNotify.GlsConnectGSInfo info;

    FloatClickListener(AccountStatusChangeReciver.GameStatusListener owner, GlsNotify.GlsConnectGSInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (AppSettings.isAutoResumeGame(owner.getContext())) {
            Logger.d("自动恢复游戏", " 浮条被点击");
            Activity activity = AppContext.getTopActivity();
            if (activity != null) {
                if (AppSettings.getBooleanSetting(owner.getContext(), "GAME_PAUSED", false)) {
                    Logger.d("自动恢复游戏", " 可以恢复 activityName=" + activity.getClass().getSimpleName());
                    // Cleared before the asynchronous request, so a second click before it returns
                    // takes the normal path.
                    AppSettings.setBooleanSetting(owner.getContext(), "GAME_PAUSED", false);
                    final Intent intent = new Intent(owner.getContext(), GameActivity.class);
                    intent.putExtra("gsinfo", info);
                    AppSettings.requestGameInfo(activity, info.s_GameID, new ResumeGameCallback(FloatClickListener.this, activity, intent));
                    return;
                }
            }
        }


        // setFlags replaces any flags createIntent may have set; NEW_TASK lets the start work from
        // a context that is not an activity.
        Intent intent = ActivityNavigator.createIntent(AppContext.context, MoveGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("gsinfo", info);
        // The from-float start is chosen only when the float window is available and the clicked
        // view carries a tag equal to the String "out".
        if (FloatWindowUtil.isAvailable(AppContext.context) &&
                v.getTag(R.id.float_view_position) != null &&
                v.getTag(R.id.float_view_position).equals("out")) {
            ActivityNavigator.startActivityFromFloat(AppContext.context, intent);
        } else {
            ActivityNavigator.startActivity(AppContext.context, intent);
        }
        Logger.e("浮窗打开游戏 " + v.getContext());
    }
}
