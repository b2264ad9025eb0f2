/*
 * Stacks four children in one frame, drawn in the order they are added: the round head picture, a
 * decoration over it, a state dot at the bottom end and a red dot at the top end. The frame's own
 * background is the ring. The head picture is padded in from every edge so the ring shows around
 * it. Both dots start hidden, and the head and decoration load through ImageLoader.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.imageload.ImageLoader;

/**
 * A user's head picture in layers: the ring behind it (setBackgroundRes, e.g. the SVIP, VIP or
 * plain frame), the round head picture (setHeadUrl), a decoration drawn over it (the foreground
 * image or title, setForegroundUrl / setForegroundImage), an online-state dot at the bottom
 * (setBottomTAGState) and a red unread dot at the top (setRadVisibiliy).
 */
public class ForegroundImageLayout extends FrameLayout {
    /** Bottom tag states: playing a game, online, watching a game, none. */
    public static final int TAG_GAMING = 1;
    public static final int TAG_ONLINE = 2;
    public static final int TAG_OBSERVING = 3;
    public static final int TAG_NONE = 4;

    private final ImageView headImage;
    private final ImageView foregroundImage;
    private final View bottomTag;
    private final View redDot;
    private int defaultHeadRes;

    public ForegroundImageLayout(Context context) {
        this(context, null);
    }

    public ForegroundImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headImage = new AppCompatImageView(context);
        // The head fills the frame inside its padding and is cropped to it, while the decoration
        // below keeps its whole image, fitted inside.
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        foregroundImage = new AppCompatImageView(context);
        foregroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(foregroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Both dots are 10 dp across; at a density of 3 that is 30 pixels.
        int dotSize = (int) (10 * getResources().getDisplayMetrics().density);
        bottomTag = new View(context);
        bottomTag.setVisibility(GONE);
        // The dots are added after the two images, so each dot is drawn on top of them.
        addView(bottomTag, new LayoutParams(dotSize, dotSize, Gravity.BOTTOM | Gravity.END));

        redDot = new View(context);
        redDot.setBackground(dot(Color.RED));
        redDot.setVisibility(GONE);
        addView(redDot, new LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The head picture sits inside the ring drawn as this layout's background.
        int inset = Math.min(w, h) / 10;
        headImage.setPadding(inset, inset, inset, inset);
    }

    /** The ring behind the head picture. */
    public void setBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    /** The picture shown while the head picture loads and when there is none. */
    void setDefaultHead(int resId) {
        defaultHeadRes = resId;
        // The default is shown at once, before any URL is set, and setHeadUrl uses it as the
        // placeholder from then on.
        headImage.setImageResource(resId);
    }

    public void setHeadUrl(String url) {
        // A null URL is passed on as an empty one. With no default head set (still 0) there is no
        // placeholder. The loader clips the picture to a circle.
        ImageLoader.ImageRequest.create()
                .setTarget(headImage)
                .setUrl2(url == null ? "" : url)
                .setPlaceholder(defaultHeadRes == 0 ? null : getResources().getDrawable(defaultHeadRes))
                .setCircle(true)
                .build()
                .load();
    }

    /** The decoration over the head picture; an empty URL removes it. */
    public void setForegroundUrl(String url) {
        // Clearing the drawable only hides the decoration; the head picture and the dots are left
        // as they are.
        if (url == null || url.isEmpty()) {
            foregroundImage.setImageDrawable(null);
            return;
        }
        ImageLoader.ImageRequest.create()
                .setTarget(foregroundImage)
                .setUrl2(url)
                .build()
                .load();
    }

    public void setForegroundImage(String url) {
        setForegroundUrl(url);
    }

    /** TAG_GAMING, TAG_ONLINE or TAG_OBSERVING show a coloured dot; TAG_NONE hides it. */
    public void setBottomTAGState(int state) {
        int color;
        // TAG_NONE and any value outside 1 to 3 hide the dot. Each of the three shown states has
        // its own fixed colour.
        switch (state) {
            case TAG_GAMING:
                color = 0xFFFF9800;
                break;
            case TAG_ONLINE:
                color = 0xFF4CAF50;
                break;
            case TAG_OBSERVING:
                color = 0xFF2196F3;
                break;
            default:
                bottomTag.setVisibility(GONE);
                return;
        }
        // A new drawable is made each time, so no two views share one and a colour change cannot
        // reach the other dot.
        bottomTag.setBackground(dot(color));
        bottomTag.setVisibility(VISIBLE);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setRadVisibiliy(int visibility) {
        redDot.setVisibility(visibility);
    }

    /**
     * A filled oval with no size of its own, so it takes the size of the view it backs.
     */
    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
