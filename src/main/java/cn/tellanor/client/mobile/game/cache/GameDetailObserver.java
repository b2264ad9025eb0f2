/*
 * Observer of detail-cache updates; the cache compares getGameId against published and cached ids
 * to pick what this observer receives.
 */
package cn.tellanor.client.mobile.game.cache;

import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.client.mobile.observable.CacheObserver;
import cn.tellanor.models.common.bean.home.GameDetailBean;

public interface GameDetailObserver extends CacheObserver<BaseObservableCache, GameDetailBean> {

    int getGameId();
}
