/*
 * Fills a recycled settings row from a ChooseOneOption. It binds the row's data-binding object,
 * then copies the title, item list, selected index and choose callback into the choose-one widget.
 * The selection is applied before the callback is attached. Left drawables are set only when the
 * option supplies them.
 */
package cn.tellanor.client.mobile.game.panel;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.binding.GameSettingChooseItemBinding;
import cn.tellanor.client.mobile.game.menuitem.ChooseOneOption;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

public class ChooseItemBinder implements AdapterItemBinder<ChooseOneOption>
{
    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder vh, int i, int position, ChooseOneOption itemdata, LinkedHashMap<Integer, Object> param)
    {
        GameSettingChooseItemBinding binding =DataBindingUtil.bind(vh.itemView);

            binding.chooseOneWidget.setmTitle(itemdata.getTitle());
            binding.chooseOneWidget.setmContentArray(itemdata.getItems());
            binding.chooseOneWidget.ChooseItem(itemdata.getSelectedIndex());
        binding.chooseOneWidget.setChhoseItemCallback(itemdata.getCallback());
        int[] drawer=itemdata.getSelected();
        // A null drawable array leaves the widget's current left drawables as they were, so only
        // options that provide icons change them.
        if(drawer!=null) {
            binding.chooseOneWidget.SetLeftDrawableRes(drawer);
        }
    }
}
