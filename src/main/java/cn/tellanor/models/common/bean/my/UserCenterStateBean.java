/*
 * Extends BaseBean with one nested object of five integer fields, each exposed through a plain
 * getter and setter pair. Nothing in this file interprets those values.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

public class UserCenterStateBean extends BaseBean {

    /**
     * Stays null until it is set, and getAllow_items returns it unchanged, so callers reading the
     * flags must handle a missing object.
     */
    private AllowItemsBean allow_items;

    public AllowItemsBean getAllow_items() {
        return allow_items;
    }

    public void setAllow_items(AllowItemsBean allow_items) {
        this.allow_items = allow_items;
    }

    /**
     * Declared static so it can be created without an outer instance, and any int field left unset
     * reads as 0.
     */
    public static class AllowItemsBean {

        private int show_gold;
        private int show_coin;
        private int show_recharge;
        private int show_task;
        private int show_vip_center;

        public int getShow_gold() {
            return show_gold;
        }

        public void setShow_gold(int show_gold) {
            this.show_gold = show_gold;
        }

        public int getShow_coin() {
            return show_coin;
        }

        public void setShow_coin(int show_coin) {
            this.show_coin = show_coin;
        }

        public int getShow_recharge() {
            return show_recharge;
        }

        public void setShow_recharge(int show_recharge) {
            this.show_recharge = show_recharge;
        }

        public int getShow_task() {
            return show_task;
        }

        public void setShow_task(int show_task) {
            this.show_task = show_task;
        }

        public int getShow_vip_center() {
            return show_vip_center;
        }

        public void setShow_vip_center(int show_vip_center) {
            this.show_vip_center = show_vip_center;
        }
    }
}
