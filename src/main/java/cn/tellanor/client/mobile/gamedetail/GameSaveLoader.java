/*
 * Asks the server for the user's serials of one game and reports which save the game starts with.
 * The request runs through HttpExecutor, and the NetCallback answers on one of four paths. onData
 * picks a serial, then a save within it. The three failure hooks report the same result as finding
 * no serial.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.content.Context;

import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;
import app.net.NetCallback;

import java.util.HashMap;

/**
 * Finds the save a game starts with: the user's serials of the game (GameSave/my_serial_list),
 * the default one (the latest default_time among the bought ones), and its newest save. A default
 * serial without saves is reported through onStartInfo (serial id only); no serial, a failed
 * request or a game without serials reports onSaveInfo(null).
 */
public class GameSaveLoader {

    /**
     * The listener is final because the anonymous NetCallback calls it after loadSaves has
     * returned. Each path below makes a single call on it.
     */
    public static void loadSaves(Context context, String gameId, final SaveSelector.OnSaveInfoListener listener) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameSave");
        params.put("a", "my_serial_list");
        params.put("gameid", gameId);
        HttpExecutor.execute(ApiClient.getInstance().getApi().getMySerialList(params), context, new NetCallback<SaveBean>(context) {
            @Override
            public void onData(SaveBean bean) {
                SerialBean serial = null;
                if (bean.getRet() == 0 && bean.getSerialssave() != null) {
                    for (SerialBean item : bean.getSerialssave()) {
                        // Only bought serials count. The comparison is strict, so on a tie in
                        // default_time the one earlier in the list wins. For example, bought
                        // serials with default_time 5, 9, 9 pick the first 9.
                        if (item.getIs_buy() == 1 && (serial == null || item.getDefault_time() > serial.getDefault_time())) {
                            serial = item;
                        }
                    }
                }
                // A non-zero ret, a null list and having no bought serial all end here.
                if (serial == null) {
                    listener.onSaveInfo(null);
                    return;
                }
                SaveinfoBean newest = null;
                // The loop assumes getGamesaveinfo returns a list. An empty list leaves newest
                // null and leads to onStartInfo.
                for (SaveinfoBean save : serial.getGamesaveinfo()) {
                    // The strict > keeps the first of several saves that share a create_time.
                    if (newest == null || save.getCreate_time() > newest.getCreate_time()) {
                        newest = save;
                    }
                }
                if (newest != null) {
                    listener.onSaveInfo(newest);
                } else {
                    // Only the serial id is set. Every other field keeps the default value of a
                    // new SaveinfoBean.
                    SaveinfoBean start = new SaveinfoBean();
                    start.setSerial_id(serial.getId());
                    listener.onStartInfo(start);
                }
            }

            // Network errors, server errors and timeouts all end in onSaveInfo(null), so the
            // listener cannot tell them from having no serial.
            @Override
            public void onNetError() {
                listener.onSaveInfo(null);
            }

            @Override
            public void onServerError() {
                listener.onSaveInfo(null);
            }

            @Override
            public void OnTimeOut() {
                listener.onSaveInfo(null);
            }
        });
    }
}
