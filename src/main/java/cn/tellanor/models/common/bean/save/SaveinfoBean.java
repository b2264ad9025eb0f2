/*
 * Data holder for one stored save of a serial: ids linking it to its serial and mod, a thumbnail
 * string, a size, play time, int flags and two timestamps. Only getUploadTimeStr derives anything,
 * turning upload_time into display text.
 */
package cn.tellanor.models.common.bean.save;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveinfoBean implements Serializable {

    private int id;
    private int serial_id;
    private int mod_id;
    private String thumb_pic;
    private long compressed_size;
    private long total_play_time;
    /**
     * The is_init, isautobkup, compatible and save_type fields are plain ints, and this class
     * gives none of their values a meaning.
     */
    private int is_init;
    private int isautobkup;
    private int compatible;
    private int save_type;
    private long create_time;
    /**
     * getUploadTimeStr reads this as seconds and scales it to milliseconds.
     */
    private long upload_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(int serial_id) {
        this.serial_id = serial_id;
    }

    public int getMod_id() {
        return mod_id;
    }

    public void setMod_id(int mod_id) {
        this.mod_id = mod_id;
    }

    public String getThumb_pic() {
        return thumb_pic;
    }

    public void setThumb_pic(String thumb_pic) {
        this.thumb_pic = thumb_pic;
    }

    public long getCompressed_size() {
        return compressed_size;
    }

    public void setCompressed_size(long compressed_size) {
        this.compressed_size = compressed_size;
    }

    public long getTotal_play_time() {
        return total_play_time;
    }

    public void setTotal_play_time(long total_play_time) {
        this.total_play_time = total_play_time;
    }

    public int getIs_init() {
        return is_init;
    }

    public void setIs_init(int is_init) {
        this.is_init = is_init;
    }

    public int getIsautobkup() {
        return isautobkup;
    }

    public void setIsautobkup(int isautobkup) {
        this.isautobkup = isautobkup;
    }

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
    }

    public int getSave_type() {
        return save_type;
    }

    public void setSave_type(int save_type) {
        this.save_type = save_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(long upload_time) {
        this.upload_time = upload_time;
    }

    /**
     * upload_time (seconds) as local date and time, e.g. "2020-05-01 18:30".
     */
    public String getUploadTimeStr() {
        // upload_time is a long, so the * 1000 is done in long arithmetic; 90 becomes 90000 ms. A
        // new SimpleDateFormat is made on every call, using the default locale and the default
        // time zone, so 0 prints the epoch as seen in that zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(upload_time * 1000));
    }
}
