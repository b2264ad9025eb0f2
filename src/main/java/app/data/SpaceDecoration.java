package app.data;

/**
 * SpaceItemDecoration under the name some screens use.
 */
public class SpaceDecoration extends SpaceItemDecoration {
}
