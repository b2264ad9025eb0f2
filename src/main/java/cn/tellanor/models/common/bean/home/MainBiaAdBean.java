/*
 * Carries a list of ContentBean entries, each describing one advert with an image, an action code
 * and its parameters, a weight, a screen channel, min and max version values, a time spacing, a
 * user filter and a time value. The outer class only holds and returns the list. ContentBean is a
 * plain holder whose toString prints every field and which does no checks or conversions of its
 * own.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class MainBiaAdBean extends BaseBean {


    /**
     * Null until setContent runs; the getter hands back the same list, so edits made through it
     * show up in the bean.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested class, so entries can be created without an outer MainBiaAdBean instance.
     */
    public static class ContentBean {

        private int id;
        private int action;
        private String advert_img;
        /**
         * weight is kept as a String, so any code that compares or adds weights must parse it
         * first and deal with empty or non-numeric text.
         */
        private String weight;
        /**
         * action_params is held as raw text; this class does not parse or check it.
         */
        private String action_params;
        private String screen_channel;
        /**
         * is_compulsion is an int rather than a boolean, and the class does not limit it to 0 and
         * 1.
         */
        private int is_compulsion;
        /**
         * min_ver and max_ver are longs, and nothing here checks that min_ver is not above
         * max_ver.
         */
        private long min_ver;
        private long max_ver;
        private int time_space;
        private String user_filter;
        /**
         * time is a long, unlike the int time_space, so it holds values beyond the int range.
         */
        private long time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getAdvert_img() {
            return advert_img;
        }

        public void setAdvert_img(String advert_img) {
            this.advert_img = advert_img;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getAction_params() {
            return action_params;
        }

        public void setAction_params(String action_params) {
            this.action_params = action_params;
        }

        public String getScreen_channel() {
            return screen_channel;
        }

        public void setScreen_channel(String screen_channel) {
            this.screen_channel = screen_channel;
        }

        public int getIs_compulsion() {
            return is_compulsion;
        }

        public void setIs_compulsion(int is_compulsion) {
            this.is_compulsion = is_compulsion;
        }

        public long getMin_ver() {
            return min_ver;
        }

        public void setMin_ver(long min_ver) {
            this.min_ver = min_ver;
        }

        public long getMax_ver() {
            return max_ver;
        }

        public void setMax_ver(long max_ver) {
            this.max_ver = max_ver;
        }

        public int getTime_space() {
            return time_space;
        }

        public void setTime_space(int time_space) {
            this.time_space = time_space;
        }

        public String getUser_filter() {
            return user_filter;
        }

        public void setUser_filter(String user_filter) {
            this.user_filter = user_filter;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "ContentBean{" +
                    "id=" + id +
                    ", action=" + action +
                    ", advert_img='" + advert_img + '\'' +
                    ", weight='" + weight + '\'' +
                    ", action_params='" + action_params + '\'' +
                    ", screen_channel='" + screen_channel + '\'' +
                    ", is_compulsion=" + is_compulsion +
                    ", min_ver=" + min_ver +
                    ", max_ver=" + max_ver +
                    ", time_space=" + time_space +
                    ", user_filter='" + user_filter + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
}
