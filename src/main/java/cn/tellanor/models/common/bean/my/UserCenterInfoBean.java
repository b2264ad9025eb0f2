/*
 * Read-only: with only getters, its fields are set only through reflection or deserialization, and
 * callers cannot change them.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

/**
 * The "my" tab's account answer (m=User a=user_center): the account's profile as the login gives
 * it (without the device's login data) and its follow, fan and friend counts.
 */
public class UserCenterInfoBean extends BaseBean {

    private UserInfoBean user_info;
    /**
     * The three counts are ints that read 0 when absent, so a missing count shows up as 0.
     */
    private int follow_num;
    private int fans_num;
    private int friend_num;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFriend_num() {
        return friend_num;
    }
}
