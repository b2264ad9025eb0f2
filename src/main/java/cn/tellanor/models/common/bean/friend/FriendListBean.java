/*
 * Wraps a list of FriendUserInfo records as a BaseBean response, with a getter, a setter and a
 * toString that also includes BaseBean's own text.
 */
package cn.tellanor.models.common.bean.friend;

import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FriendListBean extends BaseBean {

    /**
     * Starts as an empty list, so getContent returns a list rather than null until setContent
     * replaces it, and setContent accepts null.
     */
    private List<FriendUserInfo> content = new ArrayList<>();

    public List<FriendUserInfo> getContent() {
        return content;
    }

    public void setContent(List<FriendUserInfo> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "FriendListBean{" + super.toString() + " content=" + content
                + '}';
    }
}
