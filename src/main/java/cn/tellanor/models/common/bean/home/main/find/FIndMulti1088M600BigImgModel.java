/*
 * Describes one big-image item: type and id ints, image and title strings, comment and like
 * counts, a hasSupport flag, a likeActionID int and ActionParams for its action. Every setter
 * returns this, so an item is built in one chain. The setters don't keep hasSupport and like_num
 * in step; each is stored exactly as given.
 */
package cn.tellanor.models.common.bean.home.main.find;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class FIndMulti1088M600BigImgModel {

    private int itemType;
    private int itemID;
    private String img;
    private String title;
    private int comment_num;
    private int like_num;
    /**
     * Read through isHasSupport, following the is-prefix getter style for booleans; false until
     * set.
     */
    private boolean hasSupport;
    private int likeActionID;
    /**
     * Null until setParams runs; the model stores the caller's ActionParams object, so later
     * changes to that object show through getParams.
     */
    private ActionParams params;

    public int getItemType() {
        return itemType;
    }

    public FIndMulti1088M600BigImgModel setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    public FIndMulti1088M600BigImgModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }

    public String getImg() {
        return img;
    }

    public FIndMulti1088M600BigImgModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FIndMulti1088M600BigImgModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getComment_num() {
        return comment_num;
    }

    public FIndMulti1088M600BigImgModel setComment_num(int comment_num) {
        this.comment_num = comment_num;
        return this;
    }

    public int getLike_num() {
        return like_num;
    }

    public FIndMulti1088M600BigImgModel setLike_num(int like_num) {
        this.like_num = like_num;
        return this;
    }

    public boolean isHasSupport() {
        return hasSupport;
    }

    public FIndMulti1088M600BigImgModel setHasSupport(boolean hasSupport) {
        this.hasSupport = hasSupport;
        return this;
    }

    public int getLikeActionID() {
        return likeActionID;
    }

    public FIndMulti1088M600BigImgModel setLikeActionID(int likeActionID) {
        this.likeActionID = likeActionID;
        return this;
    }

    public ActionParams getParams() {
        return params;
    }

    public FIndMulti1088M600BigImgModel setParams(ActionParams params) {
        this.params = params;
        return this;
    }
}
