/*
 * Picks one ChannelConfig implementation from the build channel name and the hide_type in the
 * device user info. It holds that choice in a lazily created shared instance. Construction runs
 * loadConfig once; calling loadConfig again re-reads AppState and replaces the held config.
 */
package cn.tellanor.client.mobile.channel;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.Logger;

/**
 * 渠道配置选择器 - 根据渠道标识选择对应的 ChannelConfig 实例
 */
public class ChannelConfigSelector {
    private ChannelConfig config;
    private static ChannelConfigSelector instance;

    public static ChannelConfigSelector getInstance() {
        // Created on first call; later calls return the same object, whose config stays as chosen
        // until loadConfig runs again.
        if( instance == null ) instance = new ChannelConfigSelector();
        return instance;
    }

    public ChannelConfigSelector() { loadConfig(); }
    public ChannelConfig getConfig() { return config; }

    public void loadConfig() {
        // Missing user info is treated as hide_type 0, which routes by channel name.
        int hide_type = 0;
        DeviceInfoUserInfoBean bean = AppState.getInstance(AppContext.instance).getDeviceInfoUserInfo();
        if (bean != null) {
            hide_type = bean.getHide_type();
            selectConfig(hide_type);
        } else {
            selectConfig(0);
        }
        
    }
    private void selectConfig(int hide_type) {
        String channel = AppSettings.getChannel(TellanorApplication.getInstance());
        Logger.e("渠道获取 channel=" + channel + " hideType=" + hide_type);
        // Only 0 and 1 route by channel; any other value, e.g. 2 or -1, gives
        // DisposablePurchaseConfig whatever the channel.
        if(hide_type >= 0 &&
                hide_type <= 1) {
            // equals is called on the literal, so a null channel falls through every test to
            // BuyGameConfig without an exception.
            if ("gloudphonepack".equals(channel)) {
                config = new PhonePackConfig();
           } else if ("gloudphonegoogleplay".equals(channel)) {
                config = new GooglePlayConfig();
            } else if ("gloudphonegoogleplaypack".equals(channel)) {
                config = new GooglePlayPackConfig();
            } else {
                config = new BuyGameConfig();
            }
        } else {
            config = new DisposablePurchaseConfig();
        }
    }
}
