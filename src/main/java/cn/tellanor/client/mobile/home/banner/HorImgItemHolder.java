/*
 * Binds one item of a horizontal image list in a home tab. The image is loaded with rounded
 * corners and the whole row opens the item's action on click. Resources, context and tab id are
 * read from the owning fragment on each bind.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.HorImgItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiImgHorListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class HorImgItemHolder implements AdapterItemBinder<LocalMultiImgHorListModel.Item> {

    final HomeSubFragment fragment;

    HorImgItemHolder(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int posi, int groupId, LocalMultiImgHorListModel.Item data, LinkedHashMap<Integer, Object> adapterDatas) {

        HorImgItemBinding binding = DataBindingUtil.bind(holder.itemView);

        // Radius comes from px_8, cast down to int; the placeholder is null.
        int padding = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getImg(), null, padding);
        // The value list follows the key list: zeros for the module and action keys, the
        // fragment's tab id, template id 15, then the item id.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(),data.getParams(),data.getItemID())
                .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
                .withParamValues(AppConstants.join(0,0,fragment.tabId,15, data.getItemID())));

    }
}
