/*
 * Models one video entry whose counters and timestamps are mostly held as strings, and turns them
 * into display text. Comment and thumb-up counts share one formatting rule: zero gives an empty
 * string, below 10000 gives the plain number, and otherwise the whole ten-thousands are followed
 * by a unit string from resources. The add and dec variants change the stored counter before
 * formatting, so each call moves it by one and later reads see the new value. String counters are
 * parsed on every read with Integer.valueOf, so they must hold integer text.
 */
package cn.tellanor.models.common.bean.video;

import android.text.TextUtils;

import cn.tellanor.models.R;
import app.data.AppContext;
import cn.tellanor.models.common.util.DurationFormatter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectVideoBean implements Serializable {

    /**
     * Unlike the other String fields, this one starts as an empty string instead of null.
     */
    String video_type = "";
    private String id;
    private String account_id;
    private String game_id;
    private String seconds;
    private String file_size;
    private String convert_time;
    private String expire_time;
    private String delete_time;
    private int is_thumb_today;
    private int comment_num;
    private String inner_thumb_up;
    private String inner_played_time;
    private String outer_thumb_up;
    private String outer_played_time;
    private String video_upload_time;
    private String video_name;
    private String video_url;
    private String short_pic;
    private String nickname;
    private String avatar;
    private String level;
    private String short_game_name;
    private String game_name;
    private String short_game_name_en;
    private String game_name_en;
    private int svip_level;
    private String account_title_gif_image;
    private String account_title_image;
    private int share_type;


    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    // convert_time is in seconds
    public String getConvertTimeFormat(){
        // Multiplies by 1000 because Date takes milliseconds, then formats with a pattern read
        // from string resources; a null or non-numeric convert_time makes Long.valueOf throw.
        return new SimpleDateFormat(AppContext.getContext().getString(R.string.time_format_zh_str)).format(new Date(Long.valueOf(convert_time)*1000));
    }

    public boolean isThumb(){
        // Only the value 1 counts as thumbed today, and setThumb writes back 1 or 0 to match.
        return is_thumb_today==1;
    }

    public void setThumb(boolean isthumb){
        is_thumb_today =isthumb?1:0;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getCommentNumStr(){
        if (comment_num==0){
            return "";
        }
        // Integer division by 10000 is zero for any count below 10000. For example, 9999 returns
        // "9999", while 12345 gives 1 and returns "1" followed by the unit string, dropping the
        // remainder.
        if (comment_num/10000==0){
            return ""+ comment_num;
        }

        return ""+(comment_num/10000)+ AppContext.getContext().getString(R.string.video_center_list_unit_wan);
    }
    public String getCommentNumAddStr(){
        // Increments before formatting, so every call raises comment_num by one. A count of 9999
        // becomes 10000 and is then shown as "1" plus the unit.
        comment_num++;
        if (comment_num==0){
            return "";
        }
        if (comment_num/10000==0){
            return ""+ comment_num;
        }

        return ""+(comment_num/10000)+ AppContext.getContext().getString(R.string.video_center_list_unit_wan);
    }

    public String getZanNum(){
        // The displayed total is inner plus outer thumb-ups, each parsed from text; a null or
        // non-numeric value in either throws NumberFormatException.
        int a=Integer.valueOf(inner_thumb_up)+Integer.valueOf(outer_thumb_up);
        if (a==0){
            return "";
        }
        if (a/10000==0){
            return ""+a;
        }

        return ""+(a/10000)+AppContext.getContext().getString(R.string.video_center_list_unit_wan);
    }

    public String getZanNumAdd(){
        // Only inner_thumb_up is changed, and it is stored back as text so the next getZanNum call
        // sees the new total.
        inner_thumb_up=""+(Integer.valueOf(inner_thumb_up)+1);
        int a=Integer.valueOf(inner_thumb_up)+Integer.valueOf(outer_thumb_up);
        if (a==0){
            return "";
        }
        if (a/10000==0){
            return ""+a;
        }

        return ""+(a/10000)+AppContext.getContext().getString(R.string.video_center_list_unit_wan);
    }
    public String getZanNumDec(){
        // Mirrors getZanNumAdd but subtracts one from inner_thumb_up. Nothing stops the stored
        // value from going below zero.
        inner_thumb_up=""+(Integer.valueOf(inner_thumb_up)-1);
        int a=Integer.valueOf(inner_thumb_up)+Integer.valueOf(outer_thumb_up);
        if (a==0){
            return "";
        }
        if (a/10000==0){
            return ""+a;
        }

        return ""+(a/10000)+AppContext.getContext().getString(R.string.video_center_list_unit_wan);
    }

    public int getPlayNum(){
        // Returns the raw sum of both play counters as an int, without the ten-thousands
        // formatting used for comments and thumb-ups.
        return  (Integer.valueOf(inner_played_time)+Integer.valueOf(outer_played_time));
    }

    public String getFormatSecond(){
        // Returns an empty string when seconds is null or empty; otherwise the parsed number of
        // seconds goes to DurationFormatter.
        return TextUtils.isEmpty(seconds)?"": DurationFormatter.format(Integer.valueOf(seconds));
    }

    VideoCenterBean.VideoListBean.ShareBean share_bean;

    public VideoCenterBean.VideoListBean.ShareBean getShareBean() {
        return share_bean;
    }
    public boolean isSvip(){
        // Any svip_level above zero counts as svip, so levels 1, 2 and higher all return true.
        return svip_level>0;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setConvert_time(String convert_time) {
        this.convert_time = convert_time;
    }

    public String getConvert_time() {
        return convert_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getDelete_time() {
        return delete_time;
    }



    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setInner_thumb_up(String inner_thumb_up) {
        this.inner_thumb_up = inner_thumb_up;
    }

    public String getInner_thumb_up() {
        return inner_thumb_up;
    }

    public void setInner_played_time(String inner_played_time) {
        this.inner_played_time = inner_played_time;
    }

    public String getInner_played_time() {
        return inner_played_time;
    }

    public void setOuter_thumb_up(String outer_thumb_up) {
        this.outer_thumb_up = outer_thumb_up;
    }

    public String getOuter_thumb_up() {
        return outer_thumb_up;
    }

    public void setOuter_played_time(String outer_played_time) {
        this.outer_played_time = outer_played_time;
    }

    public String getOuter_played_time() {
        return outer_played_time;
    }

    public void setVideo_upload_time(String video_upload_time) {
        this.video_upload_time = video_upload_time;
    }

    public String getVideo_upload_time() {
        return video_upload_time;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setShort_pic(String short_pic) {
        this.short_pic = short_pic;
    }

    public String getShort_pic() {
        return short_pic;
    }

    public void setShort_game_name(String short_game_name) {
        this.short_game_name = short_game_name;
    }

    public String getShort_game_name() {
        return short_game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setShort_game_name_en(String short_game_name_en) {
        this.short_game_name_en = short_game_name_en;
    }

    public String getShort_game_name_en() {
        return short_game_name_en;
    }

    public void setGame_name_en(String game_name_en) {
        this.game_name_en = game_name_en;
    }

    public String getGame_name_en() {
        return game_name_en;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setAccount_title_image(String account_title_image) {
        this.account_title_image = account_title_image;
    }

    public String getAccount_title_image() {
        return account_title_image;
    }

    public String getForegroundImage(){
        // Prefers the gif title image, then falls back to the static title image, and returns an
        // empty string when both are null or empty, so callers never receive null.
        return TextUtils.isEmpty(account_title_gif_image)?(TextUtils.isEmpty(account_title_image)?"":account_title_image):account_title_gif_image;
    }
    public void setAccount_title_gif_image(String account_title_gif_image) {
        this.account_title_gif_image = account_title_gif_image;
    }

    public String getAccount_title_gif_image() {
        return account_title_gif_image;
    }


    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    public int getSvip_level() {
        return svip_level;
    }

}
