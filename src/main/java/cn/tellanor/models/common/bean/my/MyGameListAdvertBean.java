/*
 * A game list advert answer in two parts: the top-level advert list of AdvertBean entries, and a
 * DataBean whose transverse list holds TransverseBean entries. Both kinds describe an advert the
 * same way, with a name, a picture, an int action and ActionCommenBean params. AdvertBean also has
 * an id, while TransverseBean takes its fields unchanged from SimailerBean. Both lists start
 * empty, but data itself is null until set, so reaching transverse needs a null check on
 * getData().
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyGameListAdvertBean extends BaseBean {

    private List<AdvertBean> advert = new ArrayList<>();
    private DataBean data;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Repeats SimailerBean's fields and adds id instead of extending that class, so a field added
     * to one does not reach the other.
     */
    public static class AdvertBean implements Serializable {

        /**
         * Reads 0 when absent, so an unset id cannot be told apart from id 0.
         */
        private int id;
        private String advert_name;
        private String advert_pic;
        private int action;
        /**
         * Read together with action, whose numbers are interpreted by the code that acts on the
         * advert.
         */
        private ActionCommenBean params;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdvert_name() {
            return advert_name;
        }

        public void setAdvert_name(String advert_name) {
            this.advert_name = advert_name;
        }

        public String getAdvert_pic() {
            return advert_pic;
        }

        public void setAdvert_pic(String advert_pic) {
            this.advert_pic = advert_pic;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public ActionCommenBean getParams() {
            return params;
        }

        public void setParams(ActionCommenBean params) {
            this.params = params;
        }
    }

    /**
     * Only TransverseBean extends it here. A field added to it appears on every transverse entry.
     */
    public static class SimailerBean implements Serializable {

        private String advert_name;
        private String advert_pic;
        private int action;
        private ActionCommenBean params;

        public String getAdvert_name() {
            return advert_name;
        }

        public void setAdvert_name(String advert_name) {
            this.advert_name = advert_name;
        }

        public String getAdvert_pic() {
            return advert_pic;
        }

        public void setAdvert_pic(String advert_pic) {
            this.advert_pic = advert_pic;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public ActionCommenBean getParams() {
            return params;
        }

        public void setParams(ActionCommenBean params) {
            this.params = params;
        }
    }

    public static class DataBean implements Serializable {

        private List<TransverseBean> transverse = new ArrayList<>();

        public List<TransverseBean> getTransverse() {
            return transverse;
        }

        public void setTransverse(List<TransverseBean> transverse) {
            this.transverse = transverse;
        }

        /**
         * Adds nothing to SimailerBean and only gives transverse entries a type of their own. It
         * is Serializable because SimailerBean is.
         */
        public static class TransverseBean extends SimailerBean {
        }
    }
}
