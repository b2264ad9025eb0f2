package cn.tellanor.models.common.bean.home.main;

import java.io.Serializable;

/**
 * Serializing SubItem also serializes param and info. Both types must stay Serializable.
 */
public class SubItem  implements  Serializable{

    private int asher_banner_item_id;
    /**
     * param and info are package-private, so same-package code can write them without the setters.
     */
    ActionParams param;
    Info info;

    public int getAsher_banner_item_id() {
        return asher_banner_item_id;
    }

    public SubItem setAsher_banner_item_id(int asher_banner_item_id) {
        this.asher_banner_item_id = asher_banner_item_id;
        return this;
    }

    public ActionParams getParam() {
        return param;
    }

    public SubItem setParam(ActionParams param) {
        this.param = param;
        return this;
    }

    public Info getInfo() {
        return info;
    }

    public SubItem setInfo(Info info) {
        this.info = info;
        return this;
    }

    /**
     * Changing this value stops older serialized SubItem data from deserializing.
     */
    private static final long serialVersionUID = -2384536133282233677L;
    /**
     * A static nested class with its own serialVersionUID. All fields default to null.
     */
    public static class Info implements Serializable{
        private static final long serialVersionUID = -1694154825595262832L;

        String pic;

        public String getPic() {
            return pic;
        }

        /**
         * Setters return this so calls can be chained.
         */
        public Info setPic(String pic) {
            this.pic = pic;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Info setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDesc() {
            return desc;
        }

        public Info setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        String title;
        String desc;
    }
}
