/*
 * Opens GameActivity once the game details arrive. It passes the resolved GameBean under
 * "gameinfo" and the server connection info captured at construction under "gsinfo".
 */
package cn.tellanor.client.mobile.roomlist;

import android.content.Intent;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.GlsNotify;

class GameStartCallback implements AppSettings.GameInfoCallback {

    final RoomListFragment fragment;

    final GlsNotify.GlsConnectGSInfo gsInfo;

    GameStartCallback(RoomListFragment fragment, GlsNotify.GlsConnectGSInfo gsInfo) {
        this.fragment = fragment;
        this.gsInfo = gsInfo;
    }


    @Override
    public void onGameInfo(GameBean gameBean) {
        Intent intent = new Intent(fragment.getActivity(), GameActivity.class);
        intent.putExtra("gameinfo", gameBean);
        intent.putExtra("gsinfo", gsInfo);
        // This launches through the fragment, so the fragment must still be attached when the
        // callback fires, or startActivity throws.
        fragment.startActivity(intent);
    }
}
