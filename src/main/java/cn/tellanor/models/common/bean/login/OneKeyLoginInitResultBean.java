/*
 * Holds the result of a one-key login setup as an int code and its description text. innerCode
 * reads 0 and innerDesc reads null until they are set.
 */
package cn.tellanor.models.common.bean.login;

import java.io.Serializable;

public class OneKeyLoginInitResultBean implements Serializable {

    private int innerCode;
    private String innerDesc;

    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }
}
