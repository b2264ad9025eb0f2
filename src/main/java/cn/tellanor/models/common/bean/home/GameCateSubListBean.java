/*
 * Wraps a list of game entries, each carrying an int id, a name, a short description and a picture
 * string, all read and written through plain accessors.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GameCateSubListBean extends BaseBean {

    /**
     * No initializer, so getGames returns null until setGames runs; check it before iterating.
     */
    private List<GamesBean> games;

    public List<GamesBean> getGames() {
        return games;
    }

    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    /**
     * Serializable so an entry can go through Java serialization; every field is an int or a
     * String, so serializing one pulls in nothing else.
     */
    public static class GamesBean implements Serializable {

        private int game_id;
        private String game_name;
        private String short_desc;
        private String mid_title_pic;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getMid_title_pic() {
            return mid_title_pic;
        }

        public void setMid_title_pic(String mid_title_pic) {
            this.mid_title_pic = mid_title_pic;
        }
    }
}
