/*
 * Binds a row of the Parent450 list model: a rounded picture, title and description, a row click
 * that opens the item's params through WebActionLauncher, and an optional play button. The play
 * button's listener receives this binder and reaches the fragment through its fragment field.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemParent450Binding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiParent450M210VerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class Parent450Binder implements AdapterItemBinder<LocalMultiParent450M210VerListModel.Item> {

    final HomeSubFragment fragment;

    Parent450Binder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, LocalMultiParent450M210VerListModel.Item item, LinkedHashMap<Integer, Object> extra) {

        ItemParent450Binding fi = DataBindingUtil.bind(holder.itemView);

        // The px_12 dimension comes back in pixels as a float and is cast to int, dropping any
        // fraction, before it is passed as the picture's radius.
        int dimen = (int) fragment.getResources().getDimension(R.dimen.px_12);
        ImageBindingAdapters.loadPicRadius(fi.image,item.getImg(),null,dimen);
        fi.title.setText(item.getTitle());
        fi.desc.setText(item.getDesc());
        // Five keys and five values are given in matching order; this row sends template_id 30 and
        // its own item id.
        fi.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParams(), item.getItemID()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0,fragment.tabId, 30, item.getItemID())));



        ActionParams channelActionParams = item.getParams();
        // The same params object drives both the row click and the play button, which appears only
        // when params exist, action_page equals 1 and action_params is present.
        if (channelActionParams!=null&&
                channelActionParams.getAction_page()==1&&
                channelActionParams.getAction_params()!=null) {

            fi.playButton.setVisibility(View.VISIBLE);
            fi.playButton.setOnClickListener(new ActionGameLaunchClickListener(this,channelActionParams));
        }
        else{
            // Hiding the button explicitly matters because row views are reused: a view that
            // showed the button for one item must not keep it for the next.
            fi.playButton.setVisibility(View.GONE);
        }
    }
}
