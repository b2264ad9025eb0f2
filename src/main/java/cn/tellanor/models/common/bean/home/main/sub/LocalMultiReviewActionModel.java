/*
 * Extends the first/last flag holder with a picture, ActionParams, a title, a show-more flag with
 * its own ActionParams, and an int item id. Every setter returns the instance. The inherited
 * setFirst and setLast return LocalMultiBaseHeaderModel, though, so a chain must call this class's
 * setters before either of them.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class LocalMultiReviewActionModel extends LocalMultiBaseHeaderModel {
    String pic;
    ActionParams params;
    String modelName;

    boolean isShowMore;
    ActionParams moreActionParams;

    /**
     * Writes the itemID field declared below; the declaration order has no effect in Java, and the
     * field starts at 0.
     */
    public LocalMultiReviewActionModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    int itemID;

    public LocalMultiReviewActionModel setParams(ActionParams params) {
        this.params = params;
        return this;
    }

    public ActionParams getParams() {
        return params;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public LocalMultiReviewActionModel setShowMore(boolean showMore) {
        isShowMore = showMore;
        return this;
    }

    public ActionParams getMoreActionParams() {
        return moreActionParams;
    }

    public LocalMultiReviewActionModel setMoreActionParams(ActionParams moreActionParams) {
        this.moreActionParams = moreActionParams;
        return this;
    }

    public String getModelName() {
        return modelName;
    }

    public LocalMultiReviewActionModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public LocalMultiReviewActionModel setPic(String pic) {
        this.pic = pic;
        return this;
    }
}
