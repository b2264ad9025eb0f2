/*
 * Walks AppContext's copy of the activity list and finishes every activity of exactly the given
 * class; subclasses do not match because the check compares classes with ==.
 */
package app.data;

import android.app.Activity;

/**
 * Finishes live activities (those AppContext tracks) by class.
 */
public class AppActivityStack {

    private static final AppActivityStack INSTANCE = new AppActivityStack();

    public static AppActivityStack getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Class<? extends Activity> type) {
        for (Activity activity : AppContext.getActivities()) {
            if (activity.getClass() == type && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
