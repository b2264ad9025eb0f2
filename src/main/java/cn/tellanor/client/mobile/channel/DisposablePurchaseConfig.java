/*
 * Configuration used when hide_type is outside 0 to 1, whatever the channel name. Many extras are
 * fixed off: footer, menu, ads, friends, gift banner and teen requirement. The delegated flags
 * still pass through ConfigHelper. With hide_type 2, user info, id, avatar, notice, wallet,
 * balance and top bar are hidden, isHidden is true, the user bar is HiddenUserBar and the space
 * image shows. isShowPromo and isHideOnPhone still return true in that case.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.DefaultTabStyle;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;
import cn.tellanor.client.mobile.quickpack.QuickPackVipItem;

/**
 * hide_type 不在 0~1 范围时使用的配置
 */
public class DisposablePurchaseConfig implements ChannelConfig {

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
    @Override public boolean isHideOnPhone() { return ConfigHelper.isPhoneNotBlocked(this); }
    @Override public boolean isShowTopBar(Context ctx) { return ConfigHelper.isShowIdCard(this, ctx); }
    @Override public boolean isTeenProtectEnabled() { return ConfigHelper.isTeenModeActive(this); }

    @Override public String getIdLabel(Context ctx) { return ConfigHelper.getIdPrefix(this, ctx); }
    /**
     * Fixed false, so teen protection is never required here, whatever the run mode says.
     */
    @Override public boolean isTeenModeRequired() { return false; }
    @Override public int getPaddingPx(Context ctx) { return ConfigHelper.getSmallPadding(this, ctx); }


    @Override public boolean isShowGiftBanner() { return false; }

    @Override public boolean isShowFriends() { return false; }

    // -------- 首页标签相关 end --------------

    @Override public String getPurchaseUrl() { return "/Clientui/Asher/buy_game_disposable.html"; }
    @Override public int getTitleResId() { return ConfigHelper.getGameTitleResId(this); }

    @Override public boolean isShowFooter() { return false; }

    /**
     * Supplies a VIP quick-pack item, where the default config returns null.
     */
    @Override public QuickPackItem createTabItem() { return new QuickPackVipItem(); }
    /**
     * Always DefaultTabStyle, the same view createTitleView gives for hide_type 1 or 2, without
     * reading hide_type.
     */
    @Override public TabProvider createView(Context ctx) { return new DefaultTabStyle(ctx);}
    /**
     * Its own logo pair instead of ConfigHelper's defaults, as a new array on each call.
     */
    @Override public int[] getLogoResIds() { return new int[]{R.drawable.init_fragment_center_gloudbar, R.drawable.init_fragment_tellanor_logo_gloudbar}; }
    @Nullable
    @Override public Drawable getSpaceDrawable(Context ctx) { return ConfigHelper.getSpaceDrawable(this, ctx); }

    @Override public boolean isShowMenu() { return false; }
    /**
     * Always false here, because isTeenCompatibleChecked first sees isTeenModeRequired return
     * false.
     */
    @Override public boolean isTeenCompatible() { return ConfigHelper.isTeenCompatibleChecked(this); }

    // 广告
    @Override public boolean isShowAds() { return false; }
    @Override public boolean isShowPromo() { return ConfigHelper.isNotPhoneHidden(this); }
    /**
     * Still reports whether ad data exists even though isShowAds is false; the two answers are
     * independent.
     */
    @Override public boolean hasAds() { return ConfigHelper.hasAdsData(this); }

    /**
     * With hide_type 2 this yields HiddenUserBar, and UserInfoBar if the lookup fails.
     */
    @Override public TabStyle createUserBar() {
        return ConfigHelper.createUserInfoBar(this);
    }
}
