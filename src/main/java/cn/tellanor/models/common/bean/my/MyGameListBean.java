/*
 * The user's game list answer. games holds one GamesBean per game, with its id, name, description,
 * picture and several int counters, and each game may carry a LevelInfoBean describing its level
 * progress. The list starts empty, but level_info is null until set, so readers must check it
 * before reading level data. Every int reads 0 when absent, so a missing value and a zero cannot
 * be told apart.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyGameListBean extends BaseBean {

    private List<GamesBean> games = new ArrayList<>();

    public List<GamesBean> getGames() {
        return games;
    }

    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    public static class GamesBean implements Serializable {

        private String game_id;
        private String game_name;
        private String short_desc;
        private String mid_title_pic;
        /**
         * expired and save_enabled are ints, not booleans, so their non-zero values are
         * interpreted where they are read.
         */
        private int expired;
        private int save_enabled;
        /**
         * These are plain counts as stored. Nothing here checks that they are non-negative or that
         * save_cnt relates to max_player.
         */
        private int max_player;
        private int save_cnt;
        /**
         * null when the game has no level data. Callers must check it before calling LevelInfoBean
         * getters.
         */
        private LevelInfoBean level_info;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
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

        public int getExpired() {
            return expired;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public int getSave_enabled() {
            return save_enabled;
        }

        public void setSave_enabled(int save_enabled) {
            this.save_enabled = save_enabled;
        }

        public int getMax_player() {
            return max_player;
        }

        public void setMax_player(int max_player) {
            this.max_player = max_player;
        }

        public int getSave_cnt() {
            return save_cnt;
        }

        public void setSave_cnt(int save_cnt) {
            this.save_cnt = save_cnt;
        }

        public LevelInfoBean getLevel_info() {
            return level_info;
        }

        public void setLevel_info(LevelInfoBean level_info) {
            this.level_info = level_info;
        }

        public static class LevelInfoBean implements Serializable {

            private int level;
            private String title;
            private String icon;
            /**
             * Two independent ints. A progress value computed as cur_pay_game_time * 100 /
             * total_upgrade_time gives 25 for 30 and 120. It throws ArithmeticException when
             * total_upgrade_time is 0, and the product overflows int once cur_pay_game_time
             * exceeds 21474836.
             */
            private int cur_pay_game_time;
            private int total_upgrade_time;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getCur_pay_game_time() {
                return cur_pay_game_time;
            }

            public void setCur_pay_game_time(int cur_pay_game_time) {
                this.cur_pay_game_time = cur_pay_game_time;
            }

            public int getTotal_upgrade_time() {
                return total_upgrade_time;
            }

            public void setTotal_upgrade_time(int total_upgrade_time) {
                this.total_upgrade_time = total_upgrade_time;
            }
        }
    }
}
