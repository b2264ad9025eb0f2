/*
 * Recycler listener for home lists. Whenever the RecyclerView recycles a holder, its item view and
 * adapter view type are handed to ViewBindingReleaser.release, which does the cleanup.
 */
package cn.tellanor.client.mobile.home.banner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.client.mobile.home.util.ViewBindingReleaser;

class HomeRecycledListener implements RecyclerView.RecyclerListener {

    final HomeSubFragment fragment;

    HomeRecycledListener(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ViewBindingReleaser.release(holder.itemView, holder.getItemViewType());
    }

}
