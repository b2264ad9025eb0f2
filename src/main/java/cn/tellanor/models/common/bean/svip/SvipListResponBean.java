/*
 * Holds a response with a single vip_info member, which carries three monthly gold amounts and
 * three lists of ChargePointBean. It is filled and read only through plain getters and setters,
 * with no derived values or checks.
 */
package cn.tellanor.models.common.bean.svip;

import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SvipListResponBean extends BaseBean {

    private VipInfoBean vip_info;

    public VipInfoBean getVip_info() {
        return vip_info;
    }

    public void setVip_info(VipInfoBean vip_info) {
        this.vip_info = vip_info;
    }

    /**
     * Nested value holder for the per-tier data: three ints named *_one_month_gold and three
     * ChargePointBean lists for vip, svip and update.
     */
    public static class VipInfoBean {

        private int update_one_month_gold;
        private int vip_one_month_gold;
        private int svip_one_month_gold;
        /**
         * Each list starts as an empty ArrayList, so a getter returns an empty list rather than
         * null until a setter replaces it.
         */
        private List<ChargePointBean> vip_chargepoint_arr = new ArrayList<>();
        private List<ChargePointBean> svip_chargepoint_arr = new ArrayList<>();
        private List<ChargePointBean> update_vip_chargepoint_arr = new ArrayList<>();

        public int getUpdate_one_month_gold() {
            return update_one_month_gold;
        }

        public void setUpdate_one_month_gold(int update_one_month_gold) {
            this.update_one_month_gold = update_one_month_gold;
        }

        public int getVip_one_month_gold() {
            return vip_one_month_gold;
        }

        public void setVip_one_month_gold(int vip_one_month_gold) {
            this.vip_one_month_gold = vip_one_month_gold;
        }

        public int getSvip_one_month_gold() {
            return svip_one_month_gold;
        }

        public void setSvip_one_month_gold(int svip_one_month_gold) {
            this.svip_one_month_gold = svip_one_month_gold;
        }

        public List<ChargePointBean> getVip_chargepoint_arr() {
            return vip_chargepoint_arr;
        }

        /**
         * Stores the given reference as is, so passing null here makes the matching getter return
         * null.
         */
        public void setVip_chargepoint_arr(List<ChargePointBean> vip_chargepoint_arr) {
            this.vip_chargepoint_arr = vip_chargepoint_arr;
        }

        public List<ChargePointBean> getSvip_chargepoint_arr() {
            return svip_chargepoint_arr;
        }

        public void setSvip_chargepoint_arr(List<ChargePointBean> svip_chargepoint_arr) {
            this.svip_chargepoint_arr = svip_chargepoint_arr;
        }

        public List<ChargePointBean> getUpdate_vip_chargepoint_arr() {
            return update_vip_chargepoint_arr;
        }

        public void setUpdate_vip_chargepoint_arr(List<ChargePointBean> update_vip_chargepoint_arr) {
            this.update_vip_chargepoint_arr = update_vip_chargepoint_arr;
        }
    }
}
