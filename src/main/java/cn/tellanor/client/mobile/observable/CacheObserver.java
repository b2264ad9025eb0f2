/*
 * A callback that receives the publishing cache together with its new value.
 */
package cn.tellanor.client.mobile.observable;

/**
 * Receives the values a {@link BaseObservableCache} publishes.
 */
public interface CacheObserver<S extends BaseObservableCache, T> {

    void onCacheUpdated(S source, T data);
}
