/*
 * Keeps the latest game detail for each game id in a ten-entry LRU map and pushes it to observers.
 * publish stores a bean and calls onCacheUpdated on each observer held by the base class whose
 * game id matches. register hands any bean already cached for the observer's id to it at once, so
 * an observer that arrives late still gets data that came earlier.
 */
package cn.tellanor.client.mobile.game.cache;

import android.support.v4.util.LruCache;

import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.models.common.bean.home.GameDetailBean;

public class GameDetailCache extends BaseObservableCache<GameDetailObserver, GameDetailBean> {

    private static GameDetailCache instance = new GameDetailCache();
    /**
     * Capacity counts entries, not bytes: ten game ids at most, with the least recently used
     * dropped first.
     */
    LruCache<Integer, GameDetailBean> detailCache = new LruCache<>(10);

    public static GameDetailCache getInstance() {
        return instance;
    }

    @Override
    public void register(GameDetailObserver observer) {

        int key = observer.getGameId();

        try {
            if (null != detailCache.get(key)) {
                observer.onCacheUpdated(this, (detailCache.get(key)));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void clear() {
        // Trimming to size zero evicts every entry, so register replays nothing until the next
        // publish.
        detailCache.trimToSize(0);
    }

    public void publish(int gameId, GameDetailBean bean) {
        synchronized (this) {
            detailCache.put(gameId, bean);

            Object[] observers;
            synchronized (this) {
                // Takes an array snapshot, so the loop below walks a fixed set of observers while
                // callbacks run.
                observers = this.observers.toArray();
            }

            try {
                // Walks from the last observer to the first. If one observer throws, the loop ends
                // and observers at lower indices miss this update.
                for (int i = observers.length - 1; i >= 0; --i) {
                    GameDetailObserver observer = (GameDetailObserver) observers[i];
                    if (observer.getGameId() == gameId) {
                        observer.onCacheUpdated(GameDetailCache.this, bean);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
