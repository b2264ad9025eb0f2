/*
 * Response listing the video-center tabs, each a ContentBean with a title and an int type. content
 * starts as an empty list, so the getter is non-null unless it is set to null.
 */
package cn.tellanor.models.common.bean.video;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoCenterTabs extends BaseBean {

    private List<ContentBean> content = new ArrayList<>();

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        private String title;
        /**
         * type is a plain int, and this class gives its values no meaning.
         */
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
