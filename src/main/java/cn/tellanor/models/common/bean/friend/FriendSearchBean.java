/*
 * Models a user search response as a list of ContentBean records on top of BaseBean. Each
 * ContentBean adds profile, level, faith and title fields to the four int status flags it inherits
 * from BaseGameStausBean. Those flags are protected, so subclasses such as ContentBean read them
 * directly, as its toString does. getForegroundImage is the only method that derives a value: it
 * picks between the two title image strings.
 */
package cn.tellanor.models.common.bean.friend;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchBean extends BaseBean {


    /**
     * Starts as an empty list so callers can iterate without a null check until setContent
     * replaces it, possibly with null.
     */
    private List<ContentBean> content = new ArrayList<>();

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }



    /**
     * Holds four int status flags, all 0 by default, which no constructor or other method here
     * changes; only their setters do. Being protected lets ContentBean and the recommendation
     * subclass use them without the getters.
     */
    public static class BaseGameStausBean {
        protected int mTimOnline = 0;
        protected int mIsGameing = 0;
        protected int mIsOberser = 0;
        protected int mIsMultiOnline = 0;

        public void setmIsMultiOnline(int mIsMultiOnline) {
            this.mIsMultiOnline = mIsMultiOnline;
        }

        public int getmIsMultiOnline() {
            return mIsMultiOnline;
        }

        public int getmTimOnline() {
            return mTimOnline;
        }

        public void setmTimOnline(int mTimOnline) {
            this.mTimOnline = mTimOnline;
        }

        public int getmIsGameing() {
            return mIsGameing;
        }

        public void setmIsGameing(int mIsGameing) {
            this.mIsGameing = mIsGameing;
        }

        public int getmIsOberser() {
            return mIsOberser;
        }

        public void setmIsOberser(int mIsOberser) {
            this.mIsOberser = mIsOberser;
        }
    }



    /**
     * One search result; it is also the base of FriendRecommendBean.RecommendContentBean, so
     * adding a field here adds it there too.
     */
    public static class ContentBean extends BaseGameStausBean {

        /**
         * Kept as a String, separate from the int id below; nothing here ties the two together.
         */
        private String friend_id;

        private int id;
        private String nickname;

        private String avatar;
        private int level;
        private int vip_level;
        private int svip_level;
        /**
         * The four faith values and faith_icon are Strings here, whereas FriendUserInfo stores the
         * faith numbers as int and long, so values cannot be passed between the two beans without
         * conversion.
         */
        private String faith_level;
        private String faith_exp;
        private String faith_level_exp;
        private String faith_next_exp;
        private String faith_icon;

        /**
         * The title name and its two image variants; getForegroundImage reads the two image
         * fields.
         */
        private String account_title_name;
        private String account_title_image;
        private String account_title_gif_image;


        // Prefers the animated title image when one is set
        public String getForegroundImage() {

            // TextUtils.isEmpty is true for null and for "", so gif null or "" returns
            // account_title_image, which may itself be null, while gif "t.gif" returns "t.gif"
            // whatever the static image holds.
            return TextUtils.isEmpty(account_title_gif_image)?account_title_image:account_title_gif_image;
        }

        public String getFriend_id() {
            return friend_id;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
         * Lists the four inherited status flags first, then the fields declared here in
         * declaration order.
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "mTimOnline=" + mTimOnline +
                    ", mIsGameing=" + mIsGameing +
                    ", mIsOberser=" + mIsOberser +
                    ", mIsMultiOnline=" + mIsMultiOnline +
                    ", friend_id='" + friend_id + '\'' +
                    ", id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", level=" + level +
                    ", vip_level=" + vip_level +
                    ", svip_level=" + svip_level +
                    ", faith_level='" + faith_level + '\'' +
                    ", faith_exp='" + faith_exp + '\'' +
                    ", faith_level_exp='" + faith_level_exp + '\'' +
                    ", faith_next_exp='" + faith_next_exp + '\'' +
                    ", faith_icon='" + faith_icon + '\'' +
                    ", account_title_name='" + account_title_name + '\'' +
                    ", account_title_image='" + account_title_image + '\'' +
                    ", account_title_gif_image='" + account_title_gif_image + '\'' +
                    '}';
        }
    }
}
