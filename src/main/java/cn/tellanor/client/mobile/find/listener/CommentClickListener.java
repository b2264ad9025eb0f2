/*
 * Opens the share page for a discover item through WebActionLauncher, passing the item's share
 * params. The context is held until releaseContext clears it, and after that taps are only
 * tracked.
 */
package cn.tellanor.client.mobile.find.listener;

import android.content.Context;
import android.view.View;

import app.data.ViewClickTracker;
import app.data.listener.ReleasableClickListener;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.webview.WebActionLauncher;

/**
 * The action button under a discover row: shares the row (its share action).
 */
public class CommentClickListener implements ReleasableClickListener {

    Context context;
    final DiscoverItemFactory.DiscoverItem item;

    public CommentClickListener(Context context, DiscoverItemFactory.DiscoverItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The tap is tracked before the checks, so it counts even when there is no context, no
        // share action or no share params.
        if (context == null || item.getShareAction() == null || item.getShareAction().getAction_params() == null) {
            return;
        }
        new WebActionLauncher(context).launch(WebActionLauncher.PAGE_SHARE, item.getShareAction().getAction_params());
    }

    @Override
    public void releaseContext() {
        context = null;
    }
}
