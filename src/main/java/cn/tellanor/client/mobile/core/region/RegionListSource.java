/*
 * Observable source that emits the game's allowed regions once per subscription, after marking as
 * selected the entry whose id equals the saved big-scene region id for this game.
 */
package cn.tellanor.client.mobile.core.region;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import android.content.Context;

import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import java.util.List;

// 选区列表资源
final class RegionListSource implements ObservableOnSubscribe<List<RegionsBean>> {
    // 根据游戏信息选区
    final GameBean game;
    // 全局上下文
    final Context context;
    // 游戏ID
    final int gameId;

    RegionListSource(GameBean game, Context context, int gameId) {
        this.game = game;
        this.context = context;
        this.gameId = gameId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<RegionsBean>> emitter) throws Exception {
        // 游戏的所有可用选区
        List<RegionsBean> gameAllowRegion = game.getRegion_list();
        // 默认选区
        int defaultRegionId = AppSettings.getGameBigSceneRegionId(context, gameId);
        // 根据默认选区设置选区标志位
        for (RegionsBean regionsBean : gameAllowRegion) {
            // Only the first match is flagged and flags already set on other entries are not
            // cleared; for example with a saved id of 7 only the entry with id 7 gets
            // setIsSelected(true), and with no match the list goes out unchanged.
            if (regionsBean.getId() == defaultRegionId) {
                regionsBean.setIsSelected(true);
                break;
            }
        }
        emitter.onNext(gameAllowRegion);
    }
}
