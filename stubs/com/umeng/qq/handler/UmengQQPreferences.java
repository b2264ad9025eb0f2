/*
 * Stand-in for the Umeng QQ handler's token store (com.umeng.qq.handler), which no registry serves:
 * the cached QQ sign-in of one platform name, in its own SharedPreferences file; delete() forgets it
 * so the next sign-in authorizes again.
 */
package com.umeng.qq.handler;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengQQPreferences {
    private final SharedPreferences preferences;

    public UmengQQPreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name + "_simplify", Context.MODE_PRIVATE);
    }

    public void delete() {
        preferences.edit().clear().apply();
    }
}
