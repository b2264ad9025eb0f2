/*
 * Top-of-window message bar built on the design-library Snackbar, with a Toast fallback. make
 * picks a view: the one given, or an Activity's content view. The constructor builds the Snackbar
 * only when a view exists, moves it to the top and forwards its events to a SnackbarCallback.
 * Without a view, show uses a Toast and fakes the callback timing, while setStyle and dismiss do
 * nothing, isShown returns false and getView returns null.
 */
package cn.tellanor.models.common.snack;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A message bar shown at the top of the window. It is a design-library Snackbar moved to the
 * top; with a context that has no window (the application) the text is shown as a Toast.
 * Durations are the Snackbar ones: LENGTH_SHORT (-1), LENGTH_LONG (0), LENGTH_INDEFINITE (-2).
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private final Context mContext;
    private final CharSequence mText;
    private final int mDuration;
    private final Snackbar mSnackbar;
    /**
     * Read when each event fires, so setCallback may follow make. In Toast mode, though, it must
     * be set before show.
     */
    private SnackbarCallback mCallback;

    private TSnackbar(Context context, View view, CharSequence text, int duration) {
        mContext = context;
        mText = text;
        mDuration = duration;
        // A null view means Toast mode: mSnackbar stays null and every later method checks for it.
        // Null text becomes "" for Snackbar.make, while mText keeps the original for the Toast.
        mSnackbar = view == null ? null : Snackbar.make(view, text == null ? "" : text, duration);
        if (mSnackbar != null) {
            View bar = mSnackbar.getView();
            ViewGroup.LayoutParams lp = bar.getLayoutParams();
            // Gravity changes only when the bar's parent uses FrameLayout or CoordinatorLayout
            // params; under any other parent the bar stays where Snackbar places it.
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP;
            } else if (lp instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) lp).gravity = Gravity.TOP;
            }
            bar.setLayoutParams(lp);
            // Forwards Snackbar events to SnackbarCallback, passing this wrapper rather than the
            // inner Snackbar.
            mSnackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar sb) {
                    if (mCallback != null) mCallback.onShown(TSnackbar.this);
                }

                @Override
                public void onDismissed(Snackbar sb, int event) {
                    if (mCallback != null) mCallback.onDismissed(TSnackbar.this, event);
                }
            });
        }
    }

    public static TSnackbar make(Context context, CharSequence text, int duration) {
        View view = null;
        // Only an Activity has a content view to attach to. Any other Context leaves view null,
        // and the message goes out as a Toast.
        if (context instanceof Activity) {
            view = ((Activity) context).findViewById(android.R.id.content);
        }
        return new TSnackbar(context, view, text, duration);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(view.getContext(), view, text, duration);
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public TSnackbar setStyle(SnackbarStyle style) {
        if (mSnackbar != null && style != null) {
            View bar = mSnackbar.getView();
            bar.setBackgroundColor(style.backgroundColor);
            // The message TextView is found by the design library's snackbar_text id; if it is
            // missing, only the background changes.
            TextView textView = (TextView) bar.findViewById(android.support.design.R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(style.textColor);
            }
        }
        return this;
    }

    public TSnackbar setCallback(SnackbarCallback callback) {
        mCallback = callback;
        return this;
    }

    public View getView() {
        return mSnackbar == null ? null : mSnackbar.getView();
    }

    public void show() {
        if (mSnackbar != null) {
            mSnackbar.show();
            return;
        }
        // Only LENGTH_SHORT maps to a short Toast; LENGTH_LONG and LENGTH_INDEFINITE both become a
        // long Toast.
        int toastLength = mDuration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast.makeText(mContext, mText, toastLength).show();
        // With no Snackbar the callback is faked. onShown fires at once, and onDismissed fires
        // with DISMISS_EVENT_TIMEOUT after 2000 or 3500 ms on the main thread; dismiss does not
        // cut this short.
        if (mCallback != null) {
            mCallback.onShown(this);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onDismissed(TSnackbar.this, SnackbarCallback.DISMISS_EVENT_TIMEOUT);
                }
            }, toastLength == Toast.LENGTH_SHORT ? 2000 : 3500);
        }
    }

    public void dismiss() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    public boolean isShown() {
        // Always false in Toast mode, even while the Toast is on screen.
        return mSnackbar != null && mSnackbar.isShown();
    }

    /**
     * Told when the bar appears and when it goes away; event is one of the DISMISS_EVENT_ values.
     */
    public static class SnackbarCallback {
        /**
         * Aliases of the Snackbar.Callback codes, so the events passed to onDismissed compare
         * directly with these constants.
         */
        public static final int DISMISS_EVENT_SWIPE = Snackbar.Callback.DISMISS_EVENT_SWIPE;
        public static final int DISMISS_EVENT_ACTION = Snackbar.Callback.DISMISS_EVENT_ACTION;
        public static final int DISMISS_EVENT_TIMEOUT = Snackbar.Callback.DISMISS_EVENT_TIMEOUT;
        public static final int DISMISS_EVENT_MANUAL = Snackbar.Callback.DISMISS_EVENT_MANUAL;
        public static final int DISMISS_EVENT_CONSECUTIVE = Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE;

        public void onShown(TSnackbar snackbar) {
        }

        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }
}
