/*
 * Shared base for server response beans, holding the result code and message that every response
 * carries. isOk treats only a code of 0 as success. Any other value, including negative codes,
 * counts as failure.
 */
package cn.tellanor.models.common.base;

import java.io.Serializable;

/**
 * Common head of every server response: ret (0 = success) and msg.
 */
public class BaseBean implements Serializable {

    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isOk() {
        return ret == 0;
    }

    @Override
    public String toString() {
        // The text ends with ", ", which leaves room to append subclass fields after it.
        return "ret=" + ret + ", msg='" + msg + "', ";
    }
}
