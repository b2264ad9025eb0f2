/*
 * Models a list block whose first row is treated separately from the rest: the items list holds
 * every row, and two derived getters split it into a head row and the remaining rows. Besides the
 * rows, the block keeps a modelName, a showMore flag and the ActionParams for its "more" entry.
 * Setters return this object for chaining and store their arguments as given. The split is
 * computed on each call from whatever items holds at that moment, so calling setItems later
 * changes what both derived getters return, and neither getter modifies items.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

import java.util.ArrayList;
import java.util.List;

public class LocalMultiParentTop1008M620VerListModel {

    private String modelName;
    private boolean showMore;
    private ActionParams moreActionParams;
    private List<Item> items;

    public String getModelName() {
        return modelName;
    }

    public LocalMultiParentTop1008M620VerListModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public LocalMultiParentTop1008M620VerListModel setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public ActionParams getMoreActionParams() {
        return moreActionParams;
    }

    public LocalMultiParentTop1008M620VerListModel setMoreActionParams(ActionParams moreActionParams) {
        this.moreActionParams = moreActionParams;
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    public LocalMultiParentTop1008M620VerListModel setItems(List<Item> items) {
        // Stored by reference; getTopHeadItem and getSubItems read this same list each time they
        // are called.
        this.items = items;
        return this;
    }

    /**
     * The first item is shown as the big head card.
     */
    public Item getTopHeadItem() {
        // Null or empty items gives null rather than throwing; with rows A, B, C it returns A.
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /**
     * The items after the head card, shown in the list under it.
     */
    public List<Item> getSubItems() {
        // Always returns a fresh ArrayList, never null and never a view: null or a single row
        // gives an empty list, and rows A, B, C give a new list of B, C. Copying the subList
        // detaches the result, so adding to or removing from it leaves items untouched, though the
        // Item objects are still shared with items.
        return items == null || items.size() < 2 ? new ArrayList<Item>() : new ArrayList<>(items.subList(1, items.size()));
    }

    public static class Item {

        private String img;
        private String title;
        private String desc;
        private ActionParams params;
        private int itemID;

        public String getImg() {
            return img;
        }

        public Item setImg(String img) {
            this.img = img;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Item setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDesc() {
            return desc;
        }

        public Item setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public ActionParams getParams() {
            return params;
        }

        public Item setParams(ActionParams params) {
            this.params = params;
            return this;
        }

        public int getItemID() {
            return itemID;
        }

        public Item setItemID(int itemID) {
            this.itemID = itemID;
            return this;
        }
    }
}
