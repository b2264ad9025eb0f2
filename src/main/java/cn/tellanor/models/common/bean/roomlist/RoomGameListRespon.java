/*
 * Response holder for the room game list: a BaseBean whose data field carries one DataBean. That
 * DataBean splits games into two GameBean lists, own_games and unown_games, and adds the int
 * quick_create_room. Nothing here computes a value; everything arrives through the setters.
 */
package cn.tellanor.models.common.bean.roomlist;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.GameBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomGameListRespon extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both lists start empty, so their getters return an empty list rather than null unless a
         * setter stores null.
         */
        private List<GameBean> own_games = new ArrayList<>();
        private List<GameBean> unown_games = new ArrayList<>();
        private int quick_create_room;

        public List<GameBean> getOwn_games() {
            return own_games;
        }

        public void setOwn_games(List<GameBean> own_games) {
            this.own_games = own_games;
        }

        public List<GameBean> getUnown_games() {
            return unown_games;
        }

        public void setUnown_games(List<GameBean> unown_games) {
            this.unown_games = unown_games;
        }

        public int getQuick_create_room() {
            return quick_create_room;
        }

        public void setQuick_create_room(int quick_create_room) {
            this.quick_create_room = quick_create_room;
        }
    }
}
