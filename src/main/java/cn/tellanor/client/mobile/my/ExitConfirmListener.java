/*
 * Signs the user out on the device when exit is confirmed. It clears the saved login data, the
 * cached address, title and coupon lists and the game state. It saves the user record again with
 * id 0 and an empty login token, then closes the dialog. The server logout request is sent last,
 * so the local sign-out happens whether or not that request succeeds.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.game.cache.GameDataLoader;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.login.DeviceInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import app.data.AppSettings;
import app.data.AppState;
import app.data.ImageUtils;
import app.data.UserDataCache;

import java.util.ArrayList;

class ExitConfirmListener implements View.OnClickListener {
    final ExitDialog dialog;

    ExitConfirmListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The user record is read here and written back later with its device info kept but its id
        // and token cleared.
        final UserInfoBean userInfoBean = AppState.getInstance(dialog.getContext()).getUserInfo();
        AppSettings.clearLoginData(dialog.mContext);
        ImageUtils.clear(dialog.mContext);
        UserDataCache userDataCache = UserDataCache.getInstance(dialog.getContext());
        // Empty lists are stored rather than nulls, so later readers find no entries instead of
        // missing lists.
        userDataCache.setAddressList(new ArrayList<>());
        userDataCache.setAccountTitleList(new ArrayList<>());
        userDataCache.setCouponList(new ArrayList<>());
        ImageUtils.put(dialog.mContext, "auto_select_region", true);
        // IM logout runs only when an IM session is marked active; its result comes back
        // asynchronously through ImLogoutCallback.
        if (AppSettings.isImLogin(dialog.getContext())) {
            TellanorIM.getInstance().ImLogout(new ImLogoutCallback(this));
        }
        
        DeviceInfoBean deviceInfo = userInfoBean.getDevice_info();
        userInfoBean.setDevice_info(deviceInfo);
        // An id of 0 together with an empty token is what the saved record holds after logout.
        userInfoBean.setId(0);
        deviceInfo.setLogin_token("");
        userInfoBean.setDevice_info(deviceInfo);
        // Saves the changed record with the flag set to false.
        AppState.getInstance(dialog.getContext()).saveUserInfo(userInfoBean, false);
        GameStatusCacheService.getInstance().setCurrentGameState(GameStatusCacheService.STATE_NONE);
        FloatViewManager.getInstance().hideFloat();
        GameDataLoader.clearCaches();
        GameCoreManager.getInstance().release();
        dialog.dismiss();
        // The dialog is already dismissed when the request starts; LogoutCallback receives this
        // listener to handle the reply.
        ApiRequests.getInstance().logout(dialog.mContext, new LogoutCallback(this));
    }
}
