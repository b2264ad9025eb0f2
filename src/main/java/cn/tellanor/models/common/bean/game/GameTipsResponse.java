/*
 * Extends BaseBean with a tip_data list whose entries each hold one content string.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GameTipsResponse extends BaseBean {

    /**
     * Null until setTip_data runs. The list is stored as given, so later changes to it show
     * through getTip_data.
     */
    private List<TipDataBean> tip_data;

    public List<TipDataBean> getTip_data() {
        return tip_data;
    }

    public void setTip_data(List<TipDataBean> tip_data) {
        this.tip_data = tip_data;
    }

    public static class TipDataBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
