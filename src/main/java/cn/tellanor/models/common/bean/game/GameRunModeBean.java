/*
 * Extends BaseBean with a data object of values: several int fields, three strings and one long,
 * fast_time. Every member is a plain field behind a getter and setter. Until set, the ints and the
 * long are 0 and the strings are null.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class GameRunModeBean extends BaseBean {

    /**
     * Null until setData runs, so callers check it before reading any value.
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
         * Returned as set with no range check; 0 when unset.
         */
        private int speed_test_type;
        private int start_game_dialog;
        private String game_info_svip_url;
        /**
         * The only long in DataBean, so it holds values past the int range that the other numeric
         * fields cannot.
         */
        private long fast_time;
        private String buy_fast_time_url;
        /**
         * Held as a String, not an int like its neighbours, so it is passed through as set with no
         * parsing.
         */
        private String show_userinfo_svip_icon_ad;
        /**
         * The three protect_teenagers values are independent ints that nothing here links. Each
         * must be set on its own and reads 0 when unset.
         */
        private int protect_teenagers_open;
        private int protect_teenagers_compatible;
        private int protect_teenagers_has_history;

        public int getSpeed_test_type() {
            return speed_test_type;
        }

        public void setSpeed_test_type(int speed_test_type) {
            this.speed_test_type = speed_test_type;
        }

        public int getStart_game_dialog() {
            return start_game_dialog;
        }

        public void setStart_game_dialog(int start_game_dialog) {
            this.start_game_dialog = start_game_dialog;
        }

        public String getGame_info_svip_url() {
            return game_info_svip_url;
        }

        public void setGame_info_svip_url(String game_info_svip_url) {
            this.game_info_svip_url = game_info_svip_url;
        }

        public long getFast_time() {
            return fast_time;
        }

        public void setFast_time(long fast_time) {
            this.fast_time = fast_time;
        }

        public String getBuy_fast_time_url() {
            return buy_fast_time_url;
        }

        public void setBuy_fast_time_url(String buy_fast_time_url) {
            this.buy_fast_time_url = buy_fast_time_url;
        }

        public String getShow_userinfo_svip_icon_ad() {
            return show_userinfo_svip_icon_ad;
        }

        public void setShow_userinfo_svip_icon_ad(String show_userinfo_svip_icon_ad) {
            this.show_userinfo_svip_icon_ad = show_userinfo_svip_icon_ad;
        }

        public int getProtect_teenagers_open() {
            return protect_teenagers_open;
        }

        public void setProtect_teenagers_open(int protect_teenagers_open) {
            this.protect_teenagers_open = protect_teenagers_open;
        }

        public int getProtect_teenagers_compatible() {
            return protect_teenagers_compatible;
        }

        public void setProtect_teenagers_compatible(int protect_teenagers_compatible) {
            this.protect_teenagers_compatible = protect_teenagers_compatible;
        }

        public int getProtect_teenagers_has_history() {
            return protect_teenagers_has_history;
        }

        public void setProtect_teenagers_has_history(int protect_teenagers_has_history) {
            this.protect_teenagers_has_history = protect_teenagers_has_history;
        }
    }
}
