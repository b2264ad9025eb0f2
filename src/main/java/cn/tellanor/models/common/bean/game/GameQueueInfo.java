/*
 * Extends BaseBean with one data object that groups several values. It holds a list of videos,
 * each with its uploader's nickname, avatar and is_svip value, and four rank numbers in
 * RankInfoBean. It also holds a button picture string, an ActionParams action and an integer
 * start_time. Every nested class is a plain Serializable holder with no logic, so objects are
 * filled field by field through setters and read back unchanged.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.main.ActionParams;

import java.io.Serializable;
import java.util.List;

public class GameQueueInfo extends BaseBean {

    /**
     * Null until setData runs, and every getter below also returns null or 0 until set, so callers
     * must check each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stored as given, not copied, so later changes to the caller's list show through
         * getVideo_list.
         */
        private List<VideoListBean> video_list;
        private RankInfoBean rank_info;
        private String queue_speed_button_pic;
        /**
         * ActionParams comes from another package. Java serialization of DataBean walks into this
         * field, so it succeeds only if the held object is serializable or the field is null.
         */
        private ActionParams action;
        /**
         * Held as an int and returned unchanged; 0 when unset.
         */
        private int start_time;

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public RankInfoBean getRank_info() {
            return rank_info;
        }

        public void setRank_info(RankInfoBean rank_info) {
            this.rank_info = rank_info;
        }

        public String getQueue_speed_button_pic() {
            return queue_speed_button_pic;
        }

        public void setQueue_speed_button_pic(String queue_speed_button_pic) {
            this.queue_speed_button_pic = queue_speed_button_pic;
        }

        public ActionParams getAction() {
            return action;
        }

        public void setAction(ActionParams action) {
            this.action = action;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public static class VideoListBean implements Serializable {

            private int id;
            private String video_url;
            /**
             * inner_thumb_up is a String, while thumb_up next to it is an int. The two are set and
             * read independently, and neither is derived from the other.
             */
            private String inner_thumb_up;
            private int thumb_up;
            private VideoUserInfoBean video_user_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getInner_thumb_up() {
                return inner_thumb_up;
            }

            public void setInner_thumb_up(String inner_thumb_up) {
                this.inner_thumb_up = inner_thumb_up;
            }

            public int getThumb_up() {
                return thumb_up;
            }

            public void setThumb_up(int thumb_up) {
                this.thumb_up = thumb_up;
            }

            public VideoUserInfoBean getVideo_user_info() {
                return video_user_info;
            }

            public void setVideo_user_info(VideoUserInfoBean video_user_info) {
                this.video_user_info = video_user_info;
            }

            /**
             * Implements Serializable because VideoListBean holds it and Java serialization walks
             * nested objects.
             */
            public static class VideoUserInfoBean implements Serializable {

                private String nickname;
                private String avatar;
                /**
                 * An int, not a boolean, and 0 when unset, so any nonzero value is passed through
                 * exactly as set.
                 */
                private int is_svip;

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

                public int getIs_svip() {
                    return is_svip;
                }

                public void setIs_svip(int is_svip) {
                    this.is_svip = is_svip;
                }
            }
        }

        /**
         * Four independent ints with no check tying them together, such as cur_rank against
         * min_rank or min_sub against max_sub; each is 0 until set.
         */
        public static class RankInfoBean implements Serializable {

            private int cur_rank;
            private int min_rank;
            private int min_sub;
            private int max_sub;

            public int getCur_rank() {
                return cur_rank;
            }

            public void setCur_rank(int cur_rank) {
                this.cur_rank = cur_rank;
            }

            public int getMin_rank() {
                return min_rank;
            }

            public void setMin_rank(int min_rank) {
                this.min_rank = min_rank;
            }

            public int getMin_sub() {
                return min_sub;
            }

            public void setMin_sub(int min_sub) {
                this.min_sub = min_sub;
            }

            public int getMax_sub() {
                return max_sub;
            }

            public void setMax_sub(int max_sub) {
                this.max_sub = max_sub;
            }
        }
    }
}
