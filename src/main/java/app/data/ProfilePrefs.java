/*
 * Wraps one named private preference file with two write paths. The put overloads each open their
 * own editor and apply at once. putString collects changes in one shared editor that stays pending
 * until apply() or commit(). Reads go straight to the file. They see pending putString values only
 * after those are saved, as SharedPreferences editors work.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preference file: reads directly; put saves at once, putString goes to one pending editor
 * that apply() or commit() saves.
 */
public class ProfilePrefs {

    private final SharedPreferences prefs;
    /**
     * Null while nothing is pending. apply and commit set it back to null, so the next putString
     * starts a new editor.
     */
    private SharedPreferences.Editor editor;

    public ProfilePrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int get(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long get(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /** Saves at once (apply). */
    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Saves at once (apply). */
    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Saves at once (apply). */
    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Saves at once (apply). */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Returns this so calls can be chained before one apply or commit. put(String, String) saves
     * at once, but this method only queues.
     */
    public ProfilePrefs putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public void apply() {
        // Calling apply with nothing pending does nothing.
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public boolean commit() {
        if (editor == null) {
            // Nothing pending counts as a successful commit.
            return true;
        }
        // commit writes synchronously and reports whether the write succeeded. The editor is
        // dropped either way.
        boolean ok = editor.commit();
        editor = null;
        return ok;
    }
}
