/*
 * Holds a numeric result code, a message and a nested logo entry. Each field is exposed through
 * plain getters and setters with no validation. toString embeds the logo entry's own toString, and
 * prints "null" when no entry is set.
 */
package cn.tellanor.models.common.bean.init;

public class PidLogBean {

    private int ret;
    private String msg;
    private PidLogoEntity pid_logo;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PidLogoEntity getPid_logo() {
        return pid_logo;
    }

    public void setPid_logo(PidLogoEntity pid_logo) {
        this.pid_logo = pid_logo;
    }

    @Override
    public String toString() {
        return "PidLogBean{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", pid_logo=" + pid_logo +
                '}';
    }

    /**
     * A non-static inner class, so creating one outside this bean needs an existing PidLogBean
     * instance, as in bean.new PidLogoEntity().
     */
    public class PidLogoEntity {

        private String logo_url;
        // Display time in milliseconds
        private long display_time = 2*1000;

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public long getDisplay_time() {
            return display_time;
        }

        public void setDisplay_time(long display_time) {
            this.display_time = display_time;
        }

        @Override
        public String toString() {
            return "PidLogoEntity{" +
                    "logo_url='" + logo_url + '\'' +
                    ", display_time=" + display_time +
                    '}';
        }
    }
}
