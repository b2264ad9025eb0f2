/*
 * Holds one account's settings record as a nested ContentBean inside a BaseBean response. It has
 * an account id, two setting values kept as Strings and one kept as an int, all with plain
 * accessors.
 */
package cn.tellanor.models.common.bean.friend;

import cn.tellanor.models.common.base.BaseBean;

public class RecommendSettingBean extends BaseBean {

    /**
     * Null until setContent is called, so callers reading settings must handle a missing record.
     */
    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A plain holder that does not extend BaseBean; it carries no status or message of its own.
     */
    public static class ContentBean {

        private String account_id;
        /**
         * new_message_remind and personal_info_lookup are Strings, so any comparison against them
         * must be done as text; nothing here parses them.
         */
        private String new_message_remind;
        private String personal_info_lookup;
        /**
         * The only numeric setting; it defaults to 0 when never set.
         */
        private int allow_recommend;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getNew_message_remind() {
            return new_message_remind;
        }

        public void setNew_message_remind(String new_message_remind) {
            this.new_message_remind = new_message_remind;
        }

        public String getPersonal_info_lookup() {
            return personal_info_lookup;
        }

        public void setPersonal_info_lookup(String personal_info_lookup) {
            this.personal_info_lookup = personal_info_lookup;
        }

        public int getAllow_recommend() {
            return allow_recommend;
        }

        public void setAllow_recommend(int allow_recommend) {
            this.allow_recommend = allow_recommend;
        }
    }
}
