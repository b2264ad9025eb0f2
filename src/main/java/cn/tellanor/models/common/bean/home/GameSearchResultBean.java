/*
 * Carries a list of GameResultListItemBean entries in a field named data, exposed through getGames
 * and setGames and printed by toString.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class GameSearchResultBean extends BaseBean {
    /**
     * Null until set; getGames and setGames read and write this field even though their names
     * differ from it.
     */
    private List<GameResultListItemBean> data;

    public List<GameResultListItemBean> getGames() {
        return data;
    }

    public void setGames(List<GameResultListItemBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GameSearchHotBean{" +
                "games=" + data +
                '}';
    }
}
