/*
 * Describes one game in a result list: its id, name, short description, picture string and an
 * svip_level int, through plain getters and setters. Unlike the beans around it, it doesn't extend
 * BaseBean and implements Serializable directly.
 */
package cn.tellanor.models.common.bean.home;

import java.io.Serializable;

public class GameResultListItemBean implements Serializable {

    private int game_id;
    private String game_name;
    private String short_desc;
    private String title_pic;
    /**
     * An int, so it reads 0 when never set.
     */
    private int svip_level;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(String title_pic) {
        this.title_pic = title_pic;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }
}
