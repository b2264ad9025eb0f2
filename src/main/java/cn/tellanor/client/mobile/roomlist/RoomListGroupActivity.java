/*
 * Hosts the room list grouped by game under a visible, titled bar. It reuses the room list layout
 * and its root container.
 */
package cn.tellanor.client.mobile.roomlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityRoomListBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;

public class RoomListGroupActivity extends BaseActivity<ActivityRoomListBinding> {

    /**
     * Takes no extras; the grouped fragment is created with its default constructor.
     */
    public static void startRoomListGroup(Context context) {
        Intent intent = ActivityNavigator.createIntent(context, RoomListGroupActivity.class);
        ActivityNavigator.startActivity(context, intent);
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in,
                R.anim.fragment_slide_left_out);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.VISIBLE);
        setBarTitle(getString(R.string.room_list_title));
        loadRootFragment(R.id.room_list_root, new RoomListGroupByGameFragment());

        // Swipe-back is set up after the fragment is loaded.
        this.getSwipeBackLayout()
                .setEdgeOrientation(1);
        this.getSwipeBackLayout().setParallaxOffset(-1f);
    }


    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_room_list;
    }

}
