/*
 * Orders the joined games: more rooms first, then higher svip_level, then higher game_id.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.home.GameBean;

import java.util.Comparator;

class GameRoomCountComparator implements Comparator<GameBean>{

    final GameListRebuildTask owner;

    GameRoomCountComparator(GameListRebuildTask owner) {
        this.owner = owner;
    }

    @Override
    public int compare(GameBean o1, GameBean o2) {
        int ret;

        if(o1.getRoomCount() == o2.getRoomCount())
        {
            if(o1.getSvip_level() == o2.getSvip_level()){
                ret = o2.getGame_id() - o1.getGame_id();
            }
            else
            {
                ret = o2.getSvip_level() - o1.getSvip_level();
            }
        }
        else
        {
            // The reversed subtraction sorts in descending order: counts 3 and 5 give 5 - 3 = 2,
            // so the game with 5 rooms comes first.
            ret = o2.getRoomCount() - o1.getRoomCount();
        }

        return ret;
    }
}
