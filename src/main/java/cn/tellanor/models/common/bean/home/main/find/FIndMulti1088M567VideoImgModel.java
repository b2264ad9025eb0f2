/*
 * Describes one list item with an int itemType, an int itemID and image, title and video strings.
 * Each setter returns this, so an item can be filled in one chained expression, such as new
 * FIndMulti1088M567VideoImgModel().setItemType(2).setImg(img).setTitle(t).
 */
package cn.tellanor.models.common.bean.home.main.find;

public class FIndMulti1088M567VideoImgModel {

    /**
     * Neither Serializable nor a BaseBean; every field starts at 0 or null until its setter runs.
     */
    private int itemType;
    private int itemID;
    private String img;
    private String title;
    private String video;

    public int getItemType() {
        return itemType;
    }

    public FIndMulti1088M567VideoImgModel setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public int getItemID() {
        return itemID;
    }

    public FIndMulti1088M567VideoImgModel setItemID(int itemID) {
        this.itemID = itemID;
        return this;
    }

    public String getImg() {
        return img;
    }

    public FIndMulti1088M567VideoImgModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FIndMulti1088M567VideoImgModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getVideo() {
        return video;
    }

    public FIndMulti1088M567VideoImgModel setVideo(String video) {
        this.video = video;
        return this;
    }
}
