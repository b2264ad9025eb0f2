/*
 * Binds a sub item as a picture with a rounded top edge and a title, and makes the whole view open
 * the item's param through WebActionLauncher with the home keys and template_id 11.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemSubRoundImageBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class SubRoundImageBinder implements AdapterItemBinder<SubItem> {

    final HomeSubFragment fragment;

    SubRoundImageBinder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, SubItem item, LinkedHashMap<Integer, Object> extra) {
        ItemSubRoundImageBinding li = DataBindingUtil.bind(holder.itemView);

        int dimen=(int) fragment.getResources().getDimension(R.dimen.px_8);
        // Of the eight radii, the first four equal the px_8 size and the last four are zero. In
        // Android's eight-value layout the pairs run clockwise from top-left, so only the two top
        // corners are rounded.
        ImageBindingAdapters.loadPicCorners(li.image,
                item.getInfo().getPic(),null,new float[]{dimen,dimen,dimen,dimen,0,0,0,0});

        li.title.setText(item.getInfo().getTitle());

        // Values follow the keys in order, so tabID takes fragment.tabId and asher_banner_item_id
        // takes the item id.
        li.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParam(), item.getAsher_banner_item_id()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0,fragment.tabId, 11, item.getAsher_banner_item_id())));

    }
}
