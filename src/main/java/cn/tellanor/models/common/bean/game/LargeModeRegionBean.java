/*
 * Holds one region's selection flag, status, names, speed-test endpoints and the two
 * GameRegionListBean speed-test results as plain fields. They are filled either all at once
 * through the eleven-argument constructor or one by one through the no-argument constructor and
 * the setters. No method derives or checks anything: each getter returns exactly what was stored,
 * so nulls and any integer flag values pass through unchanged. Unlike RegionsBean, the id is a
 * double and both ports are kept as strings.
 */
package cn.tellanor.models.common.bean.game;

public class LargeModeRegionBean {

    private GameRegionListBean.AvgSpeedTestBean avg_speed_test;
    /**
     * Kept as a double, so a caller that needs RegionsBean's long id must convert it; 3.0 casts to
     * 3 exactly, while 3.7 would be truncated to 3 by a cast.
     */
    private double id;
    /**
     * Stored as a raw int; nothing here limits it to 0 or 1 or mirrors it into last_speed_test, as
     * RegionsBean does.
     */
    private int is_selected;
    private GameRegionListBean.LastSpeedTestBean last_speed_test;
    private String name;
    private String name_en;
    private String speed_test_addr;
    private String speed_test_addr_backup;
    /**
     * The ports are strings here, so any numeric parsing is left to the caller.
     */
    private String speed_test_port;
    private String speed_test_ws_port;
    private int status;


    /**
     * Copies each argument straight into its field, with no null or range checks.
     */
    public LargeModeRegionBean(GameRegionListBean.AvgSpeedTestBean avg_speed_test, double id, int is_selected, GameRegionListBean.LastSpeedTestBean last_speed_test, String name, String name_en, String speed_test_addr, String speed_test_addr_backup, String speed_test_port, String speed_test_ws_port, int status) {
        this.avg_speed_test = avg_speed_test;
        this.id = id;
        this.is_selected = is_selected;
        this.last_speed_test = last_speed_test;
        this.name = name;
        this.name_en = name_en;
        this.speed_test_addr = speed_test_addr;
        this.speed_test_addr_backup = speed_test_addr_backup;
        this.speed_test_port = speed_test_port;
        this.speed_test_ws_port = speed_test_ws_port;
        this.status = status;
    }

    /**
     * Leaves every reference field null and the numeric fields at zero until the setters are
     * called.
     */
    public LargeModeRegionBean() {
    }

    public double getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public GameRegionListBean.AvgSpeedTestBean getAvg_speed_test() {
        return avg_speed_test;
    }

    public void setAvg_speed_test(GameRegionListBean.AvgSpeedTestBean avg_speed_test) {
        this.avg_speed_test = avg_speed_test;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public GameRegionListBean.LastSpeedTestBean getLast_speed_test() {
        return last_speed_test;
    }

    public void setLast_speed_test(GameRegionListBean.LastSpeedTestBean last_speed_test) {
        this.last_speed_test = last_speed_test;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getSpeed_test_addr() {
        return speed_test_addr;
    }

    public void setSpeed_test_addr(String speed_test_addr) {
        this.speed_test_addr = speed_test_addr;
    }

    public String getSpeed_test_addr_backup() {
        return speed_test_addr_backup;
    }

    public void setSpeed_test_addr_backup(String speed_test_addr_backup) {
        this.speed_test_addr_backup = speed_test_addr_backup;
    }

    public String getSpeed_test_port() {
        return speed_test_port;
    }

    public void setSpeed_test_port(String speed_test_port) {
        this.speed_test_port = speed_test_port;
    }

    public String getSpeed_test_ws_port() {
        return speed_test_ws_port;
    }

    public void setSpeed_test_ws_port(String speed_test_ws_port) {
        this.speed_test_ws_port = speed_test_ws_port;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
