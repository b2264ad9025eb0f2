/*
 * Cleans up head item views when the RecyclerView recycles them. It releases the loaded image,
 * clears the click listener set at bind time and unbinds.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.client.mobile.binding.HeadItemBinding;

import app.imageload.ImageRecycler;

class HeadRecycledListener implements RecyclerView.RecyclerListener {

    final HomeSubFragment fragment;

    HeadRecycledListener(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        HeadItemBinding binding = DataBindingUtil.bind(holder.itemView);
        ImageRecycler.recycle(binding.imageView);
        // Clearing the listener drops this view's reference to the click object registered during
        // bind.
        binding.getRoot().setOnClickListener(null);
        binding.unbind();
    }

}
