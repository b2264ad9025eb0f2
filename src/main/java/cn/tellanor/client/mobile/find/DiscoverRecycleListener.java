/*
 * Clears a discover head-item row when the RecyclerView recycles it. The image is handed to
 * ImageRecycler, and the click listener set by DiscoverHeadBinder is removed so the row no longer
 * holds the registered click object. Finally the binding is unbound.
 */
package cn.tellanor.client.mobile.find;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.client.mobile.binding.HeadItemBinding;

import app.imageload.ImageRecycler;

class DiscoverRecycleListener implements RecyclerView.RecyclerListener {
    final FindDiscoverFragment outer;

    DiscoverRecycleListener(FindDiscoverFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        HeadItemBinding tempBinding = DataBindingUtil.bind(holder.itemView);
        ImageRecycler.recycle(tempBinding.imageView);
        tempBinding.getRoot().setOnClickListener(null);
        tempBinding.unbind();
    }
}
