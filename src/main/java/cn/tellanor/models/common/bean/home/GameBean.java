/*
 * Holds one game's record as a Serializable bean with plain accessors, with nested beans for its
 * sub-objects. The record covers descriptive text, pictures, pricing, trial, streaming bitrate and
 * control settings. A few methods derive values instead of returning fields. getStandBit chooses a
 * base video bitrate from a per-game quality preference, the current region's last speed test and
 * the HEVC settings; getExtraCoefficient adds a per-game factor of 1 or 2; and the get480PBit to
 * get900PBit methods multiply the two by a fixed per-resolution scale. getLowChargePoint reduces
 * the charge point list to its lowest gold-to-original ratio times ten, and GameHint and
 * GameActionBean can also travel in an Android Parcel.
 */
package cn.tellanor.models.common.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.PointCardBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.util.UserManager;
import app.data.AppContext;
import cn.tellanor.models.common.util.ParamUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-transient field it references, so each
 * nested or imported type held here must itself be Serializable, or writing the bean throws
 * NotSerializableException. Collection fields start as empty lists, except jsharer and
 * jsharer_multi, which start null. Setters store whatever reference they receive, so passing null
 * makes the matching getter return null.
 */
public class GameBean implements Serializable {

    /**
     * Starts at 0 through an explicit initializer; within this class it changes only through
     * setRoomCount.
     */
    private int roomCount = 0;

    /** How many regions the quick speed test tries for this game. */
    private int allow_fast_count;

    /**
     * There is no setter for this field, so in this class it keeps its default of 0 unless it is
     * filled without a method call, for example by a reflective JSON reader. toString does not
     * print it.
     */
    public int getAllow_fast_count() {
        return allow_fast_count;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    /**
     * The game id is appended to both preference keys read by getStandBit and getExtraCoefficient
     * and is passed to ParamUtil.getGameConfig, so each game keeps its own preference values. With
     * the default 0 the keys end in _0.
     */
    private int game_id;
    private int allow_receive_jsharer;
    private String allow_receive_jsharer_desc;
    private int game_score;
    private String game_score_name;
    private String game_name;
    private String game_name_en;
    private String game_style;
    private String share_game_pic;
    private String status;
    private String vertical_title_pic;
    private String vertical_pic;
    private String achievement_pic;
    private int level;
    private int vip_level;
    private int svip_level;
    private String game_heat;
    private String short_desc;
    private String desc;
    private String short_desc_en;
    private String desc_en;
    private int def_video_width;
    private int def_video_height;
    /**
     * low_bitrate, mid_bitrate and high_bitrate are the non-HEVC sources for getStandBit: high for
     * the automatic fallback and preset 1, mid for preset 2, low for every other preset.
     * getStandBit takes the minimum of high_bitrate and 70% of a kbps speed result, so these
     * values are compared as if they were in kbps.
     */
    private int low_bitrate;
    private int mid_bitrate;
    private int high_bitrate;
    /**
     * The hevc_ trio replaces the plain bitrates in getStandBit's presets only when ParamUtil
     * reports HEVC enabled and the game config's decodeType is 3. The automatic speed-test cap
     * uses hevc_high_bitrate on the HEVC flag alone.
     */
    private int hevc_low_bitrate;
    private int hevc_mid_bitrate;
    private int hevc_high_bitrate;
    private int hwdec_fps;
    private int swdec_fps;
    private int max_player;
    private String category;
    private int save_enabled;
    private String title_pic;
    private String control_pic;
    private String room_pic;
    private int controller;
    private String video_url;
    private String ad_pic;
    private String right_rocker_percent;
    private String short_game_name;
    private String short_game_name_en;
    private String video_pic;
    /**
     * This top-level trial_time, like left_trial_time below, is separate from the same-named field
     * inside trial_info; nothing in this class copies one into the other.
     */
    private long trial_time;
    private String udp_packet_timeout;
    private int can_record;
    private int min_speed_test_kbps;
    private int is_comment;
    private int comment_time_length;
    private int steam_bind_level;
    private String special_desc;
    private String special_desc_en;
    private String mid_title_pic;
    private String client_big_background_pic;
    private int support_lan_online;
    private String xiaoge_url;
    private String controller_str;
    /**
     * getStandBit does not read this rate; its automatic branch uses a fixed 0.7 share of the
     * measured speed instead.
     */
    private float videobitrate_bandwidth_rate;
    private int action;
    private int all_played_user_num;
    private long deadline_time;
    private int expired;
    private int forbid_gift;
    private int single_pack_id;
    private float buy_ratio;
    private long left_trial_time;
    /**
     * Has a getter and setter but is not included in toString output.
     */
    private int is_new;
    private long trial_time_total;
    private long second_card_time;
    /**
     * pop, trial_info, cheat_info and surplus_time have no initializer, so their getters return
     * null until set. pop and trial_info are also left out of toString.
     */
    private PopTextBean pop;
    private TrialInfo trial_info;
    private int have_point_card;
    private int onsale_save_count;
    private String default_serial;
    private CheatInfoBean cheat_info;
    private int is_free;
    private int is_in_time_interval;
    private String free_rules;
    private String free_msg;
    private int is_reddot;
    private int is_favorites;
    private int is_bind_steam;
    private int vip_type;
    private SurplusTimeBean surplus_time;
    /**
     * These eight lists start empty, so their getters return a usable list until a setter stores
     * null. The getters hand out the stored list itself, so changes a caller makes show up in this
     * bean.
     */
    private List<CatsBean> cats = new ArrayList<>();
    private List<PicsBean> pics = new ArrayList<>();
    private List<ChargePointBean> chargepoints = new ArrayList<>();
    private List<PointCardBean> point_card = new ArrayList<>();
    private List<String> gamesave_shortnames = new ArrayList<>();
    private List<Integer> record_time = new ArrayList<>();
    private List<GameHint> hint = new ArrayList<>();
    private List<GameActionBean> game_action = new ArrayList<>();

    private int is_support_traffic;//是否支持流量模式
    private long traffic_unit_time;//单位时间
    private int is_support_steam_lease;//是否支持steam租赁
    private int traffic_unit_gold;//单位时间花费游戏币
    private String traffic_explain_url;//流量支持说明地址
    private int traffic_plan;
    private int traffic_chargepoint_id;

    /**
     * 大区列表
     */
    private List<RegionsBean> region_list = new ArrayList<>();
    /**
     * 默认键鼠模式
     */
    private int keyboard_mode = 1;


    /**
     * steam租赁说明地址
     */
    private String steam_lease_explain_url = "";

    /**
     * 自定义键鼠配置
     */
    private ArrayList<KeyboardConfigBean> mKeyboardConfigList = new ArrayList<>();
    /**
     * Null until setmDefaultKeyboardConfig is called; its getter returns the field as is, so
     * callers must handle null.
     */
    private KeyboardConfigBean mDefaultKeyboardConfig = null;


    /**
     * 自定义虚拟摇杆
     */
    private ArrayList<CustomVirtualConfig> mVirtualConfigList = new ArrayList<>();
    /**
     * Null until setmDefaultVirtualConfig is called. getmDefaultVirtualConfig calls Clone() on it,
     * so that getter throws NullPointerException while this is still null. toString reads the
     * field directly and prints null instead.
     */
    private CustomVirtualConfig mDefaultVirtualConfig = null;

    /**
     * Starts as an empty string rather than null and is not part of toString.
     */
    private String mDefaultControlName = "";//本地使用，默认操作名


    /**
     * Unlike the other lists in this class, jsharer and jsharer_multi start null, so getJsharer
     * and getJsharer_multi return null until a setter supplies a list.
     */
    private List<ChargePointBean> jsharer;
    private String jsharer_desc;
    private List<ChargePointBean> jsharer_multi;

    private int is_support_jsharer;

    /**
     * isBuyJsharer treats any value above 0 as true; 0, the default, and negative values give
     * false.
     */
    private int in_jsharer_level;
    private long jsharer_end_time;
    private String jsharer_time_desc;

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public String getVertical_pic() {
        return vertical_pic;
    }

    public String getVertical_title_pic() {
        return vertical_title_pic;
    }

    public String getAllow_receive_jsharer_desc() {
        return allow_receive_jsharer_desc;
    }
    public int getGame_score() {
        return game_score;
    }
    public int getAllow_receive_jsharer() {
        return allow_receive_jsharer;
    }
    public void setAllow_receive_jsharer(int allow_receive_jsharer) {
        this.allow_receive_jsharer = allow_receive_jsharer;
    }
    public String getGame_score_name() {
        return game_score_name;
    }
    public String getShare_game_pic() {
        return share_game_pic;
    }
    public String getAchievement_pic() {
        return achievement_pic;
    }


    public String getmDefaultControlName() {
        return mDefaultControlName;
    }

    public void setmDefaultControlName(String mDefaultControlName) {
        this.mDefaultControlName = mDefaultControlName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * bean's configuration.
     */
    public ArrayList<KeyboardConfigBean> getmKeyboardConfigList() {
        return mKeyboardConfigList;
    }

    /**
     * Stores the passed reference, so a later change to the caller's list is visible here; null
     * replaces the initial empty list.
     */
    public void setmKeyboardConfigList(ArrayList<KeyboardConfigBean> mKeyboardConfigList) {
        this.mKeyboardConfigList = mKeyboardConfigList;
    }

    public KeyboardConfigBean getmDefaultKeyboardConfig() {
        return mDefaultKeyboardConfig;
    }

    public void setmDefaultKeyboardConfig(KeyboardConfigBean mDefaultKeyboardConfig) {
        this.mDefaultKeyboardConfig = mDefaultKeyboardConfig;
    }

    public ArrayList<CustomVirtualConfig> getmVirtualConfigList() {
        return mVirtualConfigList;
    }

    public void setmVirtualConfigList(ArrayList<CustomVirtualConfig> mVirtualConfigList) {
        this.mVirtualConfigList = mVirtualConfigList;
    }

    /**
     * Unlike getmDefaultKeyboardConfig, this returns the result of calling Clone() on the stored
     * default rather than returning the field directly. It requires setmDefaultVirtualConfig to
     * have stored a non-null value first.
     */
    public CustomVirtualConfig getmDefaultVirtualConfig() {
        return mDefaultVirtualConfig.Clone();
    }

    /**
     * Stores the reference as given; Clone() is applied only when the value is read through
     * getmDefaultVirtualConfig.
     */
    public void setmDefaultVirtualConfig(CustomVirtualConfig mDefaultVirtualConfig) {
        this.mDefaultVirtualConfig = mDefaultVirtualConfig;
    }

    /**
     * Returns 1 when no mode has been set, because the field is initialized to 1 rather than 0.
     */
    public int getKeyboard_mode() {
        return keyboard_mode;
    }

    public void setKeyboard_mode(int keyboard_mode) {
        this.keyboard_mode = keyboard_mode;
    }


    /**
     * Returns the stored list itself; after setRegion_list(null) this is null, which
     * isExclusiveMode checks for.
     */
    public List<RegionsBean> getRegion_list() {
        return region_list;
    }

    public void setRegion_list(List<RegionsBean> region_list) {
        this.region_list = region_list;
    }


    /**
     * @return 是否是独家游戏
     */
    public boolean isExclusiveMode() {
        // True only when the region list exists and holds at least one entry: a list with one
        // region gives true, while an empty list or null gives false.
        return getRegion_list() != null && getRegion_list().size() > 0;
    }

    public int getTraffic_chargepoint_id() {
        return traffic_chargepoint_id;
    }

    public void setTraffic_chargepoint_id(int traffic_chargepoint_id) {
        this.traffic_chargepoint_id = traffic_chargepoint_id;
    }

    public int getTraffic_plan() {
        return traffic_plan;
    }

    public void setTraffic_plan(int traffic_plan) {
        this.traffic_plan = traffic_plan;
    }

    public void setAllow_receive_jsharer_desc(String allow_receive_jsharer_desc) {
        this.allow_receive_jsharer_desc = allow_receive_jsharer_desc;
    }

    public int getIs_support_traffic() {
        return is_support_traffic;
    }

    public void setIs_support_traffic(int is_support_traffic) {
        this.is_support_traffic = is_support_traffic;
    }

    public long getTraffic_unit_time() {
        return traffic_unit_time;
    }

    public void setTraffic_unit_time(long traffic_unit_time) {
        this.traffic_unit_time = traffic_unit_time;
    }

    public int getTraffic_unit_gold() {
        return traffic_unit_gold;
    }

    public void setTraffic_unit_gold(int traffic_unit_gold) {
        this.traffic_unit_gold = traffic_unit_gold;
    }

    public String getTraffic_explain_url() {
        return traffic_explain_url;
    }

    public void setTraffic_explain_url(String traffic_explain_url) {
        this.traffic_explain_url = traffic_explain_url;
    }

    /**
     * Returns an empty string, not null, when nothing has been set, because the field is
     * initialized to an empty string; an explicit setter call with null still makes it null.
     */
    public String getSteam_lease_explain_url() {
        return steam_lease_explain_url;
    }

    public void setSteam_lease_explain_url(String steam_lease_explain_url) {
        this.steam_lease_explain_url = steam_lease_explain_url;
    }

    public int getIs_support_steam_lease() {
        return is_support_steam_lease;
    }

    public void setIs_support_steam_lease(int is_support_steam_lease) {
        this.is_support_steam_lease = is_support_steam_lease;
    }


    public void setGame_score_name(String game_score_name) {
        this.game_score_name = game_score_name;
    }
    /**
     * May return null, since the field has no initializer.
     */
    public List<ChargePointBean> getJsharer() {
        return jsharer;
    }

    public void setJsharer(List<ChargePointBean> jsharer) {
        this.jsharer = jsharer;
    }

    public String getJsharer_desc() {
        return jsharer_desc;
    }

    public void setJsharer_desc(String jsharer_desc) {
        this.jsharer_desc = jsharer_desc;
    }


    public List<ChargePointBean> getJsharer_multi() {
        return jsharer_multi;
    }

    public void setJsharer_multi(List<ChargePointBean> jsharer_multi) {
        this.jsharer_multi = jsharer_multi;
    }

    public int getIs_support_jsharer() {
        return is_support_jsharer;
    }

    public void setIs_support_jsharer(int is_support_jsharer) {
        this.is_support_jsharer = is_support_jsharer;
    }

    public int getIn_jsharer_level() {
        return in_jsharer_level;
    }

    /**
     * Derived from in_jsharer_level rather than is_support_jsharer: level 3 gives true, level 0 or
     * -1 gives false.
     */
    public boolean isBuyJsharer() {
        return in_jsharer_level > 0;
    }

    /**
     * Picks the base bitrate that the get480PBit to get900PBit methods scale. It reads this game's
     * quality preference, then either derives an automatic value from the current region's last
     * speed test or returns one of the game's low, mid or high bitrates. It chooses the HEVC
     * variant when HEVC is enabled and the game's decodeType is 3. Every branch reads global state
     * through AppContext, ParamUtil and UserManager, so the result can change between calls
     * without this bean changing.
     */
    public int getStandBit() {

        // The key embeds the game id, so game 12 reads CONFIG_SETJSHARER__DISPLAY_QUALITY_12. An
        // unset key yields the default 0, which selects the automatic branch.
        int select = ParamUtil.getInt(AppContext.context,String.format("CONFIG_SETJSHARER__DISPLAY_QUALITY_%d",getGame_id()),0);
        // Starts at 0 and is overwritten by whichever branch below runs; only the automatic
        // speed-test path returns early.
        int bit = 0 ;
        // Preset values: 0 is automatic, 1 takes the high bitrate, 2 the mid bitrate, and every
        // other value, including 3 and negative numbers, the low bitrate.
        if(select == 0){

            // 自动

            if(AppContext.getContext() != null){

                // 当前的大区
                RegionsBean bean = UserManager.getInstance(AppContext.getContext()).getCurrentRegion();
                // Without a current region the speed test cannot be used, so control drops to the
                // fallback bitrate below; the same happens when the context is null.
                if(bean != null){
                    GameRegionListBean.LastSpeedTestBean last_speed_test = bean.getLast_speed_test();
                    // A missing speed test, or one with 0 or negative kbps, also falls through to
                    // the fallback; only a positive measurement takes the capped path.
                    if(last_speed_test != null  ){
                        if(last_speed_test.getKbps() > 0){
                            // 测速结果的70%
                            float width = last_speed_test.getKbps() * 0.7f;
                            // The cap checks only whether HEVC is enabled, not the per-game
                            // decodeType that the preset branches also require. With HEVC on but
                            // decodeType other than 3, the cap is hevc_high_bitrate while the
                            // fallback would use high_bitrate.
                            float max = ParamUtil.isHevcEnabled(AppContext.getContext()) ? getHevc_high_bitrate() : getHigh_bitrate();
                            // 取最小
                            bit =   (int) Math.min(width ,max );
                            // Returning here skips the fallback assignment, so in automatic mode a
                            // positive speed test wins over the preset bitrates.
                            return bit;
                        }
                    }
                }
            }

            // This is the automatic fallback, used when the context, region or speed test is
            // unavailable, and it makes the same choice as preset 1: high_bitrate or
            // hevc_high_bitrate. ParamUtil.getGameConfig is consulted only when HEVC is enabled,
            // because && stops at a false first operand.
            bit = ParamUtil.isHevcEnabled(AppContext.getContext()) && ParamUtil.getGameConfig(AppContext.getContext(),getGame_id()).decodeType == 3 ? getHevc_high_bitrate() : getHigh_bitrate();


        }else if(select == 1){
            // 高清

            bit = ParamUtil.isHevcEnabled(AppContext.getContext()) && ParamUtil.getGameConfig(AppContext.getContext(),getGame_id()).decodeType == 3 ? getHevc_high_bitrate() : getHigh_bitrate();

        }else if(select == 2){
            // 流畅

            bit = ParamUtil.isHevcEnabled(AppContext.getContext()) && ParamUtil.getGameConfig(AppContext.getContext(),getGame_id()).decodeType == 3 ? getHevc_mid_bitrate() : getMid_bitrate();
        }else{
            //  极速
            bit = ParamUtil.isHevcEnabled(AppContext.getContext()) && ParamUtil.getGameConfig(AppContext.getContext(),getGame_id()).decodeType == 3 ? getHevc_low_bitrate() : getLow_bitrate();
        }


        // If the chosen bitrate field was never set this is 0, and so are all four resolution
        // bitrates derived from it.
        return bit;
    }

    /**
     * @return 设置值为 0 时系数为 2，其他为 1
     */
    public float getExtraCoefficient(){

        float r = 1 ;
        // Reads a per-game key such as CONFIG_SET_JSHARER_1_FPS_12 for game 12. When the key is
        // unset it reads 0, so the doubled factor is what a game gets before any choice is stored.
        int select =  ParamUtil.getInt(AppContext.getContext(),String.format("CONFIG_SET_JSHARER_1_FPS_%d",getGame_id()),0);

        if(select == 0){
            // 2倍计算
            float t = 2 ;
            // Doubling this factor doubles all four resolution bitrates at once.
            r = r * t ;
        }

        return r;
    }


    /**
     * @return  返回900P的码率
     */
    public double get900PBit(){
        // With a base of 5000 and a factor of 2 this gives 5000 x 1.56 x 2 = 15600; the int base
        // is widened to double before the multiplication.
        return getStandBit() * 1.56  * getExtraCoefficient();
    }

    /**
     * @return  返回720P的码率
     */
    public double get720PBit(){
        // Multiplying by 1 leaves the 720P value equal to the base times the factor: 5000 with
        // factor 2 gives 10000.
        return getStandBit() *1  * getExtraCoefficient();
    }

    public double get576PBit(){
        // Base 5000 gives 3200 with factor 1 and 6400 with factor 2.
        return getStandBit() * 0.64  * getExtraCoefficient();
    }

    public double get480PBit(){
        // Base 5000 with factor 2 gives 4400. Each of these four methods calls getStandBit and
        // getExtraCoefficient again, so every call re-reads the preferences and the speed test.
        return getStandBit() * 0.44  * getExtraCoefficient();
    }



    public void setIn_jsharer_level(int in_jsharer_level) {
        this.in_jsharer_level = in_jsharer_level;
    }

    public long getJsharer_end_time() {
        return jsharer_end_time;
    }

    public void setJsharer_end_time(long jsharer_end_time) {
        this.jsharer_end_time = jsharer_end_time;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_score(int game_score) {
        this.game_score = game_score;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_name_en() {
        return game_name_en;
    }

    public void setGame_name_en(String game_name_en) {
        this.game_name_en = game_name_en;
    }

    public String getGame_style() {
        return game_style;
    }

    public void setGame_style(String game_style) {
        this.game_style = game_style;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVertical_title_pic(String vertical_title_pic) {
        this.vertical_title_pic = vertical_title_pic;
    }

    public void setVertical_pic(String vertical_pic) {
        this.vertical_pic = vertical_pic;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getSvip_level() {
        return svip_level;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public String getGame_heat() {
        return game_heat;
    }

    public void setGame_heat(String game_heat) {
        this.game_heat = game_heat;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShort_desc_en() {
        return short_desc_en;
    }

    public void setShort_desc_en(String short_desc_en) {
        this.short_desc_en = short_desc_en;
    }

    public String getDesc_en() {
        return desc_en;
    }

    public void setDesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public int getDef_video_width() {
        return def_video_width;
    }

    public void setDef_video_width(int def_video_width) {
        this.def_video_width = def_video_width;
    }

    public int getDef_video_height() {
        return def_video_height;
    }

    public void setDef_video_height(int def_video_height) {
        this.def_video_height = def_video_height;
    }

    /**
     * Read by getStandBit for preset values other than 0, 1 and 2 when the HEVC variant is not
     * chosen.
     */
    public int getLow_bitrate() {
        return low_bitrate;
    }

    public void setLow_bitrate(int low_bitrate) {
        this.low_bitrate = low_bitrate;
    }

    /**
     * Read by getStandBit for preset 2 when the HEVC variant is not chosen.
     */
    public int getMid_bitrate() {
        return mid_bitrate;
    }

    public void setMid_bitrate(int mid_bitrate) {
        this.mid_bitrate = mid_bitrate;
    }

    /**
     * Read by getStandBit for preset 1, for the automatic fallback, and as the speed-test cap when
     * HEVC is disabled.
     */
    public int getHigh_bitrate() {
        return high_bitrate;
    }

    public void setHigh_bitrate(int high_bitrate) {
        this.high_bitrate = high_bitrate;
    }

    /**
     * Used instead of low_bitrate only when HEVC is enabled and the game config's decodeType is 3.
     */
    public int getHevc_low_bitrate() {
        return hevc_low_bitrate;
    }

    public void setHevc_low_bitrate(int hevc_low_bitrate) {
        this.hevc_low_bitrate = hevc_low_bitrate;
    }

    public int getHevc_mid_bitrate() {
        return hevc_mid_bitrate;
    }

    public void setHevc_mid_bitrate(int hevc_mid_bitrate) {
        this.hevc_mid_bitrate = hevc_mid_bitrate;
    }

    /**
     * Besides replacing high_bitrate in presets, this is the automatic speed-test cap whenever
     * HEVC is enabled, regardless of decodeType.
     */
    public int getHevc_high_bitrate() {
        return hevc_high_bitrate;
    }

    public void setHevc_high_bitrate(int hevc_high_bitrate) {
        this.hevc_high_bitrate = hevc_high_bitrate;
    }

    public int getHwdec_fps() {
        return hwdec_fps;
    }

    public void setHwdec_fps(int hwdec_fps) {
        this.hwdec_fps = hwdec_fps;
    }

    public int getSwdec_fps() {
        return swdec_fps;
    }

    public void setSwdec_fps(int swdec_fps) {
        this.swdec_fps = swdec_fps;
    }

    public int getMax_player() {
        return max_player;
    }

    public void setMax_player(int max_player) {
        this.max_player = max_player;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getSave_enabled() {
        return save_enabled;
    }

    public void setSave_enabled(int save_enabled) {
        this.save_enabled = save_enabled;
    }

    public String getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(String title_pic) {
        this.title_pic = title_pic;
    }

    public String getControl_pic() {
        return control_pic;
    }

    public void setControl_pic(String control_pic) {
        this.control_pic = control_pic;
    }

    public String getRoom_pic() {
        return room_pic;
    }

    public void setRoom_pic(String room_pic) {
        this.room_pic = room_pic;
    }

    public int getController() {
        return controller;
    }

    public void setController(int controller) {
        this.controller = controller;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getAd_pic() {
        return ad_pic;
    }

    public void setAd_pic(String ad_pic) {
        this.ad_pic = ad_pic;
    }

    public String getRight_rocker_percent() {
        return right_rocker_percent;
    }

    public void setRight_rocker_percent(String right_rocker_percent) {
        this.right_rocker_percent = right_rocker_percent;
    }

    public String getShort_game_name() {
        return short_game_name;
    }

    public void setShort_game_name(String short_game_name) {
        this.short_game_name = short_game_name;
    }

    public String getShort_game_name_en() {
        return short_game_name_en;
    }

    public void setShort_game_name_en(String short_game_name_en) {
        this.short_game_name_en = short_game_name_en;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public long getTrial_time() {
        return trial_time;
    }

    public void setTrial_time(long trial_time) {
        this.trial_time = trial_time;
    }

    public String getUdp_packet_timeout() {
        return udp_packet_timeout;
    }

    public void setUdp_packet_timeout(String udp_packet_timeout) {
        this.udp_packet_timeout = udp_packet_timeout;
    }

    public int getCan_record() {
        return can_record;
    }

    public void setCan_record(int can_record) {
        this.can_record = can_record;
    }

    public int getMin_speed_test_kbps() {
        return min_speed_test_kbps;
    }

    public void setMin_speed_test_kbps(int min_speed_test_kbps) {
        this.min_speed_test_kbps = min_speed_test_kbps;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public int getComment_time_length() {
        return comment_time_length;
    }

    public void setComment_time_length(int comment_time_length) {
        this.comment_time_length = comment_time_length;
    }

    public int getSteam_bind_level() {
        return steam_bind_level;
    }

    public void setSteam_bind_level(int steam_bind_level) {
        this.steam_bind_level = steam_bind_level;
    }

    public String getSpecial_desc() {
        return special_desc;
    }

    public void setSpecial_desc(String special_desc) {
        this.special_desc = special_desc;
    }

    public String getSpecial_desc_en() {
        return special_desc_en;
    }

    public void setSpecial_desc_en(String special_desc_en) {
        this.special_desc_en = special_desc_en;
    }

    public String getMid_title_pic() {
        return mid_title_pic;
    }

    public void setMid_title_pic(String mid_title_pic) {
        this.mid_title_pic = mid_title_pic;
    }

    public String getClient_big_background_pic() {
        return client_big_background_pic;
    }

    public void setClient_big_background_pic(String client_big_background_pic) {
        this.client_big_background_pic = client_big_background_pic;
    }

    public int getSupport_lan_online() {
        return support_lan_online;
    }

    public void setSupport_lan_online(int support_lan_online) {
        this.support_lan_online = support_lan_online;
    }

    public String getXiaoge_url() {
        return xiaoge_url;
    }

    public void setXiaoge_url(String xiaoge_url) {
        this.xiaoge_url = xiaoge_url;
    }

    public String getController_str() {
        return controller_str;
    }

    public void setController_str(String controller_str) {
        this.controller_str = controller_str;
    }

    public float getVideobitrate_bandwidth_rate() {
        return videobitrate_bandwidth_rate;
    }

    public void setVideobitrate_bandwidth_rate(float videobitrate_bandwidth_rate) {
        this.videobitrate_bandwidth_rate = videobitrate_bandwidth_rate;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAll_played_user_num() {
        return all_played_user_num;
    }

    public void setAll_played_user_num(int all_played_user_num) {
        this.all_played_user_num = all_played_user_num;
    }

    public long getDeadline_time() {
        return deadline_time;
    }

    public void setDeadline_time(long deadline_time) {
        this.deadline_time = deadline_time;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getForbid_gift() {
        return forbid_gift;
    }

    public void setForbid_gift(int forbid_gift) {
        this.forbid_gift = forbid_gift;
    }

    public int getSingle_pack_id() {
        return single_pack_id;
    }

    public void setSingle_pack_id(int single_pack_id) {
        this.single_pack_id = single_pack_id;
    }

    public float getBuy_ratio() {
        return buy_ratio;
    }

    public void setBuy_ratio(float buy_ratio) {
        this.buy_ratio = buy_ratio;
    }

    public long getLeft_trial_time() {
        return left_trial_time;
    }

    public void setLeft_trial_time(long left_trial_time) {
        this.left_trial_time = left_trial_time;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public long getTrial_time_total() {
        return trial_time_total;
    }

    public void setTrial_time_total(long trial_time_total) {
        this.trial_time_total = trial_time_total;
    }

    public long getSecond_card_time() {
        return second_card_time;
    }

    public void setSecond_card_time(long second_card_time) {
        this.second_card_time = second_card_time;
    }

    public PopTextBean getPop() {
        return pop;
    }

    public void setPop(PopTextBean pop) {
        this.pop = pop;
    }

    /**
     * May return null, since the field has no initializer.
     */
    public TrialInfo getTrial_info() {
        return trial_info;
    }

    public void setTrial_info(TrialInfo trial_info) {
        this.trial_info = trial_info;
    }

    public int getHave_point_card() {
        return have_point_card;
    }

    public void setHave_point_card(int have_point_card) {
        this.have_point_card = have_point_card;
    }

    public int getOnsale_save_count() {
        return onsale_save_count;
    }

    public void setOnsale_save_count(int onsale_save_count) {
        this.onsale_save_count = onsale_save_count;
    }

    public String getDefault_serial() {
        return default_serial;
    }

    public void setDefault_serial(String default_serial) {
        this.default_serial = default_serial;
    }

    public CheatInfoBean getCheat_info() {
        return cheat_info;
    }

    public void setCheat_info(CheatInfoBean cheat_info) {
        this.cheat_info = cheat_info;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_in_time_interval() {
        return is_in_time_interval;
    }

    public void setIs_in_time_interval(int is_in_time_interval) {
        this.is_in_time_interval = is_in_time_interval;
    }

    public String getFree_rules() {
        return free_rules;
    }

    public void setFree_rules(String free_rules) {
        this.free_rules = free_rules;
    }

    public String getFree_msg() {
        return free_msg;
    }

    public void setFree_msg(String free_msg) {
        this.free_msg = free_msg;
    }

    public int getIs_reddot() {
        return is_reddot;
    }

    public void setIs_reddot(int is_reddot) {
        this.is_reddot = is_reddot;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }

    public int getIs_bind_steam() {
        return is_bind_steam;
    }

    public void setIs_bind_steam(int is_bind_steam) {
        this.is_bind_steam = is_bind_steam;
    }

    public SurplusTimeBean getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(SurplusTimeBean surplus_time) {
        this.surplus_time = surplus_time;
    }

    public List<CatsBean> getCats() {
        return cats;
    }

    public void setCats(List<CatsBean> cats) {
        this.cats = cats;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setShare_game_pic(String share_game_pic) {
        this.share_game_pic = share_game_pic;
    }

    public void setAchievement_pic(String achievement_pic) {
        this.achievement_pic = achievement_pic;
    }

    public String getJsharer_time_desc() {
        return jsharer_time_desc;
    }

    public void setJsharer_time_desc(String jsharer_time_desc) {
        this.jsharer_time_desc = jsharer_time_desc;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    /**
     * getLowChargePoint reads the list through this getter; a null or empty list makes it return
     * an empty string.
     */
    public List<ChargePointBean> getChargepoints() {
        return chargepoints;
    }

    /**
     * 获取最低折扣
     */
    public String getLowChargePoint(){


        // Builds the lowest ratio as gold divided by origin_gold times ten, rounded to one decimal
        // place, or an empty string when there is nothing to show.
        List<ChargePointBean> list = getChargepoints();
        // A null or empty list yields an empty string before any arithmetic.
        if(list == null || list.isEmpty()) return  "";

        // -1 marks that no ratio has been taken yet; the first non-null entry always replaces it,
        // because the condition below is then true whatever its value.
        float low_d = -1 ;
        for(int i = 0 ; i < list.size() ; ++ i){
            ChargePointBean bean = list.get(i);
            // Null entries are skipped, so a list holding only nulls leaves the marker in place.
            if(bean == null) continue;
            // Ratio in tenths: gold 80 against origin_gold 100 gives 0.8 x 10 = 8.0. Multiplying
            // by 1.0f forces float division even for whole numbers, so gold 2 and origin_gold 3
            // give about 6.667 rather than 0.
            float d = (bean.getGold() * 1.0f / bean.getOrigin_gold()) * 10;

            // Keeps the smallest ratio seen: entries giving 9.0, 7.5 and 8.0 leave 7.5.
            if(low_d == -1 || low_d > d){
                low_d = d;
            }

        }

        // Still -1 here means no non-null entry was found.
        if(low_d == -1) return  "";
        // 小数点后需要一位
        BigDecimal bd = new BigDecimal(low_d);
        // new BigDecimal(float) keeps the float's exact binary value, and HALF_UP at one decimal
        // turns about 6.667 into 6.7.
        bd = bd.setScale(1,BigDecimal.ROUND_HALF_UP);

        // A rounded value of 0.0 or 10.0 yields an empty string. Gold equal to origin_gold
        // everywhere gives 10.0, and a lowest ratio of 9.96 also rounds to 10.0 and is hidden.
        // Values above 10, where gold exceeds origin_gold, are still returned.
        if(bd.floatValue() == 0 || bd.floatValue() == 10) return  "";

        // With scale 1 the text reads like 8.0 or 6.7.
        return bd.toString();


    }

    /**
     * Null is accepted and leads getLowChargePoint to return an empty string.
     */
    public void setChargepoints(List<ChargePointBean> chargepoints) {
        this.chargepoints = chargepoints;
    }

    public List<PointCardBean> getPoint_card() {
        return point_card;
    }

    public void setPoint_card(List<PointCardBean> point_card) {
        this.point_card = point_card;
    }

    public List<String> getGamesave_shortnames() {
        return gamesave_shortnames;
    }

    public void setGamesave_shortnames(List<String> gamesave_shortnames) {
        this.gamesave_shortnames = gamesave_shortnames;
    }

    public List<Integer> getRecord_time() {
        return record_time;
    }

    public void setRecord_time(List<Integer> record_time) {
        this.record_time = record_time;
    }

    public List<GameHint> getHint() {
        return hint;
    }

    public void setHint(List<GameHint> hint) {
        this.hint = hint;
    }

    public List<GameActionBean> getGame_action() {
        return game_action;
    }

    public void setGame_action(List<GameActionBean> game_action) {
        this.game_action = game_action;
    }

    @Override
    public String toString() {
        // Prints most fields, but allow_fast_count, is_new, pop, trial_info and
        // mDefaultControlName are left out. Nested beans that do not override toString, such as
        // cheat_info and surplus_time, appear as class name and hash code. mDefaultVirtualConfig
        // is printed from the field, so this does not call Clone().
        return "GameBean{" +
                "roomCount=" + roomCount +
                ", game_id=" + game_id +
                ", allow_receive_jsharer=" + allow_receive_jsharer +
                ", allow_receive_jsharer_desc='" + allow_receive_jsharer_desc + '\'' +
                ", game_score=" + game_score +
                ", game_score_name='" + game_score_name + '\'' +
                ", game_name='" + game_name + '\'' +
                ", game_name_en='" + game_name_en + '\'' +
                ", game_style='" + game_style + '\'' +
                ", share_game_pic='" + share_game_pic + '\'' +
                ", status='" + status + '\'' +
                ", vertical_title_pic='" + vertical_title_pic + '\'' +
                ", vertical_pic='" + vertical_pic + '\'' +
                ", achievement_pic='" + achievement_pic + '\'' +
                ", level=" + level +
                ", vip_level=" + vip_level +
                ", svip_level=" + svip_level +
                ", game_heat='" + game_heat + '\'' +
                ", short_desc='" + short_desc + '\'' +
                ", desc='" + desc + '\'' +
                ", short_desc_en='" + short_desc_en + '\'' +
                ", desc_en='" + desc_en + '\'' +
                ", def_video_width=" + def_video_width +
                ", def_video_height=" + def_video_height +
                ", low_bitrate=" + low_bitrate +
                ", mid_bitrate=" + mid_bitrate +
                ", high_bitrate=" + high_bitrate +
                ", hevc_low_bitrate=" + hevc_low_bitrate +
                ", hevc_mid_bitrate=" + hevc_mid_bitrate +
                ", hevc_high_bitrate=" + hevc_high_bitrate +
                ", hwdec_fps=" + hwdec_fps +
                ", swdec_fps=" + swdec_fps +
                ", max_player=" + max_player +
                ", category='" + category + '\'' +
                ", save_enabled=" + save_enabled +
                ", title_pic='" + title_pic + '\'' +
                ", control_pic='" + control_pic + '\'' +
                ", room_pic='" + room_pic + '\'' +
                ", controller='" + controller + '\'' +
                ", video_url='" + video_url + '\'' +
                ", ad_pic='" + ad_pic + '\'' +
                ", right_rocker_percent='" + right_rocker_percent + '\'' +
                ", short_game_name='" + short_game_name + '\'' +
                ", short_game_name_en='" + short_game_name_en + '\'' +
                ", video_pic='" + video_pic + '\'' +
                ", trial_time=" + trial_time +
                ", udp_packet_timeout='" + udp_packet_timeout + '\'' +
                ", can_record=" + can_record +
                ", min_speed_test_kbps=" + min_speed_test_kbps +
                ", is_comment=" + is_comment +
                ", comment_time_length=" + comment_time_length +
                ", steam_bind_level=" + steam_bind_level +
                ", special_desc='" + special_desc + '\'' +
                ", special_desc_en='" + special_desc_en + '\'' +
                ", mid_title_pic='" + mid_title_pic + '\'' +
                ", client_big_background_pic='" + client_big_background_pic + '\'' +
                ", support_lan_online=" + support_lan_online +
                ", xiaoge_url='" + xiaoge_url + '\'' +
                ", controller_str='" + controller_str + '\'' +
                ", videobitrate_bandwidth_rate=" + videobitrate_bandwidth_rate +
                ", action=" + action +
                ", all_played_user_num=" + all_played_user_num +
                ", deadline_time=" + deadline_time +
                ", expired=" + expired +
                ", forbid_gift=" + forbid_gift +
                ", single_pack_id=" + single_pack_id +
                ", buy_ratio=" + buy_ratio +
                ", left_trial_time=" + left_trial_time +
                ", have_point_card=" + have_point_card +
                ", onsale_save_count=" + onsale_save_count +
                ", default_serial='" + default_serial + '\'' +
                ", cheat_info=" + cheat_info +
                ", is_free=" + is_free +
                ", is_in_time_interval=" + is_in_time_interval +
                ", free_rules='" + free_rules + '\'' +
                ", free_msg='" + free_msg + '\'' +
                ", is_reddot=" + is_reddot +
                ", is_favorites=" + is_favorites +
                ", is_bind_steam=" + is_bind_steam +
                ", vip_type=" + vip_type +
                ", surplus_time=" + surplus_time +
                ", cats=" + cats +
                ", pics=" + pics +
                ", chargepoints=" + chargepoints +
                ", point_card=" + point_card +
                ", gamesave_shortnames=" + gamesave_shortnames +
                ", record_time=" + record_time +
                ", hint=" + hint +
                ", game_action=" + game_action +
                ", is_support_traffic=" + is_support_traffic +
                ", traffic_unit_time=" + traffic_unit_time +
                ", is_support_steam_lease=" + is_support_steam_lease +
                ", traffic_unit_gold=" + traffic_unit_gold +
                ", traffic_explain_url='" + traffic_explain_url + '\'' +
                ", traffic_plan=" + traffic_plan +
                ", traffic_chargepoint_id=" + traffic_chargepoint_id +
                ", region_list=" + region_list +
                ", keyboard_mode=" + keyboard_mode +
                ", steam_lease_explain_url='" + steam_lease_explain_url + '\'' +
                ", mKeyboardConfigList=" + mKeyboardConfigList +
                ", mDefaultKeyboardConfig=" + mDefaultKeyboardConfig +
                ", mVirtualConfigList=" + mVirtualConfigList +
                ", mDefaultVirtualConfig=" + mDefaultVirtualConfig +
                ", jsharer=" + jsharer +
                ", jsharer_desc='" + jsharer_desc + '\'' +
                ", jsharer_multi=" + jsharer_multi +
                ", is_support_jsharer=" + is_support_jsharer +
                ", in_jsharer_level=" + in_jsharer_level +
                ", jsharer_end_time=" + jsharer_end_time +
                ", jsharer_time_desc='" + jsharer_time_desc + '\'' +
                '}';
    }

    /**
     * Server text for the start dialog: message and button label.
     */
    public static class PopTextBean implements Serializable {
        /**
         * Both strings are null until set; there is no constructor, so instances start empty.
         */
        private String text;
        private String button;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }
    }

    /**
     * The user's trial of this game: trial_type 2 counts tries (left_trial_num of trial_time),
     * otherwise left_trial_time counts seconds.
     */
    public static class TrialInfo implements Serializable {
        /**
         * left_trial_num is an int while the time fields are long; no method here relates
         * trial_type to the other values.
         */
        private int trial_type;
        private int left_trial_num;
        private long trial_time;
        private long left_trial_time;
        /**
         * Kept alongside the numeric values; nothing in this class derives it from them.
         */
        private String left_trial_str;

        public int getTrial_type() {
            return trial_type;
        }

        public void setTrial_type(int trial_type) {
            this.trial_type = trial_type;
        }

        public int getLeft_trial_num() {
            return left_trial_num;
        }

        public void setLeft_trial_num(int left_trial_num) {
            this.left_trial_num = left_trial_num;
        }

        public long getTrial_time() {
            return trial_time;
        }

        public void setTrial_time(long trial_time) {
            this.trial_time = trial_time;
        }

        public long getLeft_trial_time() {
            return left_trial_time;
        }

        public void setLeft_trial_time(long left_trial_time) {
            this.left_trial_time = left_trial_time;
        }

        public String getLeft_trial_str() {
            return left_trial_str;
        }

        public void setLeft_trial_str(String left_trial_str) {
            this.left_trial_str = left_trial_str;
        }
    }

    public static class CheatInfoBean implements Serializable{

        @SerializedName("switch")
        private int switchX;

        public int getSwitchX() {
            return switchX;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }
    }

    public static class SurplusTimeBean implements Serializable{

        /**
         * user_game_time is a String while user_s_time is an int; this class does not convert
         * between them.
         */
        private int play_game_mode;
        private String user_game_time;
        private int user_s_time;

        public int getPlay_game_mode() {
            return play_game_mode;
        }

        public void setPlay_game_mode(int play_game_mode) {
            this.play_game_mode = play_game_mode;
        }

        public String getUser_game_time() {
            return user_game_time;
        }

        public void setUser_game_time(String user_game_time) {
            this.user_game_time = user_game_time;
        }

        public int getUser_s_time() {
            return user_s_time;
        }

        public void setUser_s_time(int user_s_time) {
            this.user_s_time = user_s_time;
        }
    }

    /**
     * Every field except param is a String, so label_id and sort compare as text unless parsed:
     * sorting on sort puts 10 before 9.
     */
    public static class CatsBean implements Serializable{

        /**
         * Has a getter but no setter in this class.
         */
        private String cat_pic;

        private String label_id;
        private String label_name;
        private String label_name_en;
        private String label_img;
        private String stat;
        private String sort;
        private ParamBean param;

        public String getCat_pic() {
            return cat_pic;
        }

        public String getLabel_id() {
            return label_id;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getLabel_name_en() {
            return label_name_en;
        }

        public void setLabel_name_en(String label_name_en) {
            this.label_name_en = label_name_en;
        }

        public String getLabel_img() {
            return label_img;
        }

        public void setLabel_img(String label_img) {
            this.label_img = label_img;
        }

        public String getStat() {
            return stat;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * action_params has a getter but no setter here, while action_page has both.
         */
        public static class ParamBean implements Serializable{

            private int action_page;
            private ActionCommenBean action_params;

            public int getAction_page() {
                return action_page;
            }

            public ActionCommenBean getAction_params() {
                return action_params;
            }

            public void setAction_page(int action_page) {
                this.action_page = action_page;
            }


        }
    }

    public static class PicsBean implements Serializable{

        private String pic_type;
        private String pic_file;

        public String getPic_type() {
            return pic_type;
        }

        public void setPic_type(String pic_type) {
            this.pic_type = pic_type;
        }

        public String getPic_file() {
            return pic_file;
        }

        public void setPic_file(String pic_file) {
            this.pic_file = pic_file;
        }
    }
    /**
     * Implements both Serializable and Parcelable, so it can go into a Java serialization stream
     * with the enclosing bean or into an Android Parcel on its own; the two mechanisms are
     * independent of each other.
     */
    public static class GameHint implements Parcelable,Serializable {

        private int id;
        private String content;

        /**
         * Leaves id at 0 and content null.
         */
        public GameHint() {
        }

        public GameHint(int id, String content) {
            this.id = id;
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Must read in the order writeToParcel writes: the int id first, then the content string.
         * Swapping them would misread the parcel.
         */
        protected GameHint(Parcel in) {
            id = in.readInt();
            content = in.readString();
        }

        /**
         * Android looks up this public static field to rebuild instances; createFromParcel hands
         * the parcel to the protected constructor above.
         */
        public static final Creator<GameHint> CREATOR = new Creator<GameHint>() {
            @Override
            public GameHint createFromParcel(Parcel in) {
                return new GameHint(in);
            }

            @Override
            public GameHint[] newArray(int size) {
                // Returns an array of nulls of the requested size.
                return new GameHint[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the read order in the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(content);
        }
    }

    /**
     * Its fields are package-private rather than private, so other classes in this package can
     * read and write them directly.
     */
    public static class GameActionBean implements Parcelable,Serializable {

        int id;
        int game_id;
        String img;
        String remark;
        int type;
        /**
         * param has a getter but no setter; in this class only the Parcel constructor assigns it.
         */
        ActionCommenBean param;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ActionCommenBean  getParam() {
            return param;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values go out in a fixed order (id, game_id, img, remark, type, param), and the
            // Parcel constructor reads them back in exactly that order. Adding a field means
            // changing both methods in step.
            dest.writeInt(this.id);
            dest.writeInt(this.game_id);
            dest.writeString(this.img);
            dest.writeString(this.remark);
            dest.writeInt(this.type);
            // writeParcelable records the object's class name before its contents, so param must
            // be Parcelable and the reader needs a class loader that can find that class.
            dest.writeParcelable(this.param,flags);
        }

        /**
         * Leaves every field at its default: zeros and nulls.
         */
        public GameActionBean() {
        }

        protected GameActionBean(Parcel in) {
            this.id = in.readInt();
            this.game_id = in.readInt();
            this.img = in.readString();
            this.remark = in.readString();
            this.type = in.readInt();
            // Uses ActionCommenBean's class loader to resolve the class name that writeParcelable
            // stored.
            ActionCommenBean paramBean = in.readParcelable(ActionCommenBean.class.getClassLoader());
            this.param = paramBean;
        }

        /**
         * This public static CREATOR lets Android rebuild GameActionBean objects and arrays from a
         * Parcel.
         */
        public static final Creator<GameActionBean> CREATOR = new Creator<GameActionBean>() {
            @Override
            public GameActionBean createFromParcel(Parcel source) {
                return new GameActionBean(source);
            }

            @Override
            public GameActionBean[] newArray(int size) {
                return new GameActionBean[size];
            }
        };
    }
}
