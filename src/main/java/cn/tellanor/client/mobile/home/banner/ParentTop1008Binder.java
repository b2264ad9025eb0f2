/*
 * Binds a row of the ParentTop1008 list model with a picture rounded by the px_8 size, a title, a
 * description, a row click through WebActionLauncher and an optional play button. Its rules follow
 * Parent450Binder except for the radius, the template value and the play listener class.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemParentTop1008Binding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiParentTop1008M620VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class ParentTop1008Binder implements AdapterItemBinder<LocalMultiParentTop1008M620VerListModel.Item> {

    final HomeSubFragment fragment;

    ParentTop1008Binder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, LocalMultiParentTop1008M620VerListModel.Item item, LinkedHashMap<Integer, Object> extra) {
        ItemParentTop1008Binding bi = DataBindingUtil.bind(holder.itemView);

        int dimen = (int) fragment.getResources().getDimension(R.dimen.px_8);
        ImageBindingAdapters.loadPicRadius(bi.image,item.getImg(),null,dimen);
        bi.title.setText(item.getTitle());
        bi.desc.setText(item.getDesc());
        // The five keys pair in order with 0, 0, the fragment's tabId, template_id 28 and the item
        // id.
        bi.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParams(), item.getItemID()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0,fragment.tabId, 28, item.getItemID())));


        ActionParams channelActionParams = item.getParams();
        // The button appears only for non-null params whose action_page is 1 and whose
        // action_params are set; the listener gets this binder plus those params.
        if (channelActionParams!=null&&
                channelActionParams.getAction_page()==1&&
                channelActionParams.getAction_params()!=null) {

            bi.playButton.setVisibility(View.VISIBLE);
            bi.playButton.setOnClickListener(new GameLaunchFromBannerListener(this,channelActionParams));
        }
        else{
            // Setting GONE in the else branch clears a button left visible when a reused row view
            // last held an item that had one.
            bi.playButton.setVisibility(View.GONE);
        }

    }
}
