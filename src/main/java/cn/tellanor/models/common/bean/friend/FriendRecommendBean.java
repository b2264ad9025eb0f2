/*
 * Wraps a list of recommended users, each a search-result record with one extra reason string, as
 * a BaseBean response.
 */
package cn.tellanor.models.common.bean.friend;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class FriendRecommendBean extends BaseBean {

    /**
     * Has no initializer, so getContent returns null until setContent is called.
     */
    private List<RecommendContentBean> content;

    public List<RecommendContentBean> getContent() {
        return content;
    }

    public void setContent(List<RecommendContentBean> content) {
        this.content = content;
    }

    /**
     * Inherits every FriendSearchBean.ContentBean field, the four game-status ints and
     * getForegroundImage, and adds only the reason string.
     */
    public static class RecommendContentBean extends FriendSearchBean.ContentBean{

        private String recommend_reason;

        public String getRecommend_reason() {
            return recommend_reason;
        }

        public void setRecommend_reason(String recommend_reason) {
            this.recommend_reason = recommend_reason;
        }
    }
}
