/*
 * Wraps a list of GameBean entries that starts empty, so getGames is non-null until setGames is
 * passed null.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyCollectListBean extends BaseBean {

    private List<GameBean> games = new ArrayList<>();

    public List<GameBean> getGames() {
        return games;
    }

    public void setGames(List<GameBean> games) {
        this.games = games;
    }
}
