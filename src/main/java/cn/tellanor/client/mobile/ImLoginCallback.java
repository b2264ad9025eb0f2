/*
 * Handles the result of the IM login started by ImLoginHandler. A failure is only logged. On
 * success it copies the user's title image, SVIP, VIP and faith levels, avatar, nickname and faith
 * icon into the IM profile in one map update.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.mobile.imcore.TellanorIM;

import com.tencent.imsdk.TIMCallBack;

import java.util.HashMap;

import app.data.Logger;

class ImLoginCallback implements TIMCallBack {
    final ImLoginHandler owner;

    ImLoginCallback(ImLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String s) {
        Logger.info("ZQ", i + "  Im 登录失败..........." + s);
    }

    @Override
    public void onSuccess() {
        Logger.info("ZQ", "  Im 登录成功...........");
        try {
            HashMap imMap = new HashMap<>();
            imMap.put("Tag_Profile_Custom_TitleImg", this.owner.user.getForegroundImage());
            // Levels are stored as strings by concatenation, so a VIP level of 3 becomes "3".
            imMap.put("Tag_Profile_Custom_SvipLev", "" + this.owner.user.getSvip_level());
            imMap.put("Tag_Profile_Custom_VipLev", "" + this.owner.user.getVip_level());
            imMap.put("Tag_Profile_Custom_FaithLev", "" + this.owner.user.getFaith_level());
            imMap.put("Tag_Profile_IM_Image", this.owner.user.getAvatar());
            imMap.put("Tag_Profile_IM_Nick", this.owner.user.getNickname());
            imMap.put("Tag_Profile_Custom_FaithIco", this.owner.user.getFaith_icon());
            TellanorIM.getInstance().ModifyMapProfile(imMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
