/*
 * Extends BaseBean with a data object that nests an award_info holding one award_name string. Each
 * level is a plain Serializable holder.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class GameQuitUserLotteryResultBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set, so getData().getAward_info().getAward_name() needs null checks at data
         * and at award_info.
         */
        private AwardInfoBean award_info;

        public AwardInfoBean getAward_info() {
            return award_info;
        }

        public void setAward_info(AwardInfoBean award_info) {
            this.award_info = award_info;
        }

        public static class AwardInfoBean implements Serializable {

            /**
             * Returned as set; null when unset.
             */
            private String award_name;

            public String getAward_name() {
                return award_name;
            }

            public void setAward_name(String award_name) {
                this.award_name = award_name;
            }
        }
    }
}
