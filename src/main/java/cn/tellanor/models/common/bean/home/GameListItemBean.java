/*
 * Holds one game entry from a list: an id, a heat value, names and short descriptions in two
 * languages, a title picture, three level values, a status and an action code. Access is through
 * plain getters and setters, and toString prints the id, text, level, status and action fields but
 * leaves out achievement_pic and both short names.
 */
package cn.tellanor.models.common.bean.home;

public class GameListItemBean {
    private int game_id;
    private int game_heat;
    private String game_name;
    private String game_name_en;
    private String short_desc;
    private String short_desc_en;
    private String title_pic;
    /**
     * level, vip_level and svip_level are plain ints and read as 0 until set.
     */
    private int level;
    private int vip_level;
    private int svip_level;
    private int status;

    /**
     * achievement_pic, short_game_name and short_game_name_en have getters here but no setters, so
     * nothing in this class writes them.
     */
    public String getAchievement_pic() {
        return achievement_pic;
    }

    private String achievement_pic;

    /**
     * Reads the field short_game_name; the getter's name drops the word game.
     */
    public String getShort_name() {
        return short_game_name;
    }

    /**
     * Same pairing for the English value: it returns short_game_name_en.
     */
    public String getShort_name_en() {
        return short_game_name_en;
    }

    private String short_game_name_en;
    private String short_game_name;
    /**
     * action is kept as a raw int, and this class attaches no meaning to its values.
     */
    private int action;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getGame_heat() {
        return game_heat;
    }

    public void setGame_heat(int game_heat) {
        this.game_heat = game_heat;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_name_en() {
        return game_name_en;
    }

    public void setGame_name_en(String game_name_en) {
        this.game_name_en = game_name_en;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getShort_desc_en() {
        return short_desc_en;
    }

    public void setShort_desc_en(String short_desc_en) {
        this.short_desc_en = short_desc_en;
    }

    public String getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(String title_pic) {
        this.title_pic = title_pic;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GameListItemBean{" +
                "game_id=" + game_id +
                ", game_heat=" + game_heat +
                ", game_name='" + game_name + '\'' +
                ", game_name_en='" + game_name_en + '\'' +
                ", short_desc='" + short_desc + '\'' +
                ", short_desc_en='" + short_desc_en + '\'' +
                ", title_pic='" + title_pic + '\'' +
                ", level=" + level +
                ", vip_level=" + vip_level +
                ", svip_level=" + svip_level +
                ", status=" + status +
                ", action=" + action +
                '}';
    }
}
