/*
 * Binds one image-and-text item of a vertical list in a home tab. The item image goes into
 * oosImageView with rounded corners, the title into tellanorText, and the row opens the item's
 * action on click. Resources, context and tab id are taken from the owning fragment at bind time.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.ItemHomeBigImgTextBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiVerImgTextVerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class VerImgTextItemHolder implements AdapterItemBinder<LocalMultiVerImgTextVerListModel.Item> {

    final HomeSubFragment fragment;

    VerImgTextItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMultiVerImgTextVerListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        ItemHomeBigImgTextBinding binding = DataBindingUtil.bind(holder.itemView);
        // The radius comes from px_8, cast to int; the placeholder is null.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.oosImageView, data.getImg(), null, padding);

        binding.tellanorText.setText(data.getTitle());
        // The value list pairs with the key list by order: 0, 0, the fragment's tab id, template
        // id 15, then the item id.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(), data.getItemID())
                .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
                .withParamValues(AppConstants.join(0,0,fragment.tabId,15, data.getItemID())));
    }
}
