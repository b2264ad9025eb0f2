/*
 * Binds one item of a vertical list in a home tab, using the same Ver488M208ItemBinding layout as
 * BigVer488M208ItemHolder. It loads a rounded image, sets the title and opens the item's action on
 * click. Context, resources and tab id come from the owning fragment at bind time.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.Ver488M208ItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti488M208VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class Multi488M208ItemHolder implements AdapterItemBinder<LocalMulti488M208VerListModel.Item> {

    final HomeSubFragment fragment;

    Multi488M208ItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMulti488M208VerListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        Ver488M208ItemBinding binding = DataBindingUtil.bind(holder.itemView);
        // The px_8 dimension, cast to int, sets the corner radius; no placeholder is used.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getImg(), null, padding);

        binding.titleText.setText(data.getTitle());
        // The value list follows the key list: 0, 0, tab id, template id 15, then the item id.
        // Only the template id differs from the big variant, which sends 19.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(), data.getItemID())
             .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
             .withParamValues(AppConstants.join(0,0,fragment.tabId,15, data.getItemID())));
    }
}
