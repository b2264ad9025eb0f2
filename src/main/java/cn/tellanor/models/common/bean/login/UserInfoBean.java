/*
 * Holds one user's account and profile data as a mutable bean, with nested static beans for
 * grouped sub-records (device info, TIM settings, balance action, advert settings, contact ways
 * and faith icons). Several nested objects and both lists are created by field initializers, so a
 * bean built with the no-arg constructor returns usable empty values instead of null. The
 * all-fields constructor sets most top-level fields positionally but leaves some at their initial
 * values. Two greenDAO PropertyConverter classes use Gson to turn TimInformationBean and
 * DeviceInfoBean into JSON strings and back, so each can be stored as one column value.
 * getForegroundImage derives one image string from the two title-image fields.
 */
package cn.tellanor.models.common.bean.login;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Fields are reached through plain getter/setter pairs that store and return values unchanged; no
 * setter checks its input, so any number, and null for object fields, is kept as given.
 */
public class UserInfoBean {


    /**
     * 内存中使用的id
     */
    private Long currnetId = 9527L;

    /**
     * Starts as an empty string rather than null, unlike the other String fields, so
     * getOfficial_qq returns "" on a new bean; toString prints it without the quote marks it puts
     * around other strings.
     */
    private String official_qq = "";

    /**
     * The nested beans and lists are created up front so their getters return empty instances on a
     * fresh bean; a setter or the full constructor given null replaces an instance with null.
     */
    private DeviceInfoBean device_info = new DeviceInfoBean();
    private TimInformationBean tim_information = new TimInformationBean();
    /**
     * balance_action, advert_pa_information, contact_way and faith_icon_array are not parameters
     * of the full constructor, so they keep these empty instances there as well.
     */
    private BalanceActionBean balance_action = new BalanceActionBean();
    private AdvertPaInformationBean advert_pa_information = new AdvertPaInformationBean();
    private List<ContactWayBean> contact_way = new ArrayList<>();
    private List<FaithIconArrayBean> faith_icon_array = new ArrayList<>();
    /**
     * Starts at 60 and is not taken by either constructor, so it stays 60 until setRemain_time is
     * called.
     */
    private int remain_time = 60;


    /**
     * The primitive fields from here on default to 0 and the String fields to null; int flags such
     * as forbidden_login hold whatever number is set, with no range check in this class.
     */
    private String forbidden_reason;
    private int forbidden_login;
    private int forbidden_game;
    private int forbidden_speak;
    private String client_h5_domain;
    private long jsharer_end_time;
    private int jsharer_level;
    private String wechat_unionid;
    private int is_set_password;
    private int is_vr_expire;
    private int vip_remain_day;
    private int is_vip_expire;
    private int svip_remain_day;
    private int is_svip_expire;
    private String faith_icon;
    private int faith_next_exp;
    private long faith_level_exp;
    /**
     * faith_exp and faith_level_exp are long while faith_next_exp and the level exp fields are
     * int; arithmetic mixing them widens to long, and assigning a long result back to an int field
     * needs an explicit cast that truncates.
     */
    private long faith_exp;
    private int faith_level;
    private int next_lvl_exp;
    private int curr_lvl_exp;
    private long last_login_time;//最后一次登录时间
    private String model;
    private String account_title_gif_image;
    private String account_title_image;
    private String account_title_name;
    private String safe_question;
    private String motto;
    private String birthday;
    private int gender;
    private String group_id;
    private int exp; //经验值
    private int level; // 等级
    private int vr_valid_time;
    private long svip_valid_time;
    private int svip_level;
    // 1 or 2 hides channel-restricted entries
    private int hide_type;
    /**
     * Like hide_type, this is neither set by the full constructor nor printed by toString, so it
     * is visible only through its getter and stays 0 unless setIs_mode_info runs.
     */
    private int is_mode_info;
    /**
     * vip_valid_time, svip_valid_time, jsharer_end_time and last_login_time are long while
     * vr_valid_time is int; keep these types when copying values between them, since narrowing a
     * long to int drops its high bits.
     */
    private long vip_valid_time;
    private int vip_level;
    private String background_img;
    private String avatar;
    private String nickname;
    private String bind_email;
    private String bind_phone;
    /**
     * A plain int id, separate from the boxed currnetId; nothing in this class keeps the two in
     * step.
     */
    private int id;
    private int swich;
    private String wechat;
    private String twitter;
    private String facebook;
    private String qq;
    private String mobile;
    private String show_contact_way;
    /**
     * gold, gift_coin_num, coin and bean are int, so they cannot hold values above
     * Integer.MAX_VALUE, and their setters store any value, negatives included.
     */
    private int gold;
    private int gift_coin_num;
    private int coin;
    private int bean;


    /**
     * Leaves every field at its initializer: the preset currnetId, empty official_qq, empty nested
     * beans and lists, remain_time 60, and 0 or null elsewhere.
     */
    public UserInfoBean() {
    }

    /**
     * Positional constructor whose parameter order differs from the field declaration order; many
     * neighbouring parameters share a type (int, long or String), so swapped arguments still
     * compile and callers must match values by position. It takes no remain_time, hide_type,
     * is_mode_info, balance_action, advert_pa_information, contact_way or faith_icon_array, which
     * keep their initial values.
     */
    public UserInfoBean(Long currnetId, int bean, int coin, int gift_coin_num, int gold, String show_contact_way, String mobile, String qq,
                        String facebook, String twitter, String wechat, int swich, int id, String bind_email, String bind_phone, String nickname,
                        String avatar, String background_img, int vip_level, long vip_valid_time, int svip_level, long svip_valid_time, int vr_valid_time,
                        int level, int exp, String group_id, int gender, String birthday, String motto, String safe_question, String account_title_name,
                        String account_title_image, String account_title_gif_image, String model, long last_login_time, int curr_lvl_exp, int next_lvl_exp,
                        int faith_level, long faith_exp, long faith_level_exp, int faith_next_exp, String faith_icon, int is_svip_expire, int svip_remain_day,
                        int is_vip_expire, int vip_remain_day, int is_vr_expire, int is_set_password, String wechat_unionid, int jsharer_level,
                        long jsharer_end_time, String official_qq, String client_h5_domain, DeviceInfoBean device_info, int forbidden_speak,
                        int forbidden_game, int forbidden_login, String forbidden_reason, TimInformationBean tim_information) {
        // The id is stored exactly as passed, so a null argument makes getCurrnetId return null
        // instead of the preset value.
        this.currnetId = currnetId;
        this.bean = bean;
        this.coin = coin;
        this.gift_coin_num = gift_coin_num;
        this.gold = gold;
        this.show_contact_way = show_contact_way;
        this.mobile = mobile;
        this.qq = qq;
        this.facebook = facebook;
        this.twitter = twitter;
        this.wechat = wechat;
        this.swich = swich;
        this.id = id;
        this.bind_email = bind_email;
        this.bind_phone = bind_phone;
        this.nickname = nickname;
        this.avatar = avatar;
        this.background_img = background_img;
        this.vip_level = vip_level;
        this.vip_valid_time = vip_valid_time;
        this.svip_level = svip_level;
        this.svip_valid_time = svip_valid_time;
        this.vr_valid_time = vr_valid_time;
        this.level = level;
        this.exp = exp;
        this.group_id = group_id;
        this.gender = gender;
        this.birthday = birthday;
        this.motto = motto;
        this.safe_question = safe_question;
        this.account_title_name = account_title_name;
        this.account_title_image = account_title_image;
        this.account_title_gif_image = account_title_gif_image;
        this.model = model;
        this.last_login_time = last_login_time;
        this.curr_lvl_exp = curr_lvl_exp;
        this.next_lvl_exp = next_lvl_exp;
        this.faith_level = faith_level;
        this.faith_exp = faith_exp;
        this.faith_level_exp = faith_level_exp;
        this.faith_next_exp = faith_next_exp;
        this.faith_icon = faith_icon;
        this.is_svip_expire = is_svip_expire;
        this.svip_remain_day = svip_remain_day;
        this.is_vip_expire = is_vip_expire;
        this.vip_remain_day = vip_remain_day;
        this.is_vr_expire = is_vr_expire;
        this.is_set_password = is_set_password;
        this.wechat_unionid = wechat_unionid;
        this.jsharer_level = jsharer_level;
        this.jsharer_end_time = jsharer_end_time;
        // A null argument here replaces the empty-string default, so getOfficial_qq can then
        // return null.
        this.official_qq = official_qq;
        this.client_h5_domain = client_h5_domain;
        // device_info and tim_information are overwritten by the arguments, so passing null
        // discards the empty instances their initializers created.
        this.device_info = device_info;
        this.forbidden_speak = forbidden_speak;
        this.forbidden_game = forbidden_game;
        this.forbidden_login = forbidden_login;
        this.forbidden_reason = forbidden_reason;
        this.tim_information = tim_information;
    }

    public String getOfficial_qq() {
        return official_qq;
    }

    public void setOfficial_qq(String official_qq) {
        this.official_qq = official_qq;
    }

    /**
     * Returns the boxed value; unboxing it into a long throws NullPointerException if null was
     * stored through the constructor or setter.
     */
    public Long getCurrnetId() {
        return currnetId;
    }

    public void setCurrnetId(Long currnetId) {
        this.currnetId = currnetId;
    }

    /**
     * Returns 60 on any new bean, because no constructor assigns this field.
     */
    public int getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public String getClient_h5_domain() {
        return client_h5_domain;
    }

    public void setClient_h5_domain(String client_h5_domain) {
        this.client_h5_domain = client_h5_domain;
    }

    /**
     * Builds one line from the top-level fields, quoting most String values; nested beans and
     * lists print through their own toString, so contact_way and faith_icon_array show each
     * element through the nested classes below. hide_type and is_mode_info are not included, and
     * null fields appear as the text null rather than throwing.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "currnetId=" + currnetId +
                ", bean=" + bean +
                ", coin=" + coin +
                ", gift_coin_num=" + gift_coin_num +
                ", gold=" + gold +
                ", show_contact_way='" + show_contact_way + '\'' +
                ", mobile='" + mobile + '\'' +
                ", qq='" + qq + '\'' +
                ", facebook='" + facebook + '\'' +
                ", twitter='" + twitter + '\'' +
                ", wechat='" + wechat + '\'' +
                ", swich=" + swich +
                ", id=" + id +
                ", bind_email='" + bind_email + '\'' +
                ", bind_phone='" + bind_phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", background_img='" + background_img + '\'' +
                ", vip_level=" + vip_level +
                ", vip_valid_time=" + vip_valid_time +
                ", svip_level=" + svip_level +
                ", svip_valid_time=" + svip_valid_time +
                ", vr_valid_time=" + vr_valid_time +
                ", level=" + level +
                ", exp=" + exp +
                ", group_id='" + group_id + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", motto='" + motto + '\'' +
                ", safe_question='" + safe_question + '\'' +
                ", account_title_name='" + account_title_name + '\'' +
                ", account_title_image='" + account_title_image + '\'' +
                ", account_title_gif_image='" + account_title_gif_image + '\'' +
                ", model='" + model + '\'' +
                ", last_login_time=" + last_login_time +
                ", curr_lvl_exp=" + curr_lvl_exp +
                ", next_lvl_exp=" + next_lvl_exp +
                ", faith_level=" + faith_level +
                ", faith_exp=" + faith_exp +
                ", faith_level_exp=" + faith_level_exp +
                ", faith_next_exp=" + faith_next_exp +
                ", faith_icon='" + faith_icon + '\'' +
                ", is_svip_expire=" + is_svip_expire +
                ", svip_remain_day=" + svip_remain_day +
                ", is_vip_expire=" + is_vip_expire +
                ", vip_remain_day=" + vip_remain_day +
                ", is_vr_expire=" + is_vr_expire +
                ", is_set_password=" + is_set_password +
                ", wechat_unionid='" + wechat_unionid + '\'' +
                ", jsharer_level=" + jsharer_level +
                ", jsharer_end_time=" + jsharer_end_time +
                ", official_qq=" + official_qq +
                ", client_h5_domain='" + client_h5_domain + '\'' +
                ", device_info=" + device_info +
                ", forbidden_speak=" + forbidden_speak +
                ", forbidden_game=" + forbidden_game +
                ", forbidden_login=" + forbidden_login +
                ", forbidden_reason='" + forbidden_reason + '\'' +
                ", tim_information=" + tim_information +
                ", balance_action=" + balance_action +
                ", advert_pa_information=" + advert_pa_information +
                ", contact_way=" + contact_way +
                ", faith_icon_array=" + faith_icon_array +
                ", remain_time=" + remain_time +
                '}';
    }

    public int getJsharer_level() {
        return jsharer_level;
    }

    public void setJsharer_level(int jsharer_level) {
        this.jsharer_level = jsharer_level;
    }

    public long getJsharer_end_time() {
        return jsharer_end_time;
    }

    public void setJsharer_end_time(long jsharer_end_time) {
        this.jsharer_end_time = jsharer_end_time;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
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

    public String getShow_contact_way() {
        return show_contact_way;
    }

    public void setShow_contact_way(String show_contact_way) {
        this.show_contact_way = show_contact_way;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getSwich() {
        return swich;
    }

    public void setSwich(int swich) {
        this.swich = swich;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBind_email() {
        return bind_email;
    }

    public void setBind_email(String bind_email) {
        this.bind_email = bind_email;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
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

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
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

    /**
     * Returns the raw int with no mapping; the full constructor never sets it, so it is 0 unless
     * setHide_type has run.
     */
    public int getHide_type() {
        return hide_type;
    }

    public void setHide_type(int hide_type) {
        this.hide_type = hide_type;
    }

    public int getIs_mode_info() {
        return is_mode_info;
    }

    public void setIs_mode_info(int is_mode_info) {
        this.is_mode_info = is_mode_info;
    }

    public long getSvip_valid_time() {
        return svip_valid_time;
    }

    public void setSvip_valid_time(long svip_valid_time) {
        this.svip_valid_time = svip_valid_time;
    }

    public int getVr_valid_time() {
        return vr_valid_time;
    }

    public void setVr_valid_time(int vr_valid_time) {
        this.vr_valid_time = vr_valid_time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getSafe_question() {
        return safe_question;
    }

    public void setSafe_question(String safe_question) {
        this.safe_question = safe_question;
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

    /**
     * Picks one title image: the GIF when account_title_gif_image is non-empty, otherwise
     * account_title_image when that is non-empty, otherwise an empty string. TextUtils.isEmpty
     * treats null and "" alike, so a GIF of "" with an image of "t.png" yields "t.png", and two
     * null fields yield "", never null.
     */
    public String getForegroundImage() {
        // The GIF is checked first, so when both fields are set the static image is never
        // returned.
        if (!TextUtils.isEmpty(this.account_title_gif_image)) {
            return this.account_title_gif_image;
        } else if (!TextUtils.isEmpty(this.account_title_image)) {
            return this.account_title_image;
        }
        // Reached only when both fields are null or empty; callers get "" rather than null and
        // need no null check.
        return "";
    }


    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public int getCurr_lvl_exp() {
        return curr_lvl_exp;
    }

    public void setCurr_lvl_exp(int curr_lvl_exp) {
        this.curr_lvl_exp = curr_lvl_exp;
    }

    public int getNext_lvl_exp() {
        return next_lvl_exp;
    }

    public void setNext_lvl_exp(int next_lvl_exp) {
        this.next_lvl_exp = next_lvl_exp;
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

    public int getFaith_next_exp() {
        return faith_next_exp;
    }

    public void setFaith_next_exp(int faith_next_exp) {
        this.faith_next_exp = faith_next_exp;
    }

    public String getFaith_icon() {
        return faith_icon;
    }

    public void setFaith_icon(String faith_icon) {
        this.faith_icon = faith_icon;
    }

    public int getIs_svip_expire() {
        return is_svip_expire;
    }

    public void setIs_svip_expire(int is_svip_expire) {
        this.is_svip_expire = is_svip_expire;
    }

    public int getSvip_remain_day() {
        return svip_remain_day;
    }

    public void setSvip_remain_day(int svip_remain_day) {
        this.svip_remain_day = svip_remain_day;
    }

    public int getIs_vip_expire() {
        return is_vip_expire;
    }

    public void setIs_vip_expire(int is_vip_expire) {
        this.is_vip_expire = is_vip_expire;
    }

    public int getVip_remain_day() {
        return vip_remain_day;
    }

    public void setVip_remain_day(int vip_remain_day) {
        this.vip_remain_day = vip_remain_day;
    }

    public int getIs_vr_expire() {
        return is_vr_expire;
    }

    public void setIs_vr_expire(int is_vr_expire) {
        this.is_vr_expire = is_vr_expire;
    }

    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
    }

    public String getWechat_unionid() {
        return wechat_unionid;
    }

    public void setWechat_unionid(String wechat_unionid) {
        this.wechat_unionid = wechat_unionid;
    }

    /**
     * Non-null on a fresh bean because of the initializer, but null after setDevice_info(null) or
     * a full-constructor call that passed null.
     */
    public DeviceInfoBean getDevice_info() {
        return device_info;
    }

    /**
     * Stores the reference itself, so later changes to the passed object show through this bean.
     */
    public void setDevice_info(DeviceInfoBean device_info) {
        this.device_info = device_info;
    }

    public int getForbidden_speak() {
        return forbidden_speak;
    }

    public void setForbidden_speak(int forbidden_speak) {
        this.forbidden_speak = forbidden_speak;
    }

    public int getForbidden_game() {
        return forbidden_game;
    }

    public void setForbidden_game(int forbidden_game) {
        this.forbidden_game = forbidden_game;
    }

    public int getForbidden_login() {
        return forbidden_login;
    }

    public void setForbidden_login(int forbidden_login) {
        this.forbidden_login = forbidden_login;
    }

    public String getForbidden_reason() {
        return forbidden_reason;
    }

    public void setForbidden_reason(String forbidden_reason) {
        this.forbidden_reason = forbidden_reason;
    }


    /**
     * Returns the stored instance itself; changing its app_id or account_type through the result
     * changes this bean.
     */
    public TimInformationBean getTim_information() {
        return tim_information;
    }

    public void setTim_information(TimInformationBean tim_information) {
        this.tim_information = tim_information;
    }


    /**
     * Non-null unless setBalance_action(null) was called, since no constructor replaces the
     * initial instance.
     */
    public BalanceActionBean getBalance_action() {
        return balance_action;
    }

    public void setBalance_action(BalanceActionBean balance_action) {
        this.balance_action = balance_action;
    }

    public AdvertPaInformationBean getAdvert_pa_information() {
        return advert_pa_information;
    }

    public void setAdvert_pa_information(AdvertPaInformationBean advert_pa_information) {
        this.advert_pa_information = advert_pa_information;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<ContactWayBean> getContact_way() {
        return contact_way;
    }

    /**
     * Keeps the caller's list reference; null is accepted, after which getContact_way returns null
     * instead of the empty default list.
     */
    public void setContact_way(List<ContactWayBean> contact_way) {
        this.contact_way = contact_way;
    }

    /**
     * Empty but non-null on any new bean, since neither constructor touches this list; it becomes
     * null only through setFaith_icon_array(null).
     */
    public List<FaithIconArrayBean> getFaith_icon_array() {
        return faith_icon_array;
    }

    public void setFaith_icon_array(List<FaithIconArrayBean> faith_icon_array) {
        this.faith_icon_array = faith_icon_array;
    }

    /**
     * greenDAO converter that keeps a TimInformationBean as a JSON string: convertToDatabaseValue
     * serialises it with Gson and convertToEntityProperty parses it back. By default Gson uses the
     * Java field names app_id and account_type as JSON keys, so renaming those fields changes the
     * stored format.
     */
    public static class TimInformationBeanConver implements PropertyConverter<TimInformationBean, String> {

        @Override
        public TimInformationBean convertToEntityProperty(String databaseValue) {
            // A new Gson is built on each call, so the converter keeps no state between reads and
            // writes.
            Gson gson = new Gson();
            // Gson returns null for a null or empty string, so a column with no stored value gives
            // a null TimInformationBean, not an empty one; malformed JSON makes Gson throw
            // JsonSyntaxException, which nothing here catches.
            return gson.fromJson(databaseValue, TimInformationBean.class);
        }

        @Override
        public String convertToDatabaseValue(TimInformationBean entityProperty) {
            Gson gson = new Gson();
            // A null property serialises to the text null, which convertToEntityProperty reads
            // back as null, so null survives the round trip.
            return gson.toJson(entityProperty);
        }
    }

    /**
     * The same Gson JSON round trip as TimInformationBeanConver, applied to DeviceInfoBean; the
     * stored JSON takes its shape from the fields DeviceInfoBean declares.
     */
    public static class DeviceInfoBeanConver implements PropertyConverter<DeviceInfoBean, String> {

        @Override
        public DeviceInfoBean convertToEntityProperty(String databaseValue) {
            Gson gson = new Gson();
            // As in the other converter, a null or empty column gives null, and a malformed string
            // throws out of this method to the caller.
            return gson.fromJson(databaseValue, DeviceInfoBean.class);
        }

        @Override
        public String convertToDatabaseValue(DeviceInfoBean entityProperty) {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }

    /**
     * One element of faith_icon_array, pairing a faith_level with a faith_count_exp value, an icon
     * string and its width and height; no constructor is declared, so instances start at 0 and
     * null until their setters run.
     */
    public static class FaithIconArrayBean {

        private int faith_level;
        private long faith_count_exp;
        private String faith_icon;
        private int width;
        private int height;

        public int getFaith_level() {
            return faith_level;
        }

        public void setFaith_level(int faith_level) {
            this.faith_level = faith_level;
        }

        public long getFaith_count_exp() {
            return faith_count_exp;
        }

        public void setFaith_count_exp(long faith_count_exp) {
            this.faith_count_exp = faith_count_exp;
        }

        public String getFaith_icon() {
            return faith_icon;
        }

        public void setFaith_icon(String faith_icon) {
            this.faith_icon = faith_icon;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Used when the outer toString prints faith_icon_array, because a list renders each
         * element through its element's toString.
         */
        @Override
        public String toString() {
            return "FaithIconArrayBean{" +
                    "faith_level=" + faith_level +
                    ", faith_count_exp=" + faith_count_exp +
                    ", faith_icon='" + faith_icon + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * The advert_pa_information block, held as eight plain Strings; gls_port is a String too, so
     * any numeric use needs a parse by the caller.
     */
    public static class AdvertPaInformationBean {

        private String gls_addr;
        private String gls_port;
        private String app_id;
        private String app_key;
        private String third_app_id;
        private String third_app_name;
        private String third_app_pkg_name;
        private String notify_url;

        public String getGls_addr() {
            return gls_addr;
        }

        public void setGls_addr(String gls_addr) {
            this.gls_addr = gls_addr;
        }

        public String getGls_port() {
            return gls_port;
        }

        public void setGls_port(String gls_port) {
            this.gls_port = gls_port;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getThird_app_id() {
            return third_app_id;
        }

        public void setThird_app_id(String third_app_id) {
            this.third_app_id = third_app_id;
        }

        public String getThird_app_name() {
            return third_app_name;
        }

        public void setThird_app_name(String third_app_name) {
            this.third_app_name = third_app_name;
        }

        public String getThird_app_pkg_name() {
            return third_app_pkg_name;
        }

        public void setThird_app_pkg_name(String third_app_pkg_name) {
            this.third_app_pkg_name = third_app_pkg_name;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        @Override
        public String toString() {
            // Prints all eight values inside quotes; a null field appears as 'null', which looks
            // the same as the literal string null.
            return "AdvertPaInformationBean{" +
                    "gls_addr='" + gls_addr + '\'' +
                    ", gls_port='" + gls_port + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_key='" + app_key + '\'' +
                    ", third_app_id='" + third_app_id + '\'' +
                    ", third_app_name='" + third_app_name + '\'' +
                    ", third_app_pkg_name='" + third_app_pkg_name + '\'' +
                    ", notify_url='" + notify_url + '\'' +
                    '}';
        }
    }

    /**
     * The balance_action block: a name, an int action_switch, a page string and a params string,
     * all stored without validation; the outer bean starts with an empty instance, so
     * getBalance_action is non-null by default.
     */
    public static class BalanceActionBean {

        private String action_name;
        /**
         * A raw int; this class does not define which values turn the action on or off.
         */
        private int action_switch;
        private String action_page;
        private String action_params;

        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public int getAction_switch() {
            return action_switch;
        }

        public void setAction_switch(int action_switch) {
            this.action_switch = action_switch;
        }

        public String getAction_page() {
            return action_page;
        }

        public void setAction_page(String action_page) {
            this.action_page = action_page;
        }

        public String getAction_params() {
            return action_params;
        }

        public void setAction_params(String action_params) {
            this.action_params = action_params;
        }

        @Override
        public String toString() {
            return "BalanceActionBean{" +
                    "action_name='" + action_name + '\'' +
                    ", action_switch=" + action_switch +
                    ", action_page='" + action_page + '\'' +
                    ", action_params='" + action_params + '\'' +
                    '}';
        }
    }

    /**
     * A two-String record held in tim_information and written to storage as JSON by
     * TimInformationBeanConver; renaming app_id or account_type changes the keys Gson writes and
     * reads, so values stored under the old keys would no longer load into these fields.
     */
    public static class TimInformationBean {

        private String app_id;
        private String account_type;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        @Override
        public String toString() {
            return "TimInformationBean{" +
                    "app_id='" + app_id + '\'' +
                    ", account_type='" + account_type + '\'' +
                    '}';
        }
    }

    /**
     * One element of contact_way, holding params, title, value and url as Strings; the outer bean
     * keeps a list of these that is empty by default.
     */
    public static class ContactWayBean {

        private String params;
        private String title;
        private String value;
        private String url;

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Reached when the outer toString prints contact_way; each of the four fields is
            // quoted, and null fields show as 'null'.
            return "ContactWayBean{" +
                    "params='" + params + '\'' +
                    ", title='" + title + '\'' +
                    ", value='" + value + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


}
