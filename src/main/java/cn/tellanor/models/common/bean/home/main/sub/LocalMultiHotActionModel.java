/*
 * Holds one entry with a picture string, title, description, integer id and ActionParams. Unlike
 * the list models beside it, its setters return void, so values are set one statement at a time;
 * itemId stays 0 and the other fields null until set.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class LocalMultiHotActionModel {

    private String pic;
    private String title;
    private String desc;
    private int itemId;
    private ActionParams params;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public ActionParams getParams() {
        return params;
    }

    public void setParams(ActionParams params) {
        this.params = params;
    }
}
