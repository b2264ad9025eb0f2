/*
 * Serializable holder of three integer counters (zan_num, comment_num, appreciate) and a
 * share_action whose action_params is an ActionCommenBean. Every getter and setter is plain field
 * access.
 */
package cn.tellanor.models.common.bean.find;

import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;

public class FindShareInfoBean implements Serializable {

    private int zan_num;
    private int comment_num;
    private int appreciate;
    /**
     * Null until set, so getShare_action().getAction_params() needs a null check at each step.
     */
    private ShareActionBean share_action;

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getAppreciate() {
        return appreciate;
    }

    public void setAppreciate(int appreciate) {
        this.appreciate = appreciate;
    }

    public ShareActionBean getShare_action() {
        return share_action;
    }

    public void setShare_action(ShareActionBean share_action) {
        this.share_action = share_action;
    }

    /**
     * Java serialization of the outer bean walks into this object and into its ActionCommenBean,
     * which also implements Serializable, so the whole tree serializes.
     */
    public static class ShareActionBean implements Serializable {

        private ActionCommenBean action_params;

        public ActionCommenBean getAction_params() {
            return action_params;
        }

        public void setAction_params(ActionCommenBean action_params) {
            this.action_params = action_params;
        }
    }
}
