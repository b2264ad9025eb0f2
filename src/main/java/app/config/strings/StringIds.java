/*
 * Re-exports two R.string values as public constants under the same names; the private constructor
 * keeps the class from being instantiated.
 */
package app.config.strings;

import cn.tellanor.client.mobile.R;

/**
 * The string resources the settings code reads by these names.
 */
public final class StringIds {
    public static final int perf_key_channel = R.string.perf_key_channel;
    public static final int client_langure = R.string.client_langure;

    private StringIds() {
    }
}
