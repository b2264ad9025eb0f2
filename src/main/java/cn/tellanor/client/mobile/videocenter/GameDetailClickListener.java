/*
 * Starts the game tied to the detail screen's video when tapped, passing a room name built from
 * the video id and type, then fires a click event keyed on the game id.
 */
package cn.tellanor.client.mobile.videocenter;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.videohelper.BaseVideoListFragment;

import app.AppConstants;
import app.data.ViewClickTracker;

class GameDetailClickListener implements View.OnClickListener {
    final VideoCenterDetailActivity activity;

    GameDetailClickListener(VideoCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        GameLauncher launcher = new GameLauncher(activity, null);
        // Integer.valueOf on the game id throws if the id is not numeric, and then the event below
        // is not fired.
        launcher.setRoomName(BaseVideoListFragment.buildJumpCountJson(activity.video.getId(), activity.video.getVideo_type() + ""))
                .start(Integer.valueOf(activity.video.getGame_id()), "videoDetail");
        // The event value joins 0, 0 and the game id as text.
        new AppConstants.ClickEventListener().
                setEventKey(AppConstants.join("Custom", "VideoDetail", "game_id"))
                .setEventValue(AppConstants.join(0, 0, "" + activity.video.getGame_id()))
                .fire(activity);
    }
}
