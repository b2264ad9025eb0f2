/*
 * Maps the cached game state onto a FloatView. STATE_NONE hides it. The queue, playing and ended
 * states show it and refresh its click listener, title and info line from GameStatusCacheService.
 * A state value outside these four leaves the view untouched.
 */
package cn.tellanor.client.mobile.core.floatview;

import android.util.Log;

import app.floatwindow.FloatView;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;

public class FloatViewHelper {

    public static void updateFloatView(GameStatusCacheService gameStatusCacheService, FloatView floatView) {
        Log.i("ZQ", "gameStatusCacheService.getCurrentGameState()--->" + gameStatusCacheService.getCurrentGameState());
        if (gameStatusCacheService.getCurrentGameState() == GameStatusCacheService.STATE_NONE) {
            floatView.hideFloat();
        } else if (gameStatusCacheService.getCurrentGameState() == GameStatusCacheService.STATE_QUEUE) {
            // In the queue branch the info line is the localized queue label followed directly by
            // the position: position 5 gives the label text with 5 appended and no separator.
            floatView.showFloat();
            floatView.updateViewNameAndPosition(gameStatusCacheService.getQueueName(), gameStatusCacheService.getQueuePosition());
            floatView.updateViewClick(gameStatusCacheService.getClickListener());

            // The localized label is read through the application singleton. A failure there is
            // only printed, and the show, name and click updates already applied stay in place.
            try {
                floatView.updateGameInfo(gameStatusCacheService.getGameName(), TellanorApplication.getInstance().getString(R.string.new_start_mode_queue_lab) + gameStatusCacheService.getQueuePosition());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (gameStatusCacheService.getCurrentGameState() == GameStatusCacheService.STATE_PLAYING) {
            floatView.showFloat();
            floatView.updateViewClick(gameStatusCacheService.getClickListener());
            floatView.updateViewGameName(gameStatusCacheService.getGamingTitle());
            try {
                floatView.updateGameInfo(gameStatusCacheService.getGameName(), TellanorApplication.getInstance().getString(R.string.new_start_mode_gameing_lab));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (gameStatusCacheService.getCurrentGameState() == GameStatusCacheService.STATE_ENDED) {
            floatView.showFloat();
            floatView.updateViewClick(gameStatusCacheService.getClickListener());
            floatView.updateViewGameName(gameStatusCacheService.getGameEndTitle());
            try {
                floatView.updateGameInfo(gameStatusCacheService.getGameName(), TellanorApplication.getInstance().getString(R.string.new_start_mode_game_end_lab));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
