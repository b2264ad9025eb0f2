/*
 * Holds one friend's profile, currency, VIP, faith, title and remark data, plus four int status
 * flags that are separate from the server-style fields. Values arrive either through the
 * 25-argument constructor or the setters; the no-argument constructor leaves every field at its
 * default. setRemark_name turns the literal text "null" into an empty remark, and
 * getForegroundImage chooses between the two title images. Unlike most beans in the same package,
 * it does not extend BaseBean.
 */
package cn.tellanor.models.common.bean.friend;

import android.text.TextUtils;

public class FriendUserInfo {
    /**
     * The four status flags start at 0 and are set only through their setters; neither constructor
     * takes them.
     */
    private int mTimOnline = 0;
    private int mIsGameing = 0;
    private int mIsOberser = 0;
    private int mIsMultiOnline = 0;
    /**
     * Leaves numbers at 0 and every String field null.
     */
    public FriendUserInfo() {
    }

    /**
     * Assigns the 25 arguments field by field in the order given. remark_name is written directly
     * rather than through setRemark_name, so a "null" string passed here is kept as is, and the
     * four status flags stay 0.
     */
    public FriendUserInfo( String swich, long id, String nickname, String avatar, int level, int gift_coin_num, int gold, int gender, String motto, String birthday, int show_title_id, String account_title_name, String account_title_image, String account_title_gif_image, int vip_level, long vip_valid_time, int svip_level, int svip_valid_time, long vr_valid_time, int faith_level, long faith_exp, long faith_level_exp, long faith_next_exp, String faith_icon, String remark_name) {
        this.swich = swich;
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.gift_coin_num = gift_coin_num;
        this.gold = gold;
        this.gender = gender;
        this.motto = motto;
        this.birthday = birthday;
        this.show_title_id = show_title_id;
        this.account_title_name = account_title_name;
        this.account_title_image = account_title_image;
        this.account_title_gif_image = account_title_gif_image;
        this.vip_level = vip_level;
        this.vip_valid_time = vip_valid_time;
        this.svip_level = svip_level;
        this.svip_valid_time = svip_valid_time;
        this.vr_valid_time = vr_valid_time;
        this.faith_level = faith_level;
        this.faith_exp = faith_exp;
        this.faith_level_exp = faith_level_exp;
        this.faith_next_exp = faith_next_exp;
        this.faith_icon = faith_icon;
        this.remark_name = remark_name;
    }

    public int getmIsMultiOnline() {
        return mIsMultiOnline;
    }

    public void setmIsMultiOnline(int mIsMultiOnline) {
        this.mIsMultiOnline = mIsMultiOnline;
    }

    /**
     * The data fields are declared after the first methods, but field initialization order does
     * not matter here because none of them has an initializer.
     */
    private String swich;
    /**
     * A long here, while FriendSearchBean.ContentBean keeps its id as an int.
     */
    private long id;
    private String nickname;
    private String avatar;
    private int level;
    private int gift_coin_num;
    private int gold;
    private int gender;
    private String motto;
    private String birthday;
    private int show_title_id;
    private String account_title_name;
    private String account_title_image;
    private String account_title_gif_image;
    private int vip_level;
    /**
     * vip_valid_time and vr_valid_time are long, while svip_valid_time below is int; its getter
     * and setter keep that int type.
     */
    private long vip_valid_time;
    private int svip_level;
    private int svip_valid_time;
    private long vr_valid_time;
    /**
     * faith_level is an int, and the three faith experience values below are longs.
     */
    private int faith_level;
    private long faith_exp;
    private long faith_level_exp;
    private long faith_next_exp;
    private String faith_icon;



    /**
     * Written through setRemark_name or the full constructor; only the setter maps "null" to an
     * empty string.
     */
    private String remark_name;

    public String getSwich() {
        return swich;
    }

    public void setSwich(String swich) {
        this.swich = swich;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGift_coin_num() {
        return gift_coin_num;
    }

    public void setGift_coin_num(int gift_coin_num) {
        this.gift_coin_num = gift_coin_num;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getShow_title_id() {
        return show_title_id;
    }

    public void setShow_title_id(int show_title_id) {
        this.show_title_id = show_title_id;
    }

    public String getAccount_title_name() {
        return account_title_name;
    }

    public void setAccount_title_name(String account_title_name) {
        this.account_title_name = account_title_name;
    }

    public String getAccount_title_image() {
        return account_title_image;
    }

    public void setAccount_title_image(String account_title_image) {
        this.account_title_image = account_title_image;
    }

    public String getAccount_title_gif_image() {
        return account_title_gif_image;
    }

    public void setAccount_title_gif_image(String account_title_gif_image) {
        this.account_title_gif_image = account_title_gif_image;
    }

    // Prefers the animated title image when one is set
    public String getForegroundImage() {

        // Returns the static image when the gif field is null or "", for example gif "" and image
        // "a.png" gives "a.png"; a non-empty gif always wins.
        return TextUtils.isEmpty(account_title_gif_image)?account_title_image:account_title_gif_image;
    }
    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public long getVip_valid_time() {
        return vip_valid_time;
    }

    public void setVip_valid_time(long vip_valid_time) {
        this.vip_valid_time = vip_valid_time;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public int getSvip_valid_time() {
        return svip_valid_time;
    }

    public void setSvip_valid_time(int svip_valid_time) {
        this.svip_valid_time = svip_valid_time;
    }

    public long getVr_valid_time() {
        return vr_valid_time;
    }

    public void setVr_valid_time(long vr_valid_time) {
        this.vr_valid_time = vr_valid_time;
    }

    public int getFaith_level() {
        return faith_level;
    }

    public void setFaith_level(int faith_level) {
        this.faith_level = faith_level;
    }

    public long getFaith_exp() {
        return faith_exp;
    }

    public void setFaith_exp(long faith_exp) {
        this.faith_exp = faith_exp;
    }

    public long getFaith_level_exp() {
        return faith_level_exp;
    }

    public void setFaith_level_exp(long faith_level_exp) {
        this.faith_level_exp = faith_level_exp;
    }

    public long getFaith_next_exp() {
        return faith_next_exp;
    }

    public void setFaith_next_exp(long faith_next_exp) {
        this.faith_next_exp = faith_next_exp;
    }

    public String getFaith_icon() {
        return faith_icon;
    }

    public void setFaith_icon(String faith_icon) {
        this.faith_icon = faith_icon;
    }

    public String getRemark_name() {
        return remark_name;
    }

    // A literal "null" string is stored as an empty remark
    public void setRemark_name(String remark) {
        // The null check runs first so equals is never called on null. The comparison is
        // case-sensitive: "null" becomes "", null stays null, and "NULL" or "" are stored
        // unchanged.
        remark_name = remark!=null&&remark.equals("null")?"":remark;
    }

    public int getmTimOnline() {
        return mTimOnline;
    }

    public void setmTimOnline(int mTimOnline) {
        this.mTimOnline = mTimOnline;
    }

    public int getmIsGameing() {
        return mIsGameing;
    }

    public void setmIsGameing(int mIsGameing) {
        this.mIsGameing = mIsGameing;
    }

    public int getmIsOberser() {
        return mIsOberser;
    }

    public void setmIsOberser(int mIsOberser) {
        this.mIsOberser = mIsOberser;
    }

    /**
     * Prints every field, including the four status flags after remark_name.
     */
    @Override
    public String toString() {
        return "FriendUserInfo{" +
                "swich='" + swich + '\'' +
                ", id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", level=" + level +
                ", gift_coin_num=" + gift_coin_num +
                ", gold=" + gold +
                ", gender=" + gender +
                ", motto='" + motto + '\'' +
                ", birthday='" + birthday + '\'' +
                ", show_title_id=" + show_title_id +
                ", account_title_name='" + account_title_name + '\'' +
                ", account_title_image='" + account_title_image + '\'' +
                ", account_title_gif_image='" + account_title_gif_image + '\'' +
                ", vip_level=" + vip_level +
                ", vip_valid_time=" + vip_valid_time +
                ", svip_level=" + svip_level +
                ", svip_valid_time=" + svip_valid_time +
                ", vr_valid_time=" + vr_valid_time +
                ", faith_level=" + faith_level +
                ", faith_exp=" + faith_exp +
                ", faith_level_exp=" + faith_level_exp +
                ", faith_next_exp=" + faith_next_exp +
                ", faith_icon='" + faith_icon + '\'' +
                ", remark_name='" + remark_name + '\'' +
                ", mTimOnline=" + mTimOnline +
                ", mIsGameing=" + mIsGameing +
                ", mIsOberser=" + mIsOberser +

                ", mIsMultiOnline=" + mIsMultiOnline +
                '}';
    }
}
