/*
 * Response wrapper whose only payload is an AdBean. AdBean exposes getters for the action code,
 * the action parameters and the image; its other fields have no accessors in this class.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.base.BaseBean;

public class GameQuitAdvert extends BaseBean {
    AdBean data;


    public AdBean getData() {
        return data;
    }
    public static  class AdBean{
        /**
         * The three string fields start as empty strings rather than null.
         */
        String screen_channel="";
        String space_time="";
        String new_time="";
        private int action;
        private ActionCommenBean action_params;
        private String advert_img;

        /**
         * Returns the action field.
         */
        public int getAction_action() {
            return action;
        }

        public ActionCommenBean getAction_params() {
            return action_params;
        }

        public String getAdvert_img() {
            return advert_img;
        }

        private int weight;

    }
}
