/*
 * Wraps a SysWebView that fills this frame and keeps two flags for callers: whether the page may
 * be dragged, and whether a loading view should be shown. Only the scroll flag acts on anything
 * here, through the touch guard and the scroll bar. The loading flag is only stored, for
 * isLoadingEnabled.
 */
package cn.tellanor.client.mobile.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame around a SysWebView, for layouts and code (getWebView()). The page can be kept from
 * scrolling (setScrollable) and the page's own loading view turned off (setLoadingEnabled,
 * setNonGooglePlay: Google Play builds show no loading view).
 */
public class TellanorWebView extends FrameLayout {

    final SysWebView webView;
    boolean scrollable = true;
    boolean loadingEnabled = true;

    public TellanorWebView(Context context) {
        this(context, null);
    }

    public TellanorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new SysWebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The guard reads owner.scrollable on every touch, so setScrollable takes effect at once
        // without a new listener.
        webView.setOnTouchListener(new ScrollGuard(this));
    }

    public SysWebView getWebView() {
        return webView;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        // The scroll bar follows the flag, while ScrollGuard is what blocks the drags.
        webView.setVerticalScrollBarEnabled(scrollable);
    }

    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    public void setNonGooglePlay(boolean nonGooglePlay) {
        // A Google Play build passes false and so turns the loading view off; any other build
        // turns it on.
        setLoadingEnabled(nonGooglePlay);
    }

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    static final class ScrollGuard implements OnTouchListener {
        final TellanorWebView owner;

        ScrollGuard(TellanorWebView owner) {
            this.owner = owner;
        }

        @Override
        public boolean onTouch(android.view.View v, MotionEvent event) {
            // A page that may not scroll takes taps but no drags.
            return !owner.scrollable && event.getAction() == MotionEvent.ACTION_MOVE;
        }
    }
}
