/*
 * Binds one local-list item into its row. It loads the cover with corners rounded by a dimension
 * value, sets the title, and makes the row open the item's web action with parameter names and
 * tracking values. This binder holds no model, so the template value in tracking is a constant
 * instead of an item type.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import app.AppConstants;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemHomeMultiChildBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti250M340VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

/**
 * Binder kept by the fragment; it reads the fragment's resources, context and tab id on every
 * bind.
 */
class LocalItemBinder implements AdapterItemBinder<LocalMulti250M340VerListModel.Item> {

    final HomeSubFragment owner;

    LocalItemBinder(HomeSubFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder viewHolder, int position, int viewType, LocalMulti250M340VerListModel.Item item, LinkedHashMap<Integer, Object> payloads) {
        ItemHomeMultiChildBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        // The dimension comes back as float pixels and is cast down to whole pixels for the corner
        // radius.
        int r = (int) owner.getResources().getDimension(R.dimen.px_12);
        ImageBindingAdapters.loadPicRadius(binding.coverImage, item.getImg(), null, r);

        binding.titleText.setText(item.getTitle());

        // The names and values are listed in matching order, five each. tabID pairs with
        // owner.tabId, template_id with the constant 15, and the item key with item.getItemID().
        // The listener is replaced on each bind, so a reused row never keeps its previous item's
        // action.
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
                                15,
                                item.getItemID()
                                )));
    }
}
