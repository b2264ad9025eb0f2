/*
 * Holds five layout values as strings, keeping them in their serialized text form, and converts
 * them on every getter call through parse. The four view* floats carry no @Expose and hold only
 * runtime measurements set through their setters. Subclasses add names and other settings on top
 * of this shared geometry.
 */
package cn.tellanor.gamecontrol.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Position and size of one on-screen key. x, y, w, h and mscale travel as decimal strings (x a
 * fraction of the long screen side, y and h of the short side); the getters read them as floats.
 * viewX/viewY/viewWidth/viewHeight are the last pixel values CustomVirtualKeyUtil measured.
 */
public class CustomVirtualBaseBean implements Serializable {

    @Expose
    private String x;
    @Expose
    private String y;
    @Expose
    private String w;
    @Expose
    private String h;
    @Expose
    private String mscale;
    private float viewX;
    private float viewY;
    private float viewWidth;
    private float viewHeight;

    /**
     * Blank, null and unparseable text all return the given fallback instead of throwing: " 3.5 "
     * gives 3.5, and "abc" gives the fallback. It is package-private, so other classes in this
     * package can reuse it.
     */
    static float parse(String value, float fallback) {
        if (value == null || value.trim().length() == 0) {
            return fallback;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Parsed again on every call, not cached; setX(null) makes this return 0.
     */
    public float getX() {
        return parse(x, 0f);
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return parse(y, 0f);
    }

    public void setY(String y) {
        this.y = y;
    }

    public float getW() {
        return parse(w, 0f);
    }

    public void setW(String w) {
        this.w = w;
    }

    public float getH() {
        return parse(h, 0f);
    }

    public void setH(String h) {
        this.h = h;
    }

    /**
     * Scale of the key against its base size; 1 when unset.
     */
    public float getMscale() {
        // The fallback is 1, not 0 as for the other values, and it also applies to text that does
        // not parse, so a bad value keeps the base size instead of shrinking the key to nothing.
        return parse(mscale, 1f);
    }

    public void setMscale(String mscale) {
        this.mscale = mscale;
    }

    public float getViewX() {
        return viewX;
    }

    public void setViewX(float viewX) {
        this.viewX = viewX;
    }

    public float getViewY() {
        return viewY;
    }

    public void setViewY(float viewY) {
        this.viewY = viewY;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(float viewWidth) {
        this.viewWidth = viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
    }

    @Override
    public String toString() {
        return "x=" + x + ", y=" + y + ", w=" + w + ", h=" + h + ", mscale=" + mscale
                + ", viewX=" + viewX + ", viewY=" + viewY + ", viewWidth=" + viewWidth
                + ", viewHeight=" + viewHeight;
    }
}
