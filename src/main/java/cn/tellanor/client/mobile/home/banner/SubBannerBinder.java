/*
 * Binds a sub banner cell, showing a picture rounded by the px_40 size and a title, and makes the
 * cell open the item's param through WebActionLauncher.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemSubBannerBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

class SubBannerBinder implements AdapterItemBinder<SubItem> {

    final HomeSubFragment fragment;

    SubBannerBinder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, SubItem item, LinkedHashMap<Integer, Object> extra) {
        // Only an item position of -6 is bound. For any other position the method returns with the
        // view untouched, so a reused holder keeps whatever it showed before.
        if (itemPosition==-6) {

            ItemSubBannerBinding fi = DataBindingUtil.bind(holder.itemView);

            int dimen=(int) fragment.getResources().getDimension(R.dimen.px_40);
            ImageBindingAdapters.loadPicRadius(fi.image,item.getInfo().getPic(),null,dimen);
            fi.title.setText(item.getInfo().getTitle());

            // The builder is passed with only the context, the params and the item id; there is no
            // setKeys or setValues call.
            fi.getRoot().setOnClickListener
                    (new WebActionLauncher.Builder(fragment.getContext(), item.getParam(), item.getAsher_banner_item_id()));

        }
    }
}
