/*
 * Response for the user's video list: a BaseBean with one VideoListBean holding counters, the
 * MyVideoBean list and a ChargepointBean. The counters are svip, the selection count and limit,
 * today's remaining conversions and the video count. MyVideoBean adds nothing to
 * VideoCenterBean.VideoListBean, so each entry has exactly that type's fields. ChargepointBean has
 * no fields at all.
 */
package cn.tellanor.models.common.bean.video;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyVideoListBean extends BaseBean {

    /**
     * Null until setVideo_list is called.
     */
    private VideoListBean video_list;

    public VideoListBean getVideo_list() {
        return video_list;
    }

    public void setVideo_list(VideoListBean video_list) {
        this.video_list = video_list;
    }

    public static class VideoListBean implements Serializable {

        private int svip;
        /**
         * select_video_num and select_limit_num are separate ints; nothing here checks one against
         * the other.
         */
        private int select_video_num;
        private int select_limit_num;
        private int today_remained_convert_num;
        private int my_video_num;
        /**
         * Starts empty, so getMy_video is non-null unless it is set to null. my_video_num is kept
         * apart and is not derived from this list's size.
         */
        private List<MyVideoBean> my_video = new ArrayList<>();
        private ChargepointBean chargepoint;

        public int getSvip() {
            return svip;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }

        public int getSelect_video_num() {
            return select_video_num;
        }

        public void setSelect_video_num(int select_video_num) {
            this.select_video_num = select_video_num;
        }

        public int getSelect_limit_num() {
            return select_limit_num;
        }

        public void setSelect_limit_num(int select_limit_num) {
            this.select_limit_num = select_limit_num;
        }

        public int getToday_remained_convert_num() {
            return today_remained_convert_num;
        }

        public void setToday_remained_convert_num(int today_remained_convert_num) {
            this.today_remained_convert_num = today_remained_convert_num;
        }

        public int getMy_video_num() {
            return my_video_num;
        }

        public void setMy_video_num(int my_video_num) {
            this.my_video_num = my_video_num;
        }

        public List<MyVideoBean> getMy_video() {
            return my_video;
        }

        public void setMy_video(List<MyVideoBean> my_video) {
            this.my_video = my_video;
        }

        public ChargepointBean getChargepoint() {
            return chargepoint;
        }

        public void setChargepoint(ChargepointBean chargepoint) {
            this.chargepoint = chargepoint;
        }

        public static class MyVideoBean extends VideoCenterBean.VideoListBean {
        }

        /**
         * An empty class: an instance holds no data, so getChargepoint can only tell null from
         * non-null.
         */
        public static class ChargepointBean implements Serializable {
        }
    }
}
