/*
 * Carries a single tips_data string on top of whatever BaseBean holds, read and written through
 * one getter and setter pair.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

public class BindAccountBean extends BaseBean {

    private String tips_data;

    public String getTips_data() {
        return tips_data;
    }

    public void setTips_data(String tips_data) {
        this.tips_data = tips_data;
    }
}
