/*
 * Groups a named list block with a showMore flag, the ActionParams used for its "more" entry, and
 * a list of Item rows made of an image string, title, ActionParams and int id. Setters on both the
 * block and Item return their own object, so a whole block can be assembled in one chained
 * expression and then read through plain getters. Values pass through unchanged: unset references
 * stay null, showMore false and itemID 0.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.ActionParams;

import java.util.List;

public class LocalMultiBig488M208VerListModel {

    private String modelName;
    private boolean showMore;
    private ActionParams moreActionParams;
    private List<Item> items;

    public String getModelName() {
        return modelName;
    }

    public LocalMultiBig488M208VerListModel setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public LocalMultiBig488M208VerListModel setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public ActionParams getMoreActionParams() {
        return moreActionParams;
    }

    public LocalMultiBig488M208VerListModel setMoreActionParams(ActionParams moreActionParams) {
        this.moreActionParams = moreActionParams;
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Keeps the given list reference, so rows added to it afterwards appear here too; null is
     * accepted and returned as is.
     */
    public LocalMultiBig488M208VerListModel setItems(List<Item> items) {
        this.items = items;
        return this;
    }

    /**
     * One row of the block; its setters return the row itself so each row can be built inline
     * while filling the list.
     */
    public static class Item {

        private String img;
        private String title;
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
