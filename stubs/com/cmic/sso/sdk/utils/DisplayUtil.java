/*
 * Stand-in for the China Mobile SSO SDK's display helper (com.cmic.sso.sdk.utils), bundled with the
 * one-key login SDK and served by no registry: dp to pixels for the views the app adds to the auth
 * page.
 */
package com.cmic.sso.sdk.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
