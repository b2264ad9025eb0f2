/*
 * Response wrapper whose only payload is a String data field, null until setData is called.
 */
package cn.tellanor.models.common.bean.virtualgamepad;

import cn.tellanor.models.common.base.BaseBean;

public class VirtualDefaultResponse extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
