/*
 * Holds a title, a list of SubItem, a "show more" label with its own ActionParams, a show-more
 * flag and an int item id. Every setter returns the instance, so the whole holder can be built in
 * one chained expression. The flag and the label are stored independently, and nothing here keeps
 * them consistent.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.SubItem;

import java.util.List;

public class LocalMultiHorHotModel {
    String modelName;
    String showMoreName;
    List<SubItem> subItems;
    ActionParams moreActionParams;
    /**
     * Defaults to false; isShowMore() reads it and setShowMore writes it.
     */
    boolean isShowMore;

    /**
     * Starts at 0 until setItemID runs; no check keeps it positive or unique.
     */
    int itemID;

    public int getItemID() {
        return itemID;
    }

    public LocalMultiHorHotModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public LocalMultiHorHotModel setShowMore(boolean showMore) {
        isShowMore = showMore;
        return this;
    }

    public String getShowMoreName() {
        return showMoreName;
    }

    public LocalMultiHorHotModel setShowMoreName(String showMoreName) {
        this.showMoreName = showMoreName;
        return this;
    }

    public ActionParams getMoreActionParams() {
        return moreActionParams;
    }

    public LocalMultiHorHotModel setMoreActionParams(ActionParams moreActionParams) {
        this.moreActionParams = moreActionParams;
        return this;
    }

    public List<SubItem> getSubItems() {
        return subItems;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * getSubItems.
     */
    public LocalMultiHorHotModel setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
        return this;
    }

    public String getModelName() {
        return modelName;
    }

    public LocalMultiHorHotModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }
}
