/*
 * Hosts the room list fragment. startRoomList packs the game, room list and data type into the
 * intent, and onViewCreate reads them back under the same keys to build the fragment. The title
 * bar is hidden.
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
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import java.io.Serializable;
import java.util.List;

public class RoomListActivity extends BaseActivity<ActivityRoomListBinding> {

    public static void startRoomList(Context context, GameBean game, List<GlsNotify.GlsRoomList.Room> roomList,int dataType) {
        Intent intent = ActivityNavigator.createIntent(context, RoomListActivity.class);
        intent.putExtra("gameinfo", game);
        // The list is cast to Serializable, so the cast throws when the caller's list class is not
        // serializable.
        intent.putExtra("GameList", (Serializable) roomList);
        intent.putExtra("data", dataType);
        ActivityNavigator.startActivity(context, intent);
        // The slide transition is applied after the start call.
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in,
                R.anim.fragment_slide_left_out);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        // A missing data extra reads as 0, and missing game or list extras come back as null.
        loadRootFragment(R.id.room_list_root, RoomListFragment.newInstance(
                (GameBean) getIntent().getSerializableExtra("gameinfo"),
                (List<GlsNotify.GlsRoomList.Room>) getIntent().getSerializableExtra("GameList"),
                getIntent().getIntExtra("data",0)
        ));
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_room_list;
    }

}
