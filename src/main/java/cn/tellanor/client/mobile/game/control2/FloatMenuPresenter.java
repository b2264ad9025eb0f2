/*
 * Fills the floating game menu's horizontal list from a callback and passes menu state changes
 * back to that callback. bindMenu must run first, because it stores the callback and creates the
 * adapter that changeExtendState later uses. On a user's first display it also clicks the
 * collapsed view, which opens the menu.
 */
package cn.tellanor.client.mobile.game.control2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.menuitem.MenuItem;
import cn.tellanor.client.mobile.game.panel.InnerMenuAdapter;
import cn.tellanor.client.mobile.game.view.NewFloatMenuView;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;

import app.data.AppSettings;
import app.data.AppState;

import java.util.List;

/**
 * 游戏中心菜单相关数据逻辑处理
 */
public class FloatMenuPresenter {

    NewFloatMenuView menuView;
    FloatMenuCallback callback = null;
    AdapterBinderContext<MenuItem> adapter;

    /**
     * Supplies the menu items and receives extend-state changes; getMenuItems is read only once,
     * when the menu is bound.
     */
    public interface FloatMenuCallback{
        void onMenuChanged(Context context, int type);
        List<MenuItem> getMenuItems();
    }

    public FloatMenuPresenter(NewFloatMenuView menuView){
        this.menuView = menuView;
    }

    public void bindMenu(Context context,FloatMenuCallback callback) {
        this.callback = callback;
        adapter = new InnerMenuAdapter().getAdapter();
        ParamsLinearlayoutManager manger = new ParamsLinearlayoutManager(menuView.getContext(), LinearLayoutManager.HORIZONTAL);
        menuView.getListView().setLayoutManager(manger);
        menuView.getListView().setAdapter(adapter);
        // Freezing the layout stops the list from scrolling by touch and from laying out again
        // until it is unfrozen.
        menuView.getListView().setLayoutFrozen(true);

        adapter.addAll(callback.getMenuItems());
        adapter.notifyDataSetChanged();
        // The user id stays 0 when the user info lookup throws, so the first-show flag then uses
        // the entry for id 0.
        int uid = 0;
        try {
            uid = AppState.getInstance(context).getUserInfo().getId();
        } catch (Exception ignored) {
        }
        if( AppSettings.isGameMenuShowFirst(context,uid) ) {
            //如果是第一次显示, 打开菜单
            menuView.triggerClose();
            // 已显示，不是第一次了
            AppSettings.setGameMenuShowFirst(context,uid,false);
        }
    }

    /**
     * The callback updates the items before notifyDataSetChanged, so the list redraws with the new
     * state; then the background and the expanded view are refreshed.
     */
    public void changeExtendState(Context context, int type) {//改变游戏内FloatMenus的扩展状态
        callback.onMenuChanged(context, type);
        adapter.notifyDataSetChanged();
        menuView.setExtendStateBackground(getExtendBackground(context,type));
        menuView.refreshOpenView();
    }

    public Drawable getExtendBackground(Context context, int extendState){
        return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_bg_4);
    }
}
