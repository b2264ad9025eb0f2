/*
 * Wraps the reply in two levels: this bean's setting holds a VirtualConfig, whose own setting
 * string carries the layouts. A reader goes through getSetting().getSetting() and must handle a
 * null at either level.
 */
package cn.tellanor.gamecontrol.bean;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

/**
 * Reply of get_handle_setting: setting.setting is the user's saved pad layouts as one JSON text.
 */
public class VirtualConfigBean extends BaseBean {

    private VirtualConfig setting;

    public VirtualConfig getSetting() {
        return setting;
    }

    public void setSetting(VirtualConfig setting) {
        this.setting = setting;
    }

    @Override
    public String toString() {
        // The nested VirtualConfig prints through its own toString.
        return "VirtualConfigBean{" + super.toString() + "setting=" + setting + '}';
    }

    public static class VirtualConfig implements Serializable {

        private String setting;

        public String getSetting() {
            return setting;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        @Override
        public String toString() {
            return "VirtualConfig{setting=" + setting + '}';
        }
    }
}
