/*
 * Wraps a single SettingBean, holding an account id and a setting string, in a BaseBean subclass
 * with a plain getter and setter.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

public class VirtualUseBackNewBean  extends BaseBean {
    SettingBean setting;

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public SettingBean getSetting() {
        return setting;
    }


    /**
     * An inner class rather than a static one, so each SettingBean needs an enclosing
     * VirtualUseBackNewBean instance to be created.
     */
    public class SettingBean{
        String account_id;
        String setting;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getSetting() {
            return setting;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }
    }
}
