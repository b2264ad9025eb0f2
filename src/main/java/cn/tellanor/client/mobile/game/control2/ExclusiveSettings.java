/*
 * Game settings for exclusive mode, persisted through AppSettings. Display size is kept per slot,
 * frame rate per game and slot, video size per game, and the rest app-wide. Several getters act as
 * gates: when the stored value is a premium option the user may not have, they write a lower value
 * back through the matching setter and return it, so later reads see the downgrade too. Premium
 * status comes from the live AppState user info on each read, plus the showSvip flag for
 * resolution.
 */
package cn.tellanor.client.mobile.game.control2;

import android.content.Context;

import app.data.AppSettings;
import app.data.AppState;
import app.data.SettingEnums;

public class ExclusiveSettings implements GameSettings {

    int slot;
    Context context;
    int gameId;
    private boolean showSvip;

    public ExclusiveSettings(Context context, int gameId, int slot, boolean showSvip) {
        this.context = context;
        this.gameId = gameId;
        this.slot = slot;
        this.showSvip = showSvip;
    }

    @Override
    public void setResolution(SettingEnums.DisplaySize size) {
        // Maps the size to a stored index. 1080 gives 0 only when showSvip is set and otherwise
        // gives 1, the same as 720. 576 gives 2, and any other size gives 3.
        int rs = 1;
        if (size.value == SettingEnums.DisplaySize.SIZE_1080.value && showSvip) {//1080 and svip true
            rs = 0;
        } else if (size.value == SettingEnums.DisplaySize.SIZE_1080.value && !showSvip) {//1080 and svip false
            rs = 1;
        } else {
            if (size.value == SettingEnums.DisplaySize.SIZE_720.value) {
                rs = 1;
            } else if (size.value == SettingEnums.DisplaySize.SIZE_576.value) {
                rs = 2;
            } else {
                rs = 3;
            }
        }

        AppSettings.setExclusiveDisplaySize(context, slot, rs);
    }

    @Override
    public SettingEnums.DisplaySize getResolution() {
        //1080,720,576,480
        SettingEnums.DisplaySize size = AppSettings.getExclusiveDisplaySize(context, slot);
        // A stored 1080 is kept only when the user's SVIP level is above zero and showSvip is set.
        // Otherwise 720 is written back through setResolution and returned.
        if (size.value == SettingEnums.DisplaySize.SIZE_1080.value) {
            AppState as = AppState.getInstance(context);
            if (as.getUserInfo().getSvip_level() > 0 && showSvip) {
            } else {
                setResolution(SettingEnums.DisplaySize.SIZE_720);
                size = SettingEnums.DisplaySize.SIZE_720;
            }
        }
        return size;
    }

    @Override
    public void setBitrate(SettingEnums.BitrateLevel level) {
        AppSettings.setDisplayQuality(context, level.value);
    }

    @Override
    public void setAutoQuality(boolean b) {
        AppSettings.setAutoDown(context, b);
    }

    @Override
    public void setFrameRate(SettingEnums.FpsMode mode) {
        AppSettings.setExclusiveFps(context, gameId, slot, mode.value);
    }

    @Override
    public void setDecoder(SettingEnums.DecodeType type) {
        AppSettings.setDecodeType(context, type);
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
        SettingEnums.DecodeType ffmpeg = AppSettings.getDecodeType(context);
        // FFMPEG is never handed out: it is replaced by Auto, which is saved app-wide and
        // returned.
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
        SettingEnums.BitrateLevel level = AppSettings.getDisplayQuality(context);
        // High bitrate needs an SVIP level above zero; without it BitrateLow is saved and
        // returned. Unlike getResolution, showSvip is not consulted here.
        if (level.value == SettingEnums.BitrateLevel.BitRateHight.value) {
            AppState as = AppState.getInstance(context);
            if (as.getUserInfo().getSvip_level() > 0) {
            } else {
                setBitrate(SettingEnums.BitrateLevel.BitrateLow);
                level = SettingEnums.BitrateLevel.BitrateLow;
            }
        }
        return level;
    }

    @Override
    public SettingEnums.FpsMode getFrameRate() {
        SettingEnums.FpsMode fpsMode = AppSettings.getExclusiveFps(context, gameId, slot);
        int value = fpsMode.value;
        // Both 45 and 60 fps need an SVIP level above zero. Otherwise FPS30 is saved for this game
        // and slot and returned, so a stored FPS45 for a non-SVIP user reads back as FPS30.
        if (value == SettingEnums.FpsMode.FPS60.value || value == SettingEnums.FpsMode.FPS45.value) {
            AppState as = AppState.getInstance(context);
            if (as.getUserInfo().getSvip_level() > 0) {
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
