/*
 * Models the video-center game listing as a list of VideoListBean entries, one per game, plus a
 * second list whose element type is left open. Each entry holds a game's id, long and short names
 * in two languages, vip and svip levels, a title picture and two video counts, all as plain
 * strings. The setters store the given lists as they are and the getters return that same
 * reference. A change a caller makes through a getter therefore shows up in this bean.
 */
package cn.tellanor.models.common.bean.video;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

/**
 * Response listing the games in the video center. Both lists stay null until set, unlike the
 * empty-list defaults in the other response beans.
 */
public class VideoCenterGameBean extends BaseBean {

    /**
     * Getter and setter share this reference directly; nothing here copies or checks it, so a
     * caller that needs an empty list when the field is absent must substitute one itself.
     */
    private List<VideoListBean> video_list;
    /**
     * Declared with a wildcard element type, so items can only be read as Object.
     */
    private List<?> arena_video_list;

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    public List<?> getArena_video_list() {
        return arena_video_list;
    }

    /**
     * Accepts a list with any element type, and nothing in this class checks what the elements
     * are.
     */
    public void setArena_video_list(List<?> arena_video_list) {
        this.arena_video_list = arena_video_list;
    }

    /**
     * Per-game entry. The levels and counts are kept as strings, so callers must parse them and
     * handle null or non-numeric values themselves.
     */
    public static class VideoListBean {
        private String game_id;
        private String game_name;
        private String short_game_name;
        private String game_name_en;
        private String short_game_name_en;
        /**
         * vip_level and svip_level are strings here, while DanmaDataBean in VideoGameChatBean
         * stores fields of the same names as ints.
         */
        private String vip_level;
        private String svip_level;
        private String title_pic;
        /**
         * video_num and today_video_num are separate strings; nothing in this class relates them
         * or checks that one stays within the other.
         */
        private String video_num;
        private String today_video_num;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getShort_game_name() {
            return short_game_name;
        }

        public void setShort_game_name(String short_game_name) {
            this.short_game_name = short_game_name;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getShort_game_name_en() {
            return short_game_name_en;
        }

        public void setShort_game_name_en(String short_game_name_en) {
            this.short_game_name_en = short_game_name_en;
        }

        public String getGame_name_en() {
            return game_name_en;
        }

        public void setGame_name_en(String game_name_en) {
            this.game_name_en = game_name_en;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public String getSvip_level() {
            return svip_level;
        }

        public void setSvip_level(String svip_level) {
            this.svip_level = svip_level;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public void setTitle_pic(String title_pic) {
            this.title_pic = title_pic;
        }

        public String getVideo_num() {
            return video_num;
        }

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public String getToday_video_num() {
            return today_video_num;
        }

        public void setToday_video_num(String today_video_num) {
            this.today_video_num = today_video_num;
        }
    }
}
