/*
 * Models a message-category result in which the outer bean holds one MsgDataBean of paired total
 * and unread counters for each message kind: information comments and thumbs, system, user, and
 * video comments and thumbs. MsgDataBean also holds an overall total and unread. MsgDataBean
 * declares two nested item types for single video messages, but none of its fields refers to them.
 * The counters are primitives, so a value that was never set reads as 0. msg_data stays null until
 * it is assigned. The only derived values are the svip flag and the formatted creation time on the
 * comment item.
 */
package cn.tellanor.models.common.bean.my;

import android.text.TextUtils;

import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.util.ParamUtil;

import java.io.Serializable;

/**
 * Java serialization of this object also writes msg_data, and MsgDataBean implements Serializable
 * for that reason. A value there that could not be serialized would make writing fail with
 * NotSerializableException.
 */
public class MsgCategoryBean  extends BaseBean implements Serializable{

    /**
     * This is null until setMsg_data is called or the object is filled some other way, so callers
     * of getMsg_data must handle null.
     */
    private MsgDataBean msg_data;

    /**
     * Returns the stored reference, not a copy, so changing the returned MsgDataBean through its
     * setters also changes this bean.
     */
    public MsgDataBean getMsg_data() {
        return msg_data;
    }

    public void setMsg_data(MsgDataBean msg_data) {
        this.msg_data = msg_data;
    }

    /**
     * Every counter in a new instance starts at 0, so a zero read back cannot be told apart from a
     * value that was never set.
     */
    public static class MsgDataBean implements Serializable {

        /**
         * The four information_* counters have getters only, so code outside this class cannot
         * change them. They keep the int default of 0 unless written by reflection or restored by
         * deserialization.
         */
        private int information_comment_total;
        private int information_thumbs_total;
        private int information_comment_unread;
        private int information_thumbs_unread;

        /**
         * Each remaining kind has a total/unread pair with both accessors. Nothing here checks
         * that unread is at most total, so that consistency depends on whatever fills the bean.
         */
        private int sys_total;
        private int sys_unread;
        private int user_total;
        private int user_unread;
        private int video_comment_total;
        private int video_comment_unread;
        private int video_thumbs_total;
        private int video_thumbs_unread;
        /**
         * The overall counters are stored apart from the per-kind ones. For example, setting
         * user_unread to 3 and sys_unread to 2 leaves unread unchanged; it does not become 5.
         */
        private int total;
        private int unread;

        public int getInformation_comment_total() {
            return information_comment_total;
        }

        public int getInformation_thumbs_total() {
            return information_thumbs_total;
        }

        public int getInformation_comment_unread() {
            return information_comment_unread;
        }

        public int getInformation_thumbs_unread() {
            return information_thumbs_unread;
        }

        public int getSys_total() {
            return sys_total;
        }

        public void setSys_total(int sys_total) {
            this.sys_total = sys_total;
        }

        public int getSys_unread() {
            return sys_unread;
        }

        public void setSys_unread(int sys_unread) {
            this.sys_unread = sys_unread;
        }

        public int getUser_total() {
            return user_total;
        }

        public void setUser_total(int user_total) {
            this.user_total = user_total;
        }

        public int getUser_unread() {
            return user_unread;
        }

        public void setUser_unread(int user_unread) {
            this.user_unread = user_unread;
        }

        public int getVideo_comment_total() {
            return video_comment_total;
        }

        public void setVideo_comment_total(int video_comment_total) {
            this.video_comment_total = video_comment_total;
        }

        public int getVideo_comment_unread() {
            return video_comment_unread;
        }

        public void setVideo_comment_unread(int video_comment_unread) {
            this.video_comment_unread = video_comment_unread;
        }

        public int getVideo_thumbs_total() {
            return video_thumbs_total;
        }

        public void setVideo_thumbs_total(int video_thumbs_total) {
            this.video_thumbs_total = video_thumbs_total;
        }

        public int getVideo_thumbs_unread() {
            return video_thumbs_unread;
        }

        public void setVideo_thumbs_unread(int video_thumbs_unread) {
            this.video_thumbs_unread = video_thumbs_unread;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        /**
         * Item type for a video thumbs message, referred to by its qualified name
         * MsgCategoryBean.MsgDataBean.VideoThumbsMessageListBean. No field of MsgDataBean holds
         * it.
         */
        public static class VideoThumbsMessageListBean implements Serializable {

            /**
             * Identifiers, types and times are all kept as String with no parsing or checking.
             * create_time in particular is not converted here, whereas the comment bean below
             * formats it.
             */
            private String id;
            private String sender;
            private String account_id;
            private String operation_account_id;
            private String msg_type;
            private String video_type;
            private String video_id;
            private String title;
            private String content;
            private String create_time;
            private String action_name;
            private String action_page;
            /**
             * action_params and action_params_v2 are plain Strings here, whereas
             * VideoCommentMessageListBean types them as ActionCommenBean, so code handling both
             * item types cannot treat these fields the same way.
             */
            private String action_params;
            private String action_name_v2;
            private String action_page_v2;
            private String action_params_v2;
            private String operation_account_nickname;
            private String account_nickname;
            private String video_name;
            /**
             * short_pic is typed Object, so callers must check its runtime type before use. The
             * comment bean types the same field as String.
             */
            private Object short_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getOperation_account_id() {
                return operation_account_id;
            }

            public void setOperation_account_id(String operation_account_id) {
                this.operation_account_id = operation_account_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public String getVideo_type() {
                return video_type;
            }

            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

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

            public String getAction_name() {
                return action_name;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }

            public String getAction_page() {
                return action_page;
            }

            public void setAction_page(String action_page) {
                this.action_page = action_page;
            }

            public String getAction_params() {
                return action_params;
            }

            public void setAction_params(String action_params) {
                this.action_params = action_params;
            }

            public String getAction_name_v2() {
                return action_name_v2;
            }

            public void setAction_name_v2(String action_name_v2) {
                this.action_name_v2 = action_name_v2;
            }

            public String getAction_page_v2() {
                return action_page_v2;
            }

            public void setAction_page_v2(String action_page_v2) {
                this.action_page_v2 = action_page_v2;
            }

            public String getAction_params_v2() {
                return action_params_v2;
            }

            public void setAction_params_v2(String action_params_v2) {
                this.action_params_v2 = action_params_v2;
            }

            public String getOperation_account_nickname() {
                return operation_account_nickname;
            }

            public void setOperation_account_nickname(String operation_account_nickname) {
                this.operation_account_nickname = operation_account_nickname;
            }

            public String getAccount_nickname() {
                return account_nickname;
            }

            public void setAccount_nickname(String account_nickname) {
                this.account_nickname = account_nickname;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public Object getShort_pic() {
                return short_pic;
            }

            public void setShort_pic(Object short_pic) {
                this.short_pic = short_pic;
            }
        }

        /**
         * Item type for a video comment message. It adds avatar, image and svip_level, plus the
         * derived isSvip and getFormatCreateTime, to the thumbs bean's fields. MsgSystemUserBean
         * has a separate class with the same simple name, so imports must name the intended outer
         * class.
         */
        public static class VideoCommentMessageListBean implements Serializable {

            private String id;
            private String sender;
            private String account_id;
            private String operation_account_id;
            private String msg_type;
            private String video_type;
            private String video_id;
            private String title;
            private String content;
            private String create_time;
            private String action_name;
            private String action_page;
            /**
             * Both action parameter fields hold ActionCommenBean objects. Their setters store the
             * reference passed in, so later changes to that object show through here.
             */
            private ActionCommenBean action_params;
            private String action_name_v2;
            private String action_page_v2;
            private ActionCommenBean action_params_v2;
            private String operation_account_nickname;
            private String account_nickname;
            private String video_name;
            private String short_pic;

            /**
             * svip_level, avatar and image have no setters. They are read only through isSvip,
             * getAvatar and getImage, and stay 0 or null unless filled without setters.
             */
            private int svip_level;

            private String avatar;
            private String image;

            public String getImage() {
                return image;
            }

            /**
             * Any positive level counts. A level of 0 or a negative value gives false, while 1 or
             * 3 gives true. The exact level itself is not exposed.
             */
            public boolean isSvip() {
                return svip_level > 0;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns an empty string when create_time is null or empty. Otherwise the string is
             * parsed as a long with Long.valueOf and passed to ParamUtil.formatTime, so a value
             * such as "abc" throws NumberFormatException to the caller. How the number is turned
             * into text is up to formatTime.
             */
            public String getFormatCreateTime() {
                return TextUtils.isEmpty(create_time)?"":ParamUtil.formatTime(Long.valueOf(create_time));
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getOperation_account_id() {
                return operation_account_id;
            }

            public void setOperation_account_id(String operation_account_id) {
                this.operation_account_id = operation_account_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public String getVideo_type() {
                return video_type;
            }

            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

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

            public String getAction_name() {
                return action_name;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }

            public String getAction_page() {
                return action_page;
            }

            public void setAction_page(String action_page) {
                this.action_page = action_page;
            }

            /**
             * Returns the stored ActionCommenBean itself. Callers that modify it also modify this
             * item.
             */
            public ActionCommenBean getAction_params() {
                return action_params;
            }

            public void setAction_params(ActionCommenBean action_params) {
                this.action_params = action_params;
            }

            public String getAction_name_v2() {
                return action_name_v2;
            }

            public void setAction_name_v2(String action_name_v2) {
                this.action_name_v2 = action_name_v2;
            }

            public String getAction_page_v2() {
                return action_page_v2;
            }

            public void setAction_page_v2(String action_page_v2) {
                this.action_page_v2 = action_page_v2;
            }

            public ActionCommenBean getAction_params_v2() {
                return action_params_v2;
            }

            public void setAction_params_v2(ActionCommenBean action_params_v2) {
                this.action_params_v2 = action_params_v2;
            }

            public String getOperation_account_nickname() {
                return operation_account_nickname;
            }

            public void setOperation_account_nickname(String operation_account_nickname) {
                this.operation_account_nickname = operation_account_nickname;
            }

            public String getAccount_nickname() {
                return account_nickname;
            }

            public void setAccount_nickname(String account_nickname) {
                this.account_nickname = account_nickname;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public String getShort_pic() {
                return short_pic;
            }

            public void setShort_pic(String short_pic) {
                this.short_pic = short_pic;
            }
        }
    }
}
