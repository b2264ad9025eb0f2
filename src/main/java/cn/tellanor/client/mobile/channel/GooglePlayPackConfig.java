/*
 * Configuration for gloudphonegoogleplaypack when hide_type is 0 or 1. Much of the user area is
 * fixed off: user info, avatar, notice, balance, top bar, menu, footer, ads, friends and gift
 * banner return false. The user id, wallet, hidden, promo and user bar still follow ConfigHelper's
 * hide_type rules. Its own values include the "User ID:" label, px_40 header padding, the
 * recent-game title, the Google Play quick-pack item and HomeGameMyTabs.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.HomeGameMyTabs;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackGooglePlayItem;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;

/**
 * Google Play 渠道包（gloudphonegoogleplaypack）配置
 */
public class GooglePlayPackConfig implements ChannelConfig {

    @Override public boolean isEnabled() { return true; }

    // -------- 首页标签相关 --------------

    @Override public boolean isShowUserInfo() { return false; }
    /**
     * Still depends on hide_type: the id shows for 0 and hides for 1.
     */
    @Override public boolean isShowUserId(Context ctx) { return ConfigHelper.isChannelOpen(this, ctx); }
    @Override public boolean isHidden() { return ConfigHelper.isHiddenChannel(this); }
    @Override public boolean isShowAvatar(Context ctx) { return false; }
    @Override public boolean isShowRecent() { return true; }
    @Override public boolean isShowNotice(Context ctx) { return false; }
    @Override public boolean isShowWallet() { return ConfigHelper.isVisibleToUser(this); }
    @Override public boolean isShowBalance(Context ctx) { return false; }
    @Override public boolean isHideOnPhone() { return ConfigHelper.isPhoneNotBlocked(this); }
    @Override public boolean isShowTopBar(Context ctx) { return false; }
    @Override public boolean isTeenProtectEnabled() { return ConfigHelper.isTeenModeActive(this); }
    @Override public boolean isShowFriends() { return false; }

    /**
     * Replaces the "ID:" prefix that the other configs take from ConfigHelper.
     */
    @Override public String getIdLabel(Context ctx) { return "User ID:"; }
    /**
     * Fixed false, which makes isTeenCompatible false for this config.
     */
    @Override public boolean isTeenModeRequired() { return false; }
    /**
     * Uses px_40 instead of the px_36 in ConfigHelper.getSmallPadding; the float pixel value is
     * truncated to int.
     */
    @Override public int getPaddingPx(Context ctx) { return (int) ctx.getResources().getDimension(R.dimen.px_40); }

    @Override public boolean isShowGiftBanner() { return false; }


    // -------- 首页标签相关 end --------------

    @Override public String getPurchaseUrl() { return "/Clientui/Asher/buy_game_disposable.html"; }
    @Override public int getTitleResId() { return R.string.home_tab_recent_game; }

    @Override public boolean isShowFooter() { return false; }
    /**
     * The Google Play quick-pack item, rather than null or the VIP item.
     */
    @Override public QuickPackItem createTabItem() { return new QuickPackGooglePlayItem(); }
    @Override public TabProvider createView(Context ctx) { return new HomeGameMyTabs(ctx); }
    @Override public int[] getLogoResIds() { return ConfigHelper.getDefaultLogoIds(this); }
    @Nullable
    @Override public Drawable getSpaceDrawable(Context ctx) { return ConfigHelper.getSpaceDrawable(this, ctx); }
    @Override public boolean isShowMenu() { return false; }
    @Override public boolean isTeenCompatible() { return ConfigHelper.isTeenCompatibleChecked(this); }

    // 广告
    @Override public boolean isShowAds() { return false; }
    @Override public boolean isShowPromo() { return ConfigHelper.isNotPhoneHidden(this); }
    @Override public boolean hasAds() { return ConfigHelper.hasAdsData(this); }

    /**
     * Still switches on hide_type even though isShowUserInfo is false: hide_type 1 gives
     * HiddenUserBar.
     */
    @Override public TabStyle createUserBar() {
        return ConfigHelper.createUserInfoBar(this);
    }
}
