/*
 * Hosts a scrolling list of videos for one game id in a VideoListFragment and hands player
 * concerns to the VideoPlayerManager singleton. The fragment is registered with the manager before
 * it is added. The manager also receives back presses in full screen, configuration changes and
 * the final release in onDestroy.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.VideoListFragment;
import cn.tellanor.client.mobile.videohelper.VideoPlayerManager;
import cn.tellanor.client.mobile.binding.VideoListBinding;
import cn.tellanor.models.common.base.BaseActivity;

import com.lwh.mediaplayer.VideoUtils;

public class VideoListActivity extends BaseActivity<VideoListBinding> {

    int gameId;

    /**
     * Contexts that are not an Activity start nothing, because the transition override needs the
     * cast.
     */
    public static void start(Context context, int gameId) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, VideoListActivity.class);
            intent.putExtra("gameid", gameId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.video_game_list_title));
        // A missing extra gives -1, which reaches the fragment as the string "-1".
        gameId = getIntent().getIntExtra("gameid", -1);
        VideoListFragment videoListFragment = VideoListFragment.newInstance(gameId + "");
        VideoPlayerManager.getInstance(this).addFragment(videoListFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_video_list, videoListFragment).commit();
    }


    @Override
    public boolean canBackFinish() {
        // In full screen, back only leaves full screen and returns false. Otherwise it returns
        // true.
        final boolean isFullScreen = VideoUtils.isFullScreenMode(VideoListActivity.this);
        if (isFullScreen) {
            VideoPlayerManager.getInstance(VideoListActivity.this).exitFullScreen(VideoListActivity.this);
        }
        return !isFullScreen;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoPlayerManager.getInstance(this).onConfigurationChanged(VideoListActivity.this, newConfig);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy tears down the activity.
        VideoPlayerManager.getInstance(this).release((Context) VideoListActivity.this);
        super.onDestroy();
    }
}
