package cn.tellanor.client.mobile.core.floatview2;

import android.view.View;

/**
 * Chooses the layout from owner.gaming as it is when this runs, not when it was posted, so the
 * last setDraggable value wins.
 */
class ToggleLayoutRunnable implements Runnable {
    final QueueFloatView owner;

    ToggleLayoutRunnable(QueueFloatView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.oldLayout.setVisibility(owner.gaming ? View.GONE : View.VISIBLE);
        owner.newLayout.setVisibility(owner.gaming ? View.VISIBLE : View.GONE);
        if (owner.floatView != null) {
            owner.floatView.postInvalidate();
        }

    }
}
