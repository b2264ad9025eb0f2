package app.data.listener;

import android.view.View;

/**
 * A click listener that drops its context when its screen goes away.
 */
public interface ReleasableClickListener extends View.OnClickListener {
    void releaseContext();
}
