/*
 * Serializable holder of fifteen per-game values: ints for ids, flags and levels, longs for the
 * time fields, and one status string. Each is a plain field behind a getter and setter with no
 * check or conversion, so values read back exactly as set.
 */
package cn.tellanor.models.common.bean.game;

import java.io.Serializable;

public class GameSimpleBean implements Serializable {

    private int game_id;
    private int action;
    /**
     * deadline_time, left_trial_time, trial_time_total and second_card_time are longs while the
     * other numbers are ints, so time values beyond the int range are kept without overflow.
     */
    private long deadline_time;
    /**
     * expired and is_new are ints, so any value is kept, not only 0 and 1.
     */
    private int expired;
    private int is_new;
    /**
     * left_trial_time and trial_time_total are stored separately. Nothing here keeps the first at
     * or below the second.
     */
    private long left_trial_time;
    private long trial_time_total;
    private long second_card_time;
    /**
     * level, svip_level and vip_level are three separate ints, each 0 until set; none is derived
     * from another.
     */
    private int level;
    private int svip_level;
    private int vip_level;
    private int save_enabled;
    /**
     * The only String field, so it is null, not 0, when unset.
     */
    private String status;
    private int traffic_plan;
    /**
     * An int id paired with traffic_plan; the two are set independently.
     */
    private int traffic_chargepoint_id;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getDeadline_time() {
        return deadline_time;
    }

    public void setDeadline_time(long deadline_time) {
        this.deadline_time = deadline_time;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public long getLeft_trial_time() {
        return left_trial_time;
    }

    public void setLeft_trial_time(long left_trial_time) {
        this.left_trial_time = left_trial_time;
    }

    public long getTrial_time_total() {
        return trial_time_total;
    }

    public void setTrial_time_total(long trial_time_total) {
        this.trial_time_total = trial_time_total;
    }

    public long getSecond_card_time() {
        return second_card_time;
    }

    public void setSecond_card_time(long second_card_time) {
        this.second_card_time = second_card_time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getSave_enabled() {
        return save_enabled;
    }

    public void setSave_enabled(int save_enabled) {
        this.save_enabled = save_enabled;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTraffic_plan() {
        return traffic_plan;
    }

    public void setTraffic_plan(int traffic_plan) {
        this.traffic_plan = traffic_plan;
    }

    public int getTraffic_chargepoint_id() {
        return traffic_chargepoint_id;
    }

    public void setTraffic_chargepoint_id(int traffic_chargepoint_id) {
        this.traffic_chargepoint_id = traffic_chargepoint_id;
    }
}
