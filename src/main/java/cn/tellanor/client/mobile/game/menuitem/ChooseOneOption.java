/*
 * Mutable holder for a single-choice setting row: a title, the labels to choose from, a
 * GameSettingChooseOneWidget callback, and the chosen position. Setters return this, so an option
 * can be built in one chained expression.
 */
package cn.tellanor.client.mobile.game.menuitem;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

public class ChooseOneOption {
    String              title;
    String[]            items;
    GameSettingChooseOneWidget.IchooseItemCallback callback;
    /**
     * Defaults to 0, so the first label counts as chosen until setSelectedIndex is called. No
     * range check ties it to items.
     */
    int selectedIndex = 0;

    /**
     * Null until setSelected is called. It is kept as given, not copied, as is the items array.
     */
    int[]  selected;

    public ChooseOneOption(String title, String[] items) {
        this.title = title;
        this.items = items;
    }

    public ChooseOneOption setCallback(GameSettingChooseOneWidget.IchooseItemCallback callback) {
        this.callback = callback;
        return this;
    }

    public GameSettingChooseOneWidget.IchooseItemCallback getCallback() {
        return callback;
    }

    public int[] getSelected() {
        return selected;
    }

    public String[] getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public ChooseOneOption setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChooseOneOption setItems(String[] items) {
        this.items = items;
        return this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ChooseOneOption setSelected(int[] selected) {
        this.selected = selected;
        return this;
    }

    public ChooseOneOption setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
