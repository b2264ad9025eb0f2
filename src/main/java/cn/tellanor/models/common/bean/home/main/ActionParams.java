/*
 * Pairs an action parameter object with an action page number that is stored as text and read back
 * as an int.
 */
package cn.tellanor.models.common.bean.home.main;

import android.text.TextUtils;

import cn.tellanor.models.common.bean.home.ActionCommenBean;

import java.io.Serializable;

public class ActionParams implements Serializable{
    private static final long serialVersionUID = -8927410157565539170L;
    ActionCommenBean action_params;

    public ActionCommenBean getAction_params() {
        return action_params;
    }

    public int getAction_page() {
        // Null or empty text gives 0 and "12" gives 12, but any other non-numeric text such as
        // "abc" makes Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(action_page)?0:Integer.valueOf(action_page).intValue();
    }

    public void setAction_page(String action_page) {
        this.action_page = action_page;
    }

    String action_page;

    public void setAction_params(ActionCommenBean action_params) {
        this.action_params = action_params;
    }
}
