/*
 * Releasable forwards TokenInvalidListener's dispose to release, so implementers only write
 * release.
 */
package app.data;

import app.core.base.lib.common.dispose.TokenInvalidListener;

public class LifecycleHelper {

    /** A listener that drops what it holds when its screen goes away (on dispose). */
    public interface Releasable extends TokenInvalidListener {
        void release();

        @Override
        default void dispose() {
            release();
        }
    }
}
