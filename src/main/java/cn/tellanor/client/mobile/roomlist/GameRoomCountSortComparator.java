/*
 * Orders the unjoined games with the same keys as GameRoomCountComparator: room count, then
 * svip_level, then game_id, each in descending order.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.home.GameBean;

import java.util.Comparator;

class GameRoomCountSortComparator implements Comparator<GameBean> {

    final GameListRebuildTask owner;

    GameRoomCountSortComparator(GameListRebuildTask owner) {
        this.owner = owner;
    }

    @Override
    public int compare(GameBean o1, GameBean o2) {
        int ret;

        if(o1.getRoomCount() == o2.getRoomCount())
        {
            if(o1.getSvip_level() == o2.getSvip_level()){

                // Equal counts and svip levels fall back to game id: ids 4 and 9 give 9 - 4 = 5,
                // which places 9 first.
                ret = o2.getGame_id() - o1.getGame_id();
            }
            else
            {
                ret = o2.getSvip_level() - o1.getSvip_level();
            }
        }
        else
        {
            ret = o2.getRoomCount() - o1.getRoomCount();
        }

        return ret;
    }
}
