/*
 * Holds a response whose result object carries one user_sig string; getResult returns null until
 * setResult runs, so a caller must check it before reading user_sig, and user_sig itself is null
 * until set.
 */
package cn.tellanor.models.common.bean.im;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class ImLoginBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String user_sig;

        public String getUser_sig() {
            return user_sig;
        }

        public void setUser_sig(String user_sig) {
            this.user_sig = user_sig;
        }
    }
}
