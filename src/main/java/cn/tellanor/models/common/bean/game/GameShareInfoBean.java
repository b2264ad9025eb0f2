/*
 * Extends BaseBean with a data object holding one share_url string.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class GameShareInfoBean extends BaseBean {

    /**
     * Null until setData runs, so check it before calling getShare_url, which itself returns null
     * when unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String share_url;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
