/*
 * Holds a single entry with a modelName, an image string, title, description, ActionParams and
 * integer id. Each setter stores its argument and returns this object, so an entry is built by
 * chaining calls, and several entries can be placed in the list held by
 * LocalMultiImgText970M970MultiModel. No value is checked: strings and params read null until set
 * and itemID reads 0.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class LocalMultiImgText970M970SingleModel {

    private String modelName;
    private String img;
    private String title;
    private String desc;
    private ActionParams params;
    private int itemID;

    public String getModelName() {
        return modelName;
    }

    public LocalMultiImgText970M970SingleModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public String getImg() {
        return img;
    }

    public LocalMultiImgText970M970SingleModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LocalMultiImgText970M970SingleModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public LocalMultiImgText970M970SingleModel setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ActionParams getParams() {
        return params;
    }

    public LocalMultiImgText970M970SingleModel setParams(ActionParams params) {
        this.params = params;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    public LocalMultiImgText970M970SingleModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }
}
