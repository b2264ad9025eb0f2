/*
 * A tab list for new coupon packs. Each DataBean pairs an int id with the tab_name to show. The
 * list starts empty, so a missing data field yields no tabs rather than null, unless setData is
 * given null.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCouponPackBean extends BaseBean {

    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reads 0 when absent, so a tab without an id cannot be told apart from one with id 0.
         */
        private int id;
        private String tab_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }
    }
}
