/*
 * Handles a tap on a game row: a row at or past joinedGames.size() while filterMode is 0 opens a
 * purchase dialog; any other game has its info fetched and handed either to ChooseDialogCallback
 * when it has no rooms or to RoomListLoadCallback with its rooms.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import app.data.AppSettings;

import cn.tellanor.models.common.bean.home.GameBean;

import java.util.ArrayList;
import java.util.List;

class GameItemClickListener implements View.OnClickListener {

    final RoomListGroupByGameFragment fragment;

    final int position;
    final GameBean game;

    GameItemClickListener(RoomListGroupByGameFragment fragment, int position, GameBean game) {
        this.fragment = fragment;
        this.position = position;
        this.game = game;
    }
    @Override
    public void onClick(View v) {
        List rooms;

        // Rows at or past joinedGames.size() are the separator or unjoined games, and the
        // separator row is bound without a listener, so this only reaches unjoined games.
        if (position >= fragment.joinedGames.size() && fragment.filterMode == 0) {
            new BuyGameTimeDialog(fragment.getActivity(), game.getGame_id()).show();
        } else {
            if(game.getRoomCount() <= 0){
                AppSettings.requestGameInfo(fragment.getActivity(), game.getGame_id(), new ChooseDialogCallback(this));
            }else {
                // roomsByGame may have been regrouped since the last rebuild, so a missing key
                // yields an empty list instead of null.
                if (!fragment.roomsByGame.containsKey(Integer.valueOf(game.getGame_id()))) {
                    rooms = new ArrayList();
                } else {
                    rooms = (List) fragment.roomsByGame.get(Integer.valueOf(game.getGame_id()));
                }

                AppSettings.requestGameInfo(fragment.getActivity(), game.getGame_id(), new RoomListLoadCallback(this, rooms));
            }
        }
    }
}
