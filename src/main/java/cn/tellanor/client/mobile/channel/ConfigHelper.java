/*
 * Holds shared decision logic for the channel configs. Each helper reads hide_type from the device
 * user info in AppState, or the game run mode or ads info, and turns it into a flag, view or
 * resource. The hide_type lookups sit inside try/catch on Throwable, so a null user info or any
 * other failure falls through to a fixed default, mostly the "show" answer. State is read on every
 * call, not cached. Of the helpers, only isTeenCompatibleChecked and createTitleView use their
 * config argument.
 */
package cn.tellanor.client.mobile.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.DefaultTabStyle;
import cn.tellanor.client.mobile.channel.config.tab.NormalTabs;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.channel.config.tab.style.HiddenUserBar;
import cn.tellanor.client.mobile.channel.config.tab.style.UserInfoBar;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;

import app.data.AppContext;
import app.data.AppState;

/**
 * 配置辅助类 - 提供默认实现的重复逻辑，供各渠道配置复用
 */
public final class ConfigHelper {

    // ======================== 首页标签 ========================

    public static boolean isChannelAllowed(ChannelConfig config) {
        // hide_type 1 or 2 hides the user info. A null user info throws inside the call chain and
        // ends at the true default below. For example, 0 gives true, 2 gives false and no info
        // gives true.
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Same rule as isChannelAllowed, applied to the user id; the Context is not read.
     */
    public static boolean isChannelOpen(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Same 1-or-2 rule as isChannelAllowed, applied to the avatar.
     */
    public static boolean isChannelVisible(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    // ======================== 是否启用青少年保护 ========================

    /**
     * hide_type 为 1 或 2 时不启用青少年保护；
     * 否则仅当青少年适配和青少年模式都已开启时不启用。
     */
    public static boolean needsTeenProtection(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // A failed lookup does not return early here; it falls through to the run-mode check.
            if (hideType == 1 || hideType == 2) {
                return false;
            }
        } catch (Throwable e) {
            // 取不到用户信息时继续按运行模式判断
        }
        GameRunModeBean data = AppState.getInstance(TellanorApplication.getInstance()).getGameRunMode();
        // With hide_type 0: compatible 1 and open 1 give false, compatible 1 and open 0 give true,
        // and missing run-mode data also gives true.
        return data == null || data.getData() == null
                || data.getData().getProtect_teenagers_compatible() != 1
                || data.getData().getProtect_teenagers_open() != 1;
    }

    // ======================== 头部间距 ========================

    public static int getSmallPadding(ChannelConfig config, Context ctx) {
        // getDimension returns pixels as a float and the cast truncates, so 54.9 becomes 54.
        return (int) ctx.getResources().getDimension(R.dimen.px_36);
    }

    // ======================== ID 标签 ========================


    public static String getIdPrefix(ChannelConfig config, Context ctx) {
        return "ID:";
    }

    /**
     * True means the balance shows; it is false only for hide_type 1 or 2.
     */
    public static boolean isShowBalanceHidden(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Same 1-or-2 rule, used by the configs for the top bar.
     */
    public static boolean isShowIdCard(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    @Nullable
    public static Drawable getSpaceDrawable(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏2，显示背景
            if (hideType == 2) {
                // Only hide_type 2 gets the placeholder image. Values 0 and 1 and failed lookups
                // return null, as the @Nullable mark allows.
                return ctx.getResources().getDrawable(R.drawable.icon_bar_user_info_space_img);
            }
        } catch (Throwable e) {
            // 取不到用户信息时不显示背景
        }
        return null;
    }

    // ======================== 是否显示隐藏菜单 ========================

    public static boolean isHideMenuShown(ChannelConfig config) {
        // Same 1-or-2 rule, applied to the hidden menu.
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    public static boolean isStatusVisible(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Same 1-or-2 rule, applied to notices.
     */
    public static boolean isEnabledForUser(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Same 1-or-2 rule, applied to the wallet.
     */
    public static boolean isVisibleToUser(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            return !(hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Only hide_type 1 hides here; 2 still returns true.
     */
    public static boolean isNotPhoneHidden(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1类型，不显示
            return !(hideType == 1);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    /**
     * Inverse of the 1-or-2 helpers. It defaults to false on a failed lookup, so nothing is
     * treated as hidden without user info.
     */
    public static boolean isHiddenChannel(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型
            return (hideType == 1 || hideType == 2);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return false;
    }

    public static boolean isTeenModeActive(ChannelConfig config) {
        // Ignores hide_type. It is true only when run-mode data exists and both teen flags equal
        // 1, which is the case that makes needsTeenProtection false for hide_type 0.
        GameRunModeBean data = AppState.getInstance(TellanorApplication.getInstance()).getGameRunMode();
        return data != null && data.getData() != null
                && data.getData().getProtect_teenagers_compatible() == 1
                && data.getData().getProtect_teenagers_open() == 1;
    }

    /**
     * Same rule as isNotPhoneHidden: false only for hide_type 1.
     */
    public static boolean isPhoneNotBlocked(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1类型，不显示
            return !(hideType == 1);
        } catch (Throwable e) {
            // 取不到用户信息时使用默认值
        }
        return true;
    }

    public static boolean hasAdsData(ChannelConfig config) {
        AdsInfoDataBean bean = AppState.getInstance(TellanorApplication.getInstance()).getAdsInfo();
        // A missing bean or missing data both mean no ads; only non-empty data counts.
        if (bean == null || bean.getData() == null) {
            return false;
        }
        return !bean.getData().isEmpty();
    }

    public static boolean isTeenCompatibleChecked(ChannelConfig config) {
        // Configs whose isTeenModeRequired returns false always get false here. With
        // needsTeenProtection behind it, true needs compatible 1 and open not 1. For example,
        // hide_type 0, compatible 1 and open 0 give true.
        if (!config.isTeenModeRequired()) {
            return false;
        }
        GameRunModeBean data = AppState.getInstance(TellanorApplication.getInstance()).getGameRunMode();
        return data != null && data.getData() != null
                && data.getData().getProtect_teenagers_compatible() == 1;
    }

    public static String getBuyGameUrl(ChannelConfig config) {
        return "/Clientui/Asher/buy_game.html";
    }

    public static int getGameTitleResId(ChannelConfig config) {
        return R.string.home_tab_game;
    }

    public static int[] getDefaultLogoIds(ChannelConfig config) {
        // A new array is built on each call, so one caller changing it does not affect another.
        return new int[]{R.drawable.init_fragment_center, R.drawable.init_fragment_tellanor_logo};
    }

    public static TabProvider createTitleView(ChannelConfig config, Context ctx) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，使用默认样式
            if (hideType == 1 || hideType == 2) {
                return new DefaultTabStyle(ctx);
            }
        } catch (Throwable e) {
            // 取不到用户信息时使用普通标签
        }
        return new NormalTabs(ctx, config);
    }

    public static QuickPackItem getNullTabItem(ChannelConfig config) {
        // Returns null: configs using this helper supply no quick-pack tab item.
        return null;
    }

    public static TabStyle createUserInfoBar(ChannelConfig config) {
        try {
            int hideType = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo().getHide_type();
            // 隐藏1,2类型，不显示
            if (hideType == 1 || hideType == 2) {
                return new HiddenUserBar();
            }
        } catch (Throwable e) {
            // 取不到用户信息时显示用户栏
        }
        return new UserInfoBar();
    }
}
