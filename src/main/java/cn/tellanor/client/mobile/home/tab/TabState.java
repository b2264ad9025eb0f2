/*
 * Holds the count, style and mode used to load a GameCategoryFragment's game list, and starts
 * loads through it. The setters only store values; refresh and update call loadGameList. select
 * goes back to the first tab and mode 1 before loading.
 */
package cn.tellanor.client.mobile.home.tab;

import cn.tellanor.client.mobile.home.GameCategoryFragment;

public class TabState {

    int position = 0;
    int mode = 1;
    int style = 1;
    int count = 1;

    GameCategoryFragment category;


    public TabState(GameCategoryFragment category) {
        this.category = category;
    }


    /**
     * The count parameter goes to the load but is not stored, so a later refresh still uses the
     * stored count.
     */
    public void select(int count) {
        mode = 1;
        position = 0;
        category.selectTab(position);
        update(count, style, mode);
    }


    public TabState setCount(int count) {
        this.count = count;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public void refresh() {
        category.loadGameList(count, style, mode);
    }

    public int getStyle() {
        return style;
    }

    public TabState setStyle(int style) {
        this.style = style;
        return this;
    }

    public TabState setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Stores all three values before loading, so a refresh right after repeats the same request.
     */
    public void update(int count, int style, int mode) {
        this.setMode(mode);
        this.count = count;
        this.style = style;

        category.loadGameList(count, style, mode);
    }

    public int getCount() {
        return count;
    }
}
