/*
 * Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game), which no registry serves.
 * Analytics only: sessions are written to the debug log and sent nowhere.
 */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {

    /**
     * Empty body: context is ignored and nothing starts, whereas Umeng's game agent sets up game
     * analytics at this call.
     */
    public static void init(Context context) {
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
