/*
 * Keeps a list of observers under a lock on the cache instance. Adding an observer always ends in
 * a register call made outside the lock. Subclasses read observers when they publish.
 */
package cn.tellanor.client.mobile.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide cache that observers subscribe to. addObserver keeps the observer and hands it to
 * register, where a subclass replays what it already holds; the subclass's publish notifies the
 * observers kept in {@link #observers}.
 */
public abstract class BaseObservableCache<O, T> {

    protected final List<O> observers = new ArrayList<>();

    public void addObserver(O observer) {
        // Null observers are ignored entirely, so register never receives null.
        if (observer == null) return;
        synchronized (this) {
            // A duplicate is not added twice, but register below still runs, so an observer added
            // again gets the cached value again.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
        // Called after the lock is released, so a subclass can do slow work or call back into the
        // cache without blocking other adds and removes.
        register(observer);
    }

    public void removeObserver(O observer) {
        synchronized (this) {
            observers.remove(observer);
        }
    }

    /**
     * Called for each observer added; delivers a value already cached for it.
     */
    public abstract void register(O observer);
}
