/*
 * Recomputes the rows the fragment shows, on the fragment's single-thread executor. Holding the
 * joinedGames lock, it copies each game's room count from roomsByGame. It then sorts the joined
 * and unjoined games by those counts and publishes joined games, one separator row and unjoined
 * games as displayedGames. Finally it posts a RefreshAdapterTask to the fragment's handler, which
 * pushes that list into the adapter.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.home.GameBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GameListRebuildTask implements  Runnable {

    final RoomListGroupByGameFragment fragment;

    GameListRebuildTask(RoomListGroupByGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try
        {
            List<GameBean> beanList;
            GameBean item;
            int index;

            synchronized (fragment.joinedGames){
                // With no grouped rooms yet, the previous room counts are kept rather than zeroed.
                if(fragment.roomsByGame.size() > 0)
                {
                    beanList = new ArrayList<>();

                    for (index = 0; index < fragment.joinedGames.size(); index++) {
                        item = fragment.joinedGames.get(index);

                        if (fragment.roomsByGame.containsKey(Integer.valueOf(item.getGame_id()))) {
                            // A game with rooms gets their count and any other gets 0; e.g.
                            // roomsByGame {7: three rooms} gives game 7 a count of 3 and game 9 a
                            // count of 0.
                            item.setRoomCount(((List) fragment.roomsByGame.get(Integer.valueOf(item.getGame_id()))).size());
                        } else {
                            item.setRoomCount(0);
                        }
                        beanList.add(item);
                    }
                    fragment.joinedGames = beanList;

                    beanList = new ArrayList<>();

                    for (index = 0; index < fragment.unjoinedGames.size(); index++) {
                        item = fragment.unjoinedGames.get(index);

                        if (fragment.roomsByGame.containsKey(Integer.valueOf(item.getGame_id()))) {
                            item.setRoomCount(((List) fragment.roomsByGame.get(Integer.valueOf(item.getGame_id()))).size());
                        } else {
                            item.setRoomCount(0);
                        }
                        beanList.add(item);
                    }
                    fragment.unjoinedGames = beanList;
                }

                Collections.sort(fragment.joinedGames, new GameRoomCountComparator(this));
                // Filled fresh and published whole, so rebuilds queued close together (game list
                // and room list answers) do not add their rows to one list twice.
                List<GameBean> shown = new ArrayList<>();
                shown.addAll(fragment.joinedGames);

                // separator entry between the two game groups
                item = new GameBean();
                // Id -11 matches separatorGameId, which getItemViewType maps to row type 2.
                item.setGame_id(-11);
                shown.add(item);
                Collections.sort(fragment.unjoinedGames, new GameRoomCountSortComparator(this));
                shown.addAll(fragment.unjoinedGames);
                fragment.displayedGames = shown;
            }
            // Stored in pendingRefresh so onDestroy can remove it if it has not run yet; an
            // exception above skips this post and leaves the adapter unchanged.
            fragment.handler.post(fragment.pendingRefresh = new RefreshAdapterTask(this));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
