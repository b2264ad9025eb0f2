/*
 * Wraps a list of GameBean entries with one getter and setter pair; the list starts null until
 * setGames is called.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class GameSimilarBean extends BaseBean {

    private List<GameBean> games;

    public List<GameBean> getGames() {
        return games;
    }

    public void setGames(List<GameBean> games) {
        this.games = games;
    }
}
