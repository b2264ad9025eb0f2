/*
 * Chooses the GameSettings store for a game. Exclusive-mode games get ExclusiveSettings keyed by
 * game and slot. Otherwise, if showExclusive is true the game gets LevelSettings with the given
 * svipLevel, and if it is false GameSettingStore keyed by game id alone.
 */
package cn.tellanor.client.mobile.game.control2;

import android.content.Context;

import cn.tellanor.models.common.bean.home.GameBean;

public class SettingsFactory {
    public static GameSettings create(Context context,
                                      GameBean bean,
                                      int slot,
                                      boolean showExclusive,
                                      int svipLevel,
                                      boolean showSvip) {
        GameSettings settings;
        // svipLevel is not passed here, since this store reads SVIP status itself; showSvip is
        // used only by this branch.
        if (bean.isExclusiveMode()) { //独占模式
            settings = new ExclusiveSettings(context, bean.getGame_id(), slot, showSvip);
        } else {
            if (showExclusive) {
                settings = new LevelSettings(context, bean.getGame_id(), slot, svipLevel);
            } else {
                settings = new GameSettingStore(context, bean.getGame_id());
            }
        }
        return settings;
    }
}
