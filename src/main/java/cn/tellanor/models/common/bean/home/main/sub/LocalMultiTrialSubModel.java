/*
 * Holds one entry with a picture string, title, description, modelName, two ActionParams (one for
 * the entry itself and one for its "more" action), a showMore flag and an integer id. It extends
 * LocalMultiBaseHeaderModel, and its own setters return this object typed as
 * LocalMultiTrialSubModel, so they can be chained with each other. Unset references read null,
 * showMore reads false and itemID reads 0.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class LocalMultiTrialSubModel extends LocalMultiBaseHeaderModel {

    private String pic;
    private String title;
    private String desc;
    private String modelName;
    private ActionParams params;
    /**
     * Written by setMoreAction and read back by getMore_action.
     */
    private ActionParams moreAction;
    private boolean showMore;
    private int itemID;

    public String getPic() {
        return pic;
    }

    public LocalMultiTrialSubModel setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LocalMultiTrialSubModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public LocalMultiTrialSubModel setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getModelName() {
        return modelName;
    }

    public LocalMultiTrialSubModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public ActionParams getParams() {
        return params;
    }

    public LocalMultiTrialSubModel setParams(ActionParams params) {
        this.params = params;
        return this;
    }

    /**
     * Returns whatever setMoreAction stored, or null if it has not been called.
     */
    public ActionParams getMore_action() {
        return moreAction;
    }

    public LocalMultiTrialSubModel setMoreAction(ActionParams moreAction) {
        this.moreAction = moreAction;
        return this;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public LocalMultiTrialSubModel setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    public LocalMultiTrialSubModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }
}
