/*
 * Adds no behaviour; passes span count, spacing and edge flag to GridSpacingItemDecoration.
 */
package app.data;

/**
 * GridSpacingItemDecoration for staggered grids (it reads each cell's span index).
 */
public class StaggeredSpacingDecoration extends GridSpacingItemDecoration {

    public StaggeredSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
