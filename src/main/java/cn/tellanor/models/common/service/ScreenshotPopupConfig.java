/*
 * Settings the screenshot popup reads: a FeedBackService for its buttons plus four R resource ids.
 * The resource fields have defaults and no setters here, so every instance returns the same
 * drawables and colour; only the listener varies.
 */
package cn.tellanor.models.common.service;

import cn.tellanor.models.R;

/**
 * Look and actions of the screenshot popup: the background of its two buttons, their icons, the
 * text colour, and the FeedBackService its buttons call.
 */
public class ScreenshotPopupConfig {
    /**
     * Set once by the constructor, with no null check.
     */
    private final FeedBackService actionListener;
    private int layoutBackground = R.drawable.screenshot_popup_button_bg;
    private int shareIcon = R.drawable.screenshot_popup_share;
    private int reportIcon = R.drawable.screenshot_popup_report;
    /**
     * A colour resource id, not a colour value, so resolve it through Resources before applying
     * it.
     */
    private int textColor = R.color.screenshot_popup_text;

    public ScreenshotPopupConfig(FeedBackService actionListener) {
        this.actionListener = actionListener;
    }

    public FeedBackService getActionListener() {
        return actionListener;
    }

    /** Drawable resource behind each button. */
    public int getLayoutBackground() {
        return layoutBackground;
    }

    /** Drawable resource of the share icon. */
    public int getShareIcon() {
        return shareIcon;
    }

    /** Drawable resource of the report icon. */
    public int getReportIcon() {
        return reportIcon;
    }

    /** Colour resource of the button texts. */
    public int getTextColor() {
        return textColor;
    }
}
