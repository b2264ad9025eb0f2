/*
 * Each list element is turned into a string with String.valueOf when the listener is built, so
 * later changes to the list are not seen. A null list gives an empty url list. After
 * releaseContext, taps do nothing at all, not even tracking.
 */
package cn.tellanor.client.mobile.find.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.data.ViewClickTracker;
import app.data.listener.ReleasableClickListener;
import cn.tellanor.client.mobile.widget.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture of a discover row's grid: opens the picture viewer on all of the row's pictures, at
 * the tapped one.
 */
public class DiscoverItemClick implements ReleasableClickListener {

    Context context;
    final int position;
    final ArrayList<String> urls = new ArrayList<>();

    public DiscoverItemClick(Context context, int position, List<?> pictures) {
        this.context = context;
        this.position = position;
        if (pictures != null) {
            for (Object picture : pictures) {
                urls.add(String.valueOf(picture));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (context == null) {
            return;
        }
        ViewClickTracker.trackClick(v);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urls", urls);
        // position is passed on unchanged and is not checked against the size of urls.
        PhotoViewActivity.navigator(context, bundle, position);
    }

    @Override
    public void releaseContext() {
        context = null;
    }
}
