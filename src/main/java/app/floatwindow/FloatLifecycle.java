package app.floatwindow;

import android.app.Activity;
import android.app.Application;

/**
 * Adds three hooks on top of the platform activity callbacks.
 */
public interface FloatLifecycle extends Application.ActivityLifecycleCallbacks {
    /**
     * 生命周期在 onStart 和 onStop 之间
     */
    void onFloatStart(Activity activity);
    /**
     * 生命周期在 onResume 和 onPause 之间
     */
    void onFloatResume(Activity activity);



    /**
     * 生命周期在 onRestart 和 onResume 之间，相当于app 回到前台
     */
    void onFloatRestart(Activity activity);
}
