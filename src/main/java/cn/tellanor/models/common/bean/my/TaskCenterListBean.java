/*
 * Models a task-list payload: an outer BaseBean subclass holds a list of nested task records, and
 * each record is a flat set of private fields with one getter and setter per field. Almost every
 * accessor reads or writes its field directly. The one exception is the coupon id, which is stored
 * as text but read back as a parsed int. Task records implement Serializable, so they can be
 * written out on their own. Nothing here validates, orders or links fields to one another; filling
 * and interpreting them happens in the code that uses these objects.
 */
package cn.tellanor.models.common.bean.my;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the task list to what BaseBean carries. The list reference is stored and returned as
 * given, so changes made through it are seen by every holder of that reference.
 */
public class TaskCenterListBean extends BaseBean {
    /**
     * Null until setTask_list is called, so getTask_list returns null rather than an empty list
     * and callers that iterate it must check first.
     */
    private List<TaskListBean> task_list;

    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public void setTask_list(List<TaskListBean> task_list) {
        this.task_list = task_list;
    }

    /**
     * Declared static so records can be built without an outer instance. It implements
     * Serializable but declares no serialVersionUID, so the JVM computes one from the class shape.
     * Adding, removing or retyping any field changes that id and stops previously serialized
     * records from reading back.
     */
    public static class TaskListBean implements Serializable {

        /**
         * Primitive fields such as this default to 0 when never set, so a stored 0 cannot be told
         * apart from a missing value. The String fields default to null instead.
         */
        private int id;
        private int task_type;
        private String task_name;
        /**
         * Each _en field is a separate value beside its unsuffixed partner. No accessor here falls
         * back from one to the other, so either may be null on its own.
         */
        private String task_name_en;
        private String task_goal;
        private String task_goal_en;
        private String note;
        private String note_en;
        /**
         * A float keeps only about seven significant digits, so a value such as 1234567.8 comes
         * back as 1234567.75. getGain_coin returns whatever float was stored, or 0.0 if it was
         * never set.
         */
        private float gain_coin;
        private int gain_chargepoint_id;
        private String gain_chargepoint_alias;
        private String gain_chargepoint_alias_en;
        private int gain_title_id;
        private String gain_title;
        private String gain_title_en;
        private String gain_title_title;
        private String gain_title_title_en;
        /**
         * Kept as a raw String, like accumulate_goal, weight and parent_id. Unlike gain_coupon_id,
         * no getter converts these, so any numeric use must parse them where they are read.
         */
        private String gain_score;
        private int gain_scroll_id;
        private int gain_scroll_num;
        private String gain_scroll_title;
        private String gain_scroll_title_en;
        private int accumulate_type;
        private String accumulate_goal;
        private String client_min_version;
        private String client_max_version;
        private String allowed_channel_ids;
        private String task_refresh_cycle;
        /**
         * Stored as text but exposed as an int by getGain_coupon_id. The setter accepts any
         * string, so a value that is not a plain decimal integer only fails when it is read.
         */
        private String gain_coupon_id;
        private String gain_coupon_title;
        private String gain_coupon_title_en;
        private String weight;
        /**
         * Has the same 0.0 default as the other float fields. The paired complete_date String is
         * held separately and is never derived from or checked against this value.
         */
        private float complete_time;
        private String complete_date;
        private String accumulate_value;
        private String gain_chargepoint_name;
        private int gain_exp;
        private String activity_begin_time;
        private String activity_end_time;
        private String activity_final_time;
        private String parent_id;
        private int action_page;
        private String action_params;

        /**
         * Declared above the field it returns. Java resolves fields regardless of their order
         * within the class, so this placement has no effect on behaviour.
         */
        public float getGet_reward_time() {
            return get_reward_time;
        }

        /**
         * Reads as 0.0f when unset. Nothing ties it to get_reward_date, which is set and read on
         * its own.
         */
        private float get_reward_time;

        public String getGet_reward_date() {
            return get_reward_date;
        }

        public void setGet_reward_date(String get_reward_date) {
            this.get_reward_date = get_reward_date;
        }

        private String get_reward_date;

        public void setGet_reward_time(float get_reward_time) {
            this.get_reward_time = get_reward_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTask_type() {
            return task_type;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_name_en() {
            return task_name_en;
        }

        public void setTask_name_en(String task_name_en) {
            this.task_name_en = task_name_en;
        }

        public String getTask_goal() {
            return task_goal;
        }

        public void setTask_goal(String task_goal) {
            this.task_goal = task_goal;
        }

        public String getTask_goal_en() {
            return task_goal_en;
        }

        public void setTask_goal_en(String task_goal_en) {
            this.task_goal_en = task_goal_en;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote_en() {
            return note_en;
        }

        public void setNote_en(String note_en) {
            this.note_en = note_en;
        }

        public float getGain_coin() {
            return gain_coin;
        }

        public void setGain_coin(float gain_coin) {
            this.gain_coin = gain_coin;
        }

        public int getGain_chargepoint_id() {
            return gain_chargepoint_id;
        }

        public void setGain_chargepoint_id(int gain_chargepoint_id) {
            this.gain_chargepoint_id = gain_chargepoint_id;
        }

        public String getGain_chargepoint_alias() {
            return gain_chargepoint_alias;
        }

        public void setGain_chargepoint_alias(String gain_chargepoint_alias) {
            this.gain_chargepoint_alias = gain_chargepoint_alias;
        }

        public String getGain_chargepoint_alias_en() {
            return gain_chargepoint_alias_en;
        }

        public void setGain_chargepoint_alias_en(String gain_chargepoint_alias_en) {
            this.gain_chargepoint_alias_en = gain_chargepoint_alias_en;
        }

        public int getGain_title_id() {
            return gain_title_id;
        }

        public void setGain_title_id(int gain_title_id) {
            this.gain_title_id = gain_title_id;
        }

        public int getGain_scroll_id() {
            return gain_scroll_id;
        }

        public void setGain_scroll_id(int gain_scroll_id) {
            this.gain_scroll_id = gain_scroll_id;
        }

        public int getGain_scroll_num() {
            return gain_scroll_num;
        }

        public void setGain_scroll_num(int gain_scroll_num) {
            this.gain_scroll_num = gain_scroll_num;
        }

        public int getAccumulate_type() {
            return accumulate_type;
        }

        public void setAccumulate_type(int accumulate_type) {
            this.accumulate_type = accumulate_type;
        }

        public String getAccumulate_goal() {
            return accumulate_goal;
        }

        public void setAccumulate_goal(String accumulate_goal) {
            this.accumulate_goal = accumulate_goal;
        }

        public String getClient_min_version() {
            return client_min_version;
        }

        public void setClient_min_version(String client_min_version) {
            this.client_min_version = client_min_version;
        }

        public String getClient_max_version() {
            return client_max_version;
        }

        public void setClient_max_version(String client_max_version) {
            this.client_max_version = client_max_version;
        }

        public String getAllowed_channel_ids() {
            return allowed_channel_ids;
        }

        public void setAllowed_channel_ids(String allowed_channel_ids) {
            this.allowed_channel_ids = allowed_channel_ids;
        }

        public String getTask_refresh_cycle() {
            return task_refresh_cycle;
        }

        public void setTask_refresh_cycle(String task_refresh_cycle) {
            this.task_refresh_cycle = task_refresh_cycle;
        }

        public String getGain_title() {
            return gain_title;
        }

        public void setGain_title(String gain_title) {
            this.gain_title = gain_title;
        }

        public String getGain_title_en() {
            return gain_title_en;
        }

        public void setGain_title_en(String gain_title_en) {
            this.gain_title_en = gain_title_en;
        }

        public String getGain_title_title() {
            return gain_title_title;
        }

        public void setGain_title_title(String gain_title_title) {
            this.gain_title_title = gain_title_title;
        }

        public String getGain_title_title_en() {
            return gain_title_title_en;
        }

        public void setGain_title_title_en(String gain_title_title_en) {
            this.gain_title_title_en = gain_title_title_en;
        }

        public String getGain_scroll_title_en() {
            return gain_scroll_title_en;
        }

        public String getGain_score() {
            return gain_score;
        }

        public void setGain_score(String gain_score) {
            this.gain_score = gain_score;
        }

        public String getGain_scroll_title() {
            return gain_scroll_title;
        }

        public void setGain_scroll_title(String gain_scroll_title) {
            this.gain_scroll_title = gain_scroll_title;
        }

        public void setGain_scroll_title_en(String gain_scroll_title_en) {
            this.gain_scroll_title_en = gain_scroll_title_en;
        }

        /**
         * Returns 0 when the stored text is null or empty, since TextUtils.isEmpty is true for
         * both. Otherwise Integer.valueOf parses the text and the resulting Integer is unboxed.
         * For example, "42" gives 42 and "" gives 0, while "4.2", " 42", "abc" and out-of-range
         * text such as "3000000000" all throw NumberFormatException here.
         */
        public int getGain_coupon_id() {
            return TextUtils.isEmpty(gain_coupon_id) ? 0 : Integer.valueOf(gain_coupon_id);
        }

        /**
         * Stores the string without checking it, and reading it back goes through the parsing in
         * getGain_coupon_id. That is why this setter takes a String while the getter returns an
         * int.
         */
        public void setGain_coupon_id(String gain_coupon_id) {
            this.gain_coupon_id = gain_coupon_id;
        }

        public String getGain_coupon_title() {
            return gain_coupon_title;
        }

        public void setGain_coupon_title(String gain_coupon_title) {
            this.gain_coupon_title = gain_coupon_title;
        }

        public String getGain_coupon_title_en() {
            return gain_coupon_title_en;
        }

        public void setGain_coupon_title_en(String gain_coupon_title_en) {
            this.gain_coupon_title_en = gain_coupon_title_en;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public float getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(float complete_time) {
            this.complete_time = complete_time;
        }

        public String getComplete_date() {
            return complete_date;
        }

        public void setComplete_date(String complete_date) {
            this.complete_date = complete_date;
        }

        public String getAccumulate_value() {
            return accumulate_value;
        }

        public void setAccumulate_value(String accumulate_value) {
            this.accumulate_value = accumulate_value;
        }

        public String getGain_chargepoint_name() {
            return gain_chargepoint_name;
        }

        public void setGain_chargepoint_name(String gain_chargepoint_name) {
            this.gain_chargepoint_name = gain_chargepoint_name;
        }

        public int getGain_exp() {
            return gain_exp;
        }

        public void setGain_exp(int gain_exp) {
            this.gain_exp = gain_exp;
        }

        public String getActivity_begin_time() {
            return activity_begin_time;
        }

        public void setActivity_begin_time(String activity_begin_time) {
            this.activity_begin_time = activity_begin_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getActivity_final_time() {
            return activity_final_time;
        }

        public void setActivity_final_time(String activity_final_time) {
            this.activity_final_time = activity_final_time;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public int getAction_page() {
            return action_page;
        }

        public void setAction_page(int action_page) {
            this.action_page = action_page;
        }

        /**
         * Both action fields are returned exactly as stored, and nothing here checks that
         * action_params fits the value of action_page.
         */
        public String getAction_params() {
            return action_params;
        }

        public void setAction_params(String action_params) {
            this.action_params = action_params;
        }
    }
}
