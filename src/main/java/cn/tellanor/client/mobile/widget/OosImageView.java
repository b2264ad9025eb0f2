/*
 * Keeps load options in fields and applies them all in one ImageLoader request when setUrl is
 * called. Options changed afterwards therefore affect only the next setUrl. A null URL skips the
 * loader and just shows the placeholder.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestListener;

import app.imageload.ImageLoader;

/**
 * An image view that loads its picture from a URL (the app's images live in object storage). The
 * placeholder, corner radii, circle crop and filter are set first; setUrl then loads the picture
 * through the app's ImageLoader with those options. The placeholder shows while loading and when
 * the load fails.
 */
public class OosImageView extends AppCompatImageView {
    /**
     * Shown directly for a null URL and passed to the loader as its placeholder; may be null.
     */
    private Drawable placeDrawable;
    private float[] roundPx;
    /**
     * Passed to the loader as its filter switch.
     */
    private boolean transEnable;
    private boolean circleDrawable;
    private RequestListener requestListener;

    public OosImageView(Context context) {
        super(context);
    }

    public OosImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OosImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlaceDrawable(Drawable placeDrawable) {
        this.placeDrawable = placeDrawable;
    }

    /** Eight radii (x, y for each corner), as GradientDrawable takes them; null for none. */
    public void setRoundPx(float[] roundPx) {
        this.roundPx = roundPx;
    }

    public void setTransEnable(boolean transEnable) {
        this.transEnable = transEnable;
    }

    public void setCircleDrawable(boolean circleDrawable) {
        this.circleDrawable = circleDrawable;
    }

    /** Told of the next loads' outcome (Glide's listener); null for none. */
    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setUrl(String url) {
        // A null URL shows the placeholder directly, without any request; a null placeholder
        // clears the image.
        if (url == null) {
            setImageDrawable(placeDrawable);
            return;
        }
        // Every option is read now, at request time; the listener goes in through of().
        ImageLoader.ImageRequest.of(requestListener)
                .setTarget(this)
                .setUrl2(url)
                .setPlaceholder(placeDrawable)
                .setCircle(circleDrawable)
                .setCorners(roundPx)
                .setUseFilter(transEnable)
                .build()
                .load();
    }
}
