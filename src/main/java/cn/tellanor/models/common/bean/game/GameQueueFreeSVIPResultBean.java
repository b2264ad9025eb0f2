/*
 * BaseBean subclass with a data field of type DataBean, which declares no fields.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class GameQueueFreeSVIPResultBean extends BaseBean {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
