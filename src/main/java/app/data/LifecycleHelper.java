package app.data;

public class LifecycleHelper {

    /** A listener that drops what it holds when its screen goes away. */
    public interface Releasable {
        void release();
    }
}
