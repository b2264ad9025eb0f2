/*
 * Adds no behaviour of its own: the constructor passes the source, context and item id on, and
 * DiscoverClickListener handles the click.
 */
package cn.tellanor.client.mobile.find.listener;

import android.content.Context;

import cn.tellanor.client.mobile.find.action.DiscoverActionSource;

/**
 * The comment count of a discover row: opens the row's page, where its comments are.
 */
public class LikeClickListener extends DiscoverClickListener {

    public LikeClickListener(DiscoverActionSource source, Context context, String itemId) {
        super(source, context, itemId);
    }
}
