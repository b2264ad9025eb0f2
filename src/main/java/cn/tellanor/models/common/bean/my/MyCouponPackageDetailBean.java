/*
 * A coupon pack detail answer holding a result list of per-game entries. Each entry gives a game's
 * id, short name and description, a title picture, svip and vip levels, and a buy_info text. The
 * list starts empty, so a missing result shows as no entries rather than null, unless setResult is
 * given null.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCouponPackageDetailBean extends BaseBean {

    private List<ResultBean> result = new ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * game_id is a String, as in MyGameListBean, so ids must be compared with equals rather
         * than ==.
         */
        private String game_id;
        private String short_game_name;
        private String short_desc;
        private String title_pic;
        /**
         * Both levels are ints that read 0 when absent, so an unset level cannot be told apart
         * from level 0.
         */
        private int svip_level;
        private int vip_level;
        /**
         * Kept as plain text and never parsed here.
         */
        private String buy_info;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getShort_game_name() {
            return short_game_name;
        }

        public void setShort_game_name(String short_game_name) {
            this.short_game_name = short_game_name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public void setTitle_pic(String title_pic) {
            this.title_pic = title_pic;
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

        public String getBuy_info() {
            return buy_info;
        }

        public void setBuy_info(String buy_info) {
            this.buy_info = buy_info;
        }
    }
}
