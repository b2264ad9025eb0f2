/*
 * Adapts a plain view click listener to ListWindowHolder.ItemClickListener, passing on the clicked
 * view.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class ItemClickForwarder implements View.OnClickListener {
    final ListWindowHolder.ItemClickListener listener;

    ItemClickForwarder(ListWindowHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(v);
    }
}
