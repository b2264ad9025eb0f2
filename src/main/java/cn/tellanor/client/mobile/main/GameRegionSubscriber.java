/*
 * Receives the game region list and hands it to RegionListSaver on a new single-thread executor,
 * so saving and the follow-up event run off the callback thread. Network errors are ignored.
 */
package cn.tellanor.client.mobile.main;

import android.content.Context;

import cn.tellanor.models.common.bean.game.GameRegionListBean;

import java.util.concurrent.Executors;

import app.net.NetCallback;

class GameRegionSubscriber extends NetCallback<GameRegionListBean>{
    final MainPresenter host;
    final Context context;

    GameRegionSubscriber(MainPresenter host,Context context){
        this.host=host;
        this.context=context;
    }
    @Override
    public void onData(GameRegionListBean body) {
        Executors.newSingleThreadExecutor().execute(new RegionListSaver(this,body));
    }

    @Override
    public void onNetError() {

    }


}
