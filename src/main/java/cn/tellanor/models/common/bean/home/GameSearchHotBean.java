/*
 * Carries a list of GameListItemBean entries on top of the common response base, with a toString
 * that prints the list.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class GameSearchHotBean extends BaseBean {
    /**
     * Stays null until setGames runs, and the getter returns the same list instance, so changes
     * made through it show up in the bean.
     */
    private List<GameListItemBean> games;

    public List<GameListItemBean> getGames() {
        return games;
    }

    public void setGames(List<GameListItemBean> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        return "GameSearchHotBean{" +
                "games=" + games +
                '}';
    }
}
