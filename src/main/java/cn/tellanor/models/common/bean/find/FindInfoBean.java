/*
 * Extends BaseBean with a game_banner_info object that holds a list of items. ItemsBeanX declares
 * no fields, so each item carries nothing of its own.
 */
package cn.tellanor.models.common.bean.find;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FindInfoBean extends BaseBean {

    private GameBannerInfoBean game_banner_info;

    public GameBannerInfoBean getGame_banner_info() {
        return game_banner_info;
    }

    public void setGame_banner_info(GameBannerInfoBean game_banner_info) {
        this.game_banner_info = game_banner_info;
    }

    public static class GameBannerInfoBean implements Serializable {

        /**
         * Null until setItems runs; the list is stored as given, not copied.
         */
        private List<ItemsBeanX> items;

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public static class ItemsBeanX implements Serializable {
        }
    }
}
