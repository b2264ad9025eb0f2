/*
 * Base activity that lets one app-wide listener see every key press before normal handling. The
 * listener is held in a static field, so it is shared by all activities of this kind. Setting a
 * new one replaces the old, and passing null stops the reports.
 */
package cn.tellanor.models.common.base.Activity;

import android.databinding.ViewDataBinding;
import android.view.KeyEvent;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Root of the app's activities. Every key press is first reported to the callback set with
 * SetBaseOnkeyCallback (the application uses it to pick up gamepads), then handled as usual.
 */
public abstract class TellanorBaseActivity<B extends ViewDataBinding> extends SwipeBackActivity {

    /**
     * Static and strong, so whatever is set here outlives any single activity until it is
     * replaced.
     */
    private static OnKeyDownListener sOnKeyDownListener;

    public static void SetBaseOnkeyCallback(OnKeyDownListener listener) {
        sOnKeyDownListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (sOnKeyDownListener != null) {
            sOnKeyDownListener.onKeyDown(keyCode, event);
        }
        // The listener's return is ignored, so it can observe a key but never consume it. Default
        // handling, such as back, always follows.
        return super.onKeyDown(keyCode, event);
    }

    public interface OnKeyDownListener {
        void onKeyDown(int keyCode, KeyEvent event);
    }
}
