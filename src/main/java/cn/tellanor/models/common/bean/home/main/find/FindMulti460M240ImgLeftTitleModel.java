/*
 * Describes one item with an image, a title, comment and like counts, a hasSupport flag, a
 * likeActionID and ActionParams, along with int itemType and itemID. It has the same fields and
 * chaining setters as FIndMulti1088M600BigImgModel, but the two are separate classes with no
 * shared type, so code handling both must treat them apart.
 */
package cn.tellanor.models.common.bean.home.main.find;

import cn.tellanor.models.common.bean.home.main.ActionParams;

public class FindMulti460M240ImgLeftTitleModel {

    private int itemType;
    private int itemID;
    private String img;
    private String title;
    /**
     * Counts are ints defaulting to 0; the setter stores any value, including negatives.
     */
    private int comment_num;
    private int like_num;
    /**
     * false until setHasSupport(true); stored independently of like_num, so setting one never
     * adjusts the other.
     */
    private boolean hasSupport;
    /**
     * A plain int that defaults to 0 and is kept apart from itemID; both can be set in one chain
     * because each setter returns this.
     */
    private int likeActionID;
    private ActionParams params;

    public int getItemType() {
        return itemType;
    }

    public FindMulti460M240ImgLeftTitleModel setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    public FindMulti460M240ImgLeftTitleModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }

    public String getImg() {
        return img;
    }

    public FindMulti460M240ImgLeftTitleModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FindMulti460M240ImgLeftTitleModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getComment_num() {
        return comment_num;
    }

    public FindMulti460M240ImgLeftTitleModel setComment_num(int comment_num) {
        this.comment_num = comment_num;
        return this;
    }

    public int getLike_num() {
        return like_num;
    }

    public FindMulti460M240ImgLeftTitleModel setLike_num(int like_num) {
        this.like_num = like_num;
        return this;
    }

    public boolean isHasSupport() {
        return hasSupport;
    }

    public FindMulti460M240ImgLeftTitleModel setHasSupport(boolean hasSupport) {
        this.hasSupport = hasSupport;
        return this;
    }

    public int getLikeActionID() {
        return likeActionID;
    }

    public FindMulti460M240ImgLeftTitleModel setLikeActionID(int likeActionID) {
        this.likeActionID = likeActionID;
        return this;
    }

    public ActionParams getParams() {
        return params;
    }

    public FindMulti460M240ImgLeftTitleModel setParams(ActionParams params) {
        this.params = params;
        return this;
    }
}
