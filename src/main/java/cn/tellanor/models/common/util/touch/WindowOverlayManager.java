/*
 * Process-wide singleton that builds window layout params for an overlay and adds overlay views
 * through a cached WindowManager. obtainLayoutParams fills its params only on the first call and
 * returns the same object afterwards, so the sizes and positions passed on later calls have no
 * effect. addOverlay catches and drops any Throwable from addView.
 */
package cn.tellanor.models.common.util.touch;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WindowOverlayManager {

    private static WindowOverlayManager instance = new WindowOverlayManager();

    public static WindowOverlayManager getInstance() {
        return instance;
    }

    public WindowOverlayManager() {

    }

    private WindowManager windowManager;

    private WindowManager.LayoutParams layoutParams;

    public WindowManager.LayoutParams obtainLayoutParams(int width, int height, int x, int y) {
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            // From API 26 (O) overlays use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = 1;
            // Keeps the screen on, lets touches outside the overlay reach the windows behind it,
            // and keeps the overlay from taking key focus.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // LEFT|TOP gravity makes x and y offsets from the top-left corner, which is how
            // WindowDraggableTarget reads and writes them.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = x;
            layoutParams.y = y;
            layoutParams.width = width;
            layoutParams.height = height;
        }
        return layoutParams;
    }

    public void addOverlay(Context ctx, View v, ViewGroup.LayoutParams layoutParams) {
        try{
            getWindowManager(ctx).addView(v, layoutParams);
        }catch (Throwable throwable){

        }

    }

    /**
     * The first context passed in supplies the WindowManager; later calls reuse it and ignore
     * their context.
     */
    WindowManager getWindowManager(Context ctx) {
        if (windowManager == null) {
            windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

}
