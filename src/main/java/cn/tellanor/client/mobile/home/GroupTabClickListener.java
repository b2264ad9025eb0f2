/*
 * Switches the selected category tab. The click updates fragment.selectedIndex, redraws the old
 * and the new tab rows, resets the category presenter's style and selects the tapped module's
 * category.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;

class GroupTabClickListener implements View.OnClickListener {

    private final GroupTabBinder presenter;
    private final int position;
    private final AdapterBinderContext adapter;
    private final HomeGroupTabsBean.ModuleListBean tabModule;

    GroupTabClickListener(GroupTabBinder presenter, int position, AdapterBinderContext context, HomeGroupTabsBean.ModuleListBean tabModule) {
        this.presenter = presenter;
        this.position = position;
        this.adapter = context;
        this.tabModule = tabModule;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected does nothing, so the category is not reloaded.
        if (presenter.fragment.selectedIndex == position) {
            return;
        }
        int oldIndex = presenter.fragment.selectedIndex;
        presenter.fragment.selectedIndex = position;
        // Both rows are notified so each one rebinds in GroupTabBinder. For example, moving from 0
        // to 2 redraws row 0 as unselected and row 2 as selected.
        adapter.notifyItemChanged(oldIndex);
        adapter.notifyItemChanged(presenter.fragment.selectedIndex);
        // The style is reset to initialPage before select, so the new category loads with that
        // style.
        presenter.fragment.categoryPresenter.setStyle(presenter.fragment.initialPage);
        presenter.fragment.categoryPresenter.select(tabModule.getCategory_id());
    }
}
