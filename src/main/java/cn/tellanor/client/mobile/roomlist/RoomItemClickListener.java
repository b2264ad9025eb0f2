/*
 * Handles a tap on a room in the list. A full room is refused with an error snackbar, and an
 * expired trial opens the buy-time dialog. A region without a usable speed test sends the user to
 * a single-region test, with the room remembered on the fragment. Otherwise the running games are
 * queried and RunningGamesListener continues the join.
 */
package cn.tellanor.client.mobile.roomlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.data.AppSettings;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BaseRoomItemBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.GameRegionSingleTestActivity;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import com.tellanor.clientcore.GlsNotify;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class RoomItemClickListener implements View.OnClickListener {
    final RoomListFragment fragment;

    final BaseRoomItemBinding roomItem;
    final RecyclerView.ViewHolder holder;
    final List rooms;
    RoomItemClickListener(RoomListFragment fragment, BaseRoomItemBinding roomItem, RecyclerView.ViewHolder holder, List rooms) {
        this.fragment = fragment;
        this.roomItem = roomItem;
        this.holder = holder;
        this.rooms = rooms;
    }

    @Override
    public void onClick(View v) {
        try {
            // Full means the user count equals the game's max users; a room with 4 of 4 seats
            // taken is refused.
            if (roomItem.getRoom().s_RoomGame.s_MaxUsers == roomItem.getRoom().s_Users.length){
                TSnackbar.make(fragment.getActivity(), fragment.getString(R.string.room_full_tips), 0)
                        .setStyle(SnackbarStyle.ERROR)
                        .show();
                return;
            }

            RegionsBean rBean = null;
            // Exclusive-mode games look the region up in the game's own region list, and other
            // games use the shared region repository. Either way rBean can stay null.
            if (fragment.game.isExclusiveMode()) {
                for (int i = 0; i < fragment.game.getRegion_list().size(); i++) {
                    RegionsBean bean = fragment.game.getRegion_list().get(i);
                    if (bean.getId() == roomItem.getRoom().s_RoomRegion.s_RegionID) {
                        rBean = bean;
                        break;
                    }
                }
            } else {
                rBean = RegionRepository.getInstance().getRegionById(roomItem.getRoom().s_RoomRegion.s_RegionID);
            }

            if (AppSettings.isTrialExpiredWithoutTraffic(fragment.getActivity(), fragment.game) && fragment.dataType != 1) {
                BuyGameTimeDialog d = new BuyGameTimeDialog(fragment.getActivity(), fragment.game.getGame_id(), fragment.dataType == 2);
                d.show();
                return;

            } else if (rBean == null || rBean.getLast_speed_test() != null
                    && rBean.getLast_speed_test().getKbps() > 0 && rBean.getLast_speed_test().getPing() > 0) {
                GameCoreManager.getInstance().queryRunningGames(new RunningGamesListener(this));
                return;
            } else {
                // The view, the layout position and the room taken from the list at that position
                // are stored on the fragment before the speed test screen opens.
                fragment.roomItemView = roomItem;
                fragment.roomPosition = holder.getLayoutPosition();
                fragment.selectedRoom = (GlsNotify.GlsRoomList.Room) rooms.get(holder.getLayoutPosition());
                LocalRegionBean bean = new LocalRegionBean();
                bean.buildBean(rBean);
                GameRegionSingleTestActivity.start(fragment.getContext(), bean, 3, fragment.game);
            }
        } catch (Exception none) {
            return;
        }

        // Only the speed test path reaches this point. Unregistering first keeps EventBus from
        // rejecting a second registration of the same fragment.
        try {
            EventBus.getDefault().unregister(fragment);
            EventBus.getDefault().register(fragment);
        } catch (Throwable none) {
            try {
                none.printStackTrace();
            } catch (Exception exception) {

            }
        }
    }
}
