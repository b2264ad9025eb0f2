/*
 * Extends BaseBean with a data object carrying a single integer status, which is 0 until set.
 */
package cn.tellanor.models.common.bean.find;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class ZanResponseBean extends BaseBean {

    /**
     * Null until setData runs, so check getData() for null before reading its status.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
