/*
 * Observer of similar-games updates; getGameId decides which cached or published lists reach it.
 */
package cn.tellanor.client.mobile.game.cache;

import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.client.mobile.observable.CacheObserver;
import cn.tellanor.models.common.bean.home.GameSimilarBean;

public interface GameSimilarObserver extends CacheObserver<BaseObservableCache, GameSimilarBean> {

    int getGameId();
}
