/*
 * Holds a BaseBean response with a list of account-title records. Each record keeps an int id, a
 * deadline string, a name and two image strings. getForegroundImage picks one of the two images,
 * so display code needs a single call instead of checking both.
 */
package cn.tellanor.models.common.bean.my;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class ForegroundHeadImagesBean extends BaseBean {

    /**
     * Null until setAccount_titles runs; the setter keeps the caller's list reference.
     */
    private List<AccountTitlesBean> account_titles;

    public List<AccountTitlesBean> getAccount_titles() {
        return account_titles;
    }

    public void setAccount_titles(List<AccountTitlesBean> account_titles) {
        this.account_titles = account_titles;
    }

    public static class AccountTitlesBean {
        private int account_title_id;
        /**
         * Kept as a String, and this class does not parse or compare it.
         */
        private String deadline;
        private String account_title_name;
        private String account_title_image;
        private String account_title_gif_image;

        public int getAccount_title_id() {
            return account_title_id;
        }

        public void setAccount_title_id(int account_title_id) {
            this.account_title_id = account_title_id;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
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

        // Prefers the animated image, then the static one, else an empty string
        public String getForegroundImage() {
            // TextUtils.isEmpty treats null and empty alike. With gif null and image "a.png" the
            // result is "a.png", and with both null the result is empty rather than null, so
            // callers need no null check.
            return TextUtils.isEmpty(account_title_gif_image) ? TextUtils.isEmpty(account_title_image) ? "" : account_title_image : account_title_gif_image;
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
    }
}
