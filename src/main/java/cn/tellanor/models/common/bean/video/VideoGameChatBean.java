/*
 * Describes a paged list of danma entries for an account. The outer bean wraps an AccountInfoBean,
 * which holds a page count and a list of DanmaDataBean items. Each item carries danmu_msg and
 * danmu_id plus profile, title, level and faith fields and a list of ContactWayBean entries.
 * Callers reach an entry by walking getAccount_info, then getDanma_data, then the list, and each
 * step can yield null because none of these references has a default. Three helpers on
 * DanmaDataBean derive values: isSvip from svip_level, getAccountForegroundImg from the two title
 * images, and getFormatCreateTime from create_time through ParamUtil.formatTime.
 */
package cn.tellanor.models.common.bean.video;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.util.ParamUtil;

import java.util.List;

/**
 * Response wrapping one AccountInfoBean. account_info is null until set.
 */
public class VideoGameChatBean extends BaseBean {

    /**
     * Reaching the danma entries starts here, so code calling getAccount_info().getDanma_data()
     * must handle null at this level before it checks the list.
     */
    private AccountInfoBean account_info;

    public AccountInfoBean getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfoBean account_info) {
        this.account_info = account_info;
    }

    /**
     * One page of danma_data entries together with the page count.
     */
    public static class AccountInfoBean {

        /**
         * Reads as 0 when the field is absent.
         */
        private int pages;
        /**
         * Not initialized, so getDanma_data returns null rather than an empty list when the field
         * never arrives.
         */
        private List<DanmaDataBean> danma_data;

        /**
         * pages has no tie to danma_data.size(); the bean never compares them, so a page count of
         * 3 alongside an empty list can be stored as is.
         */
        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<DanmaDataBean> getDanma_data() {
            return danma_data;
        }

        /**
         * Stores the caller's list reference, so later edits to that list are visible through
         * getDanma_data.
         */
        public void setDanma_data(List<DanmaDataBean> danma_data) {
            this.danma_data = danma_data;
        }

        /**
         * One danma entry, carrying danmu_msg and danmu_id alongside profile fields such as
         * nickname, avatar, level, titles and faith values.
         */
        public static class DanmaDataBean {

            /**
             * This gif image is only the second choice in getAccountForegroundImg, used when
             * account_title_image is null or empty.
             */
            private String account_title_gif_image;
            /**
             * Kept as text; the raw getter returns it unchanged, and only getFormatCreateTime
             * turns it into a number.
             */
            private String create_time;
            /**
             * swich is kept as given; no method here reads it or maps its value to a boolean.
             */
            private String swich;
            private String id;
            private String nickname;
            private String avatar;
            private String level;
            /**
             * gift_coin_num and gold are stored as strings and never parsed in this class, so a
             * caller doing arithmetic must convert them and handle null itself.
             */
            private String gift_coin_num;
            private String gold;
            private String gender;
            private String motto;
            /**
             * birthday is stored in whatever text form it arrives in; no date parsing happens
             * here.
             */
            private String birthday;
            /**
             * show_title_id is a separate string from account_title_name and account_title_image;
             * nothing here checks that they agree.
             */
            private String show_title_id;
            private String account_title_name;
            private String account_title_image;
            /**
             * vip_level and svip_level are ints while the other level, faith and time fields are
             * strings. Only these two default to 0 when absent; the strings default to null.
             */
            private int vip_level;
            /**
             * isSvip never reads the valid_time strings and looks only at svip_level, so whatever
             * svip_valid_time holds has no effect on its result.
             */
            private String vip_valid_time;
            private int svip_level;
            private String svip_valid_time;
            /**
             * vr_valid_time has no matching level field in this class.
             */
            private String vr_valid_time;
            /**
             * The faith_ strings are independent; no method here parses them or computes one from
             * the others.
             */
            private String faith_level;
            private String faith_exp;
            private String faith_level_exp;
            private String faith_next_exp;
            private String faith_icon;
            /**
             * danmu_msg and danmu_id are returned exactly as stored, with no trimming, parsing or
             * null replacement.
             */
            private String danmu_msg;
            private String danmu_id;
            /**
             * Held as a raw string. Nothing in this class checks it against contact_way.
             */
            private String show_contact_way;
            /**
             * Null until set, with no empty-list default.
             */
            private List<ContactWayBean> contact_way;

            /**
             * Any positive svip_level counts. Zero and negatives do not.
             */
            public boolean isSvip(){
                return svip_level>0;
            }
            public String getAccountForegroundImg(){
                // Prefers the static title image, then the gif, else "", so it never returns null.
                // SelectVideoBean.getForegroundImage checks them in the reverse order, so the same
                // account can resolve to different images in the two beans.
                return !TextUtils.isEmpty(account_title_image)?account_title_image:(!TextUtils.isEmpty(account_title_gif_image)?account_title_gif_image:"");
            }

            /**
             * Returns the raw string, null included; getFormatCreateTime turns null or empty into
             * "" instead of passing it on.
             */
            public String getCreate_time() {
                return create_time;
            }
            public String getFormatCreateTime(){
                // A null or empty create_time gives "" without calling ParamUtil. Otherwise it
                // must parse as a long, or Long.valueOf throws NumberFormatException.
                return TextUtils.isEmpty(create_time)?"":ParamUtil.formatTime(Long.valueOf(create_time));
            }

            /**
             * Changing create_time also changes what getFormatCreateTime returns, because that
             * method reads the field on every call and keeps no cached result.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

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
             * Returns 0 when the field never arrived, the same as a real level 0; unlike
             * svip_level, no boolean helper is derived from it here.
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

            /**
             * This is the field isSvip reads: with svip_level 2 it returns true, and with 0 or -1
             * it returns false.
             */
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

            public String getDanmu_msg() {
                return danmu_msg;
            }

            public void setDanmu_msg(String danmu_msg) {
                this.danmu_msg = danmu_msg;
            }

            public String getDanmu_id() {
                return danmu_id;
            }

            public void setDanmu_id(String danmu_id) {
                this.danmu_id = danmu_id;
            }

            /**
             * Returns the raw string; getContact_way returns the list whatever this value is.
             */
            public String getShow_contact_way() {
                return show_contact_way;
            }

            public void setShow_contact_way(String show_contact_way) {
                this.show_contact_way = show_contact_way;
            }

            /**
             * Can return null; iterating without a check throws NullPointerException when
             * contact_way was never set.
             */
            public List<ContactWayBean> getContact_way() {
                return contact_way;
            }

            /**
             * Replaces the list reference outright; passing null makes getContact_way return null
             * again.
             */
            public void setContact_way(List<ContactWayBean> contact_way) {
                this.contact_way = contact_way;
            }

            /**
             * Contact entry whose params, title, value and url are all kept exactly as the strings
             * received.
             */
            public static class ContactWayBean {

                /**
                 * params is stored as a single string and never split or parsed here.
                 */
                private String params;
                private String title;
                /**
                 * title and value are kept as separate strings, and no link between them is
                 * enforced.
                 */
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

                /**
                 * url is returned as received, with no validation or encoding.
                 */
                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
