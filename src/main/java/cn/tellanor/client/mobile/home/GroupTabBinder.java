/*
 * Draws one category tab in the side list. The tab at fragment.selectedIndex gets a visible
 * indicator, a white background and bold text; all other tabs get an invisible indicator and the
 * colorAppDeliver background. A GroupTabClickListener is attached for switching tabs.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemTabBinding;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

class GroupTabBinder implements AdapterItemBinder<HomeGroupTabsBean.ModuleListBean> {

    final GameCategoryFragment fragment;

    GroupTabBinder(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int type, HomeGroupTabsBean.ModuleListBean data, LinkedHashMap<Integer, Object> payloads) {
        // Only type -6 items are bound; other types are left as they are.
        if (type == -6) {
            ItemTabBinding textBinding = DataBindingUtil.bind(holder.itemView);
            // Both branches set the indicator, the background and the bold flag, because recycled
            // views would otherwise keep a previous tab's selected look. INVISIBLE rather than
            // GONE keeps the indicator's space, so the titles do not shift.
            if (fragment.selectedIndex == position) {
                textBinding.indicator.setVisibility(View.VISIBLE);
                textBinding.getRoot().setBackgroundColor(fragment.getResources().getColor(R.color.colorAppWhite));
                textBinding.title.getPaint().setFakeBoldText(true);
            } else {
                textBinding.title.getPaint().setFakeBoldText(false);
                textBinding.indicator.setVisibility(View.INVISIBLE);
                textBinding.getRoot().setBackgroundColor(fragment.getResources().getColor(R.color.colorAppDeliver));
            }
            textBinding.title.setText(data.getModuleName());
            // The listener captures the position at bind time; notifyItemChanged in the listener
            // triggers a rebind, which refreshes this value.
            textBinding.getRoot().setOnClickListener(new GroupTabClickListener(
                    this, position, context, data
            ));
        }
    }
}
