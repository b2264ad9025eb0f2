/*
 * Carries a response whose data field is a list of per-game records, on top of whatever BaseBean
 * holds. Each DataBean record is a flat set of private fields with one getter and setter apiece,
 * except the charge-point list, which has only a setter. No method computes or validates anything.
 * Strings stay null and numbers stay 0 until set, and callers read values exactly as stored.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class ChatUserRecentGameBean extends BaseBean {

    /**
     * Null until setData runs; the setter keeps the caller's list reference, so getData returns
     * that same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so each record holds no reference to an enclosing
     * ChatUserRecentGameBean and can be created on its own.
     */
    public static class DataBean {
        /**
         * This id is kept as a String, so matching must compare text with equals: "7" and "07"
         * count as different ids.
         */
        private String game_id;
        private String game_name;
        private String game_name_en;
        private String max_player;
        /**
         * Held as text, so any check against particular values must compare string content, not
         * references.
         */
        private String status;
        /**
         * The three int levels default to 0 when never set, so here a 0 cannot be told apart from
         * a missing value.
         */
        private int level;
        private int vip_level;
        private int svip_level;
        /**
         * Stored as a String rather than a boolean, and this class does not interpret its content.
         */
        private String save_enabled;
        private String title_pic;
        private String controller;
        /**
         * This and the other time fields below are plain strings, and this class neither checks
         * nor parses their format.
         */
        private String trial_time;
        private String category;
        private String last_end_time;
        private String gs_id;
        private String gs_start_time;
        private String play_mode;
        private String action;
        /**
         * vip_type, all_played_user_num, expired and forbid_gift are ints that default to 0, and
         * this class gives no meaning to any particular value.
         */
        private int vip_type;
        private int all_played_user_num;
        /**
         * A float holds whole numbers exactly only up to 16777216, so 16777217 set here reads back
         * as 16777216.
         */
        private float deadline_time;
        private int expired;
        private int forbid_gift;
        private String screenshot;
        /**
         * Written only through setChargepoints; this class declares no getter for it.
         */
        private List<ChargePointBean> chargepoints;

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

        public String getGame_name_en() {
            return game_name_en;
        }

        public void setGame_name_en(String game_name_en) {
            this.game_name_en = game_name_en;
        }

        public String getMax_player() {
            return max_player;
        }

        public void setMax_player(String max_player) {
            this.max_player = max_player;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getSvip_level() {
            return svip_level;
        }

        public void setSvip_level(int svip_level) {
            this.svip_level = svip_level;
        }

        public void setChargepoints(List<ChargePointBean> chargepoints) {
            this.chargepoints = chargepoints;
        }

        public String getSave_enabled() {
            return save_enabled;
        }

        public void setSave_enabled(String save_enabled) {
            this.save_enabled = save_enabled;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public void setTitle_pic(String title_pic) {
            this.title_pic = title_pic;
        }

        public String getController() {
            return controller;
        }

        public void setController(String controller) {
            this.controller = controller;
        }

        public String getTrial_time() {
            return trial_time;
        }

        public void setTrial_time(String trial_time) {
            this.trial_time = trial_time;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLast_end_time() {
            return last_end_time;
        }

        public void setLast_end_time(String last_end_time) {
            this.last_end_time = last_end_time;
        }

        public String getGs_id() {
            return gs_id;
        }

        public void setGs_id(String gs_id) {
            this.gs_id = gs_id;
        }

        public String getGs_start_time() {
            return gs_start_time;
        }

        public void setGs_start_time(String gs_start_time) {
            this.gs_start_time = gs_start_time;
        }

        public String getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(String play_mode) {
            this.play_mode = play_mode;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public int getAll_played_user_num() {
            return all_played_user_num;
        }

        public void setAll_played_user_num(int all_played_user_num) {
            this.all_played_user_num = all_played_user_num;
        }

        public float getDeadline_time() {
            return deadline_time;
        }

        public void setDeadline_time(float deadline_time) {
            this.deadline_time = deadline_time;
        }

        public int getExpired() {
            return expired;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public int getForbid_gift() {
            return forbid_gift;
        }

        public void setForbid_gift(int forbid_gift) {
            this.forbid_gift = forbid_gift;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }
    }
}
