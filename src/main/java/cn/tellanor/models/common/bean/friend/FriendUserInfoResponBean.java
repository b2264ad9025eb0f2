/*
 * Wraps a list of FriendUserInfo records under the users_info key as a BaseBean response.
 */
package cn.tellanor.models.common.bean.friend;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class FriendUserInfoResponBean extends BaseBean {
    /**
     * Has no initializer, so getUsers_info returns null until setUsers_info is called.
     */
    private List<FriendUserInfo> users_info;


    public List<FriendUserInfo> getUsers_info() {
        return users_info;
    }

    public void setUsers_info(List<FriendUserInfo> users_info) {
        this.users_info = users_info;
    }

    @Override
    public String toString() {
        // Prints only the list, not BaseBean's part, and relies on FriendUserInfo.toString for
        // each element.
        return "FriendUserInfoResponBean{" +
                "users_info=" + users_info +
                '}';
    }
}
