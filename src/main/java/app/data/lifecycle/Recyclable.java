package app.data.lifecycle;

/**
 * A listener that stops acting once its screen is recycled.
 */
public interface Recyclable {
    void recycle();
}
