/*
 * Starts an ACTION_VIEW intent for a URL. A null context or URL does nothing, and a missing
 * handler is caught instead of thrown.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a (download) URL in the system browser.
 */
public class UpdateHelper {

    public static void openUrl(Context context, String url) {
        // An Activity keeps the opened app in its own task; any other context gets a new one.
        openUrl(context, url, !(context instanceof Activity));
    }

    /**
     * With newTask set the browser starts in a task of its own.
     */
    public static void openUrl(Context context, String url, boolean newTask) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so such contexts always get the flag whatever newTask says.
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Uri.parse does not validate, so a URL nothing can open fails here with
        // ActivityNotFoundException.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e("UpdateHelper", "no app for " + url + ": " + e);
        }
    }
}
