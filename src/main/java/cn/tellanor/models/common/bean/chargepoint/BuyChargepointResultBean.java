/*
 * Carries the response to a chargepoint purchase as two nested records, an account object and a
 * content object, on top of what BaseBean holds. Getters and setters just store and hand back the
 * references without copying or checks.
 */
package cn.tellanor.models.common.bean.chargepoint;

import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.base.BaseBean;

public class BuyChargepointResultBean extends BaseBean {


    /**
     * Null until setAccount is called; nothing here fills it in.
     */
    private UserInfoBean account;
    private GainCouponBean content;

    public UserInfoBean getAccount() {
        return account;
    }

    public void setAccount(UserInfoBean account) {
        this.account = account;
    }

    public GainCouponBean getContent() {
        return content;
    }

    public void setContent(GainCouponBean content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here; nothing inherited from BaseBean appears in the
        // text.
        return "BuyChargepointResultBean{" +
                "account=" + account +
                ", content=" + content +
                '}';
    }
}
