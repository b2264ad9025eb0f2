// Stand-in for the MagicIndicator copy the app carried (tab indicator, not served by Maven
// Central): a click listener that tells a single click from a repeated one. A click that follows
// the previous one within the platform's double-tap timeout is a multi click, unless
// isSkipDoubleEvent() says to treat every click as a single one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class MultiClickListener implements View.OnClickListener {
    private long mLastClickTime;

    protected boolean isSkipDoubleEvent() {
        return false;
    }

    public abstract void onSingleClick(View v);

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        boolean repeated = mLastClickTime != 0 && now - mLastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        if (!isSkipDoubleEvent() && repeated) {
            mLastClickTime = 0;
            onMultiClick(v);
        } else {
            mLastClickTime = now;
            onSingleClick(v);
        }
    }
}
