/*
 * Describes one entry inside a home module: an item id, an ActionParams, an Info block, and flat
 * fields for title, picture, description, video URL, a picture array, a publish date, game info,
 * title info, discover parameters and share info. Each setter returns this, so entries can be
 * built by chaining. GameInfo, TitleInfo, DiscoverParam and Info are static nested holders that
 * use the same chaining style.
 */
package cn.tellanor.models.common.bean.home.main;

import cn.tellanor.models.common.bean.find.FindShareInfoBean;

import java.io.Serializable;

public class SubItem  implements  Serializable{

    private int asher_banner_item_id;
    /**
     * param and info are package-private, so code in this package can read or change them without
     * the accessors.
     */
    ActionParams param;
    /**
     * Info carries its own pic, title and desc, apart from the flat fields below; the two sets are
     * separate, and setting one does not change the other.
     */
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

    private String title;
    private String pic;
    private String desc;
    private String video_url;
    /**
     * The getter and setter pass the array itself, so changing an element after getPics changes
     * this entry.
     */
    private String[] pics;
    /**
     * The publish date is kept as text, and no format is checked here.
     */
    private String date_publish;
    private GameInfo game_info;
    private TitleInfo title_info;
    private DiscoverParam discover_param;
    private FindShareInfoBean share_info;

    public String getTitle() {
        return title;
    }

    public SubItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public SubItem setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public SubItem setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getVideo_url() {
        return video_url;
    }

    public SubItem setVideo_url(String video_url) {
        this.video_url = video_url;
        return this;
    }

    public String[] getPics() {
        return pics;
    }

    public SubItem setPics(String[] pics) {
        this.pics = pics;
        return this;
    }

    public String getDate_publish() {
        return date_publish;
    }

    public SubItem setDate_publish(String date_publish) {
        this.date_publish = date_publish;
        return this;
    }

    public GameInfo getGame_info() {
        return game_info;
    }

    public SubItem setGame_info(GameInfo game_info) {
        this.game_info = game_info;
        return this;
    }

    public TitleInfo getTitle_info() {
        return title_info;
    }

    public SubItem setTitle_info(TitleInfo title_info) {
        this.title_info = title_info;
        return this;
    }

    public DiscoverParam getDiscover_param() {
        return discover_param;
    }

    public SubItem setDiscover_param(DiscoverParam discover_param) {
        this.discover_param = discover_param;
        return this;
    }

    public FindShareInfoBean getShare_info() {
        return share_info;
    }

    public SubItem setShare_info(FindShareInfoBean share_info) {
        this.share_info = share_info;
        return this;
    }

    /**
     * Static nested class; game_id here is a String, unlike the int game_id in GameListItemBean.
     */
    public static class GameInfo implements Serializable {

        private String title;
        private String pic;
        private String game_id;

        public String getTitle() {
            return title;
        }

        public GameInfo setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getPic() {
            return pic;
        }

        public GameInfo setPic(String pic) {
            this.pic = pic;
            return this;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameInfo setGame_id(String game_id) {
            this.game_id = game_id;
            return this;
        }
    }

    public static class TitleInfo implements Serializable {

        private String title;
        private String pic;

        public String getTitle() {
            return title;
        }

        public TitleInfo setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getPic() {
            return pic;
        }

        public TitleInfo setPic(String pic) {
            this.pic = pic;
            return this;
        }
    }

    /**
     * Holds an int information_flow and a nested ActionParams that is null unless set, so callers
     * chaining through getDiscover_param().getAction() must check each step.
     */
    public static class DiscoverParam implements Serializable {

        private int information_flow;
        private ActionParams action;

        public int getInformation_flow() {
            return information_flow;
        }

        public DiscoverParam setInformation_flow(int information_flow) {
            this.information_flow = information_flow;
            return this;
        }

        public ActionParams getAction() {
            return action;
        }

        public DiscoverParam setAction(ActionParams action) {
            this.action = action;
            return this;
        }
    }

    /**
     * A fixed serialVersionUID keeps serialized SubItem objects matching this class while the
     * value stays unchanged. GameInfo, TitleInfo and DiscoverParam declare none, so Java computes
     * theirs from the class shape.
     */
    private static final long serialVersionUID = -2384536133282233677L;
    /**
     * Declares its own serialVersionUID, and its fields are package-private and placed after the
     * accessors.
     */
    public static class Info implements Serializable{
        private static final long serialVersionUID = -1694154825595262832L;

        String pic;

        public String getPic() {
            return pic;
        }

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
