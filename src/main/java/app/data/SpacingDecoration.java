/*
 * Adds only setSpacing, which forwards to setSpace.
 */
package app.data;

/**
 * SpaceItemDecoration with the gap set by setSpacing.
 */
public class SpacingDecoration extends SpaceItemDecoration {

    public void setSpacing(int spacing) {
        setSpace(spacing);
    }
}
