/*
 * Binds one head item whose data is only an image address string, with the head_default drawable
 * as placeholder. A click goes through the fragment's click wrapper to a DiscoverItemClick, which
 * is built from the position and the adapter data.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.HeadItemBinding;
import cn.tellanor.client.mobile.find.action.DiscoverItemClick;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

class HeadItemHolder implements AdapterItemBinder<String> {

    final HomeSubFragment fragment;

    HeadItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, String data, LinkedHashMap<Integer, Object> adapterDatas) {

        HeadItemBinding binding = DataBindingUtil.bind(holder.itemView);

        ImageBindingAdapters.loadPicPlain(binding.imageView, data, fragment.getContext().getResources().getDrawable(R.drawable.head_default));

        // The click object gets the whole adapter data from binderContext plus the position, not
        // just this string. Registering it with clickWrapper ties the listener to the fragment.
        binding.getRoot().setOnClickListener(fragment.clickWrapper.register(new DiscoverItemClick(fragment.getContext(), posi, binderContext.getData())));
    }
}
