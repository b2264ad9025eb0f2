/*
 * Binds a sub item shown as a plain picture and a title from its info, with the whole view opening
 * the item's param through WebActionLauncher.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.ItemSubTextBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class SubTextBinder implements AdapterItemBinder<SubItem> {

    final HomeSubFragment fragment;

    SubTextBinder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, SubItem item, LinkedHashMap<Integer, Object> extra) {
        ItemSubTextBinding barItem = DataBindingUtil.bind(holder.itemView);
        // No radius is passed here, unlike the sibling binders that call loadPicRadius or
        // loadPicCorners.
        ImageBindingAdapters.loadPicPlain(barItem.image,item.getInfo().getPic(),null);
        barItem.title.setText(item.getInfo().getTitle());


        // The keys match the other home binders and the values differ only in template_id, which
        // is 14 here; tabID is read from the fragment at bind time.
        barItem.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParam(), item.getAsher_banner_item_id()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0,fragment.tabId, 14, item.getAsher_banner_item_id())));

    }
}
