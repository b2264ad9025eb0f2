/*
 * Keeps the latest similar-games list for each game id in a ten-entry LRU map and relays it to
 * observers. publish stores the bean and then calls onCacheUpdated on each observer from the base
 * class whose game id matches. register gives a new observer any list already cached for its id
 * straight away.
 */
package cn.tellanor.client.mobile.game.cache;

import android.support.v4.util.LruCache;

import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.models.common.bean.home.GameSimilarBean;

public class GameSimilarCache extends BaseObservableCache<GameSimilarObserver, GameSimilarBean> {

    /**
     * Holds ten game ids at most; adding an eleventh evicts the least recently used one.
     */
    LruCache<Integer, GameSimilarBean> similarCache = new LruCache<>(10);
    private static GameSimilarCache instance = new GameSimilarCache();

    public static GameSimilarCache getInstance() {
        return instance;
    }

    @Override
    public void register(GameSimilarObserver observer) {
        int key = observer.getGameId();
        try {
            if (null != similarCache.get(key)) {
                observer.onCacheUpdated(this, similarCache.get(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        // Evicts all entries, so observers that register later get nothing until another publish.
        similarCache.trimToSize(0);
    }

    public void publish(int gameId, GameSimilarBean bean) {

        synchronized (this) {
            similarCache.put(gameId, bean);

            Object[] observers;
            synchronized (this) {
                observers = this.observers.toArray();
            }

            try {
                // Iterates the snapshot in reverse; an exception from one observer stops the rest
                // of this pass.
                for (int i = observers.length - 1; i >= 0; --i) {
                    GameSimilarObserver observer = (GameSimilarObserver) observers[i];
                    if (observer.getGameId() == gameId) {
                        observer.onCacheUpdated(GameSimilarCache.this, bean);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
