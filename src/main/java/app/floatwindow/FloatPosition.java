/*
 * Mutable x/y store for the float, read on refresh and written while dragging.
 */
package app.floatwindow;

public interface FloatPosition {
    float getX();

    void setX(float x);

    float getY();

    void setY(float y);
}
