/*
 * Common contract for reading and writing in-game streaming settings, so the menu can work with
 * whichever store SettingsFactory picks. In the shown implementations, the getters for resolution,
 * bitrate, frame rate and decoder may persist a downgraded value before returning it, so a get can
 * also write.
 */
package cn.tellanor.client.mobile.game.control2;

import app.data.SettingEnums;

public interface GameSettings {

    public void setResolution(SettingEnums.DisplaySize rs);

    public void setBitrate(SettingEnums.BitrateLevel level);

    public void setAutoQuality(boolean b);

    public void setFrameRate(SettingEnums.FpsMode mode);

    public void setDecoder(SettingEnums.DecodeType type);

    public void setQuality(SettingEnums.VideoFullSize sizes);

    public SettingEnums.DisplaySize getResolution();

    public boolean isNetworkLocked();

    public void setSoundEnabled(boolean b);

    public void setMouseLock(boolean b);

    public SettingEnums.VideoFullSize getQuality();

    public void setShowStats(boolean b);

    public SettingEnums.DecodeType getDecoder();

    public boolean isLowLatency();

    public SettingEnums.BitrateLevel getBitrate();

    public boolean isVibrateOn();

    public boolean isGamepadOn();

    public SettingEnums.FpsMode getFrameRate();

}
