/*
 * Holds the same title, label, SubItem list, ActionParams and flag as LocalMultiHorHotModel, but
 * has no item id. Its setters return void, so each must be called as its own statement rather than
 * chained.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.SubItem;

import java.util.List;

public class LocalMultiHotModel {
    String modelName;
    String showMoreName;
    List<SubItem> subItems;
    ActionParams moreActionParams;
    /**
     * Defaults to false; setting a label or more-action params does not change it.
     */
    boolean isShowMore;


    public void setMoreActionParams(ActionParams moreActionParams) {
        this.moreActionParams = moreActionParams;
    }

    public ActionParams getMoreActionParams() {
        return moreActionParams;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public String getShowMoreName() {
        return showMoreName;
    }

    public void setShowMoreName(String showMoreName) {
        this.showMoreName = showMoreName;
    }

    public List<SubItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }
}
