/*
 * Wraps one HomeMultiItemBean under game_banner_info on top of the common response base.
 */
package cn.tellanor.models.common.bean.home.main;

import cn.tellanor.models.common.base.BaseBean;

public class HomeMultiItenResponseBean  extends BaseBean{
    HomeMultiItemBean game_banner_info;

    public HomeMultiItemBean getGame_banner_info() {
        return game_banner_info;
    }

    /**
     * Returns this, so a response can be filled in as part of a chained call.
     */
    public HomeMultiItenResponseBean setGame_banner_info(HomeMultiItemBean game_banner_info) {
        this.game_banner_info = game_banner_info;
        return this;
    }
}
