/*
 * Binds one region row: its name, a queue count from the dialog's status map, and a click listener
 * that selects the region.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemQueueSelectRegionBinding;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

class RegionItemBinder implements SimpleAdapterHelper.ISimpleCallNew<LocalRegionBean, ItemQueueSelectRegionBinding> {
    final RegionSelectDialog dialog;

    RegionItemBinder(RegionSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBindData(ItemQueueSelectRegionBinding bind, LocalRegionBean localRegionBean, int position) {
        bind.tvName.setText(localRegionBean.getName());
        // The id is turned into text and parsed back as an int to match the map's Integer keys; a
        // non-numeric id would throw NumberFormatException.
        if (dialog.regionQueueNums.containsKey(Integer.parseInt(localRegionBean.getId() + ""))) {
            int num = dialog.regionQueueNums.get(Integer.parseInt(localRegionBean.getId() + ""));
            // Known counts show at least 2, so 0 shows 2 and 5 shows 5; regions without a status
            // entry show 1.
            bind.tvQueueNum.setText(String.format(dialog.context.getString(R.string.game_queue_num_lab), Math.max(2, num)));
        } else {
            bind.tvQueueNum.setText(String.format(dialog.context.getString(R.string.game_queue_num_lab), 1));
        }
        bind.getRoot().setOnClickListener(new RegionClickListener(this, localRegionBean));

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_queue_select_region;
    }
}
