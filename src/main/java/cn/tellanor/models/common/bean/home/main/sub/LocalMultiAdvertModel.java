/*
 * Holds one advert entry: a picture string, an ActionParams object and an int item id, each
 * written through a void setter with no checks and read back unchanged.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class LocalMultiAdvertModel {
    String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    ActionParams params;
    int itemId;

    public ActionParams getParams() {
        return params;
    }

    public void setParams(ActionParams params) {
        this.params = params;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
