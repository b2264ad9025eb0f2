/*
 * Keeps one account's profile, balances, membership data, device record, a host and port pair, and
 * decoder settings as a mutable data object whose fields are read and written through plain
 * getters and setters. The nested static types model the sub-objects held in its fields. Two
 * nested PropertyConverter classes let greenDAO store a list of strings or a GlsBean as one JSON
 * text column, using Gson. Values come either from the 24-argument constructor, which fills only
 * some fields, or from the no-argument constructor followed by setters, and no call order is
 * enforced. getForegroundImage is the only outer accessor that chooses between fields instead of
 * returning one.
 */
package cn.tellanor.models.common.bean.init;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Every field starts at its Java default unless an initializer below sets it. Field initializers
 * run before either constructor body, so the 24-argument constructor overwrites them only for the
 * fields it names.
 */
public class DeviceInfoUserInfoBean {
    /**
     * Boxed Long with a non-null default, so it stays non-null under the no-argument constructor.
     * The long constructor or setCurrnetId can still store null, and unboxing that null into a
     * long throws NullPointerException.
     */
    private Long currnetId = 9527L;
    /**
     * bean, coin, gift_coin_num and gold are plain ints with no initializer; neither constructor
     * sets them, so they read 0 until their setters run.
     */
    private int bean;
    private int coin;
    private int gift_coin_num;
    private int gold;
    private String show_contact_way;
    /**
     * The explicit 0 matches the int default; the long constructor replaces it with its
     * is_mode_info argument.
     */
    private int is_mode_info = 0;
    private String mobile;//手机号
    private String qq;
    private String facebook;
    private String twitter;
    private String wechat;
    private int swich;
    /**
     * An int here, while DeviceInfoBean keeps its own id as a String; the two are separate fields
     * and nothing here links them.
     */
    private int id;
    private String bind_email;
    private String bind_phone;
    private String nickname;
    private String avatar;
    private String background_img;
    
    /**
     * Held as a String, while svip_level below is an int, so the two levels cannot be compared or
     * parsed the same way.
     */
    private String vip_level;
    private long vip_valid_time;
    private int svip_level;
    private long svip_valid_time;
    
    /**
     * Kept as a String and returned unparsed, unlike vip_valid_time and svip_valid_time, which are
     * longs.
     */
    private String vr_valid_time;
    private int level;
    private int exp;
    /**
     * Stored as a String, so the group values in the trailing comment must be compared as text
     * such as "1", not as numbers.
     */
    private String group_id; //0一般用户 1 VIP
    private int gender;
    private String birthday;
    private String motto;
    private String safe_question;
    private String account_title_name;
    private String account_title_image;
    private String account_title_gif_image;
    private String model;
    /**
     * Account-level login time; DeviceInfoBean keeps its own last_login_time, and the two are set
     * independently.
     */
    private long last_login_time;
    private int curr_lvl_exp;
    private int next_lvl_exp;
    private int faith_level;
    private int faith_exp;
    private int faith_level_exp;
    private int faith_next_exp;
    private String faith_icon;//信仰等级图标地址
    private int is_svip_expire;
    private int svip_remain_day;
    private int is_vip_expire;
    private int vip_remain_day;
    private int is_vr_expire;
    private int is_set_password;
    /**
     * Nested device record; it is null until setDevice_info is called, because neither constructor
     * sets it.
     */
    private DeviceInfoBean device_info;
    /**
     * Connection endpoint; the long constructor sets it, and GlsBeanConver below turns this type
     * into a JSON string and back.
     */
    private GlsBean gls;
    private int can_register_by_email;
    private int advert_type;
    private String game_buy_ratio;
    private String game_buy_ratio_en;
    /**
     * The four lists start as empty ArrayLists, so their getters return a non-null empty list
     * until a setter or the constructor stores something else, which may be null.
     */
    private List<ContactWayBean> contact_way = new ArrayList<>();
    /**
     * Entries are FaithIconArrayBean records; this list is separate from the single faith_icon
     * field above, and nothing in this class picks an entry by level.
     */
    private List<FaithIconArrayBean> faith_icon_array = new ArrayList<>();
    /**
     * The long constructor assigns its h264_whitelist and h265_whitelist arguments by reference,
     * replacing these empty defaults, so a null argument leaves the field null.
     */
    private List<String> h264_whitelist = new ArrayList<>();
    private List<String> h265_whitelist = new ArrayList<>();
    private String h264_testload_idx;
    private String h264_testload_file;
    private String h265_testload_idx;
    private String h265_testload_file;

    /**
     * These decode limits and frame counts, like the testload fields above, are only stored and
     * returned; nothing in this class combines or checks them.
     */
    private int decode_time_max;

    private int decode_time_count;

    private int h264_frame_count;

    private int h265_frame_count;

    /**
     * The default of 45 survives only the no-argument constructor. The long constructor always
     * writes its jsharer_default_fps argument, so passing 0 there yields 0, not 45.
     */
    private int jsharer_default_fps = 45;
    //是否自动选择接入地 1：自动选择 0：不自动 默认： 0
    private int auto_select_region = 0;


    /**
     * Empty by default and not set by the long constructor, so it stays an empty list until
     * setGuide replaces it.
     */
    private List<WelcomeGuide> guide = new ArrayList<>();

    /**
     * The default 1.0f applies only under the no-argument constructor; the long constructor
     * overwrites it with its rmb_ratio argument.
     */
    private float rmb_ratio = 1.0f;
    // 1 or 2 hides channel-restricted entries
    private int hide_type;
    /**
     * limit_str, is_show_privacy and client_h5_domain have no initializers and neither constructor
     * sets them, so they stay null or 0 until their setters run.
     */
    private String limit_str;
    private int is_show_privacy;
    private String client_h5_domain;


    /**
     * Copies each of its 24 arguments into the field of the same name and touches nothing else, so
     * fields such as nickname, coin, device_info, contact_way and guide keep their initial values.
     * Lists are stored as passed, so later changes to a caller's list also show up here.
     */
    public DeviceInfoUserInfoBean(Long currnetId, int id, String bind_email, String bind_phone,
            String background_img, GlsBean gls, int can_register_by_email, int advert_type,
            String game_buy_ratio, String game_buy_ratio_en, int is_mode_info,
            List<String> h264_whitelist, List<String> h265_whitelist, String h264_testload_idx,
            String h264_testload_file, String h265_testload_idx, String h265_testload_file,
            int decode_time_max, int decode_time_count, int h264_frame_count, int h265_frame_count,
            int jsharer_default_fps, int auto_select_region, float rmb_ratio) {
        this.currnetId = currnetId;
        this.id = id;
        this.bind_email = bind_email;
        this.bind_phone = bind_phone;
        this.background_img = background_img;
        this.gls = gls;
        this.can_register_by_email = can_register_by_email;
        this.advert_type = advert_type;
        this.game_buy_ratio = game_buy_ratio;
        this.game_buy_ratio_en = game_buy_ratio_en;
        this.is_mode_info = is_mode_info;
        this.h264_whitelist = h264_whitelist;
        this.h265_whitelist = h265_whitelist;
        this.h264_testload_idx = h264_testload_idx;
        this.h264_testload_file = h264_testload_file;
        this.h265_testload_idx = h265_testload_idx;
        this.h265_testload_file = h265_testload_file;
        this.decode_time_max = decode_time_max;
        this.decode_time_count = decode_time_count;
        this.h264_frame_count = h264_frame_count;
        this.h265_frame_count = h265_frame_count;
        this.jsharer_default_fps = jsharer_default_fps;
        this.auto_select_region = auto_select_region;
        this.rmb_ratio = rmb_ratio;
    }



    /**
     * Leaves every field at its initializer value: currnetId 9527L, jsharer_default_fps 45,
     * rmb_ratio 1.0f, empty lists for contact_way, faith_icon_array, guide and both whitelists,
     * and Java defaults everywhere else.
     */
    public DeviceInfoUserInfoBean() {
    }



    public int getDecode_time_count() {
        return decode_time_count;
    }


    public int getDecode_time_max() {
        return decode_time_max;
    }


    public String getH264_testload_idx() {
        return h264_testload_idx;
    }


    public String getH264_testload_file() {
        return h264_testload_file;
    }


    public String getH265_testload_idx() {
        return h265_testload_idx;
    }


    public String getH265_testload_file() {
        return h265_testload_file;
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


    public int getIs_mode_info() {
        return is_mode_info;
    }


    public void setIs_mode_info(int is_mode_info) {
        this.is_mode_info = is_mode_info;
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


    public String getVip_level() {
        return vip_level;
    }


    public void setVip_level(String vip_level) {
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


    public long getSvip_valid_time() {
        return svip_valid_time;
    }


    public void setSvip_valid_time(long svip_valid_time) {
        this.svip_valid_time = svip_valid_time;
    }


    public String getVr_valid_time() {
        return vr_valid_time;
    }


    public void setVr_valid_time(String vr_valid_time) {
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
     * Picks the title image to show: the GIF if present, else the static image, else an empty
     * string, so callers never get null. TextUtils.isEmpty treats null and "" alike, so a GIF of
     * "" with an image of "t.png" returns "t.png", and two null images return "".
     */
    public String getForegroundImage() {
        // Checked first, so when both images are set the GIF wins.
        if (!TextUtils.isEmpty(account_title_gif_image)) {
            return account_title_gif_image;
        } else if (!TextUtils.isEmpty(account_title_image)) {
            return account_title_image;
        }
        // Reached only when both image fields are null or empty.
        return "";
    }


    /**
     * Returns the stored list itself rather than a copy, so adding to it changes this object's
     * guide list.
     */
    public List<WelcomeGuide> getGuide() {
        return guide;
    }


    public void setGuide(List<WelcomeGuide> guide) {
        this.guide = guide;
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


    public int getFaith_exp() {
        return faith_exp;
    }


    public void setFaith_exp(int faith_exp) {
        this.faith_exp = faith_exp;
    }


    public int getFaith_level_exp() {
        return faith_level_exp;
    }


    public void setFaith_level_exp(int faith_level_exp) {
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


    /**
     * May return null, since no constructor sets device_info.
     */
    public DeviceInfoBean getDevice_info() {
        return device_info;
    }


    public void setDevice_info(DeviceInfoBean device_info) {
        this.device_info = device_info;
    }


    /**
     * Returns null under the no-argument constructor until setGls runs.
     */
    public GlsBean getGls() {
        return gls;
    }


    public void setGls(GlsBean gls) {
        this.gls = gls;
    }


    public int getCan_register_by_email() {
        return can_register_by_email;
    }


    public void setCan_register_by_email(int can_register_by_email) {
        this.can_register_by_email = can_register_by_email;
    }


    public int getAdvert_type() {
        return advert_type;
    }


    public void setAdvert_type(int advert_type) {
        this.advert_type = advert_type;
    }


    public String getGame_buy_ratio() {
        return game_buy_ratio;
    }


    public void setGame_buy_ratio(String game_buy_ratio) {
        this.game_buy_ratio = game_buy_ratio;
    }


    public String getGame_buy_ratio_en() {
        return game_buy_ratio_en;
    }


    public void setGame_buy_ratio_en(String game_buy_ratio_en) {
        this.game_buy_ratio_en = game_buy_ratio_en;
    }


    /**
     * Returns the live list; under the no-argument constructor it is an empty list, not null.
     */
    public List<ContactWayBean> getContact_way() {
        return contact_way;
    }


    public void setContact_way(List<ContactWayBean> contact_way) {
        this.contact_way = contact_way;
    }


    public List<FaithIconArrayBean> getFaith_icon_array() {
        return faith_icon_array;
    }


    public void setFaith_icon_array(List<FaithIconArrayBean> faith_icon_array) {
        this.faith_icon_array = faith_icon_array;
    }



    /**
     * Returns the stored reference, which is null if null was passed to the constructor or to
     * setH264_whitelist.
     */
    public List<String> getH264_whitelist() {
        return h264_whitelist;
    }

    public void setH264_whitelist(List<String> h264_whitelist) {
        this.h264_whitelist = h264_whitelist;
    }

    public List<String> getH265_whitelist() {
        return h265_whitelist;
    }

    public void setH265_whitelist(List<String> h265_whitelist) {
        this.h265_whitelist = h265_whitelist;
    }

    public int getH264_frame_count() {
        return h264_frame_count;
    }




    public void setH264_frame_count(int h264_frame_count) {
        this.h264_frame_count = h264_frame_count;
    }



    public int getH265_frame_count() {
        return h265_frame_count;
    }



    public void setH265_frame_count(int h265_frame_count) {
        this.h265_frame_count = h265_frame_count;
    }



    public int getJsharer_default_fps() {
        return jsharer_default_fps;
    }



    public void setJsharer_default_fps(int jsharer_default_fps) {
        this.jsharer_default_fps = jsharer_default_fps;
    }



    /**
     * Builds a readable dump of the account. Strings are wrapped in single quotes, null values
     * print as null, and the nested objects and lists use their own toString. is_mode_info,
     * auto_select_region, rmb_ratio, hide_type, limit_str, is_show_privacy and client_h5_domain
     * are not part of the output.
     */
    @Override
    public String toString() {
        return "DeviceInfoUserInfoBean{" +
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
                ", vip_level='" + vip_level + '\'' +
                ", vip_valid_time=" + vip_valid_time +
                ", svip_level=" + svip_level +
                ", svip_valid_time=" + svip_valid_time +
                ", vr_valid_time='" + vr_valid_time + '\'' +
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
                ", device_info=" + device_info +
                ", gls=" + gls +
                ", can_register_by_email=" + can_register_by_email +
                ", advert_type=" + advert_type +
                ", game_buy_ratio='" + game_buy_ratio + '\'' +
                ", game_buy_ratio_en='" + game_buy_ratio_en + '\'' +
                ", contact_way=" + contact_way +
                ", faith_icon_array=" + faith_icon_array +
                ", h264_whitelist=" + h264_whitelist +
                ", h265_whitelist=" + h265_whitelist +
                ", h264_testload_idx='" + h264_testload_idx + '\'' +
                ", h264_testload_file='" + h264_testload_file + '\'' +
                ", h265_testload_idx='" + h265_testload_idx + '\'' +
                ", h265_testload_file='" + h265_testload_file + '\'' +
                ", decode_time_max=" + decode_time_max +
                ", decode_time_count=" + decode_time_count +
                ", h264_frame_count=" + h264_frame_count +
                ", h265_frame_count=" + h265_frame_count +
                ", jsharer_default_fps=" + jsharer_default_fps +
                ", guide=" + guide +
                '}';
    }


    /**
     * Boxed return; callers that unbox it must handle a null that the setter or the constructor
     * may have stored.
     */
    public Long getCurrnetId() {
        return currnetId;
    }


    public void setCurrnetId(Long currnetId) {
        this.currnetId = currnetId;
    }



    public void setH264_testload_idx(String h264_testload_idx) {
        this.h264_testload_idx = h264_testload_idx;
    }



    public void setH264_testload_file(String h264_testload_file) {
        this.h264_testload_file = h264_testload_file;
    }



    public void setH265_testload_idx(String h265_testload_idx) {
        this.h265_testload_idx = h265_testload_idx;
    }



    public void setH265_testload_file(String h265_testload_file) {
        this.h265_testload_file = h265_testload_file;
    }



    public void setDecode_time_max(int decode_time_max) {
        this.decode_time_max = decode_time_max;
    }



    public void setDecode_time_count(int decode_time_count) {
        this.decode_time_count = decode_time_count;
    }



    /**
     * Float ratio, 1.0f unless set, returned exactly as stored with no rounding.
     */
    public float getRmb_ratio() {
        return rmb_ratio;
    }



    public void setRmb_ratio(float rmb_ratio) {
        this.rmb_ratio = rmb_ratio;
    }

    /**
     * hide_type has no initializer, so it reads 0 until setHide_type runs; 0 is neither of the
     * values the field comment names.
     */
    public int getHide_type() {
        return hide_type;
    }

    public void setHide_type(int hide_type) {
        this.hide_type = hide_type;
    }

    public String getLimit_str() {
        return limit_str;
    }

    public void setLimit_str(String limit_str) {
        this.limit_str = limit_str;
    }

    public int getIs_show_privacy() {
        return is_show_privacy;
    }

    public void setIs_show_privacy(int is_show_privacy) {
        this.is_show_privacy = is_show_privacy;
    }

    public String getClient_h5_domain() {
        return client_h5_domain;
    }

    public void setClient_h5_domain(String client_h5_domain) {
        this.client_h5_domain = client_h5_domain;
    }



    /**
     * Reads 0 under the no-argument constructor; the long constructor sets it from its argument.
     */
    public int getAuto_select_region() {
        return auto_select_region;
    }

    public void setAuto_select_region(int auto_select_region) {
        this.auto_select_region = auto_select_region;
    }

    /**
     * Device record held in device_info. Every field except bind_account, create_time and
     * last_login_time is a String, so ids and the device type compare as text.
     */
    public static class DeviceInfoBean {
        /**
         * id
         */
        private String id;

        /**
         * pid
         */
        private String pid;

        /**
         * 类型 0：pc，1：安卓，3：平板
         */
        private String type;

        /**
         * ip
         */
        private String ip;

        /**
         * isp_id
         */
        private String isp_id;

        /**
         * region_id
         */
        private String region_id;

        /**
         * update_time
         */
        private String update_time;

        /**
         * bind_account
         */
        private int bind_account;
        /**
         * 创建时间
         */
        private long create_time;

        /**
         * 最后登录时间
         */
        private long last_login_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * The type codes in the field comment arrive as text, so match against "1", not 1.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIsp_id() {
            return isp_id;
        }

        public void setIsp_id(String isp_id) {
            this.isp_id = isp_id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getBind_account() {
            return bind_account;
        }

        public void setBind_account(int bind_account) {
            this.bind_account = bind_account;
        }

        /**
         * device_uuid and byname are declared below their accessors; Java resolves fields anywhere
         * in the class, so this order has no effect.
         */
        public String getDevice_uuid() {
            return device_uuid;
        }

        public void setDevice_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
        }

        /**
         * device_uuid
         */
        private String device_uuid;
        /**
         * 邀请码
         */
        private String byname;

        public String getByname() {
            return byname;
        }

        public void setByname(String byname) {
            this.byname = byname;
        }

        /**
         * create_time and last_login_time are longs whose unit is not fixed by this class; the
         * outer bean's last_login_time is a separate field.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(long last_login_time) {
            this.last_login_time = last_login_time;
        }

        @Override
        public String toString() {
            // Prints every field of the device record, with strings in single quotes and nulls as
            // null.
            return "DeviceInfoBean{" +
                    "id='" + id + '\'' +
                    ", pid='" + pid + '\'' +
                    ", type='" + type + '\'' +
                    ", ip='" + ip + '\'' +
                    ", isp_id='" + isp_id + '\'' +
                    ", region_id='" + region_id + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", bind_account=" + bind_account +
                    ", device_uuid='" + device_uuid + '\'' +
                    ", byname='" + byname + '\'' +
                    ", create_time=" + create_time +
                    ", last_login_time=" + last_login_time +
                    '}';
        }
    }

    /**
     * Host and port pair that GlsBeanConver serializes. Gson names JSON keys after the fields by
     * default, so renaming host or port changes the stored JSON, and text saved under the old
     * names would no longer fill the renamed field.
     */
    public static class GlsBean {
        /**
         * host
         */
        private String host;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        /**
         * port is an int, so it reads 0 when it was never set or when the JSON has no port key.
         */
        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        /**
         * port
         */
        private int port;

        @Override
        public String toString() {
            // Wraps port in quotes like host, for example GlsBean{host='h', port='80'}.
            return "GlsBean{" +
                    "host='" + host + '\'' +
                    ", port='" + port + '\'' +
                    '}';
        }
    }

    /**
     * One entry of contact_way: four text fields, all null until set.
     */
    public static class ContactWayBean {
        /**
         * params
         */
        private String params;

        /**
         * title
         */
        private String title;

        /**
         * value
         */
        private String value;

        /**
         * url
         */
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
            // Prints all four fields in single quotes; unset ones appear as null.
            return "ContactWayBean{" +
                    "params='" + params + '\'' +
                    ", title='" + title + '\'' +
                    ", value='" + value + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * One entry of faith_icon_array, pairing a faith level and an experience figure with an icon
     * string and its width and height.
     */
    public static class FaithIconArrayBean {


        /**
         * This per-entry level is independent of the outer bean's faith_level; nothing in this
         * class matches the two.
         */
        private int faith_level;

        private int faith_count_exp;

        private String faith_icon;

        private int width;

        private int height;

        public int getFaith_level() {
            return faith_level;
        }

        public void setFaith_level(int faith_level) {
            this.faith_level = faith_level;
        }

        public int getFaith_count_exp() {
            return faith_count_exp;
        }

        public void setFaith_count_exp(int faith_count_exp) {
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
     * One entry of guide: two ints that read 0 until set.
     */
    public static class WelcomeGuide {
        private int is_show;
        private int game_id;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        @Override
        public String toString() {
            return "WelcomeGuide{" +
                    "is_show=" + is_show +
                    ", game_id=" + game_id +
                    '}';
        }
    }

    /**
     * greenDAO converter between a List<String> and one text column; greenDAO calls
     * convertToDatabaseValue when writing and convertToEntityProperty when reading. The list of
     * "a" and "b" is stored as the JSON text ["a","b"] and read back as a new list holding the
     * same two strings.
     */
    public static class StringArrayConver implements PropertyConverter<List<String>, String> {
        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the generic type List<String> at run time, so
            // Gson builds a list of strings. Gson returns null for null input, so a null column
            // gives a null list.
            List<String> tagArray = new Gson().fromJson(databaseValue,
                    new TypeToken<List<String>>() {
                    }.getType());
            return tagArray;
        }

        /**
         * A null list serializes to the text null, which fromJson reads back as null, so null
         * survives a round trip.
         */
        @Override
        public String convertToDatabaseValue(List<String> lists) {
            // A new Gson is built on every call and kept for no other call, so each conversion
            // stands alone.
            return new Gson().toJson(lists);
        }
    }

    /**
     * greenDAO converter that stores a GlsBean as JSON text, for example host "h" and port 80 as
     * {"host":"h","port":80}.
     */
    public static class GlsBeanConver implements PropertyConverter<GlsBean, String> {
        @Override
        public GlsBean convertToEntityProperty(String databaseValue) {
            // Keys missing from the text leave host null and port 0, and a null column value gives
            // a null GlsBean.
            GlsBean tagArray = new Gson().fromJson(databaseValue, GlsBean.class);
            return tagArray;
        }

        @Override
        public String convertToDatabaseValue(GlsBean lists) {
            // Gson skips null fields by default, so a GlsBean with a null host is stored as
            // {"port":80} and reads back with host null.
            return new Gson().toJson(lists);
        }
    }
}
