/*
 * Binds a head-item row in the discover list. The String item is loaded as a picture into the
 * row's image view, with head_default as the fallback drawable. The row's click is registered
 * through the fragment's click helper as a DiscoverItemClick carrying the row position and the
 * adapter's data. DiscoverRecycleListener undoes these bindings when the row is recycled.
 */
package cn.tellanor.client.mobile.find;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.HeadItemBinding;
import cn.tellanor.client.mobile.find.action.DiscoverItemClick;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

class DiscoverHeadBinder implements AdapterItemBinder<String> {
    final FindDiscoverFragment outer;

    DiscoverHeadBinder(FindDiscoverFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int type, String item, LinkedHashMap<Integer, Object> extras) {
        HeadItemBinding tempBinding = DataBindingUtil.bind(holder.itemView);
        ImageBindingAdapters.loadPicPlain(tempBinding.imageView, item, outer.getContext().getResources().getDrawable(R.drawable.head_default));
        tempBinding.getRoot().setOnClickListener(outer.clickHelper.register(new DiscoverItemClick(outer.getContext(), position, context.getData())));
    }
}
