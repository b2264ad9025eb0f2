/*
 * Wraps a message response whose msg_data holds two lists. One holds general messages typed as
 * MyMsgListBean.MsgListBeanX.MsgListBean; the other holds video comment items typed by this file's
 * own VideoCommentMessageListBean. getMessageList and getVideoCommentList are the public way in,
 * and return a fresh empty list when msg_data is null, so callers can iterate without checking it
 * themselves. The nested item type also exposes derived read and svip flags and a formatted
 * creation time.
 */
package cn.tellanor.models.common.bean.my;

import android.text.TextUtils;

import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.MyMsgListBean;
import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.util.ParamUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgSystemUserBean extends BaseBean {

    /**
     * This field is package-private with no setter and only a protected getter. Only same-package
     * code or reflection can assign it; otherwise it stays null.
     */
    MessageBean msg_data;

    protected MessageBean getMsg_data() {
        return msg_data;
    }

    /**
     * Checks msg_data first, then message. If either is null, the method returns a new empty
     * ArrayList built on each call, so adding to it stores nothing in this bean. Otherwise it
     * returns the live list, and changes to that list are kept.
     */
    public ArrayList<MyMsgListBean.MsgListBeanX.MsgListBean> getMessageList(){
        return msg_data ==null?new ArrayList<>():msg_data.getMessage()== null? new ArrayList<>():msg_data.getMessage();
    }
    /**
     * Only msg_data is null-checked; when it is present, the video list is returned as it is. A
     * new MessageBean starts video as an empty list, so without a later assignment this never
     * returns null.
     */
    public ArrayList<VideoCommentMessageListBean> getVideoCommentList(){
        return msg_data==null?new ArrayList<VideoCommentMessageListBean>():msg_data.getVideo();

    }

    public static class MessageBean {
        ArrayList<MyMsgListBean.MsgListBeanX.MsgListBean> message;
        /**
         * video is set to an empty list at construction, unlike message, which starts null and so
         * needs the second check in getMessageList.
         */
        ArrayList<VideoCommentMessageListBean> video = new ArrayList<>();

        public ArrayList<VideoCommentMessageListBean> getVideo() {
            return video;
        }

        public ArrayList<MyMsgListBean.MsgListBeanX.MsgListBean> getMessage() {
            return message;
        }
    }

    /**
     * A separate type from MsgCategoryBean.MsgDataBean.VideoCommentMessageListBean despite sharing
     * its simple name and most fields. This one adds vip_type and unread, and its isSvip reads
     * vip_type, so the two are not interchangeable.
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
        private ActionCommenBean action_params;
        private String action_name_v2;
        private String action_page_v2;
        private ActionCommenBean action_params_v2;
        private String operation_account_nickname;
        private String account_nickname;
        private String video_name;
        private String short_pic;

        private int svip_level;

        private String avatar;
        private String image;
        /**
         * vip_type has no getter or setter and is read only by isSvip.
         */
        int vip_type;

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        /**
         * unread is an int flag read by isRead. Because it has both a getter and a setter, the
         * read state can be changed locally without refetching.
         */
        private int unread;

        /**
         * Only the exact value 1 means unread. An unread of 1 gives false, while 0, 2 or -1 all
         * give true.
         */
        public boolean isRead(){
            return unread != 1;
        }

        public String getImage() {
            return image;
        }

        /**
         * True for any positive vip_type, such as 1 or 2. A vip_type of 0 or any negative value
         * gives false.
         */
        public boolean isSvip() {
            return vip_type > 0;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns an empty string when create_time is null or empty. Otherwise the numeric string
         * is parsed with Long.valueOf and passed to ParamUtil.formatTime, so a non-numeric value
         * throws NumberFormatException.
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
