/*
 * A user's chat profile answer. DataBean holds personal_info, with the nickname, avatar, frame
 * images, levels and other profile fields, and a list of InfoBean entries that each carry one int.
 * PersonalInfoBean adds getForegroundImage to its getters and uses android.text.TextUtils to
 * choose between the two frame images, so that method needs the Android framework, or a stub of
 * it, at run time.
 */
package cn.tellanor.models.common.bean.my;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ChatUserInfoBean extends BaseBean {

    /**
     * null until it is set, so callers must check it before reaching personal_info or info.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private PersonalInfoBean personal_info;
        /**
         * Unlike the lists in AddressContentBean, info has no empty default, so it is null when
         * absent.
         */
        private List<InfoBean> info;

        public PersonalInfoBean getPersonal_info() {
            return personal_info;
        }

        public void setPersonal_info(PersonalInfoBean personal_info) {
            this.personal_info = personal_info;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class PersonalInfoBean implements Serializable {

            private String nickname;
            private String avatar;
            /**
             * The still frame image, returned by getForegroundImage whenever the animated one
             * below is null or zero-length.
             */
            private String account_title_image;
            private String account_title_gif_image;
            /**
             * ageType is a String, while gender, level and svip_level are ints that read 0 when
             * absent, so an unset level cannot be told apart from level 0.
             */
            private String ageType;
            private int gender;
            private int level;
            private int svip_level;
            private String qq;
            private String motto;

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

            public String getAgeType() {
                return ageType;
            }

            public void setAgeType(String ageType) {
                this.ageType = ageType;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getSvip_level() {
                return svip_level;
            }

            public void setSvip_level(int svip_level) {
                this.svip_level = svip_level;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getMotto() {
                return motto;
            }

            public void setMotto(String motto) {
                this.motto = motto;
            }

            /**
             * The avatar frame: the animated one when present, else the still one.
             */
            public String getForegroundImage() {
                // TextUtils.isEmpty is true for null and for a zero-length string. A gif of
                // "a.gif" is therefore returned whatever the still image holds, while a null gif
                // falls back to account_title_image, which may itself be null.
                return TextUtils.isEmpty(account_title_gif_image) ? account_title_image : account_title_gif_image;
            }
        }
    }

    /**
     * Declared at the top level of ChatUserInfoBean rather than inside DataBean, though
     * DataBean.info is its only use here. content is a single int that reads 0 when absent.
     */
    public static class InfoBean implements Serializable {

        private int content;

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }
    }
}
