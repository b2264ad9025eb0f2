/*
 * Binds one item of a vertical list in a home tab. It loads the item image with rounded corners,
 * sets the title and makes the whole row open the item's action on click. Resources, context and
 * tab id are read from the owning fragment on each bind, so the fragment must be attached whenever
 * the adapter binds.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.Ver488M208ItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiBig488M208VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class BigVer488M208ItemHolder implements AdapterItemBinder<LocalMultiBig488M208VerListModel.Item> {

    final HomeSubFragment fragment;

    BigVer488M208ItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMultiBig488M208VerListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        Ver488M208ItemBinding binding = DataBindingUtil.bind(holder.itemView);
        // Corner radius comes from the px_8 dimension, truncated to int; no placeholder is given.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getImg(), null, padding);

        binding.titleText.setText(data.getTitle());
        // Values line up with the keys in order: 0, 0, the fragment's tab id, template id 19, then
        // the item id. The sibling binders that share this layout send 15 instead.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(), data.getItemID())
             .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
             .withParamValues(AppConstants.join(0,0,fragment.tabId,19, data.getItemID())));
    }
}
