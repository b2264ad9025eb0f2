/*
 * Models one video-center payload as two lists: single-user videos (VideoListBean) and two-player
 * arena videos (ArenaVideoListBean). Most members are plain getters and setters over values that
 * arrive as strings. VideoListBean also has display helpers that parse those strings into ints and
 * build count labels; at 10000 and above they use a string resource fetched through AppContext.
 * Several of these helpers change the bean as they format: getCommentNumAddStr raises comment_num,
 * and getZanNumAdd and getZanNumDec change inner_thumb_up. Any later getter therefore sees the
 * changed value, and each extra call changes it again. The arena types only hold data and have no
 * derived values.
 */
package cn.tellanor.models.common.bean.video;

import android.text.TextUtils;

import cn.tellanor.models.R;
import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.util.DurationFormatter;
import app.data.AppContext;

import java.io.Serializable;
import java.util.List;

/**
 * Container for the two lists; it computes nothing itself. Each list stays null until its setter
 * is called, so callers must check for null before iterating.
 */
public class VideoCenterBean extends BaseBean {
    /**
     * Arena entries use their own bean type, which has no count-formatting helpers and does not
     * implement Serializable.
     */
    private List<ArenaVideoListBean> arena_video_list;
    private List<VideoListBean> video_list;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's content.
     */
    public List<ArenaVideoListBean> getArena_video_list() {
        return arena_video_list;
    }

    public void setArena_video_list(List<ArenaVideoListBean> arena_video_list) {
        this.arena_video_list = arena_video_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * One single-user video with its uploader profile, title art, optional contact entries and
     * share data. It implements Serializable, and so do its nested ContactWayBean and ShareBean
     * field types. A non-null share_bean or contact_way entry would otherwise fail Java
     * serialization of the whole video.
     */
    public static class VideoListBean implements Serializable {
        private String id;
        private String account_id;
        private String game_id;
        /**
         * Duration as a decimal string. It is only parsed inside getFormatSecond, and only when it
         * is non-empty.
         */
        private String seconds;
        private String file_size;
        private String convert_time;
        private String expire_time;
        private String delete_time;
        /**
         * Stored as a decimal string. getZanNum adds it to outer_thumb_up, and getZanNumAdd and
         * getZanNumDec rewrite only this field, never outer_thumb_up.
         */
        private String inner_thumb_up;
        /**
         * Added to outer_played_time by getPlayNum; both must parse as ints at that point.
         */
        private String inner_played_time;
        private String outer_thumb_up;
        private String outer_played_time;
        private String today_score;
        /**
         * Starts as "" rather than null, so getComplain_num returns "" until a setter stores
         * something else.
         */
        private String complain_num = "";
        private String score;
        private String video_upload_time;
        private String video_name;
        private String video_url;
        private String short_pic;
        private String nickname;
        private String avatar;
        private String vip_level;
        /**
         * A string here, whereas the arena account beans hold svip_level as an int. isSVip has to
         * parse this value and cannot rely on a default of zero.
         */
        private String svip_level;
        private String level;
        private String vip_valid_time;
        private String svip_valid_time;
        private String motto;
        private String game_name;
        private String game_name_en;
        private String short_game_name;
        private String short_game_name_en;
        private String show_title_id;
        /**
         * The static title image. getForegroundImage uses it only when account_title_gif_image is
         * empty.
         */
        private String account_title_name;
        private String account_title_image;
        private String account_title_gif_image;
        private String swich;
        private String faith_level;
        private String faith_exp;
        private String faith_level_exp;
        private String faith_next_exp;
        private String faith_icon;
        /**
         * A primitive int, so it reads 0 when never set. The comment-count helpers treat 0 as
         * "show nothing".
         */
        private int comment_num;
        private int share_type;
        /**
         * Flag kept as an int. isThumb treats only the value 1 as true, so any other stored value,
         * such as 2 or -1, reads as false.
         */
        private int is_thumb_today;
        private String show_contact_way;
        private List<ContactWayBean> contact_way;
        /**
         * Package-private and never initialized here, so getShare_bean returns null until
         * setShare_bean runs.
         */
        ShareBean share_bean;
        /**
         * Starts as "" like complain_num. toString does not print it.
         */
        private String video_type = "";

        public String getVideo_type() {
            return video_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getShare_type() {
            return share_type;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        public void setShare_bean(ShareBean share_bean) {
            this.share_bean = share_bean;
        }

        public ShareBean getShare_bean() {
            return share_bean;
        }

        /**
         * True only for exactly 1. This pairs with setThumb, which writes just 1 or 0.
         */
        public boolean isThumb() {
            return is_thumb_today == 1;
        }

        /**
         * Keeps the int encoding that isThumb reads back, so setThumb(true) followed by isThumb()
         * returns true.
         */
        public void setThumb(boolean thumb) {
            is_thumb_today = (thumb ? 1 : 0);
        }

        /**
         * Null and "" both return "" without parsing. Any other value must be a decimal int, or
         * Integer.valueOf throws NumberFormatException before DurationFormatter is reached.
         */
        public String getFormatSecond() {
            return TextUtils.isEmpty(seconds) ? "" : DurationFormatter.format(Integer.valueOf(seconds));
        }

        // Counts of 10000 and more are shown in units of ten thousand
        public String getCommentNumStr() {
            // A count of zero gives an empty label rather than "0".
            if (comment_num == 0) {
                return "";
            } else if (comment_num / 10000 == 0) {
                return comment_num + "";
            } else {
                // Division truncates, so 10000 gives "1" plus the unit string and 25999 gives "2"
                // plus the unit string. Fetching the resource needs AppContext to hold a context.
                return comment_num / 10000 + AppContext.getContext().getString(R.string.video_center_list_unit_wan);
            }
        }

        /**
         * Raises comment_num by one and then builds the same label as getCommentNumStr. Each call
         * adds one more, so call it once per new comment; later getComment_num and
         * getCommentNumStr calls see the raised count.
         */
        public String getCommentNumAddStr() {
            // The increment happens before the checks below, so they format the new value.
            // Starting from 9999, the result is "1" plus the unit string, not "9999". At
            // Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE, and the label becomes
            // "-214748" plus the unit string.
            comment_num++;
            // After the increment, this branch is reached only when comment_num was -1 beforehand.
            if (comment_num == 0) {
                return "";
            } else if (comment_num / 10000 == 0) {
                return comment_num + "";
            } else {
                return comment_num / 10000 + AppContext.getContext().getString(R.string.video_center_list_unit_wan);
            }
        }

        /**
         * svip_level must be a decimal int string here. Null or non-numeric text makes
         * Integer.valueOf throw NumberFormatException. Any value of 1 or more counts, for example
         * "3" gives true and "0" gives false.
         */
        public boolean isSVip() {
            return Integer.valueOf(getSvip_level()) >= 1;
        }

        /**
         * Lists the scalar fields and contact_way. video_type and share_bean are not printed.
         * contact_way prints through List.toString, and ContactWayBean does not override toString,
         * so its entries appear in Object's default class-and-hash form.
         */
        @Override
        public String toString() {
            return "VideoListBean{" +
                    "id='" + id + '\'' +
                    ", account_id='" + account_id + '\'' +
                    ", game_id='" + game_id + '\'' +
                    ", seconds='" + seconds + '\'' +
                    ", file_size='" + file_size + '\'' +
                    ", convert_time='" + convert_time + '\'' +
                    ", expire_time='" + expire_time + '\'' +
                    ", delete_time='" + delete_time + '\'' +
                    ", inner_thumb_up='" + inner_thumb_up + '\'' +
                    ", inner_played_time='" + inner_played_time + '\'' +
                    ", outer_thumb_up='" + outer_thumb_up + '\'' +
                    ", outer_played_time='" + outer_played_time + '\'' +
                    ", today_score='" + today_score + '\'' +
                    ", complain_num='" + complain_num + '\'' +
                    ", score='" + score + '\'' +
                    ", video_upload_time='" + video_upload_time + '\'' +
                    ", video_name='" + video_name + '\'' +
                    ", video_url='" + video_url + '\'' +
                    ", short_pic='" + short_pic + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", vip_level='" + vip_level + '\'' +
                    ", svip_level='" + svip_level + '\'' +
                    ", level='" + level + '\'' +
                    ", vip_valid_time='" + vip_valid_time + '\'' +
                    ", svip_valid_time='" + svip_valid_time + '\'' +
                    ", motto='" + motto + '\'' +
                    ", game_name='" + game_name + '\'' +
                    ", game_name_en='" + game_name_en + '\'' +
                    ", short_game_name='" + short_game_name + '\'' +
                    ", short_game_name_en='" + short_game_name_en + '\'' +
                    ", show_title_id='" + show_title_id + '\'' +
                    ", account_title_name='" + account_title_name + '\'' +
                    ", account_title_image='" + account_title_image + '\'' +
                    ", account_title_gif_image='" + account_title_gif_image + '\'' +
                    ", swich='" + swich + '\'' +
                    ", faith_level='" + faith_level + '\'' +
                    ", faith_exp='" + faith_exp + '\'' +
                    ", faith_level_exp='" + faith_level_exp + '\'' +
                    ", faith_next_exp='" + faith_next_exp + '\'' +
                    ", faith_icon='" + faith_icon + '\'' +
                    ", comment_num=" + comment_num +
                    ", share_type=" + share_type +
                    ", is_thumb_today=" + is_thumb_today +
                    ", show_contact_way='" + show_contact_way + '\'' +
                    ", contact_way=" + contact_way +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getConvert_time() {
            return convert_time;
        }

        public void setConvert_time(String convert_time) {
            this.convert_time = convert_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getInner_thumb_up() {
            return inner_thumb_up;
        }

        // Total of inner and outer thumbs-up, in units of ten thousand from 10000 on
        public String getZanNum() {
            // Both thumb fields must parse as ints, and a null string throws
            // NumberFormatException. The sum is an int and wraps if it passes Integer.MAX_VALUE.
            int totalTub = Integer.valueOf(inner_thumb_up) + Integer.valueOf(outer_thumb_up);
            // An empty label for zero, as with comments. Because the zero check is on the sum, the
            // label is also empty when an inner count of -2 offsets an outer count of 2.
            if (totalTub == 0) {
                return "";
            } else if (totalTub / 10000 == 0) {
                return totalTub + "";
            } else {
                // Example: inner 12345 plus outer 8000 gives 20345. 20345 / 10000 is 2, so the
                // label is "2" plus the unit string.
                return totalTub / 10000 + AppContext.getContext().getString(R.string.video_center_list_unit_wan);
            }
        }

        /**
         * Adds one to the stored inner count and returns the label for the new total. Like
         * getCommentNumAddStr, each call changes the bean, so a repeated call counts twice.
         */
        public String getZanNumAdd() {
            // The value is parsed, incremented and stored back as a decimal string. It stays a
            // string, so getInner_thumb_up and the next helper call see "6" after "5".
            inner_thumb_up = (Integer.valueOf(inner_thumb_up) + 1) + "";
            // inner_thumb_up is parsed again right after being rewritten, so the total includes
            // the increment. With inner 9999 and outer 0 the label changes from "9999" to "1" plus
            // the unit string.
            int totalTub = Integer.valueOf(inner_thumb_up) + Integer.valueOf(outer_thumb_up);
            if (totalTub == 0) {
                return "";
            } else if (totalTub / 10000 == 0) {
                return totalTub + "";
            } else {
                return totalTub / 10000 + AppContext.getContext().getString(R.string.video_center_list_unit_wan);
            }
        }

        /**
         * Mirror of getZanNumAdd. It subtracts one from inner_thumb_up and returns the label for
         * the new total.
         */
        public String getZanNumDec() {
            // Nothing stops the count here from going below zero. With inner "0" and outer "3",
            // inner becomes "-1" and the label reads "2". With both at "0", inner becomes "-1" and
            // the label reads "-1".
            inner_thumb_up = (Integer.valueOf(inner_thumb_up) - 1) + "";
            int totalTub = Integer.valueOf(inner_thumb_up) + Integer.valueOf(outer_thumb_up);
            if (totalTub == 0) {
                return "";
            } else if (totalTub / 10000 == 0) {
                return totalTub + "";
            } else {
                return totalTub / 10000 + AppContext.getContext().getString(R.string.video_center_list_unit_wan);
            }
        }

        /**
         * Returns the raw int sum with no unit formatting, unlike getZanNum. For example, 12000
         * plus 500 returns 12500. Either field being null or non-numeric throws
         * NumberFormatException.
         */
        public int getPlayNum() {
            return Integer.valueOf(inner_played_time) + Integer.valueOf(outer_played_time);
        }

        /**
         * Overwrites the field that getZanNumAdd and getZanNumDec change. Calling this afterwards
         * replaces any count those helpers produced.
         */
        public void setInner_thumb_up(String inner_thumb_up) {
            this.inner_thumb_up = inner_thumb_up;
        }

        public String getInner_played_time() {
            return inner_played_time;
        }

        public void setInner_played_time(String inner_played_time) {
            this.inner_played_time = inner_played_time;
        }

        public String getOuter_thumb_up() {
            return outer_thumb_up;
        }

        public void setOuter_thumb_up(String outer_thumb_up) {
            this.outer_thumb_up = outer_thumb_up;
        }

        public String getOuter_played_time() {
            return outer_played_time;
        }

        public void setOuter_played_time(String outer_played_time) {
            this.outer_played_time = outer_played_time;
        }

        public String getToday_score() {
            return today_score;
        }

        public void setToday_score(String today_score) {
            this.today_score = today_score;
        }

        /**
         * Returns "" by default, not null, unless a setter stored null.
         */
        public String getComplain_num() {
            return complain_num;
        }

        public void setComplain_num(String complain_num) {
            this.complain_num = complain_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Returned exactly as stored; no code in this class parses or formats it.
         */
        public String getVideo_upload_time() {
            return video_upload_time;
        }

        public void setVideo_upload_time(String video_upload_time) {
            this.video_upload_time = video_upload_time;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getShort_pic() {
            return short_pic;
        }

        public void setShort_pic(String short_pic) {
            this.short_pic = short_pic;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Unlike svip_level, no helper here parses this value.
         */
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getVip_valid_time() {
            return vip_valid_time;
        }

        public void setVip_valid_time(String vip_valid_time) {
            this.vip_valid_time = vip_valid_time;
        }

        public String getSvip_valid_time() {
            return svip_valid_time;
        }

        public void setSvip_valid_time(String svip_valid_time) {
            this.svip_valid_time = svip_valid_time;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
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

        public String getShort_game_name() {
            return short_game_name;
        }

        public void setShort_game_name(String short_game_name) {
            this.short_game_name = short_game_name;
        }

        public String getShort_game_name_en() {
            return short_game_name_en;
        }

        public void setShort_game_name_en(String short_game_name_en) {
            this.short_game_name_en = short_game_name_en;
        }

        public String getShow_title_id() {
            return show_title_id;
        }

        public void setShow_title_id(String show_title_id) {
            this.show_title_id = show_title_id;
        }

        public String getAccount_title_name() {
            return account_title_name;
        }

        public void setAccount_title_name(String account_title_name) {
            this.account_title_name = account_title_name;
        }

        public String getAccount_title_image() {
            return account_title_image;
        }

        public void setAccount_title_image(String account_title_image) {
            this.account_title_image = account_title_image;
        }

        public String getAccount_title_gif_image() {
            return account_title_gif_image;
        }

        public void setAccount_title_gif_image(String account_title_gif_image) {
            this.account_title_gif_image = account_title_gif_image;
        }
        
        /**
         * Picks one title image: the GIF when non-empty, otherwise the static image, otherwise "".
         * Because TextUtils.isEmpty treats null as empty, the result is never null.
         */
        public String getForegroundImage() {
            // Example: if the GIF is "" and the static image is "a.png", the result is "a.png". If
            // both are set, the GIF wins. If both are null, the result is "".
            return TextUtils.isEmpty(account_title_gif_image) ? (TextUtils.isEmpty(account_title_image) ? "" : account_title_image) : account_title_gif_image;
        }

        /**
         * Name kept as it stands. The value is stored and returned only, and is never interpreted
         * in this class.
         */
        public String getSwich() {
            return swich;
        }

        public void setSwich(String swich) {
            this.swich = swich;
        }

        public String getFaith_level() {
            return faith_level;
        }

        public void setFaith_level(String faith_level) {
            this.faith_level = faith_level;
        }

        public String getFaith_exp() {
            return faith_exp;
        }

        public void setFaith_exp(String faith_exp) {
            this.faith_exp = faith_exp;
        }

        public String getFaith_level_exp() {
            return faith_level_exp;
        }

        public void setFaith_level_exp(String faith_level_exp) {
            this.faith_level_exp = faith_level_exp;
        }

        public String getFaith_next_exp() {
            return faith_next_exp;
        }

        public void setFaith_next_exp(String faith_next_exp) {
            this.faith_next_exp = faith_next_exp;
        }

        public String getFaith_icon() {
            return faith_icon;
        }

        public void setFaith_icon(String faith_icon) {
            this.faith_icon = faith_icon;
        }

        /**
         * Returned as stored. Nothing here relates it to contact_way, which is held separately.
         */
        public String getShow_contact_way() {
            return show_contact_way;
        }

        public void setShow_contact_way(String show_contact_way) {
            this.show_contact_way = show_contact_way;
        }

        /**
         * The list reference itself is returned and may be null if never set. Its entries must
         * stay ContactWayBean, which is Serializable, for this bean to serialize.
         */
        public List<ContactWayBean> getContact_way() {
            return contact_way;
        }

        public void setContact_way(List<ContactWayBean> contact_way) {
            this.contact_way = contact_way;
        }

        /**
         * One contact entry holding four strings. There is no logic or validation, and all four
         * start as null.
         */
        public static class ContactWayBean implements Serializable{
            private String params;
            private String title;
            private String value;
            private String url;

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Share data for a video. Its four fields start as "", so the getters return "" rather
         * than null on a bean that was created but never filled.
         */
        public static class ShareBean implements Serializable {
            /**
             * Package-private with no access modifier, so code in the same package can read or
             * write these fields directly, bypassing the setters.
             */
            String share_title = "";
            String share_content = "";
            String share_url = "";
            String share_img = "";

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public void setShare_content(String share_content) {
                this.share_content = share_content;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * The accessor named for a picture reads the share_img field. Code referring to the
             * field directly must use share_img.
             */
            public String getShare_pic() {
                return share_img;
            }

            /**
             * Writes share_img, the same field getShare_pic reads.
             */
            public void setShare_pic(String share_img) {
                this.share_img = share_img;
            }
        }
    }

    /**
     * One two-player video. It does not implement Serializable, unlike VideoListBean. It has no
     * formatting helpers, so its thumb-up and play counts stay raw strings that callers parse
     * themselves.
     */
    public static class ArenaVideoListBean {

        private String fight_id;
        private String game_id;
        /**
         * There is one delete time per player, p1 and p2, instead of the single delete_time in
         * VideoListBean.
         */
        private String p1_delete_time;
        private String p2_delete_time;
        private String file_size;
        /**
         * Same meaning of name as in VideoListBean, but no getZanNum-style sum exists on this
         * type.
         */
        private String inner_thumb_up;
        private String inner_played_time;
        private String outer_thumb_up;
        private String outer_played_time;
        private String convert_time;
        private String video_url;
        private String short_pic;
        private String video_owner;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int superscript;
        private String share_url;
        private String video_name;
        private String video_status;
        private String fight_video_id;
        private String game_name;
        private String short_game_name;
        /**
         * Nested holder for the on-screen versus layout: one shared vs string plus a score,
         * nickname and avatar for each player.
         */
        private FightScreenPosBean fight_screen_pos;
        /**
         * Per-player account data. P1 and P2 use two separate classes with identical fields, so
         * the two cannot be assigned to each other.
         */
        private P1AccountInfoBean p1_account_info;
        private P2AccountInfoBean p2_account_info;
        /**
         * Stored as a string. Nothing in this class compares it with either player's account_id.
         */
        private String win_id;

        public String getFight_id() {
            return fight_id;
        }

        public void setFight_id(String fight_id) {
            this.fight_id = fight_id;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getP1_delete_time() {
            return p1_delete_time;
        }

        public void setP1_delete_time(String p1_delete_time) {
            this.p1_delete_time = p1_delete_time;
        }

        public String getP2_delete_time() {
            return p2_delete_time;
        }

        public void setP2_delete_time(String p2_delete_time) {
            this.p2_delete_time = p2_delete_time;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getInner_thumb_up() {
            return inner_thumb_up;
        }

        public void setInner_thumb_up(String inner_thumb_up) {
            this.inner_thumb_up = inner_thumb_up;
        }

        public String getInner_played_time() {
            return inner_played_time;
        }

        public void setInner_played_time(String inner_played_time) {
            this.inner_played_time = inner_played_time;
        }

        public String getOuter_thumb_up() {
            return outer_thumb_up;
        }

        public void setOuter_thumb_up(String outer_thumb_up) {
            this.outer_thumb_up = outer_thumb_up;
        }

        public String getOuter_played_time() {
            return outer_played_time;
        }

        public void setOuter_played_time(String outer_played_time) {
            this.outer_played_time = outer_played_time;
        }

        public String getConvert_time() {
            return convert_time;
        }

        public void setConvert_time(String convert_time) {
            this.convert_time = convert_time;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getShort_pic() {
            return short_pic;
        }

        public void setShort_pic(String short_pic) {
            this.short_pic = short_pic;
        }

        public String getVideo_owner() {
            return video_owner;
        }

        public void setVideo_owner(String video_owner) {
            this.video_owner = video_owner;
        }

        public int getSuperscript() {
            return superscript;
        }

        public void setSuperscript(int superscript) {
            this.superscript = superscript;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getVideo_status() {
            return video_status;
        }

        public void setVideo_status(String video_status) {
            this.video_status = video_status;
        }

        public String getFight_video_id() {
            return fight_video_id;
        }

        public void setFight_video_id(String fight_video_id) {
            this.fight_video_id = fight_video_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getShort_game_name() {
            return short_game_name;
        }

        public void setShort_game_name(String short_game_name) {
            this.short_game_name = short_game_name;
        }

        public FightScreenPosBean getFight_screen_pos() {
            return fight_screen_pos;
        }

        public void setFight_screen_pos(FightScreenPosBean fight_screen_pos) {
            this.fight_screen_pos = fight_screen_pos;
        }

        public P1AccountInfoBean getP1_account_info() {
            return p1_account_info;
        }

        public void setP1_account_info(P1AccountInfoBean p1_account_info) {
            this.p1_account_info = p1_account_info;
        }

        public P2AccountInfoBean getP2_account_info() {
            return p2_account_info;
        }

        public void setP2_account_info(P2AccountInfoBean p2_account_info) {
            this.p2_account_info = p2_account_info;
        }

        public String getWin_id() {
            return win_id;
        }

        public void setWin_id(String win_id) {
            this.win_id = win_id;
        }

        /**
         * Groups the vs string with each player's display trio. All three members start as null.
         */
        public static class FightScreenPosBean {
            private String vs;
            private P1Bean p1;
            private P2Bean p2;

            public String getVs() {
                return vs;
            }

            public void setVs(String vs) {
                this.vs = vs;
            }

            public P1Bean getP1() {
                return p1;
            }

            public void setP1(P1Bean p1) {
                this.p1 = p1;
            }

            public P2Bean getP2() {
                return p2;
            }

            public void setP2(P2Bean p2) {
                this.p2 = p2;
            }

            /**
             * First player's score, nickname and avatar, all kept as strings with no parsing.
             */
            public static class P1Bean {
                private String score;
                private String nickname;
                private String avatar;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * Same shape as P1Bean but a distinct type. A change to one needs matching in the
             * other.
             */
            public static class P2Bean {
                private String score;
                private String nickname;
                private String avatar;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * Full account profile of the first player. Unlike VideoListBean's profile fields,
         * vip_level, svip_level, star_level and use_token are ints. They read 0 when absent, so no
         * parsing or null check is needed for them.
         */
        public static class P1AccountInfoBean {
            /**
             * An int, so it defaults to 0. It is only stored and returned here.
             */
            private int use_token;
            private String birthday;
            private String account_id;
            private String score;
            private String show_title_id;
            private String level;
            private String gold;
            private String nickname;
            private String gift_coin_num;
            private String gender;
            private String vip_valid_time;
            private String avatar;
            /**
             * An int here, while VideoListBean keeps vip_level as a string. Comparisons across the
             * two types need a conversion.
             */
            private int vip_level;
            private String account_title_name;
            private String account_title_image;
            private String account_title_gif_image;
            private String motto;
            private String swich;
            /**
             * An int with default 0. No code here uses it beyond the getter and setter.
             */
            private int star_level;
            private String vr_valid_time;
            /**
             * An int, so a check such as svip_level >= 1 needs no parsing here, unlike
             * VideoListBean.isSVip.
             */
            private int svip_level;
            private String svip_valid_time;
            private String faith_level;
            private String faith_exp;
            private String faith_level_exp;
            private String faith_next_exp;
            /**
             * Faith fields stay strings like their VideoListBean counterparts, and nothing here
             * parses them.
             */
            private String faith_icon;

            public String getSwich() {
                return swich;
            }

            public void setSwich(String swich) {
                this.swich = swich;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getGift_coin_num() {
                return gift_coin_num;
            }

            public void setGift_coin_num(String gift_coin_num) {
                this.gift_coin_num = gift_coin_num;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getMotto() {
                return motto;
            }

            public void setMotto(String motto) {
                this.motto = motto;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getShow_title_id() {
                return show_title_id;
            }

            public void setShow_title_id(String show_title_id) {
                this.show_title_id = show_title_id;
            }

            public String getAccount_title_name() {
                return account_title_name;
            }

            public void setAccount_title_name(String account_title_name) {
                this.account_title_name = account_title_name;
            }

            public String getAccount_title_image() {
                return account_title_image;
            }

            public void setAccount_title_image(String account_title_image) {
                this.account_title_image = account_title_image;
            }

            public String getAccount_title_gif_image() {
                return account_title_gif_image;
            }

            public void setAccount_title_gif_image(String account_title_gif_image) {
                this.account_title_gif_image = account_title_gif_image;
            }

            /**
             * Returns 0 when the value was never set, because the field is a primitive.
             */
            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }

            public String getVip_valid_time() {
                return vip_valid_time;
            }

            public void setVip_valid_time(String vip_valid_time) {
                this.vip_valid_time = vip_valid_time;
            }

            public int getSvip_level() {
                return svip_level;
            }

            public void setSvip_level(int svip_level) {
                this.svip_level = svip_level;
            }

            public String getSvip_valid_time() {
                return svip_valid_time;
            }

            public void setSvip_valid_time(String svip_valid_time) {
                this.svip_valid_time = svip_valid_time;
            }

            public String getVr_valid_time() {
                return vr_valid_time;
            }

            public void setVr_valid_time(String vr_valid_time) {
                this.vr_valid_time = vr_valid_time;
            }

            public String getFaith_level() {
                return faith_level;
            }

            public void setFaith_level(String faith_level) {
                this.faith_level = faith_level;
            }

            public String getFaith_exp() {
                return faith_exp;
            }

            public void setFaith_exp(String faith_exp) {
                this.faith_exp = faith_exp;
            }

            public String getFaith_level_exp() {
                return faith_level_exp;
            }

            public void setFaith_level_exp(String faith_level_exp) {
                this.faith_level_exp = faith_level_exp;
            }

            public String getFaith_next_exp() {
                return faith_next_exp;
            }

            public void setFaith_next_exp(String faith_next_exp) {
                this.faith_next_exp = faith_next_exp;
            }

            public String getFaith_icon() {
                return faith_icon;
            }

            public void setFaith_icon(String faith_icon) {
                this.faith_icon = faith_icon;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * Returns the stored int unchanged; no other member reads it.
             */
            public int getUse_token() {
                return use_token;
            }

            public void setUse_token(int use_token) {
                this.use_token = use_token;
            }

            public int getStar_level() {
                return star_level;
            }

            public void setStar_level(int star_level) {
                this.star_level = star_level;
            }
        }

        /**
         * Second player's profile, field for field the same as P1AccountInfoBean but a separate
         * class. Any field added to or retyped in one must be mirrored here.
         */
        public static class P2AccountInfoBean {
            private int use_token;
            private String birthday;
            private String account_id;
            private String score;
            private String show_title_id;
            private String level;
            private String gold;
            private String nickname;
            private String gift_coin_num;
            private String gender;
            private String vip_valid_time;
            private String avatar;
            /**
             * An int, matching P1AccountInfoBean and not the string form used in VideoListBean.
             */
            private int vip_level;
            private String account_title_name;
            private String account_title_image;
            private String account_title_gif_image;
            private String motto;
            private String swich;
            private int star_level;
            private String vr_valid_time;
            /**
             * An int defaulting to 0, so a missing value reads as not at or above level 1.
             */
            private int svip_level;
            private String svip_valid_time;
            private String faith_level;
            private String faith_exp;
            private String faith_level_exp;
            private String faith_next_exp;
            /**
             * Kept as a string and returned unchanged, as in the other profile types.
             */
            private String faith_icon;

            public String getSwich() {
                return swich;
            }

            public void setSwich(String swich) {
                this.swich = swich;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getGift_coin_num() {
                return gift_coin_num;
            }

            public void setGift_coin_num(String gift_coin_num) {
                this.gift_coin_num = gift_coin_num;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getMotto() {
                return motto;
            }

            public void setMotto(String motto) {
                this.motto = motto;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getShow_title_id() {
                return show_title_id;
            }

            public void setShow_title_id(String show_title_id) {
                this.show_title_id = show_title_id;
            }

            public String getAccount_title_name() {
                return account_title_name;
            }

            public void setAccount_title_name(String account_title_name) {
                this.account_title_name = account_title_name;
            }

            public String getAccount_title_image() {
                return account_title_image;
            }

            public void setAccount_title_image(String account_title_image) {
                this.account_title_image = account_title_image;
            }

            public String getAccount_title_gif_image() {
                return account_title_gif_image;
            }

            public void setAccount_title_gif_image(String account_title_gif_image) {
                this.account_title_gif_image = account_title_gif_image;
            }

            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }

            public String getVip_valid_time() {
                return vip_valid_time;
            }

            public void setVip_valid_time(String vip_valid_time) {
                this.vip_valid_time = vip_valid_time;
            }

            public int getSvip_level() {
                return svip_level;
            }

            public void setSvip_level(int svip_level) {
                this.svip_level = svip_level;
            }

            public String getSvip_valid_time() {
                return svip_valid_time;
            }

            public void setSvip_valid_time(String svip_valid_time) {
                this.svip_valid_time = svip_valid_time;
            }

            public String getVr_valid_time() {
                return vr_valid_time;
            }

            public void setVr_valid_time(String vr_valid_time) {
                this.vr_valid_time = vr_valid_time;
            }

            public String getFaith_level() {
                return faith_level;
            }

            public void setFaith_level(String faith_level) {
                this.faith_level = faith_level;
            }

            public String getFaith_exp() {
                return faith_exp;
            }

            public void setFaith_exp(String faith_exp) {
                this.faith_exp = faith_exp;
            }

            public String getFaith_level_exp() {
                return faith_level_exp;
            }

            public void setFaith_level_exp(String faith_level_exp) {
                this.faith_level_exp = faith_level_exp;
            }

            public String getFaith_next_exp() {
                return faith_next_exp;
            }

            public void setFaith_next_exp(String faith_next_exp) {
                this.faith_next_exp = faith_next_exp;
            }

            public String getFaith_icon() {
                return faith_icon;
            }

            public void setFaith_icon(String faith_icon) {
                this.faith_icon = faith_icon;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * Mirrors P1AccountInfoBean.getUse_token and returns 0 when the value was never set.
             */
            public int getUse_token() {
                return use_token;
            }

            public void setUse_token(int use_token) {
                this.use_token = use_token;
            }

            /**
             * Returns the stored int, which is 0 when never set, as for the first player.
             */
            public int getStar_level() {
                return star_level;
            }

            public void setStar_level(int star_level) {
                this.star_level = star_level;
            }
        }
    }
}
