/*
 * Builds, fills and shows a PopListWindow in a single call.
 */
package cn.tellanor.models.common.util;

import android.content.Context;

import cn.tellanor.models.common.widget.PopListWindow;

/**
 * Shows a PopListWindow. (The app's message dialogs are made by app.data.DialogBuilder.)
 */
public class DialogUtil {

    /** A list of choices under an optional title, shown at once. */
    public static PopListWindow showPopList(Context context, PopListWindow.OnItemClickListener listener,
                                            String title, String... items) {
        // Title, items and listener are all set before show, and the shown window is returned to
        // the caller.
        PopListWindow window = new PopListWindow(context);
        window.setTitle(title);
        window.addItemText(items);
        window.setOnItemClickListener(listener);
        window.show();
        return window;
    }
}
