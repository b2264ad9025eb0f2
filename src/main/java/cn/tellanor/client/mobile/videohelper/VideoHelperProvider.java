/*
 * Gives each activity its own VideoHelper, so every list on one screen shares one player. The key
 * is found by unwrapping the passed context down to its activity. The map is weak-keyed, so an
 * activity that is gone can lose its entry. release tears down the helper and removes its entry,
 * so the next getInstance builds a fresh helper.
 */
package cn.tellanor.client.mobile.videohelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The inline video helper of a screen: one per activity, so all lists of a screen share one
 * player (getInstance), let go when the screen releases it.
 */
public class VideoHelperProvider extends VideoHelper {

    static final Map<Context, VideoHelperProvider> INSTANCES = new WeakHashMap<>();

    VideoHelperProvider(Context context) {
        super(context);
    }

    /**
     * Uses the same class lock as release, so two threads cannot create two helpers for one
     * screen.
     */
    public static synchronized VideoHelperProvider getInstance(Context context) {
        Context key = owner(context);
        VideoHelperProvider helper = INSTANCES.get(key);
        if (helper == null) {
            helper = new VideoHelperProvider(key);
            INSTANCES.put(key, helper);
        }
        return helper;
    }

    /**
     * Walks the chain of base contexts until an Activity turns up. A context with no activity in
     * its chain is used as its own key.
     */
    static Context owner(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return context;
    }

    @Override
    public void release(Activity activity) {
        super.release(activity);
        synchronized (VideoHelperProvider.class) {
            INSTANCES.remove(owner(activity));
        }
    }
}
