/*
 * Wraps a single DeviceInfoUserInfoBean under user_info, which stays null until setUser_info
 * stores it.
 */
package cn.tellanor.models.common.bean.init;

import cn.tellanor.models.common.base.BaseBean;

public class DeviceInfomation extends BaseBean {

    private DeviceInfoUserInfoBean user_info;

    public DeviceInfoUserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(DeviceInfoUserInfoBean user_info) {
        this.user_info = user_info;
    }
}
