/*
 * Response bean that adds one DataBean payload to BaseBean. DataBean holds three strings, default,
 * setting and mouse_setting, and both classes only get, set and print them.
 */
package cn.tellanor.models.common.bean.virtualgamepad;

import cn.tellanor.models.common.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class GameControlConfigRespon extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * With no payload, data is shown as null.
     */
    @Override
    public String toString() {
        // Prints only the payload; unlike CanUseHevcBean, it leaves out BaseBean's ret and msg.
        return "GameControlConfigRespon{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * The JSON key "default" is a Java keyword, so Gson's SerializedName maps it onto defaultX
         * for both reading and writing.
         */
        @SerializedName("default")
        private String defaultX;
        private String setting;
        private String mouse_setting;

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public String getSetting() {
            return setting;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        public String getMouse_setting() {
            return mouse_setting;
        }

        public void setMouse_setting(String mouse_setting) {
            this.mouse_setting = mouse_setting;
        }

        @Override
        public String toString() {
            // The JSON key default appears here under the field name defaultX.
            return "DataBean{" +
                    "defaultX='" + defaultX + '\'' +
                    ", setting='" + setting + '\'' +
                    ", mouse_setting='" + mouse_setting + '\'' +
                    '}';
        }
    }
}
