/*
 * Binds one entry of a horizontal tab list: a picture rounded by the px_8 size and a title, plus a
 * row click that passes the entry's params and item id to WebActionLauncher.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemTabHorizontalBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiTabHorListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class TabHorizontalBinder implements AdapterItemBinder<LocalMultiTabHorListModel.Item> {

    final HomeSubFragment fragment;

    TabHorizontalBinder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, LocalMultiTabHorListModel.Item item, LinkedHashMap<Integer, Object> extra) {
        // Unlike the SubItem binders, this item type exposes img, title, params and itemID
        // directly instead of through getInfo().
        ItemTabHorizontalBinding barItem= DataBindingUtil.bind(holder.itemView);

        int dimen = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(barItem.image,item.getImg(),null,dimen);
        barItem.title.setText(item.getTitle());


        // Keys and values line up one to one; this binder sends template_id 15 together with the
        // current tabId and the entry's item id.
        barItem.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParams(), item.getItemID()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0,fragment.tabId, 15, item.getItemID())));

    }
}
