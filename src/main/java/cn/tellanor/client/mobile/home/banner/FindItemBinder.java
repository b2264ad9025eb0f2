/*
 * Binds one item of a find-section list into its row. It loads the cover with rounded corners,
 * sets the title, and makes the row open the item's web action. The click builder gets a fixed
 * list of parameter names and a list of tracking values built from the owning fragment's tab id,
 * the model's item type and the item id.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import app.AppConstants;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemFindMulti460Binding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.find.FindMulti460M460VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

/**
 * One binder serves every item of a single model; the model is read only for its item type in
 * tracking.
 */
class FindItemBinder implements AdapterItemBinder<FindMulti460M460VerListModel.Item> {

    final HomeSubFragment owner;
    final FindMulti460M460VerListModel model;

    FindItemBinder(HomeSubFragment owner, FindMulti460M460VerListModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder viewHolder, int position, int viewType, FindMulti460M460VerListModel.Item item, LinkedHashMap<Integer, Object> payloads) {
        // Gets the generated binding for the row view that the adapter created, giving typed
        // access to coverImage and titleText.
        ItemFindMulti460Binding binding = DataBindingUtil.bind(viewHolder.itemView);
        // getDimension returns pixels as a float, and the cast truncates toward zero, so 12.75
        // becomes a radius of 12.
        int r = (int) owner.getResources().getDimension(R.dimen.px_12);
        ImageBindingAdapters.loadPicRadius(binding.coverImage, item.getImg(), null, r);

        binding.titleText.setText(item.getTitle());
        // Both joined lists have five entries in the same order. The two leading names, module and
        // action, get 0 and 0. tabID gets owner.tabId, template_id gets the model's item type, and
        // the last key gets the item's id. A new launcher is built on every bind, so a recycled
        // row always opens its current item.
        binding.getRoot().setOnClickListener(
                new WebActionLauncher.Builder(owner.getContext(), item.getParams(), item.getItemID())
                        .withParams(AppConstants.join(
                                HomeDataLoader.MODULE_NAME,
                                HomeDataLoader.ACTION_NAME,
                                "tabID",
                                "template_id",
                                "asher_banner_item_id"))
                        .withTrackParams(AppConstants.join(
                                0,
                                0,
                                owner.tabId,
                                model.getItemType(),
                                item.getItemID()
                                )));
    }
}
