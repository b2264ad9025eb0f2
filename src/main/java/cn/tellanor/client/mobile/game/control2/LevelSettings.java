/*
 * Game settings used outside exclusive mode when SettingsFactory is asked for level settings.
 * Display size, bitrate, frame rate, decoder and video size are stored per game id through
 * AppSettings, while the boolean toggles are app-wide. Getters gate premium values on the
 * svipLevel captured at construction, not on live user info, and write a lower value back through
 * the matching setter before returning it.
 */
package cn.tellanor.client.mobile.game.control2;

import android.content.Context;

import app.data.AppSettings;
import app.data.SettingEnums;

public class LevelSettings implements GameSettings {

    int slot;
    Context context;
    /**
     * SVIP level is fixed when the object is built, so a change in the user's level is seen only
     * by a new instance.
     */
    int svipLevel;
    int gameId;

    public LevelSettings(Context context, int gameId, int slot, int svipLevel) {
        this.context = context;
        this.gameId = gameId;
        this.slot = slot;
        this.svipLevel = svipLevel;
    }

    /**
     * Stored per game as the size's value, the key getResolution reads. Its list position: 900
     * gives 0, 720 gives 1, 576 gives 2, and any other size, 480 included, gives 3.
     */
    @Override
    public void setResolution(SettingEnums.DisplaySize size) {
        int rs = 1;
        if (size.value == SettingEnums.DisplaySize.SIZE_900.value) {
            rs = 0;
        } else if (size.value == SettingEnums.DisplaySize.SIZE_720.value) {
            rs = 1;
        } else if (size.value == SettingEnums.DisplaySize.SIZE_576.value) {
            rs = 2;
        } else {
            rs = 3;
        }
        AppSettings.setJsharerDisplaySize(context, gameId, size.value);
    }

    @Override
    public SettingEnums.DisplaySize getResolution() {
        //900,720,576,480
        SettingEnums.DisplaySize size = AppSettings.getJsharerDisplaySize(context, gameId);
        // A stored 900 is kept only when svipLevel is above zero. Otherwise it drops straight to
        // 480, not 720, and that is saved for this game. Sizes other than 900 are returned
        // unchanged.
        if (size.value == SettingEnums.DisplaySize.SIZE_900.value) {
            if (svipLevel > 0) {

            } else {
                setResolution(SettingEnums.DisplaySize.SIZE_480);
                size = SettingEnums.DisplaySize.SIZE_480;
            }
        }
        return size;
    }

    @Override
    public void setBitrate(SettingEnums.BitrateLevel level) {
        AppSettings.setJsharerQuality(context, gameId, level.value);
    }

    @Override
    public void setAutoQuality(boolean b) {
        AppSettings.setAutoDown(context, b);
    }

    @Override
    public void setFrameRate(SettingEnums.FpsMode mode) {
        AppSettings.setJsharerFps(context, gameId, mode.value);
    }

    @Override
    public void setDecoder(SettingEnums.DecodeType type) {
        // AppSettings.toDecodeTypeValue turns the decode type into its stored integer id, which is
        // saved for this game only.
        int id = AppSettings.toDecodeTypeValue(type);
        AppSettings.setJsharerDecodeType(context, gameId, id);
    }

    @Override
    public void setQuality(SettingEnums.VideoFullSize sizes) {
        AppSettings.setVideoFullSize(context, gameId, sizes);
    }

    @Override
    public SettingEnums.VideoFullSize getQuality() {
        return AppSettings.getVideoFullSize(context, gameId);
    }

    @Override
    public void setSoundEnabled(boolean b) {
        AppSettings.setVirtualVibrate(context, b);
    }

    @Override
    public boolean isNetworkLocked() {
        return AppSettings.isVirtualVibrateEnabled(context);
    }

    @Override
    public void setMouseLock(boolean b) {
        AppSettings.setKeyboardShown(context, b);
    }

    @Override
    public SettingEnums.DecodeType getDecoder() {
        SettingEnums.DecodeType ffmpeg = AppSettings.getJsharerDecodeType(context, gameId);
        // A stored FFMPEG decoder is replaced by Auto for this game, saved, and returned.
        if (ffmpeg.value == SettingEnums.DecodeType.FFMPEG.value) {
            setDecoder(SettingEnums.DecodeType.Auto);
            ffmpeg = SettingEnums.DecodeType.Auto;
        }
        return ffmpeg;
    }

    @Override
    public void setShowStats(boolean b) {
        AppSettings.setScreenOrigin(context, b);
    }

    @Override
    public boolean isLowLatency() {
        return AppSettings.isKeyboardShown(context);
    }

    @Override
    public SettingEnums.BitrateLevel getBitrate() {
        SettingEnums.BitrateLevel level = AppSettings.getJsharerQuality(context, gameId);
        // High bitrate is kept only when svipLevel is above zero; otherwise BitrateLow is saved
        // for this game and returned.
        if (level.value == SettingEnums.BitrateLevel.BitRateHight.value) {
            if (svipLevel > 0) {

            } else {
                setBitrate(SettingEnums.BitrateLevel.BitrateLow);
                level = SettingEnums.BitrateLevel.BitrateLow;
            }
        }
        return level;
    }

    @Override
    public SettingEnums.FpsMode getFrameRate() {
        SettingEnums.FpsMode fpsMode = AppSettings.getJsharerFps(context, gameId);
        int value = fpsMode.value;
        // Both 45 and 60 fps are premium. With svipLevel zero or below they become FPS30, which is
        // saved for this game, so FPS60 reads back as FPS30.
        if (value == SettingEnums.FpsMode.FPS60.value || value == SettingEnums.FpsMode.FPS45.value) {
            if (svipLevel > 0) {
            } else {
                setFrameRate(SettingEnums.FpsMode.FPS30);
                fpsMode = SettingEnums.FpsMode.FPS30;
            }
        }
        return fpsMode;
    }

    @Override
    public boolean isVibrateOn() {
        return AppSettings.isAutoDown(context);
    }

    @Override
    public boolean isGamepadOn() {
        return AppSettings.isScreenOrigin(context);
    }
}
