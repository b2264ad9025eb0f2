/*
 * A mutable record of one device's login state: a device uuid, a login token, the last login time,
 * an integer bind_account value, an IP string, and region and ISP identifiers. Every getter
 * returns its field as stored, and every setter assigns its argument with no checks or conversion.
 * toString writes all seven fields into one line.
 */
package cn.tellanor.models.common.bean.login;

public class DeviceInfoBean {

    private String device_uuid;
    private String login_token;
    /**
     * Nothing here fixes the unit of this value; as a primitive, it reads 0 until set.
     */
    private long last_login_time;
    /**
     * As a primitive int, it reports 0 rather than null on a bean that was never filled in.
     */
    private int bind_account;
    private String ip;
    private String region_id;
    private String isp_id;

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public int getBind_account() {
        return bind_account;
    }

    public void setBind_account(int bind_account) {
        this.bind_account = bind_account;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getIsp_id() {
        return isp_id;
    }

    public void setIsp_id(String isp_id) {
        this.isp_id = isp_id;
    }

    @Override
    public String toString() {
        // Prints every field verbatim, login_token included; a null string field shows as 'null'
        // inside the quotes.
        return "DeviceInfoBean{" +
                "device_uuid='" + device_uuid + '\'' +
                ", login_token='" + login_token + '\'' +
                ", last_login_time=" + last_login_time +
                ", bind_account=" + bind_account +
                ", ip='" + ip + '\'' +
                ", region_id='" + region_id + '\'' +
                ", isp_id='" + isp_id + '\'' +
                '}';
    }
}
