/*
 * Keeps a screen's list fragments and its full-screen switches for each activity, under the same
 * owner key as VideoHelperProvider. Full screen only requests an orientation. The lists react in
 * onConfigurationChanged, which the screen must forward, by checking again which video should
 * play. release clears the lists, releases the screen's shared helper and drops the manager's
 * entry, so the next getInstance starts empty.
 */
package cn.tellanor.client.mobile.videohelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The video lists of a screen and its full-screen state: full screen is the landscape
 * orientation (VideoUtils.isFullScreenMode); leaving it turns the screen back to portrait. On
 * release the screen's player stops and is let go.
 */
public class VideoPlayerManager {

    static final Map<Context, VideoPlayerManager> INSTANCES = new WeakHashMap<>();

    final List<Fragment> fragments = new ArrayList<>();

    public static synchronized VideoPlayerManager getInstance(Context context) {
        Context key = VideoHelperProvider.owner(context);
        VideoPlayerManager manager = INSTANCES.get(key);
        if (manager == null) {
            manager = new VideoPlayerManager();
            INSTANCES.put(key, manager);
        }
        return manager;
    }

    /**
     * Null and repeated fragments are ignored, so each list is checked once per turn of the
     * screen.
     */
    public void addFragment(Fragment fragment) {
        if (fragment != null && !fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }

    /**
     * Returns the live list itself, so changes made through it change the manager.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void enterFullScreen(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void exitFullScreen(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The lists check their videos again after a turn of the screen.
     */
    public void onConfigurationChanged(Activity activity, Configuration config) {
        for (Fragment fragment : fragments) {
            // Fragments that are not video lists, or are not added to an activity, are skipped.
            if (fragment instanceof BaseVideoListFragment && fragment.isAdded()) {
                ((BaseVideoListFragment) fragment).checkPlayVideo();
            }
        }
    }

    public void release(Context context) {
        fragments.clear();
        // Only an Activity context releases the shared helper. If the screen had no helper,
        // getInstance creates one just to release it at once.
        if (context instanceof Activity) {
            VideoHelperProvider.getInstance(context).release((Activity) context);
        }
        synchronized (VideoPlayerManager.class) {
            // The entry is removed under the same owner key that getInstance used, so a wrapped
            // context finds the activity's manager.
            INSTANCES.remove(VideoHelperProvider.owner(context));
        }
    }
}
