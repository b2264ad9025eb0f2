/*
 * Callback for the IM login started by ImLoginSubscriber. On success it copies the subscriber's
 * user info into IM profile fields, pushes them in a single call, and then starts the presenter's
 * general data load. On failure it only logs the error code and message, so general data is not
 * loaded from this path.
 */
package cn.tellanor.client.mobile.main;

import cn.tellanor.mobile.imcore.TellanorIM;

import com.tencent.imsdk.TIMCallBack;

import app.data.Logger;

import java.util.HashMap;

class ImLoginListener implements TIMCallBack{
    final ImLoginSubscriber owner;

    ImLoginListener(ImLoginSubscriber subscriber){
        this.owner=subscriber;
    }
    @Override
    public void onError(int i, String s) {
        Logger.error("ZQ",""+i+"  Im 登录失败..........."+s);
    }

    @Override
    public void onSuccess() {
        // Any throwable from building or sending the profile is caught, so initGeneralData below
        // still runs.
        try{
            HashMap<String,String> maps  = new HashMap<>();
            maps.put("Tag_Profile_Custom_TitleImg",owner.userInfo.getForegroundImage());
            maps.put("Tag_Profile_Custom_SvipLev",owner.userInfo.getSvip_level()+"");
            maps.put("Tag_Profile_Custom_VipLev",owner.userInfo.getVip_level()+"");
            maps.put("Tag_Profile_Custom_FaithLev",owner.userInfo.getFaith_level()+"");
            maps.put("Tag_Profile_IM_Image",owner.userInfo.getAvatar());
            maps.put("Tag_Profile_IM_Nick", owner.userInfo.getNickname());
            maps.put("Tag_Profile_Custom_FaithIco",owner.userInfo.getFaith_icon());
            TellanorIM.getInstance().ModifyMapProfile(maps);
        }catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        owner.host.initGeneralData(owner.context);
    }

}
