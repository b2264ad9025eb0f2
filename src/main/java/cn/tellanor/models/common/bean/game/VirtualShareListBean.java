/*
 * Models a response that extends BaseBean and carries one DataBean payload: a remaining count and
 * two lists, handle_list and my_handle_list, whose entries are HandleListBean objects. The classes
 * only store and return values, and any counting or filtering is left to their callers. DataBean
 * and HandleListBean implement Serializable, so a DataBean and its entries can go through Java
 * serialization as long as the list objects themselves are serializable.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualShareListBean extends BaseBean {

    /**
     * Null until setData is called or a deserializer fills it, so callers should check it before
     * reading the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer VirtualShareListBean instance.
     */
    public static class DataBean implements Serializable {
        private int remain_num;
        /**
         * Both lists start empty rather than null, so a new DataBean can be iterated at once; the
         * setters may still replace them with null.
         */
        private List<HandleListBean> handle_list = new ArrayList<>();
        private List<HandleListBean> my_handle_list = new ArrayList<>();

        public List<HandleListBean> getMy_handle_list() {
            return my_handle_list;
        }

        public void setMy_handle_list(List<HandleListBean> my_handle_list) {
            this.my_handle_list = my_handle_list;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public void setRemain_num(int remain_num) {
            this.remain_num = remain_num;
        }

        public List<HandleListBean> getHandle_list() {
            return handle_list;
        }

        public void setHandle_list(List<HandleListBean> handle_list) {
            this.handle_list = handle_list;
        }

        /**
         * One entry with its account, game, a named setting string and counters. download_num is a
         * string while thumbs_up_num is an int, so only the latter can be used in arithmetic
         * directly.
         */
        public static class HandleListBean implements Serializable {

            private int id;
            private int account_id;
            private int game_id;
            private String setting_name;
            /**
             * Held as an opaque string that this class neither parses nor validates.
             */
            private String setting;
            private int thumbs_up_num;
            private String download_num;
            private int statue;
            private String create_time;
            /**
             * Stored as a plain int; nothing here restricts it to 0 or 1.
             */
            private int is_thump;
            private String nickname;

            public int getIs_thump() {
                return is_thump;
            }

            public void setIs_thump(int is_thump) {
                this.is_thump = is_thump;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAccount_id() {
                return account_id;
            }

            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public String getSetting_name() {
                return setting_name;
            }

            public void setSetting_name(String setting_name) {
                this.setting_name = setting_name;
            }

            public String getSetting() {
                return setting;
            }

            public void setSetting(String setting) {
                this.setting = setting;
            }

            public int getThumbs_up_num() {
                return thumbs_up_num;
            }

            public void setThumbs_up_num(int thumbs_up_num) {
                this.thumbs_up_num = thumbs_up_num;
            }

            public String getDownload_num() {
                return download_num;
            }

            public void setDownload_num(String download_num) {
                this.download_num = download_num;
            }

            public int getStatue() {
                return statue;
            }

            public void setStatue(int statue) {
                this.statue = statue;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
