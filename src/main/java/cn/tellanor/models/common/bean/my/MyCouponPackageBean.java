/*
 * Holds a coupon-package response as plain data. The top-level bean extends BaseResponse and
 * carries a list of ResultBean groups. Each group has an index, a title and a list of ItemBean
 * coupon entries. Every member is a plain field with a getter and setter, so the beans do no
 * checking, parsing or conversion; whatever fills them decides every value. All three classes
 * implement Serializable, so the whole tree can be serialized together as long as the list objects
 * put into it are serializable too.
 */
package cn.tellanor.models.common.bean.my;

import app.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCouponPackageBean extends BaseResponse implements Serializable {

    /**
     * result has no initial value, unlike ResultBean.item, so getResult() returns null until
     * setResult is called, and callers must check for null before iterating.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this bean directly.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given reference without copying; later changes to that list show through here,
     * and passing null makes getResult() return null again.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One group in the result list. It is static, so it holds no reference to an enclosing
     * MyCouponPackageBean and can be created or serialized on its own.
     */
    public static class ResultBean implements Serializable{

        /**
         * index is a primitive, so a group whose index was never set reports 0.
         */
        private int index;
        private String title;
        /**
         * item starts as an empty ArrayList, so getItem() returns a non-null list until setItem
         * replaces it; setItem(null) brings null back.
         */
        private List<ItemBean> item =new ArrayList<>();

        public int getIndex() {
            return index;
        }

        /**
         * Returns the live list, so items added by the caller become part of this group.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public String getTitle() {
            return title;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Replaces the list reference without copying, so the group shares the caller's list from
         * here on.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One coupon entry. Most values are kept as String, including times and amounts such as
         * end_time, subtraction and rate, so no number or date parsing happens here and any format
         * check falls to the code that reads them.
         */
        public static class ItemBean implements Serializable{

            private String id;
            private String title;
            private String desc;
            private String note;
            private String pic;
            private String time_str;
            /**
             * create_time and update_time are separate strings stored as given; setting one never
             * changes the other.
             */
            private String create_time;
            private String update_time;
            /**
             * status, limit_gold, type, coupon_status, sub_type and is_new are primitives, so an unset
             * value reads as 0, never null.
             */
            private int status;
            /**
             * end_time is text, so any comparison against the clock needs parsing by the caller
             * first.
             */
            private String end_time;
            private int limit_gold;
            /**
             * subtraction and rate are stored as given strings with no rounding or numeric range
             * applied.
             */
            private String subtraction;
            private String rate;
            private String asher_pic;
            private int type;
            private String user_coupon_id;
            private int coupon_status;
            private int sub_type;
            /**
             * support_give is a String rather than a boolean, so callers must compare its text
             * instead of testing it as a flag.
             */
            private String support_give;
            private int is_new;
            /**
             * games, category and chargepoints have no initial value, unlike ResultBean.item, so
             * their getters return null until set.
             */
            private List<String> games;
            private List<String> category;
            private List<String> chargepoints;
            /**
             * title_en, desc_en and note_en are independent of title, desc and note; nothing in
             * this class picks one field over the other.
             */
            private String title_en;
            private String desc_en;
            private String note_en;
            /**
             * time_str2 is a separate field from time_str; setting one leaves the other unchanged.
             */
            private String time_str2;

            public String getAsher_pic() {
                return asher_pic;
            }

            public List<String> getCategory() {
                return category;
            }

            public List<String> getChargepoints() {
                return chargepoints;
            }

            public int getCoupon_status() {
                return coupon_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDesc() {
                return desc;
            }

            public String getDesc_en() {
                return desc_en;
            }

            public String getEnd_time() {
                return end_time;
            }

            /**
             * Returns null if setGames was never called, and otherwise the stored list itself.
             */
            public List<String> getGames() {
                return games;
            }

            public String getId() {
                return id;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getLimit_gold() {
                return limit_gold;
            }

            public String getNote() {
                return note;
            }

            public String getNote_en() {
                return note_en;
            }

            public String getPic() {
                return pic;
            }

            public String getRate() {
                return rate;
            }

            public int getStatus() {
                return status;
            }

            public int getSub_type() {
                return sub_type;
            }

            public String getSubtraction() {
                return subtraction;
            }

            public String getSupport_give() {
                return support_give;
            }

            public String getTime_str() {
                return time_str;
            }

            public String getTime_str2() {
                return time_str2;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_en() {
                return title_en;
            }

            public int getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUser_coupon_id() {
                return user_coupon_id;
            }

            /**
             * The list setters store references without copying, so the bean shares each list with
             * whoever passed it in.
             */
            public void setCategory(List<String> category) {
                this.category = category;
            }

            public void setChargepoints(List<String> chargepoints) {
                this.chargepoints = chargepoints;
            }

            public void setCoupon_status(int coupon_status) {
                this.coupon_status = coupon_status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDesc_en(String desc_en) {
                this.desc_en = desc_en;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGames(List<String> games) {
                this.games = games;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setLimit_gold(int limit_gold) {
                this.limit_gold = limit_gold;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setNote_en(String note_en) {
                this.note_en = note_en;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSub_type(int sub_type) {
                this.sub_type = sub_type;
            }

            public void setSubtraction(String subtraction) {
                this.subtraction = subtraction;
            }

            public void setSupport_give(String support_give) {
                this.support_give = support_give;
            }

            public void setTime_str(String time_str) {
                this.time_str = time_str;
            }

            public void setTime_str2(String time_str2) {
                this.time_str2 = time_str2;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle_en(String title_en) {
                this.title_en = title_en;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUser_coupon_id(String user_coupon_id) {
                this.user_coupon_id = user_coupon_id;
            }
        }
    }
}
