/*
 * Completes GameStatusListener.onGameRunning on a cache miss. Once the game details arrive, it
 * caches the bean and shows the float with the short game name. It then picks labels by the
 * FloatViewManager singleton's visibility, as the cache-hit branch does. The click listener is set
 * only when the singleton is not visible, and the playing state is written to the cache last.
 * Receiver fields are reached through owner.outer.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;

class GameStartedCallback implements AppSettings.GameInfoCallback {
    final AccountStatusChangeReciver.GameStatusListener owner;
    final GlsNotify.GlsConnectGSInfo info;
    final View.OnClickListener listener;

    GameStartedCallback(AccountStatusChangeReciver.GameStatusListener owner, GlsNotify.GlsConnectGSInfo connGsInfo, View.OnClickListener clickListener) {
        this.owner = owner;
        this.info = connGsInfo;
        this.listener = clickListener;
    }

    @Override
    public void onGameInfo(GameBean bean) {
        GameStatusService.gameCache.put(info.s_GameID, bean);
        owner.outer.floatViewManager.showFloatView();
        owner.outer.floatViewManager.updateGameName(bean.getShort_game_name());
        if (!FloatViewManager.getInstance().isVisible()) {
            owner.outer.floatViewManager.setClickListener(listener);
            // The picture is read back from the cache just filled, so it comes from this bean
            // unless the map changed in between.
            owner.outer.floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(info.s_GameID).getVertical_title_pic(), ActivityNavigator.getString(AppContext.context, R.string.new_start_mode_gameing_lab));
        } else {
            FloatViewManager.getInstance().updateFloatLabels("", ActivityNavigator.getString(AppContext.context, R.string.new_start_mode_gameready_lab));

        }
        owner.outer.gameStateSink.setCurrentGameState(GameStatusCacheService.STATE_PLAYING)
                .setGamingTitle(bean.getShort_game_name())
                .setClickListener(listener)
                .setGameMode(info.s_GameID)
                .setGameName(GameStatusService.gameCache.get(info.s_GameID).getVertical_title_pic());
    }
}
