/*
 * Singleton around one SharedPreferences file that stores and returns the virtual pad settings
 * text under a single key. A later save replaces the earlier text.
 */
package cn.tellanor.models.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppConstants;

/**
 * Keeps the virtual game pad settings last received from the server, in the game pad
 * preference file.
 */
public class SharedPrefHelper {
    private static final String KEY_VIRTUAL_SETTING = "VIRTUAL_SETTING";
    private static SharedPrefHelper sInstance;
    private final SharedPreferences prefs;

    private SharedPrefHelper(Context context) {
        prefs = context.getSharedPreferences(AppConstants.CUSTOM_GAMEPAD_XML_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefHelper getInstance(Context context) {
        if (sInstance == null) {
            // Keeping the application context, when there is one, lets the singleton hold no
            // activity; the context passed to later calls is ignored.
            sInstance = new SharedPrefHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public void saveVirtualSetting(String setting) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following getVirtualSetting sees the new text.
        prefs.edit().putString(KEY_VIRTUAL_SETTING, setting).apply();
    }

    public String getVirtualSetting() {
        return prefs.getString(KEY_VIRTUAL_SETTING, "");
    }
}
