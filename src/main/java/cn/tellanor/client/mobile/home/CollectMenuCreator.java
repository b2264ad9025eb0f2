/*
 * Builds the swipe menu for each row of MyCollectFragment's list. The menu has one right-side item
 * with a background, an icon and a label for cancelling a collected game, with its width taken
 * from a dimension resource. The same item is built for every position, and the left menu gets
 * nothing.
 */
package cn.tellanor.client.mobile.home;

import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

class CollectMenuCreator implements SwipeMenuCreator {
    final MyCollectFragment fragment;

    CollectMenuCreator(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        int size = fragment.getResources().getDimensionPixelSize(R.dimen.px_175);
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity())
                .setBackground(R.drawable.app_new_collection_del_bg)
                .setImage(R.drawable.mycollect_cancel_icon)
                .setWidth(size)
                .setTextColor(fragment.getResources().getColor(R.color.colorAppBackground))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText(R.string.mycollect_delcollect_lab);

        // The text size is the px_30 dimension converted by the fragment's pxToSp before it is
        // set, so the label follows the user's font scale.
        rightMenu.addMenuItem(deleteItem.setTextSize(fragment.pxToSp(fragment.getResources().getDimensionPixelSize(R.dimen.px_30)))); // 添加一个按钮到右侧。
    }
}
