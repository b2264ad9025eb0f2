/*
 * An advert list answer. Each AdInfo pairs an image with an int action and the ActionCommenBean
 * parameters for that action, and the two are read together. What each action number means is
 * decided by the code that reads it.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;
import java.util.List;

public class AdsInfoDataBean extends BaseBean {

    /**
     * Unlike most list fields in this package, data has no empty default, so it is null until it
     * is set and callers must check it before iterating.
     */
    private List<AdInfo> data;

    public List<AdInfo> getData() {
        return data;
    }

    public void setData(List<AdInfo> data) {
        this.data = data;
    }

    public static class AdInfo implements Serializable {

        private String advert_img;
        private int action;
        private ActionCommenBean action_params;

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
