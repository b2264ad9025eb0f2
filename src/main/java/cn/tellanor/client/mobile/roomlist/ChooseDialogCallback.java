/*
 * Receives fetched game info for a tapped game item and opens one of two dialogs. If AppSettings
 * reports the trial expired without traffic, it opens the buy-time dialog; otherwise it opens the
 * create-room dialog. The outer listener only supplies the fragment, which gives the activity and
 * the filter mode.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

class ChooseDialogCallback implements AppSettings.GameInfoCallback
{
    final GameItemClickListener outer;

    ChooseDialogCallback( GameItemClickListener outer )
    {
        this.outer = outer;
    }

    @Override
    public void onGameInfo( GameBean _gameBean )
    {
        boolean hasTraffic = AppSettings.isTrialExpiredWithoutTraffic( outer.fragment.getActivity(), _gameBean);

        if( hasTraffic )
        {
            // filterMode 2 selects the svip variant of the dialog. filterMode is set from the
            // server's quick_create_room field in RoomGameListCallback.
            new BuyGameTimeDialog( outer.fragment.getActivity(), _gameBean.getGame_id(), outer.fragment.filterMode == 2 ).show();
        }
        else
            new CreateRoomDialog( outer.fragment.getActivity(), _gameBean.getGame_id(), _gameBean.getSave_enabled() == 1 ).show();
    }
}
