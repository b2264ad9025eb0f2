/*
 * Holds a list of floating-ad entries, each pairing an image string and an int action with an
 * ActionCommenBean of parameters and the tab ids it applies to. The outer bean only wraps the
 * list, and all per-entry data lives in the nested ContentBean.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FloatAdBean extends BaseBean {

    /**
     * Starts as an empty list, so getContent returns non-null until setContent(null) is called;
     * the setter keeps the caller's list itself rather than copying it.
     */
    private List<ContentBean> content = new ArrayList<>();

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        /**
         * Also starts empty rather than null; the getter hands out the live list, so a caller that
         * adds ids changes this entry.
         */
        private List<Integer> tabs_id = new ArrayList<>();
        private String advert_img;
        private int action;
        private ActionCommenBean action_params;

        public List<Integer> getTabs_id() {
            return tabs_id;
        }

        public void setTabs_id(List<Integer> tabs_id) {
            this.tabs_id = tabs_id;
        }

        public String getAdvert_img() {
            return advert_img;
        }

        public void setAdvert_img(String advert_img) {
            this.advert_img = advert_img;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public ActionCommenBean getAction_params() {
            return action_params;
        }

        public void setAction_params(ActionCommenBean action_params) {
            this.action_params = action_params;
        }
    }
}
