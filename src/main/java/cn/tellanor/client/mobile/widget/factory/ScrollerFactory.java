package cn.tellanor.client.mobile.widget.factory;

/**
 * Animates a view after InterceptTouchLayout lets go of a drag. InterceptTouchLayout calls
 * startScroll on release and computeScroll on every frame until it returns false.
 */
public interface ScrollerFactory {

    /** Stops a running animation where it is (a new touch starts). */
    void abortAnimation();

    /** Moves the view one frame on; returns true while the animation is still running. */
    boolean computeScroll();

    /**
     * Starts the animation from the view's position.
     *
     * @param start      the view's x
     * @param dx         the view's y
     * @param panelWidth the view's width
     * @param delta      how far the last drag moved the view horizontally
     * @param tabWith    the view's height
     */
    void startScroll(int start, int dx, int panelWidth, int delta, int tabWith);
}
