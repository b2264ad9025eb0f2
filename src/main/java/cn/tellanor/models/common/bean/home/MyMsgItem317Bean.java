/*
 * Holds a list of message entries, each of which may carry a video message, an information
 * message, or both, as separate nested beans. Both kinds share the same sender and timing fields
 * (id, type, unread count, nickname, avatar, title image, svip_level, content, create_time) and
 * add their own: a video id, type and picture for video, or information text, an action_page int
 * and ActionCommenBean parameters for information. Each kind turns its create_time string into
 * display text through getFormatCreateTime, which delegates to ParamUtil.formatTime.
 */
package cn.tellanor.models.common.bean.home;

import android.text.TextUtils;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.util.ParamUtil;

import java.io.Serializable;
import java.util.List;

public class MyMsgItem317Bean extends BaseBean {

    /**
     * Starts null, so getMsg_data returns null until setMsg_data is called; the setter keeps the
     * caller's list without copying.
     */
    private List<MsgDataBean> msg_data;

    public List<MsgDataBean> getMsg_data() {
        return msg_data;
    }

    public void setMsg_data(List<MsgDataBean> msg_data) {
        this.msg_data = msg_data;
    }

    /**
     * video and information are independent: both start null, and whichever one is never set stays
     * null, so callers check each getter before use.
     */
    public static class MsgDataBean implements Serializable {

        private VideoBean video;
        private InformationBean information;

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public InformationBean getInformation() {
            return information;
        }

        public void setInformation(InformationBean information) {
            this.information = information;
        }

        /**
         * Serializable so it can travel inside a serialized MsgDataBean; its fields are ints and
         * Strings only.
         */
        public static class VideoBean implements Serializable {

            private int msg_id;
            private String msg_type;
            /**
             * An int rather than a boolean, and 0 when the value was never set.
             */
            private int unread;
            private String nickname;
            private String avatar;
            private String account_title_image;
            private int svip_level;
            private String content;
            /**
             * Kept as a String, but getFormatCreateTime expects it to hold a decimal long.
             */
            private String create_time;
            private int video_id;
            private String type;
            private String video_short_pic;

            public int getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(int msg_id) {
                this.msg_id = msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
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

            public String getAccount_title_image() {
                return account_title_image;
            }

            public void setAccount_title_image(String account_title_image) {
                this.account_title_image = account_title_image;
            }

            public int getSvip_level() {
                return svip_level;
            }

            public void setSvip_level(int svip_level) {
                this.svip_level = svip_level;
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

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVideo_short_pic() {
                return video_short_pic;
            }

            public void setVideo_short_pic(String video_short_pic) {
                this.video_short_pic = video_short_pic;
            }

            /**
             * Null or empty create_time gives "" without calling ParamUtil. Otherwise Long.valueOf
             * parses the text as a base-10 long, so "1500" becomes 1500 and is passed to
             * ParamUtil.formatTime, whose result is returned. Text that isn't a plain integer,
             * such as " 1500" or "1.5", makes Long.valueOf throw NumberFormatException, which this
             * method doesn't catch.
             */
            public String getFormatCreateTime() {
                return TextUtils.isEmpty(create_time) ? "" : ParamUtil.formatTime(Long.valueOf(create_time));
            }
        }

        /**
         * Repeats VideoBean's first nine fields, then adds information_content, action_page and
         * action_params in place of the video-specific fields.
         */
        public static class InformationBean implements Serializable {

            private int msg_id;
            private String msg_type;
            private int unread;
            private String nickname;
            private String avatar;
            private String account_title_image;
            private int svip_level;
            private String content;
            private String create_time;
            private String information_content;
            /**
             * An int, so it reads 0 when never set; it is stored alongside action_params, which
             * this class never reads itself.
             */
            private int action_page;
            /**
             * Unlike the other fields, an object reference: serializing an InformationBean also
             * writes this ActionCommenBean, and it is null until set.
             */
            private ActionCommenBean action_params;

            public int getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(int msg_id) {
                this.msg_id = msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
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

            public String getAccount_title_image() {
                return account_title_image;
            }

            public void setAccount_title_image(String account_title_image) {
                this.account_title_image = account_title_image;
            }

            public int getSvip_level() {
                return svip_level;
            }

            public void setSvip_level(int svip_level) {
                this.svip_level = svip_level;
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

            public String getInformation_content() {
                return information_content;
            }

            public void setInformation_content(String information_content) {
                this.information_content = information_content;
            }

            public int getAction_page() {
                return action_page;
            }

            public void setAction_page(int action_page) {
                this.action_page = action_page;
            }

            public ActionCommenBean getAction_params() {
                return action_params;
            }

            public void setAction_params(ActionCommenBean action_params) {
                this.action_params = action_params;
            }

            /**
             * Same logic as VideoBean.getFormatCreateTime: null or empty create_time returns "",
             * digits such as "42" are parsed to 42 and handed to ParamUtil.formatTime, and
             * non-numeric text throws NumberFormatException. A change to one copy needs the same
             * change in the other.
             */
            public String getFormatCreateTime() {
                return TextUtils.isEmpty(create_time) ? "" : ParamUtil.formatTime(Long.valueOf(create_time));
            }
        }
    }
}
