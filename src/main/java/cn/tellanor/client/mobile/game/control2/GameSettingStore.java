package cn.tellanor.client.mobile.game.control2;

import android.content.Context;

import app.data.AppSettings;
import app.data.AppState;
import app.data.SettingEnums.BitrateLevel;
import app.data.SettingEnums.DecodeType;
import app.data.SettingEnums.DisplaySize;
import app.data.SettingEnums.FpsMode;
import app.data.SettingEnums.VideoFullSize;

/**
 * Backs the GameSettings interface with the static AppSettings store and keeps no setting values
 * in fields, so each getter reads storage again, except the frame rate, which is fixed. Only the
 * full-size quality is stored per slot; the other values take no slot and are shared by all slots.
 * The bitrate, resolution and decoder getters also replace a stored value that is not allowed and
 * write the replacement back, so later reads return it too.
 */
public class GameSettingStore implements GameSettings {
    Context context;
    int slot;

    public GameSettingStore(Context context,int slot) {
        this.context = context;
        this.slot = slot;
    }

    @Override public void setAutoQuality(boolean on) {
        AppSettings.setAutoDown(context,on);
    }

    @Override public void setBitrate(BitrateLevel level) {
        AppSettings.setDisplayQuality(context,level.value);
    }

    @Override public void setDecoder(DecodeType type) {
        AppSettings.setDecodeType(context,type);
    }

    @Override public void setFrameRate(FpsMode fps) {

    }

    @Override public void setMouseLock(boolean on) {
        AppSettings.setKeyboardShown(context,on);
    }

    @Override public void setQuality(VideoFullSize size) {
        AppSettings.setVideoFullSize(context,slot,size);
    }

    @Override public void setResolution(DisplaySize size) {
        AppSettings.setDisplaySize(context,size.value);
    }

    @Override public void setShowStats(boolean on) {
        AppSettings.setScreenOrigin(context,on);
    }

    @Override public void setSoundEnabled(boolean on) {
        AppSettings.setVirtualVibrate(context,on);
    }

    /**
     * A stored high bitrate is kept only for users whose svip level is above 0. Otherwise low is
     * saved and returned; for example, level 0 with high stored gives low.
     */
    @Override public BitrateLevel getBitrate() {
        BitrateLevel mode = AppSettings.getDisplayQuality(context);
        if (mode.value == BitrateLevel.BitRateHight.value&& AppState.getInstance(context).getUserInfo().getSvip_level()<=0 ){
            setBitrate(BitrateLevel.BitrateLow);
            mode = BitrateLevel.BitrateLow;
        }
        return mode;
    }

    /**
     * A stored FFMPEG decoder is replaced by Auto, both in storage and in the returned value.
     */
    @Override public DecodeType getDecoder() {
        DecodeType decodeType = AppSettings.getDecodeType(context);
        if (decodeType.value == DecodeType.FFMPEG.value){
            setDecoder(DecodeType.Auto);
            decodeType = DecodeType.Auto;
        }
        return decodeType;
    }

    @Override public FpsMode getFrameRate() {
        return FpsMode.FPS30;
    }

    @Override public boolean isGamepadOn() {
        return AppSettings.isScreenOrigin(context);
    }

    @Override public boolean isLowLatency() {
        return AppSettings.isKeyboardShown(context);
    }

    @Override public boolean isNetworkLocked() {
        return AppSettings.isVirtualVibrateEnabled(context);
    }

    /**
     * Example: with 720 stored and an svip level of 0, 480 is saved and returned; with level 1,
     * 720 is returned unchanged.
     */
    @Override public DisplaySize getResolution() {
        DisplaySize size = AppSettings.getDisplaySize(context);
        if( size.value ==DisplaySize.SIZE_720.value && AppState.getInstance(context).getUserInfo().getSvip_level()<=0) {//会员降档
            size = DisplaySize.SIZE_480;
            setResolution(size);
        }
        return size;
    }

    @Override public VideoFullSize getQuality() {
        return AppSettings.getVideoFullSize(context,slot);
    }

    @Override public boolean isVibrateOn() {
        return AppSettings.isAutoDown(context);
    }
}
