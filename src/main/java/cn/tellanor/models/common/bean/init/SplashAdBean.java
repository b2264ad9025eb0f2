/*
 * Holds a splash advert response: the bean wraps one DataBean with an int id, an image string, an
 * int action and an ActionCommenBean of action parameters. The data is null until setData runs, so
 * a caller reads getData() and checks it before using the advert fields. DataBean implements
 * Serializable.
 */
package cn.tellanor.models.common.bean.init;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;

public class SplashAdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String advert_img;
        /**
         * Stored as a plain int; this class attaches no meaning to its values and leaves
         * interpreting them to the caller together with action_params.
         */
        private int action;
        private ActionCommenBean action_params;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
