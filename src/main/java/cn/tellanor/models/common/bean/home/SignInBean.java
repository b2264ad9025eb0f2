/*
 * Carries one RecordBean of check-in fields on top of the common response base. The record gathers
 * an account id, a check-in date and time, consecutive, maximum and total day counts, experience
 * added, gained coupons, a follow-up action, a picture URL and a ChargePointBean. Each nested
 * class is a plain holder, and toString, where it is defined, prints that holder's fields.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class SignInBean extends BaseBean {
    /**
     * Null until setRecord runs, so code that reads fields through getRecord() must check for null
     * first.
     */
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    @Override
    public String toString() {
        // A record that is not set is printed as null.
        return "SignInBean{" +
                super.toString() +
                "record=" + record +
                '}';
    }

    /**
     * Static nested class, so records can be built without an outer SignInBean.
     */
    public static class RecordBean {

        private int account_id;
        /**
         * checkin_date is text while checkin_time is an int, and nothing here keeps the two in
         * step.
         */
        private String checkin_date;
        private int checkin_time;
        private int cont_days;
        /**
         * max_cont_days is a String although cont_days and accumulate_days are ints, so comparing
         * them needs a parse that fails on empty or non-numeric text.
         */
        private String max_cont_days;
        private int accumulate_days;
        private int add_exp;
        /**
         * gain_coupon, action and chargepoint stay null unless set, and toString prints them as
         * null in that case.
         */
        private GainCouponBean gain_coupon;
        private ActionBean action;
        private String pic_url;
        private ChargePointBean chargepoint;

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public String getCheckin_date() {
            return checkin_date;
        }

        public void setCheckin_date(String checkin_date) {
            this.checkin_date = checkin_date;
        }

        public int getCheckin_time() {
            return checkin_time;
        }

        public void setCheckin_time(int checkin_time) {
            this.checkin_time = checkin_time;
        }

        public int getCont_days() {
            return cont_days;
        }

        public void setCont_days(int cont_days) {
            this.cont_days = cont_days;
        }

        public String getMax_cont_days() {
            return max_cont_days;
        }

        public void setMax_cont_days(String max_cont_days) {
            this.max_cont_days = max_cont_days;
        }

        public int getAccumulate_days() {
            return accumulate_days;
        }

        public void setAccumulate_days(int accumulate_days) {
            this.accumulate_days = accumulate_days;
        }

        public ChargePointBean getChargepoint() {
            return chargepoint;
        }

        public void setChargepoint(ChargePointBean chargepoint) {
            this.chargepoint = chargepoint;
        }

        public int getAdd_exp() {
            return add_exp;
        }

        public void setAdd_exp(int add_exp) {
            this.add_exp = add_exp;
        }

        public GainCouponBean getGain_coupon() {
            return gain_coupon;
        }

        public void setGain_coupon(GainCouponBean gain_coupon) {
            this.gain_coupon = gain_coupon;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        /**
         * Nested values print through their own toString: ActionBean prints its type and param,
         * while GainCouponBean has no override and prints as its class name and hash code.
         */
        @Override
        public String toString() {
            return "RecordBean{" +
                    "account_id=" + account_id +
                    ", checkin_date='" + checkin_date + '\'' +
                    ", checkin_time=" + checkin_time +
                    ", cont_days=" + cont_days +
                    ", max_cont_days='" + max_cont_days + '\'' +
                    ", accumulate_days=" + accumulate_days +
                    ", add_exp=" + add_exp +
                    ", gain_coupon=" + gain_coupon +
                    ", action=" + action +
                    ", pic_url='" + pic_url + '\'' +
                    ", chargepoint=" + chargepoint +
                    '}';
        }

        /**
         * Both type and param are kept as strings, and this class gives them no meaning.
         */
        public static class ActionBean {

            private String type;
            private String param;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            @Override
            public String toString() {
                return "ActionBean{" +
                        "type='" + type + '\'' +
                        ", param='" + param + '\'' +
                        '}';
            }
        }

        /**
         * Both lists are List<?>, so elements come out as Object and only null can be added
         * through these references; callers must cast to use the elements.
         */
        public static class GainCouponBean {
            private List<?> coupon_id;
            private List<?> coupon;

            public List<?> getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(List<?> coupon_id) {
                this.coupon_id = coupon_id;
            }

            public List<?> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<?> coupon) {
                this.coupon = coupon;
            }
        }
    }
}
