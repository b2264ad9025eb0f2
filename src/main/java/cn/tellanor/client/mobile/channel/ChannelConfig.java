package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;

/**
 * 渠道配置接口
 */
public interface ChannelConfig {

    // ======================== 渠道标识 ========================

    /**
     * 该渠道是否启用
     */
    boolean isEnabled();

    // ======================== 首页标签 ========================

    /**
     * 是否显示用户信息
     */
    boolean isShowUserInfo();

    /**
     * 获取首页 Logo 资源 ID
     */
    int[] getLogoResIds();

    /**
     * 获取首页标题栏是否显示
     */
    public boolean isShowTopBar(Context ctx);

    /**
     * 其他标签是否需要隐藏
     *
     * @return 标签是否隐藏
     */
    public boolean isHidden();

    /**
     * 最近记录是否显示
     * @return 是否显示
     */
    public boolean isShowRecent();

    /**
     * 获取首页标签样式
     */
    TabProvider createView(Context ctx);

    /**
     * May return null; ConfigHelper.getNullTabItem always does, so callers must handle a missing
     * quick-pack item.
     */
    public QuickPackItem createTabItem();

    // ======================== 是否显示头像 ========================
    public boolean isShowAvatar(Context ctx);

    // ======================== ID 标签 ========================
    /**
     * 获取用户ID标签文本（如 "ID:" 或 "User ID:"）
     */
    String getIdLabel(Context ctx);

    /**
     * 是否显示用户ID
     */
    boolean isShowUserId(Context ctx);

    /**
     * 获取用户信息占位图，没有时返回 null
     */
    @Nullable
    Drawable getSpaceDrawable(Context ctx);

    /**
     * Builds the user bar style; the shared helper returns HiddenUserBar for hide_type 1 or 2 and
     * UserInfoBar otherwise.
     */
    TabStyle createUserBar();
    // ======================== 通知 =======================
    /**
     * 是否显示通知
     */
    boolean isShowNotice(Context ctx);

    // ======================== 钱包 =======================
    /**
     * 是否显示钱包
     */
    boolean isShowWallet();

    /**
     * 是否显示余额
     */
    boolean isShowBalance(Context ctx);

    // ======================== 是否隐藏 ====================
    /**
     * 手机隐藏的部分版本
     */
    public boolean isHideOnPhone();

    // ======================== 是否启用青少年保护 ========================

    /**
     * 是否启用青少年保护
     * @return true=启用青少年保护, false=不启用
     */
    boolean isTeenModeRequired();

    /**
     * 渠道是否启用青少年保护功能
     * @return true=启用了青少年保护，false=没有开启
     */
    boolean isTeenProtectEnabled();


    // ======================== 头部间距 ========================


    /**
     * 获取头部内边距（像素值）
     */
    public int getPaddingPx(Context ctx);


    // ======================== 购买游戏按钮跳转地址 ========================
    /**
     * 获取购买游戏按钮的 H5 跳转地址
     */
    String getPurchaseUrl();

    /**
     * A string resource ID for the game tab title, not literal text.
     */
    int getTitleResId();

    // ======================== 是否显示 Footer ========================
    /**
     * 是否显示 Footer 模块
     */
    boolean isShowFooter();

    // ======================== 是否显示 HideMenu ========================
    /**
     * 是否显示隐藏菜单
     */
    boolean isShowMenu();

    /**
     * 是否显示青少年适配信息
     */
    boolean isTeenCompatible();
    // ======================== 广告 ========================
    public boolean isShowAds();
    /**
     * Unlike isShowAds, which is a fixed per-channel switch, this reports whether ad data is
     * currently loaded; both may need checking before showing ads.
     */
    public boolean hasAds();
    // ======================== 促销 ========================
    public boolean isShowPromo();
    // ======================== 好友需要显示 ================
    public boolean isShowFriends();

    // ======================== 显示领取礼包 ========================
    public boolean isShowGiftBanner();
}
