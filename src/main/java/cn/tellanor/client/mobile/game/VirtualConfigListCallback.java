/*
 * After virtual configs are saved, stores them in the panel's control config, notifies the panel's
 * listener, hides system navigation, and refills the panel's list with the saved configs plus at
 * most one blank slot.
 */
package cn.tellanor.client.mobile.game;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import app.data.ImageUtils;

import java.util.ArrayList;

class VirtualConfigListCallback implements app.data.StorageData.ListCallback {

    final VirtualConfigPanel owner;

    VirtualConfigListCallback( VirtualConfigPanel owner ) {

        this.owner = owner;
    }

    @Override
    public void onVirtualConfigSaved(ArrayList<CustomVirtualConfig> virtualConfigs) {
        app.data.Logger.d( "ZQ" , virtualConfigs.size()+"  存储软手柄后="+virtualConfigs.toString());
        owner.controlConfig.setmVirtualConfigList( virtualConfigs );
        // A Gson round trip gives the panel its own copy of the list, separate from the one stored
        // in the control config.
        owner.virtualConfigs = owner.gson.fromJson( owner.gson.toJson(owner.controlConfig.getmVirtualConfigList()) ,new SavedVirtualConfigToken( this ).getType() );

        owner.configListener.onConfigChanged( owner.controlConfig );


        ImageUtils.hideNavigation(owner.hostDialog.getWindow());
        // Other receivers registered for HIDE_SYS_NAV_ACTION are asked to hide navigation as well.
        LocalBroadcastManager.getInstance( owner.context ).sendBroadcast(  new Intent( "HIDE_SYS_NAV_ACTION" ) );



        owner.configList.clearData();
        // The clone keeps the blank slot out of the panel's own virtualConfigs list.
        ArrayList<CustomVirtualConfig> configs1 = (ArrayList<CustomVirtualConfig>) owner.virtualConfigs.clone();
        // For example, 4 saved configs show as 5 rows, while 10 show as 10 with no blank.
        if( configs1.size() < 10 ){  //不足10个时补一个空配置项
            configs1.add( new CustomVirtualConfig() );
        }

        app.data.Logger.d( "ZQ" , "------------Step>>"+configs1.size() );
        owner.configList.addData( configs1 );
        owner.configList.notifyDataChanged();

        if( owner.configList.getAdapter().getListSize() > 0 ){
            owner.configList.stateView.setStateSuccess();
        }else{
            owner.configList.stateView.setStateEmpty();
        }
    }

    @Override
    public void onKeyboardConfigSaved(ArrayList<KeyboardConfigBean> KeyboardConfigs) {
    }
}
