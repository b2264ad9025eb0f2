/*
 * Data holder for one purchasable serial of a game: ids, texts, sale flags, its ChargePointBean,
 * the SaveinfoBean list of its saves, and an ActionBean. getLowChargePoint is the only derived
 * value, and it reads only the charge point object. The nested ActionBean is a separate
 * Serializable holder, pairing an int page with an ActionCommenBean parameter.
 */
package cn.tellanor.models.common.bean.save;

import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerialBean implements Serializable {

    private int id;
    private int game_id;
    private String name;
    private String short_name;
    private String short_desc;
    private String cp_img;
    private String content;
    /**
     * default_time is a long stored as given; no method here reads it.
     */
    private long default_time;
    /**
     * deletable is kept as a String, not an int flag like is_buy and is_sale, so compare it as
     * text.
     */
    private String deletable;
    private int is_buy;
    private int is_sale;
    /**
     * chargepoint_id and chargepoint are stored independently: setting one never updates the
     * other, and getLowChargePoint reads only the object.
     */
    private int chargepoint_id;
    private ChargePointBean chargepoint;
    /**
     * Starts as an empty list, so iterating the saves never meets null unless setGamesaveinfo is
     * given null.
     */
    private List<SaveinfoBean> gamesaveinfo = new ArrayList<>();
    /**
     * Null until setAction is called.
     */
    private ActionBean action;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getCp_img() {
        return cp_img;
    }

    public void setCp_img(String cp_img) {
        this.cp_img = cp_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDefault_time() {
        return default_time;
    }

    public void setDefault_time(long default_time) {
        this.default_time = default_time;
    }

    public String getDeletable() {
        return deletable;
    }

    public void setDeletable(String deletable) {
        this.deletable = deletable;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public int getChargepoint_id() {
        return chargepoint_id;
    }

    public void setChargepoint_id(int chargepoint_id) {
        this.chargepoint_id = chargepoint_id;
    }

    public ChargePointBean getChargepoint() {
        return chargepoint;
    }

    public void setChargepoint(ChargePointBean chargepoint) {
        this.chargepoint = chargepoint;
    }

    public List<SaveinfoBean> getGamesaveinfo() {
        return gamesaveinfo;
    }

    public void setGamesaveinfo(List<SaveinfoBean> gamesaveinfo) {
        this.gamesaveinfo = gamesaveinfo;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /**
     * The serial's price in gold as text, or "" when it has no charge point.
     */
    public String getLowChargePoint() {
        // Null-safe: without a chargepoint the result is the empty string. Otherwise it is
        // String.valueOf of whatever getRmb returns, so a value of 30 yields "30".
        return chargepoint == null ? "" : String.valueOf(chargepoint.getRmb());
    }

    /**
     * Pairs an int action_page with its ActionCommenBean action_param; this class stores both
     * unchanged and interprets neither.
     */
    public static class ActionBean implements Serializable {

        private int action_page;
        private ActionCommenBean action_param;

        public int getAction_page() {
            return action_page;
        }

        public void setAction_page(int action_page) {
            this.action_page = action_page;
        }

        public ActionCommenBean getAction_param() {
            return action_param;
        }

        public void setAction_param(ActionCommenBean action_param) {
            this.action_param = action_param;
        }
    }
}
