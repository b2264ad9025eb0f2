/*
 * Binds one cell of a four-column image grid. The cell's picture gets corner radii that depend on
 * where the cell sits, and a click on the cell opens the item's param through WebActionLauncher
 * with template_id 13.
 */
package cn.tellanor.client.mobile.home.banner;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGridBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.AppConstants;

import java.util.LinkedHashMap;

class GridItemBinder implements AdapterItemBinder<SubItem> {
    final HomeSubFragment fragment;

    GridItemBinder(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int adapterPosition, int itemPosition, SubItem item, LinkedHashMap<Integer, Object> extra) {

        ItemGridBinding li = DataBindingUtil.bind(holder.itemView);
        // Rows are counted as whole groups of four, so integer division drops a partial row: 8
        // items give 2 rows, and 10 items also give 2.
        int rowCount = context.getItemCount()/4;
        int dimen = (int) fragment.getResources().getDimension(R.dimen.px_8);
        // The px_8 size, the row count, a fixed column count of 4 and this cell's adapter position
        // together decide the eight corner radii.
        float[] cornerRadii = ItemDecorations.gridCornerRadii(fragment.getContext(),dimen,rowCount,4,adapterPosition);
        ImageBindingAdapters.loadPicCorners(li.image,item.getInfo().getPic(),null,cornerRadii);

        li.getRoot().setOnClickListener(new WebActionLauncher.Builder(fragment.getContext(), item.getParam(), item.getAsher_banner_item_id()).setKeys(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id"))
                .setValues(AppConstants.join(0,0, fragment.tabId, 13, item.getAsher_banner_item_id())));

    }
}
