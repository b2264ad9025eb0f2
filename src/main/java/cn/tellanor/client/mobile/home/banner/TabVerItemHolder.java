/*
 * Binds one item of a vertical tab list in a home tab. It loads a rounded image, sets the title
 * and makes the row open the item's action on click. The owning fragment provides resources,
 * context and tab id each time an item is bound.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.TabVerItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiTabVerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class TabVerItemHolder implements AdapterItemBinder<LocalMultiTabVerListModel.Item> {

    final HomeSubFragment fragment;

    TabVerItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMultiTabVerListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        TabVerItemBinding binding = DataBindingUtil.bind(holder.itemView);
        // Corner radius is the px_8 dimension truncated to int, with no placeholder.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getImg(), null, padding);

        binding.titleText.setText(data.getTitle());
        // Values follow the keys in order: 0, 0, the fragment's tab id, template id 18, then the
        // item id. This binder is the only one shown that sends 18.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(), data.getItemID())
                .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
                .withParamValues(AppConstants.join(0,0,fragment.tabId,18, data.getItemID())));
    }
}
