/*
 * Routes a tap on a row's swipe menu item to MyCollectFragment.cancelCollect for that row's
 * adapter position. The menu is closed first, so the row's menu state is settled before the
 * request starts.
 */
package cn.tellanor.client.mobile.home;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

class CollectMenuItemClickListener implements SwipeMenuItemClickListener {
    final MyCollectFragment fragment;

    CollectMenuItemClickListener(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The adapter position is read from the bridge and passed on, so the overload can also be
        // called with an explicit position.
        onItemClick(menuBridge, menuBridge.getAdapterPosition());
    }

    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu();

        // 左侧还是右侧菜单：
        int direction = menuBridge.getDirection();
        // 菜单在Item中的Position：
        int menuPosition = menuBridge.getPosition();

        fragment.cancelCollect(adapterPosition);

    }
}
