/*
 * Stand-in for the lib_zxing QR scanner module (com.uuzuche.lib_zxing), which no registry serves.
 * initDisplayOpinion only records the screen metrics the scanner lays its view out with.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
