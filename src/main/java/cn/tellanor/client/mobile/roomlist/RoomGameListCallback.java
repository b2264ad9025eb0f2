/*
 * Handles the server reply that lists games for the grouped room-list fragment. When ret is 0, it
 * marks the list as fully loaded, stores owned and unowned games, and stores the quick_create_room
 * value as filterMode. It then rebuilds the game list and requests rooms. Any other ret shows the
 * reply's message in an error snackbar. onNetError does nothing, and onError defers to
 * NetCallback.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.roomlist.RoomGameListRespon;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import io.reactivex.annotations.NonNull;
import app.net.NetCallback;
import app.data.Logger;

class RoomGameListCallback extends NetCallback<RoomGameListRespon>
{
    final RoomListGroupByGameFragment outer;

    RoomGameListCallback( RoomListGroupByGameFragment outer )
    {
        this.outer = outer;
    }

    @Override
    public void onData( RoomGameListRespon respon )
    {
        Logger.d("ZQ", "获取返回值==" + respon.toString() );
        try {
            if (respon.getRet() == 0) {
                outer.getBinding().list.setLoadEnd(true);
                outer.getBinding().list.setStateSuccess();
                outer.joinedGames = respon.getData().getOwn_games();
                outer.unjoinedGames = respon.getData().getUnown_games();
                // filterMode is read later by ChooseDialogCallback, where the value 2 picks the
                // svip buy dialog.
                outer.filterMode = respon.getData().getQuick_create_room();
                outer.rebuildGameList();
                // The room request is sent only after the game list has been rebuilt from the new
                // fields.
                outer.requestRoomList();
            } else {
                TSnackbar.make( outer.getActivity(), respon.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }
}
