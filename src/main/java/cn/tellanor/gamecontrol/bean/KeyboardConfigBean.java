/*
 * A plain Serializable holder for a keyboard layout's name, official flag and key list; none of
 * its fields carry @Expose.
 */
package cn.tellanor.gamecontrol.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One named on-screen keyboard layout and its keys.
 */
public class KeyboardConfigBean implements Serializable {

    private String name;
    private boolean official;
    /**
     * Starts empty so a new layout has a list to add to. getItems returns this same list, so edits
     * made through it change the layout.
     */
    private List<KeyboardBtnConfig> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public List<KeyboardBtnConfig> getItems() {
        return items;
    }

    public void setItems(List<KeyboardBtnConfig> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "KeyboardConfigBean{name=" + name + ", official=" + official + ", items=" + items + '}';
    }
}
