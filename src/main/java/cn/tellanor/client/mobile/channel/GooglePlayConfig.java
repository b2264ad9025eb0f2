/*
 * Configuration for the gloudphonegoogleplay channel when hide_type is 0 or 1. It mostly matches
 * BuyGameConfig: visibility flags follow ConfigHelper's hide_type rules, and ads, footer, friends
 * and the gift banner show. The tab item is null. It differs by hiding the recent list and by
 * always using HomeCategoryMyTabs for the home tabs, so hide_type never switches the tab view
 * here.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.channel.config.tab.HomeCategoryMyTabs;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;

/**
 * Google Play 渠道（gloudphonegoogleplay）配置
 */
public class GooglePlayConfig implements ChannelConfig {

    @Override public boolean isEnabled() { return true; }

    // -------- 首页标签相关 --------------

    @Override public boolean isShowUserInfo() { return ConfigHelper.isChannelAllowed(this); }
    @Override public boolean isShowUserId(Context ctx) { return ConfigHelper.isChannelOpen(this, ctx); }
    @Override public boolean isHidden() { return ConfigHelper.isHiddenChannel(this); }
    @Override public boolean isShowAvatar(Context ctx) { return ConfigHelper.isChannelVisible(this, ctx); }
    /**
     * Only this config turns off the recent list; every other config returns true.
     */
    @Override public boolean isShowRecent() { return false; }

    @Override public boolean isShowFriends() { return true; }

    @Override public boolean isShowNotice(Context ctx) { return ConfigHelper.isEnabledForUser(this, ctx); }
    @Override public boolean isShowWallet() { return ConfigHelper.isVisibleToUser(this); }
    @Override public boolean isShowBalance(Context ctx) { return ConfigHelper.isShowBalanceHidden(this, ctx); }
    /**
     * True unless hide_type is 1.
     */
    @Override public boolean isHideOnPhone() { return ConfigHelper.isPhoneNotBlocked(this); }
    @Override public boolean isShowTopBar(Context ctx) { return ConfigHelper.isShowIdCard(this, ctx); }
    @Override public boolean isTeenProtectEnabled() { return ConfigHelper.isTeenModeActive(this); }

    @Override public String getIdLabel(Context ctx) { return ConfigHelper.getIdPrefix(this, ctx); }
    /**
     * False for hide_type 1 or 2. Otherwise it is true unless both run-mode teen flags are 1, and
     * it feeds isTeenCompatible.
     */
    @Override public boolean isTeenModeRequired() { return ConfigHelper.needsTeenProtection(this); }
    @Override public int getPaddingPx(Context ctx) { return ConfigHelper.getSmallPadding(this, ctx); }


    // -------- 首页标签相关 end --------------

    @Override public String getPurchaseUrl() { return ConfigHelper.getBuyGameUrl(this); }
    @Override public int getTitleResId() { return ConfigHelper.getGameTitleResId(this); }

    @Override public boolean isShowFooter() { return true; }
    /**
     * Null: no quick-pack tab item for this channel.
     */
    @Override public QuickPackItem createTabItem() { return ConfigHelper.getNullTabItem(this); }
    /**
     * A fixed tab view; unlike createTitleView, hide_type 1 does not switch to DefaultTabStyle.
     */
    @Override public TabProvider createView(Context ctx) { return new HomeCategoryMyTabs(ctx); }
    @Override public int[] getLogoResIds() { return ConfigHelper.getDefaultLogoIds(this); }
    @Nullable
    @Override public Drawable getSpaceDrawable(Context ctx) { return ConfigHelper.getSpaceDrawable(this, ctx); }
    @Override public boolean isShowMenu() { return ConfigHelper.isHideMenuShown(this); }
    @Override public boolean isTeenCompatible() { return ConfigHelper.isTeenCompatibleChecked(this); }

    // 广告
    @Override public boolean isShowAds() { return true; }
    @Override public boolean isShowPromo() { return ConfigHelper.isNotPhoneHidden(this); }
    @Override public boolean hasAds() { return ConfigHelper.hasAdsData(this); }

    // 领取礼包
    @Override public boolean isShowGiftBanner() { return true; }

    /**
     * hide_type 1, which can route here, gives HiddenUserBar; 0 gives UserInfoBar.
     */
    @Override public TabStyle createUserBar() {
        return ConfigHelper.createUserInfoBar(this);
    }
}
