/*
 * Wraps another user's follow relation in a ContentBean whose rel is a single int code. The value
 * of rel is interpreted by the code that reads it.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class ChatUserFollowBean extends BaseBean {

    /**
     * content is null until it is set, so check getContent() before calling getRel().
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        /**
         * Reads 0 when absent, so an unset relation cannot be told apart from code 0.
         */
        private int rel;

        public int getRel() {
            return rel;
        }

        public void setRel(int rel) {
            this.rel = rel;
        }
    }
}
