/*
 * Extends BaseBean with one data object. It combines an integer game_time, two strings, a
 * privilege list of GameListItemBean, and nested level and lottery info. It also has a
 * chargepoint_list of ChargePointBean and a list_icon list of SVIPInfo. All members are plain
 * fields behind getters and setters with no logic. The only rules are the defaults that the field
 * initializers set.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.home.GameListItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameQuitUserTipBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of DataBean walks into every list element and nested object, so it
     * succeeds only if the GameListItemBean and ChargePointBean entries are also serializable.
     */
    public static class DataBean implements Serializable {

        private int game_time;
        private String game_icon;
        private String renew;
        /**
         * Has no initializer, so it is null until setPrivilege runs, unlike the two lists below.
         */
        private List<GameListItemBean> privilege;
        private LevelInfoBean level_info;
        private LotteryInfoBean lottery_info;
        /**
         * Starts as an empty ArrayList, so getChargepoint_list can be iterated without a null
         * check unless the setter is given null. The setter replaces the list rather than copying
         * into it.
         */
        private List<ChargePointBean> chargepoint_list = new ArrayList<>();
        /**
         * Same default as chargepoint_list: a new DataBean gives a getList_icon().size() of 0.
         */
        private List<SVIPInfo> list_icon = new ArrayList<>();

        public int getGame_time() {
            return game_time;
        }

        public void setGame_time(int game_time) {
            this.game_time = game_time;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public void setGame_icon(String game_icon) {
            this.game_icon = game_icon;
        }

        public String getRenew() {
            return renew;
        }

        public void setRenew(String renew) {
            this.renew = renew;
        }

        public List<GameListItemBean> getPrivilege() {
            return privilege;
        }

        public void setPrivilege(List<GameListItemBean> privilege) {
            this.privilege = privilege;
        }

        public LevelInfoBean getLevel_info() {
            return level_info;
        }

        public void setLevel_info(LevelInfoBean level_info) {
            this.level_info = level_info;
        }

        public LotteryInfoBean getLottery_info() {
            return lottery_info;
        }

        public void setLottery_info(LotteryInfoBean lottery_info) {
            this.lottery_info = lottery_info;
        }

        public List<ChargePointBean> getChargepoint_list() {
            return chargepoint_list;
        }

        public void setChargepoint_list(List<ChargePointBean> chargepoint_list) {
            this.chargepoint_list = chargepoint_list;
        }

        public List<SVIPInfo> getList_icon() {
            return list_icon;
        }

        public void setList_icon(List<SVIPInfo> list_icon) {
            this.list_icon = list_icon;
        }

        public static class LevelInfoBean implements Serializable {

            private int level;
            private String title;
            private String icon;
            /**
             * total_upgrade_time and cur_pay_game_time are separate ints. Nothing here derives one
             * from the other or clamps either.
             */
            private int total_upgrade_time;
            private int cur_pay_game_time;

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

            public int getTotal_upgrade_time() {
                return total_upgrade_time;
            }

            public void setTotal_upgrade_time(int total_upgrade_time) {
                this.total_upgrade_time = total_upgrade_time;
            }

            public int getCur_pay_game_time() {
                return cur_pay_game_time;
            }

            public void setCur_pay_game_time(int cur_pay_game_time) {
                this.cur_pay_game_time = cur_pay_game_time;
            }
        }

        public static class LotteryInfoBean implements Serializable {

            /**
             * Integer count, 0 when unset.
             */
            private int lottery_num;

            public int getLottery_num() {
                return lottery_num;
            }

            public void setLottery_num(int lottery_num) {
                this.lottery_num = lottery_num;
            }
        }

        /**
         * Declares no fields, so each list_icon entry holds no data of its own.
         */
        public static class SVIPInfo implements Serializable {
        }
    }
}
