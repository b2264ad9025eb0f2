/*
 * Data holder for a response whose payload carries two lists of video entries, one under by_score
 * and one under by_time. VideoGameListBean holds a single VideoListBean, which holds the two
 * lists. Both lists hold VideoCenterBean.VideoListBean items. ByTimeBean is a separate flat record
 * type nested alongside them. No method does more than read or write one field, so no call order
 * is needed. Nothing here shares state beyond the references stored in these fields.
 */
package cn.tellanor.models.common.bean.video;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

/**
 * The only state declared here is video_list. Anything else a caller relies on comes from
 * BaseBean.
 */
public class VideoGameListBean extends BaseBean {

    /**
     * Null until set or filled, so check it before reaching for either list.
     */
    private VideoListBean video_list;

    /**
     * Returns the stored reference itself, so changes made through it show up for every holder of
     * this bean.
     */
    public VideoListBean getVideo_list() {
        return video_list;
    }

    /**
     * Replaces the whole payload at once and accepts null. Neither list of the previous value is
     * merged into the new one.
     */
    public void setVideo_list(VideoListBean video_list) {
        this.video_list = video_list;
    }

    /**
     * Both lists hold VideoCenterBean.VideoListBean items, not the ByTimeBean declared below, so
     * changes to that item type affect both lists here.
     */
    public static class VideoListBean {
        /**
         * The getters return this exact list, not a copy, so a caller that sorts or trims it
         * changes what every other holder of this bean sees. Either list is null when not set,
         * which is distinct from an empty list.
         */
        private List<VideoCenterBean.VideoListBean> by_score;
        /**
         * Keeps entries in whatever order the list was given in. Nothing here sorts by time or
         * checks that the order matches the name.
         */
        private List<VideoCenterBean.VideoListBean> by_time;

        /**
         * May return null as well as an empty list, so check for both before calling size() or
         * iterating.
         */
        public List<VideoCenterBean.VideoListBean> getBy_score() {
            return by_score;
        }

        /**
         * Stores the caller's list reference without copying it. Later adds or removes by the
         * caller on that list change what this bean returns.
         */
        public void setBy_score(List<VideoCenterBean.VideoListBean> by_score) {
            this.by_score = by_score;
        }

        /**
         * Same rules as getBy_score: a direct reference that may be null.
         */
        public List<VideoCenterBean.VideoListBean> getBy_time() {
            return by_time;
        }

        /**
         * Stored as given, with no copy and no null check. Setting the same list object for both
         * fields makes them alias each other.
         */
        public void setBy_time(List<VideoCenterBean.VideoListBean> by_time) {
            this.by_time = by_time;
        }

        /**
         * Flat record of one video together with its uploader's profile fields. Almost every value
         * is kept as a String, even counts, sizes, times and levels. Callers must parse them and
         * handle null, since a missing value stays null and Integer.parseInt(null) throws
         * NumberFormatException.
         */
        public static class ByTimeBean {

            /**
             * The identifiers are Strings, so compare them with equals rather than ==. Two equal
             * ids read from separate sources are usually distinct objects.
             */
            private String account_id;
            private String game_id;
            /**
             * seconds, file_size and the *_time fields are plain text. Their units and format come
             * from whatever fills them, and nothing in this class converts or checks them.
             */
            private String seconds;
            private String file_size;
            private String convert_time;
            private String expire_time;
            private String delete_time;
            /**
             * Inner and outer counters are kept as separate fields; nothing here combines them.
             */
            private String inner_thumb_up;
            private String inner_played_time;
            private String outer_thumb_up;
            private String outer_played_time;
            /**
             * today_score, weighting, complain_num and score are text. Ordering them as Strings is
             * lexical, so "10" sorts before "9". Parse them to numbers first when ranking entries.
             */
            private String today_score;
            private String weighting;
            private String complain_num;
            private String score;
            /**
             * Kept apart from convert_time, expire_time and delete_time. Nothing here orders or
             * compares the four values.
             */
            private String video_upload_time;
            private String video_name;
            /**
             * video_url, short_pic and share_url are stored as given. No format check is done, so
             * an empty or malformed value passes through unchanged.
             */
            private String video_url;
            private String short_pic;
            /**
             * Held separately from account_id and game_id. Nothing here derives one from another
             * or checks that they agree.
             */
            private String id;
            private String short_game_name;
            /**
             * Each *_en field pairs with a plain field: short_game_name here, and game_name
             * further down. The two halves of a pair are set independently and can disagree or be
             * null on their own.
             */
            private String short_game_name_en;
            private String show_title_id;
            private String account_title_name;
            private String account_title_image;
            private String nickname;
            private String avatar;
            /**
             * level is a String while vip_level and svip_level are ints, so the same check for an
             * absent value does not work on all three.
             */
            private String level;
            private String gift_coin_num;
            private String gold;
            /**
             * gender and birthday are free text. No set of allowed values or date format is
             * checked here.
             */
            private String gender;
            private String motto;
            private String birthday;
            /**
             * One of only two int fields here, with vip_level below. When not set it reads 0, not
             * null, so a real 0 cannot be told apart from an absent value.
             */
            private int svip_level;
            /**
             * The validity times pair with svip_level and vip_level by name only. Nothing here
             * compares them to the current time or clears a level when one passes.
             */
            private String svip_valid_time;
            private String vr_valid_time;
            /**
             * The four faith_* values are stored independently. No progress or remaining amount is
             * computed from them here, so keep them consistent where they are set.
             */
            private String faith_level;
            private String faith_exp;
            private String faith_level_exp;
            private String faith_next_exp;
            private String game_name;
            private String game_name_en;
            private String share_url;
            private String account_title_gif_image;
            /**
             * Defaults to 0 when never set, the same as svip_level.
             */
            private int vip_level;
            private String vip_valid_time;
            /**
             * Spelled swich, and the accessor pair matches that spelling, so keep all three in
             * step with any rename.
             */
            private String swich;

            /**
             * Returns the raw stored text, or null when never set. No meaning or allowed values
             * are enforced here.
             */
            public String getSwich() {
                return swich;
            }

            public void setSwich(String swich) {
                this.swich = swich;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
             * Returns the primitive directly. There is no null state here, unlike the String
             * levels such as level and faith_level.
             */
            public int getVip_level() {
                return vip_level;
            }

            /**
             * Stores any int, including negative values. No range check is done.
             */
            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }

            public String getVip_valid_time() {
                return vip_valid_time;
            }

            public void setVip_valid_time(String vip_valid_time) {
                this.vip_valid_time = vip_valid_time;
            }

            /**
             * Reads 0 both when the level is really 0 and when it was never set.
             */
            public int getSvip_level() {
                return svip_level;
            }

            /**
             * Like setVip_level, accepts any int without checking its range.
             */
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

            /**
             * Declared after the accessors above. Java field order has no effect on mapping or
             * access, so these can be moved freely.
             */
            private String faith_icon;
            /**
             * operator and reason are plain text with no link to any other field here. Either may
             * be null while the rest of the record is filled.
             */
            private String operator;
            private String reason;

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

            /**
             * Returns text that callers must parse. For example, Integer.parseInt("90") gives 90,
             * while "1.5" or null makes it throw NumberFormatException.
             */
            public String getSeconds() {
                return seconds;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            /**
             * A size written above 2147483647 throws NumberFormatException from Integer.parseInt,
             * because it overflows int. Long.parseLong accepts it.
             */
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
             * Text, not a number, so a value like "3" has to be parsed before adding to it or
             * comparing it with a threshold.
             */
            public String getComplain_num() {
                return complain_num;
            }

            public void setComplain_num(String complain_num) {
                this.complain_num = complain_num;
            }

            /**
             * Compared as a String, "100" sorts before "20". Parse it to a number first to order
             * entries by score.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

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

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getFaith_icon() {
                return faith_icon;
            }

            public void setFaith_icon(String faith_icon) {
                this.faith_icon = faith_icon;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * Stored and returned as given. Nothing here applies it to score or today_score.
             */
            public String getWeighting() {
                return weighting;
            }

            public void setWeighting(String weighting) {
                this.weighting = weighting;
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

            /**
             * Last accessor of the record. Every setter here overwrites with no validation, so a
             * null argument clears the field.
             */
            public void setGame_name_en(String game_name_en) {
                this.game_name_en = game_name_en;
            }
        }
    }
}
