/*
 * Response holding a list of ContentBean entries. Each entry has a String id, a description, an
 * int gold amount, a long lease_unit_time and two int flags, is_used and is_bind. Nothing here
 * derives values; the beans are filled through the setters.
 */
package cn.tellanor.models.common.bean.steam;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SteamListRespon extends BaseBean {

    /**
     * Has no initial value, unlike the lists in the other beans, so getContent returns null until
     * setContent is called.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        /**
         * id is a String here, so compare it with equals rather than ==.
         */
        private String id;
        private String description;
        private int gold;
        /**
         * Stored as a long, with no unit conversion anywhere in this class.
         */
        private long lease_unit_time;
        private int is_used;
        private int is_bind;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public long getLease_unit_time() {
            return lease_unit_time;
        }

        public void setLease_unit_time(long lease_unit_time) {
            this.lease_unit_time = lease_unit_time;
        }

        public int getIs_used() {
            return is_used;
        }

        public void setIs_used(int is_used) {
            this.is_used = is_used;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }
    }
}
