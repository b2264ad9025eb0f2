/*
 * Pairs the ret and msg that BaseBean supplies with a nested UserHevcBean payload holding a single
 * int flag. The outer toString prints all three and nests the payload's own toString.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

public class CanUseHevcBean extends BaseBean{

    /**
     * With no payload, data is printed as null.
     */
    @Override
    public String toString() {
        return "CanUseHevcBean{" +
                "ret=" + getRet() +
                ", msg='" + getMsg() + '\'' +
                ", data=" + data +
                '}';
    }

    public UserHevcBean getData() {
        return data;
    }

    private UserHevcBean data;
    public void setData(UserHevcBean data) {
        this.data = data;
    }

    /**
     * Payload object; can_use_hevc is a plain int and stays 0 when it is never set.
     */
    public static class UserHevcBean {

        @Override
        public String toString() {
            return "UserHevcBean{" +
                    "can_use_hevc=" + can_use_hevc +
                    '}';
        }

        public int getCan_use_hevc() {
            return can_use_hevc;
        }

        public void setCan_use_hevc(int can_use_hevc) {
            this.can_use_hevc = can_use_hevc;
        }

        private int can_use_hevc;


    }
}
