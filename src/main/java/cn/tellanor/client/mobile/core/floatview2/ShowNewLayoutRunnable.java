/*
 * Posted by QueueFloatView.updateGameInfo; shows the new layout and hides the old one regardless
 * of gaming, then redraws if the view still exists.
 */
package cn.tellanor.client.mobile.core.floatview2;

import android.view.View;

class ShowNewLayoutRunnable implements Runnable {
    final QueueFloatView owner;

    ShowNewLayoutRunnable(QueueFloatView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.oldLayout.setVisibility(View.GONE);
        owner.newLayout.setVisibility(View.VISIBLE);
        if (owner.floatView != null) {
            owner.floatView.postInvalidate();
        }
    }
}
