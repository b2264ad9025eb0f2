/*
 * Adds to BaseBean a nested user_info object whose one integer field, remain_time, is 0 until set.
 */
package cn.tellanor.models.common.bean;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class RegisterBean extends BaseBean {

    /**
     * Stays null when no user_info was set, so callers must check it before calling
     * getRemain_time.
     */
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public static class UserInfoBean implements Serializable {

        private int remain_time;

        public int getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }
    }
}
