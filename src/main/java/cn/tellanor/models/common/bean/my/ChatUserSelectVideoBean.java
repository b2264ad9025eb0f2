/*
 * Extends BaseBean with a SelectVideoBean list that starts empty rather than null. The list has a
 * getter but no setter, so callers change it through the returned list.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.bean.video.SelectVideoBean;
import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;

public class ChatUserSelectVideoBean extends BaseBean {
    ArrayList<SelectVideoBean> data = new ArrayList<>();

    public ArrayList<SelectVideoBean> getData() {
        return data;
    }
}
