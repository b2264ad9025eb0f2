/*
 * Returns a single head image URL string alongside the common response base fields.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

public class MyEditResponseBean extends BaseBean {


    /**
     * Package-private, so classes in this package can read or write it without the accessors.
     */
    String headimg_url;

    public String getHeadimg_url() {
        return headimg_url;
    }


    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }
}
