/*
 * Binds one item of a vertical list in a home tab. It shows an image with rounded corners, no
 * title text, and a click that opens the item's action. Each bind reads resources, context and tab
 * id from the owning fragment.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.Multi424M264ItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti424M264VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class Multi424M264ItemHolder implements AdapterItemBinder<LocalMulti424M264VerListModel.Item> {

    final HomeSubFragment fragment;

    Multi424M264ItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMulti424M264VerListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        Multi424M264ItemBinding binding = DataBindingUtil.bind(holder.itemView);

        // Radius comes from the px_8 dimension truncated to int; the placeholder is null.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getImg(), null, padding);

        // The value list matches the key list in order: 0, 0, the fragment's tab id, template id
        // 15, then the item id.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(),data.getItemID())
                .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
                .withParamValues(AppConstants.join(0,0,fragment.tabId,15, data.getItemID())));
    }
}
