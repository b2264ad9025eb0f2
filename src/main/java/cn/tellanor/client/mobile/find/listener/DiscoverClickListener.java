/*
 * Turns a tap into WebActionLauncher.launch with the page and params the DiscoverActionSource
 * gives, after recording discover plus the item id as the statistics source. ItemSource adapts a
 * DiscoverItem to that interface by forwarding each call to one item getter. Once releaseContext
 * clears the context, taps are still tracked but open nothing.
 */
package cn.tellanor.client.mobile.find.listener;

import android.content.Context;
import android.view.View;

import app.data.StatisticsManager;
import app.data.ViewClickTracker;
import app.data.listener.ReleasableClickListener;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.find.action.DiscoverActionSource;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

/**
 * A tap on a discover row: opens what the row's action names (through WebActionLauncher). The id
 * (the banner item) is recorded as the source of what opens.
 */
public class DiscoverClickListener implements ReleasableClickListener {

    final DiscoverActionSource source;
    Context context;
    final String itemId;

    public DiscoverClickListener(DiscoverActionSource source, Context context, String itemId) {
        this.source = source;
        this.context = context;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        if (context == null || source == null) {
            return;
        }
        // Set before the launch. An itemId of "12" gives the source "discover,12", and a null
        // itemId gives "discover,null".
        StatisticsManager.getInstance().setSource("discover," + itemId);
        new WebActionLauncher(context).launch(source.getActionPage(), source.getActionParams());
    }

    @Override
    public void releaseContext() {
        context = null;
    }

    /**
     * A discover item as an action source: its action page and params, its game id, and whether
     * the game can be played (the row's play button starts it then).
     */
    public static class ItemSource implements DiscoverActionSource {
        final DiscoverItemFactory.DiscoverItem item;

        public ItemSource(DiscoverItemFactory.DiscoverItem item) {
            this.item = item;
        }

        @Override
        public ActionCommenBean getActionParams() {
            return item.getAction2();
        }

        @Override
        public int getActionPage() {
            // The item's index is what launch receives as the page.
            return item.getIndex();
        }

        @Override
        public String getSourceId() {
            return item.getGameId();
        }

        @Override
        public boolean isSkippable() {
            // Skippable exactly when the item reports that it can be played.
            return item.isCanPlay();
        }
    }
}
