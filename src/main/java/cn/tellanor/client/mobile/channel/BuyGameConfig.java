/*
 * Default channel configuration, used when hide_type is 0 or 1 and the channel name matches none
 * of the named packs. Most answers come from ConfigHelper, which reads hide_type from AppState on
 * every call. The home tab view, user bar, wallet, menu and teen flags therefore follow the
 * current user info rather than a value fixed when this object was built. The remaining members
 * return constants: the recent list, footer, ads, friends and gift banner are all shown.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;

/**
 * 默认渠道配置
 */
public class BuyGameConfig implements ChannelConfig {

    // -------- 首页标签相关 --------------

    @Override public boolean isShowUserInfo() { return ConfigHelper.isChannelAllowed(this); }
    @Override public boolean isShowUserId(Context ctx) { return ConfigHelper.isChannelOpen(this, ctx); }
    @Override public boolean isHidden() { return ConfigHelper.isHiddenChannel(this); }
    @Override public boolean isShowAvatar(Context ctx) { return ConfigHelper.isChannelVisible(this, ctx); }
    @Override public boolean isShowRecent() { return true; }
    @Override public boolean isShowNotice(Context ctx) { return ConfigHelper.isEnabledForUser(this, ctx); }
    @Override public boolean isShowWallet() { return ConfigHelper.isVisibleToUser(this); }
    /**
     * True unless hide_type is 1 or 2. It is also true when user info cannot be read, so the
     * balance shows by default.
     */
    @Override public boolean isShowBalance(Context ctx) { return ConfigHelper.isShowBalanceHidden(this, ctx); }
    /**
     * True unless hide_type is 1; hide_type 2 still gives true, unlike the user-info flags above.
     */
    @Override public boolean isHideOnPhone() { return ConfigHelper.isPhoneNotBlocked(this); }
    @Override public boolean isShowTopBar(Context ctx) { return ConfigHelper.isShowIdCard(this, ctx); }
    @Override public boolean isTeenProtectEnabled() { return ConfigHelper.isTeenModeActive(this); }

    @Override public String getIdLabel(Context ctx) { return ConfigHelper.getIdPrefix(this, ctx); }
    /**
     * False for hide_type 1 or 2. Otherwise it is true unless both teen flags in the run mode
     * equal 1. For example, hide_type 0 with compatible 1 and open 0 gives true.
     */
    @Override public boolean isTeenModeRequired() { return ConfigHelper.needsTeenProtection(this); }
    @Override public int getPaddingPx(Context ctx) { return ConfigHelper.getSmallPadding(this, ctx); }


    // -------- 首页标签相关 end --------------

    @Override public String getPurchaseUrl() { return "/Clientui/Asher/buy_game.html"; }
    @Override public int getTitleResId() { return ConfigHelper.getGameTitleResId(this); }

    @Override public boolean isEnabled() { return true; }

    @Override public boolean isShowFooter() { return true; }
    /**
     * Returns null, so callers get no quick-pack tab item for this channel.
     */
    @Override public QuickPackItem createTabItem() { return ConfigHelper.getNullTabItem(this); }
    /**
     * Gives DefaultTabStyle for hide_type 1 or 2, otherwise NormalTabs built with this config.
     */
    @Override public TabProvider createView(Context ctx) { return ConfigHelper.createTitleView(this, ctx); }
    @Override public int[] getLogoResIds() { return ConfigHelper.getDefaultLogoIds(this); }
    @Nullable
    @Override public Drawable getSpaceDrawable(Context ctx) { return ConfigHelper.getSpaceDrawable(this, ctx); }
    @Override public boolean isShowMenu() { return ConfigHelper.isHideMenuShown(this); }
    /**
     * True only when isTeenModeRequired is true and the run mode's compatible flag is 1, i.e.
     * compatible 1 with open not 1.
     */
    @Override public boolean isTeenCompatible() { return ConfigHelper.isTeenCompatibleChecked(this); }

    // 广告
    @Override public boolean isShowAds() { return true; }
    @Override public boolean isShowPromo() { return ConfigHelper.isNotPhoneHidden(this); }
    @Override public boolean hasAds() { return ConfigHelper.hasAdsData(this); }
    @Override public boolean isShowFriends() { return true; }

    // 领取礼包
    @Override public boolean isShowGiftBanner() { return true; }

    @Override public TabStyle createUserBar() {
        return ConfigHelper.createUserInfoBar(this);
    }
}
