/*
 * Supplies the inner game menu list. The constructor builds an AdapterBinderContext that uses the
 * item_new_game_inner_menu_list layout and this object as its item binder. onBindItem then copies
 * each MenuItem's title, icon, tint and click listener into the row's menu item view. Callers get
 * the configured context from getAdapter.
 */
package cn.tellanor.client.mobile.game.panel;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.NewGameInnerMenuItemBinding;
import cn.tellanor.client.mobile.game.menuitem.MenuItem;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

public class InnerMenuAdapter implements AdapterItemBinder<MenuItem>
{
    AdapterBinderContext<MenuItem> adapter;
    public InnerMenuAdapter() {
        initAdapter();
    }

    private void initAdapter()
    {
        // Passing this as the binder means every row created by the returned adapter context comes
        // back to onBindItem here.
        adapter=new AdapterBinderContext<MenuItem>().setLayoutId(R.layout.item_new_game_inner_menu_list).setItemBinder(this);
    }

    public AdapterBinderContext<MenuItem> getAdapter() {
        return adapter;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder vh, int i, int position, MenuItem itemdata, LinkedHashMap<Integer, Object> param)
    {
        // The tint is used as the text colour, and the item's listener replaces any click listener
        // the reused row had.
        NewGameInnerMenuItemBinding binding = DataBindingUtil.bind(vh.itemView);
        binding.menuItemView.setText(itemdata.getTitle());
        binding.menuItemView.setImage( itemdata.getIcon());
        binding.menuItemView.setTextColor(itemdata.getTint());
        binding.menuItemView.setOnClickListener(itemdata.getListener());

    }
}
