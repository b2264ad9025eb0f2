/*
 * Wraps a message list two levels deep: MyMsgListBean holds a MsgListBeanX, which holds the list
 * of MsgListBean items. Reaching the items takes getMsg_list().getMsg_list(), and either step may
 * return null. Each item carries an id, title, content, create_time string and an unread int.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyMsgListBean extends BaseBean {

    private MsgListBeanX msg_list;

    public MsgListBeanX getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(MsgListBeanX msg_list) {
        this.msg_list = msg_list;
    }

    /**
     * Shares the field name msg_list with its outer bean but holds the item list rather than
     * another wrapper.
     */
    public static class MsgListBeanX implements Serializable {

        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(List<MsgListBean> msg_list) {
            this.msg_list = msg_list;
        }

        public static class MsgListBean implements Serializable {

            /** The message's id (Message read_msg msgid). */
            private String id;

            /**
             * id has no setter, and code outside this class can't assign the private field except
             * through reflection or deserialization, so a MsgListBean built with new keeps id
             * null.
             */
            public String getId() {
                return id;
            }

            private String title;
            private String content;
            private String create_time;
            private int unread;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }
        }
    }
}
