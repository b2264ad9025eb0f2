/*
 * Gives the screen width in pixels, which image URLs are sized to.
 */
package app.data;

import android.content.Context;

/**
 * The width image URLs are sized to for a screen (ImageUtils.buildUrl(url, width)).
 */
public class ImageUrls {

    public static int forContext(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
