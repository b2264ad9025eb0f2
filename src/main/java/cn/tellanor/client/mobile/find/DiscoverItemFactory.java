/*
 * Builds discover-feed entries from server SubItem records. DiscoverItem holds the data every
 * entry shares: game title, picture and id, share counts, like state, and the action with its
 * page. Five subclasses each add the fields of one layout and return a fixed code from
 * getModelItemType. createItem picks the subclass whose code equals the requested type, fills its
 * own fields, then fills the shared fields from the title, game, discover and share sections of
 * the SubItem. All types are Serializable with fixed serialVersionUID values, so their serialized
 * form does not depend on generated ids.
 */
package cn.tellanor.client.mobile.find;

import cn.tellanor.models.common.bean.find.FindShareInfoBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.util.adapter.ModelItem;

import cn.tellanor.client.mobile.channel.ChannelConfigSelector;

import java.io.Serializable;

public class DiscoverItemFactory {
    /**
     * Title-only entry, model type 6; its text is the SubItem title.
     */
    public static class DiscoverTitleItem extends DiscoverItem implements Serializable, ModelItem{
        @Override
        public int getModelItemType() {
            return 6;
        }

        private static final long serialVersionUID = 5958698773768341120L;
        String text;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Multi-picture entry, model type 7, holding a caption and a picture array.
     */
    public static class DiscoverPicsItem extends DiscoverItem implements Serializable, ModelItem {
        @Override
        public int getModelItemType() {
            return 7;
        }

        private static final long serialVersionUID = 6847812841983224470L;
        String text;
        /**
         * Starts as an empty array, so getPics returns non-null until setPics replaces it; setPics
         * also accepts null.
         */
        private String[] pics = new String[]{};

        public void setPics(String[] pics) {
            this.pics = pics;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public String[] getPics() {
            return pics;
        }
    }

    /**
     * Single-image entry, model type 8, with picture, description and title.
     */
    public static class DiscoverImageItem extends DiscoverItem implements Serializable, ModelItem{
        @Override
        public int getModelItemType() {
            return 8;
        }

        private static final long serialVersionUID = -3563452550586456351L;
        String pic;

        String desc;

        String title;

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic3() {
            return pic;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle3() {
            return title;
        }
    }

    /**
     * Banner entry, model type 9, with picture, description and title.
     */
    public static class DiscoverBannerItem extends DiscoverItem implements Serializable , ModelItem {
        @Override
        public int getModelItemType() {
            return 9;
        }

        private static final long serialVersionUID = 4608477986693906901L;
        private String title;
        private String desc;
        String pic;

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic2() {
            return pic;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle2() {
            return title;
        }
    }

    /**
     * Video entry, model type 5, with title, cover picture, video URL and the linked game's
     * caption.
     */
    public static class DiscoverVideoItem extends DiscoverItem implements Serializable, ModelItem {
        @Override
        public int getModelItemType() {
            return 5;
        }
        private static final long serialVersionUID = -2417326089341489932L;

        public void setGameCaption(String gameCaption) {
            this.gameCaption = gameCaption;
        }

        /**
         * Stays empty rather than null when createItem finds no game info.
         */
        String gameCaption = "";

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        String title;
        String pic;
        String videoUrl;

        public String getGameCaption() {
            return gameCaption;
        }

        public String getTitle4() {
            return title;
        }

        public String getPic4() {
            return pic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    /**
     * Base entry shared by all layouts. It is used as-is, with model type -1, when createItem gets
     * a type outside 5 to 9.
     */
    public static class DiscoverItem implements Serializable, ModelItem {
        ActionCommenBean action;
        private static final long serialVersionUID = 5496334288705251212L;
        /**
         * Set by createItem to the discover action's page; DiscoverActionAdapter returns it as the
         * action page.
         */
        int index;

        public void setAction(ActionCommenBean action) {
            this.action = action;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int getModelItemType() {
            return -1;
        }

        int commentNum;
        String date;
        String gamePic;
        String gameTitle;
        /**
         * Game id of the linked game. It is "-1" when the SubItem has title info but no game info,
         * and null when it has neither.
         */
        String gameId;
        String informationFlow;
        int zanNum;
        /**
         * True only when the linked game id is usable and the channel config allows play; see the
         * rule at the end of createItem.
         */
        boolean canPlay;
        boolean appreciate;
        FindShareInfoBean.ShareActionBean shareAction;
        int asherBannerItemId;

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * The only setter here that returns this, so it can be chained.
         */
        public DiscoverItem setAsherBannerItemId(int asherBannerItemId) {
            this.asherBannerItemId = asherBannerItemId;
            return this;
        }

        public void setGamePic(String gamePic) {
            this.gamePic = gamePic;
        }

        public void setGameTitle(String gameTitle) {
            this.gameTitle = gameTitle;
        }

        public void setInformationFlow(String informationFlow) {
            this.informationFlow = informationFlow;
        }

        public void setZanNum(int zanNum) {
            this.zanNum = zanNum;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
        }

        public void setAppreciate(boolean appreciate) {
            this.appreciate = appreciate;
        }

        public void setShareAction(FindShareInfoBean.ShareActionBean shareAction) {
            this.shareAction = shareAction;
        }

        public ActionCommenBean getAction2() {
            return action;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getDate() {
            return date;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGamePic() {
            return gamePic;
        }

        public String getGameTitle() {
            return gameTitle;
        }

        public int getAsherBannerItemId() {
            return asherBannerItemId;
        }

        public FindShareInfoBean.ShareActionBean getShareAction() {
            return shareAction;
        }

        public String getInformationFlow() {
            return informationFlow;
        }

        public int getZanNum() {
            return zanNum;
        }

        public int getIndex() {
            return index;
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public boolean isAppreciate() {
            return appreciate;
        }

    }

    /**
     * Precondition: getDiscover_param(), its getAction() and getShare_info() must be non-null,
     * because they are dereferenced unchecked; title_info and game_info may be null. For example,
     * type 6 yields a DiscoverTitleItem whose text is the title, while type 3 yields a plain
     * DiscoverItem.
     */
    public static DiscoverItem createItem(SubItem subItem, int type) {
        DiscoverItem tempItem = new DiscoverItem();
        // Each branch replaces the base instance before casting, so the casts always match the new
        // object.
        if (type == 5) {
            tempItem = new DiscoverVideoItem();
            ((DiscoverVideoItem) tempItem).setTitle(subItem.getTitle());
            ((DiscoverVideoItem) tempItem).setVideoUrl(subItem.getVideo_url());
            ((DiscoverVideoItem) tempItem).setPic(subItem.getPic());
            // Without game info the caption keeps its empty default.
            if (subItem.getGame_info() != null) {
                ((DiscoverVideoItem) tempItem).setGameCaption(subItem.getGame_info().getTitle());
            }
        } else if (type == 6) {
            tempItem = new DiscoverTitleItem();
            ((DiscoverTitleItem) tempItem).setText(subItem.getTitle());
        } else if (type == 7) {
            tempItem = new DiscoverPicsItem();
            ((DiscoverPicsItem) tempItem).setText(subItem.getTitle());
            ((DiscoverPicsItem) tempItem).setPics(subItem.getPics());
        } else if (type == 8) {
            tempItem = new DiscoverImageItem();
            ((DiscoverImageItem) tempItem).setPic(subItem.getDesc());
            ((DiscoverImageItem) tempItem).setDesc(subItem.getPic());
            ((DiscoverImageItem) tempItem).setTitle(subItem.getTitle());
        } else if (type == 9) {
            tempItem = new DiscoverBannerItem();
            ((DiscoverBannerItem) tempItem).setPic(subItem.getPic());
            ((DiscoverBannerItem) tempItem).setDesc(subItem.getDesc());
            ((DiscoverBannerItem) tempItem).setTitle(subItem.getTitle());
        }

        // Title info, when present, overrides game info for the displayed title and picture; game
        // info then only supplies the id.
        if (subItem.getTitle_info() == null) {
            if (subItem.getGame_info() != null) {
                tempItem.setGameTitle(subItem.getGame_info().getTitle());
                tempItem.setGamePic(subItem.getGame_info().getPic());
                tempItem.setGameId(subItem.getGame_info().getGame_id());
            }
        } else {
            tempItem.setGameTitle(subItem.getTitle_info().getTitle());
            tempItem.setGamePic(subItem.getTitle_info().getPic());
            if (subItem.getGame_info() != null) {
                tempItem.setGameId(subItem.getGame_info().getGame_id());
            } else {
                // Marks the entry as having no game; the canPlay check below rejects "-1".
                tempItem.setGameId("-1");
            }
        }


        tempItem.setAsherBannerItemId(subItem.getAsher_banner_item_id());
        // Concatenating "" turns the value into its String form, e.g. 3 becomes "3".
        tempItem.setInformationFlow(subItem.getDiscover_param().getInformation_flow() + "");
        tempItem.setDate(subItem.getDate_publish());
        // The action page of the discover params is the item's index (what its click opens).
        tempItem.setIndex(subItem.getDiscover_param().getAction().getAction_page());
        tempItem.setAction(subItem.getDiscover_param().getAction().getAction_params());
        tempItem.setZanNum(subItem.getShare_info().getZan_num());
        tempItem.setCommentNum(subItem.getShare_info().getComment_num());
        // Only an appreciate value of exactly 1 counts as liked; 0, 2 or any other value gives
        // false.
        tempItem.setAppreciate((subItem.getShare_info().getAppreciate() == 1 ? true : false));
        tempItem.setShareAction(subItem.getShare_info().getShare_action());
        // Playable needs game info with a non-null, non-empty id other than "-1", and a channel
        // config that is neither hidden nor in teen protection. For example, id "1024" with both
        // flags off gives true, while id "" gives false.
        tempItem.setCanPlay(subItem.getGame_info() != null
                && subItem.getGame_info().getGame_id() != null
                && !subItem.getGame_info().getGame_id().isEmpty()
                && !subItem.getGame_info().getGame_id().equals("-1")
                && !ChannelConfigSelector.getInstance().getConfig().isHidden()
                && !ChannelConfigSelector.getInstance().getConfig().isTeenProtectEnabled());
        return tempItem;
    }
}
