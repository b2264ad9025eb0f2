/*
 * Sends a row's appreciate request to whichever fragment built the listener. Each constructor
 * fills either homeFragment or discoverFragment. onClick tracks the click, then hands the item and
 * view to that fragment's sendAppreciate. releaseContext clears both fragments and the view, so
 * the listener keeps no hold on the screen afterwards.
 */
package cn.tellanor.client.mobile.find.listener;

import android.view.View;
import android.widget.TextView;

import app.data.ViewClickTracker;
import app.data.listener.ReleasableClickListener;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.find.FindDiscoverFragment;
import cn.tellanor.client.mobile.home.banner.HomeSubFragment;

/**
 * The like count of a discover row: likes the row, or takes the like back (the server answers
 * which; the row's count and state follow).
 */
public class LikeToggleListener implements ReleasableClickListener {

    final Object item;
    View view;
    HomeSubFragment homeFragment;
    FindDiscoverFragment discoverFragment;

    public LikeToggleListener(Object item, View view, HomeSubFragment fragment) {
        this.item = item;
        this.view = view;
        this.homeFragment = fragment;
    }

    public LikeToggleListener(DiscoverItemFactory.DiscoverItem item, TextView view, FindDiscoverFragment fragment) {
        this.item = item;
        this.view = view;
        this.discoverFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The home fragment is checked first. After releaseContext both fragments are null, so a
        // click is only tracked.
        if (homeFragment != null) {
            homeFragment.sendAppreciate(item, view);
        } else if (discoverFragment != null) {
            // These casts hold because only the second constructor sets discoverFragment, and it
            // takes a DiscoverItem and a TextView.
            discoverFragment.sendAppreciate((DiscoverItemFactory.DiscoverItem) item, (TextView) view);
        }
    }

    @Override
    public void releaseContext() {
        homeFragment = null;
        discoverFragment = null;
        view = null;
    }
}
