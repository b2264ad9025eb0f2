/*
 * Configuration for gloudphonepack when hide_type is 0 or 1. Like BuyGameConfig, it delegates
 * user-area flags, teen checks and the home tab view to ConfigHelper, so hide_type 1 hides user
 * info and switches the tabs to DefaultTabStyle. It turns off friends, gift banner, footer, menu
 * and ads. It also uses the recent-game title and the disposable purchase page, and supplies a VIP
 * quick-pack item.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;
import cn.tellanor.client.mobile.quickpack.QuickPackVipItem;

/**
 * 手机渠道包（gloudphonepack）配置
 */
public class PhonePackConfig implements ChannelConfig {

    @Override public boolean isEnabled() { return true; }

    // -------- 首页标签相关 --------------

    @Override public boolean isShowUserInfo() { return ConfigHelper.isChannelAllowed(this); }
    @Override public boolean isShowUserId(Context ctx) { return ConfigHelper.isChannelOpen(this, ctx); }
    @Override public boolean isHidden() { return ConfigHelper.isHiddenChannel(this); }
    @Override public boolean isShowAvatar(Context ctx) { return ConfigHelper.isChannelVisible(this, ctx); }
    @Override public boolean isShowRecent() { return true; }
    @Override public boolean isShowNotice(Context ctx) { return ConfigHelper.isEnabledForUser(this, ctx); }
    @Override public boolean isShowWallet() { return ConfigHelper.isVisibleToUser(this); }
    @Override public boolean isShowBalance(Context ctx) { return ConfigHelper.isShowBalanceHidden(this, ctx); }
    /**
     * True unless hide_type is 1, so for this config it returns false exactly when user info is
     * hidden.
     */
    @Override public boolean isHideOnPhone() { return ConfigHelper.isPhoneNotBlocked(this); }
    @Override public boolean isShowTopBar(Context ctx) { return ConfigHelper.isShowIdCard(this, ctx); }
    @Override public boolean isTeenProtectEnabled() { return ConfigHelper.isTeenModeActive(this); }

    @Override public String getIdLabel(Context ctx) { return ConfigHelper.getIdPrefix(this, ctx); }
    /**
     * False for hide_type 1 or 2, else true unless both teen flags are 1. For example, hide_type
     * 0, compatible 1 and open 0 give true, and isTeenCompatible is then true too.
     */
    @Override public boolean isTeenModeRequired() { return ConfigHelper.needsTeenProtection(this); }
    @Override public int getPaddingPx(Context ctx) { return ConfigHelper.getSmallPadding(this, ctx); }
    @Override public boolean isShowFriends() { return false; }

    @Override public boolean isShowGiftBanner() { return false; }


    // -------- 首页标签相关 end --------------

    @Override public String getPurchaseUrl() { return "/Clientui/Asher/buy_game_disposable.html"; }
    @Override public int getTitleResId() { return R.string.home_tab_recent_game; }

    @Override public boolean isShowFooter() { return false; }
    /**
     * VIP quick-pack item, the same one DisposablePurchaseConfig supplies.
     */
    @Override public QuickPackItem createTabItem() { return new QuickPackVipItem(); }
    /**
     * hide_type 1 gives DefaultTabStyle; 0 or a failed lookup gives NormalTabs built with this
     * config.
     */
    @Override public TabProvider createView(Context ctx) { return ConfigHelper.createTitleView(this, ctx); }
    @Override public int[] getLogoResIds() { return ConfigHelper.getDefaultLogoIds(this); }
    /**
     * Only hide_type 2 gets the image, while this config is chosen for 0 or 1. The image shows
     * only if hide_type becomes 2 after loadConfig.
     */
    @Nullable
    @Override public Drawable getSpaceDrawable(Context ctx) { return ConfigHelper.getSpaceDrawable(this, ctx); }
    @Override public boolean isShowMenu() { return false; }
    @Override public boolean isTeenCompatible() { return ConfigHelper.isTeenCompatibleChecked(this); }

    /**
     * Ads are off, though hasAds still reports whether ad data exists.
     */
    @Override public boolean isShowAds() { return false; }
    @Override public boolean isShowPromo() { return ConfigHelper.isNotPhoneHidden(this); }
    @Override public boolean hasAds() { return ConfigHelper.hasAdsData(this); }

    @Override public TabStyle createUserBar() {
        return ConfigHelper.createUserInfoBar(this);
    }
}
