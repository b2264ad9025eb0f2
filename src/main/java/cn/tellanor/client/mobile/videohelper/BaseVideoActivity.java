/*
 * Base for data-bound activities that host video playback. It gets the VideoPlayerManager instance
 * when the view is created, passes configuration changes on to it and releases it on destroy. It
 * also makes the back action leave full-screen mode instead of finishing the activity.
 */
package cn.tellanor.client.mobile.videohelper;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.ViewDataBinding;

import cn.tellanor.models.common.base.BaseActivity;

import com.lwh.mediaplayer.VideoUtils;

public abstract class BaseVideoActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    @Override
    public boolean canBackFinish() {


        // While the player is full screen, back only exits full screen; returning false then keeps
        // the activity open.
        boolean isFull = VideoUtils.isFullScreenMode(this);
        if (isFull) {
            VideoPlayerManager.getInstance(this).exitFullScreen(this);
        }

        return !isFull;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        VideoPlayerManager.getInstance(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoPlayerManager.getInstance(this).onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onDestroy() {
        VideoPlayerManager.getInstance(this).release((Context) this);
        super.onDestroy();
    }
}
