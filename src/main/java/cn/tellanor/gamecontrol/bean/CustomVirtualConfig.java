/*
 * Groups a pad's settings bean and two lists of key beans under one name, all marked @Expose, so
 * the whole layout round-trips through JSON as one object. Clone copies it through that same JSON
 * round trip.
 */
package cn.tellanor.gamecontrol.bean;

import com.google.gson.annotations.Expose;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One named virtual gamepad layout: its overall settings (vgc), the keys shown (items) and the
 * keys offered for adding in the editor (editWidgets).
 */
public class CustomVirtualConfig implements Serializable {

    @Expose
    private String name;
    @Expose
    private boolean official;
    @Expose
    private CustomVirtualBean vgc;
    /**
     * Starts empty so a new config has no null list, though setItems(null) can still make it null.
     */
    @Expose
    private List<CustomVirtualBean> items = new ArrayList<>();
    @Expose
    private List<CustomVirtualBean> editWidgets = new ArrayList<>();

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

    public CustomVirtualBean getVgc() {
        return vgc;
    }

    public void setVgc(CustomVirtualBean vgc) {
        this.vgc = vgc;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this config.
     */
    public List<CustomVirtualBean> getItems() {
        return items;
    }

    public void setItems(List<CustomVirtualBean> items) {
        this.items = items;
    }

    public List<CustomVirtualBean> getEditWidgets() {
        return editWidgets;
    }

    public void setEditWidgets(List<CustomVirtualBean> editWidgets) {
        this.editWidgets = editWidgets;
    }

    /**
     * Independent deep copy (items and vgc are copied too).
     */
    public CustomVirtualConfig Clone() {
        // One round trip through a default Gson builds new vgc, item and edit-widget objects, so
        // editing the copy leaves this layout unchanged.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), CustomVirtualConfig.class);
    }

    @Override
    public String toString() {
        return "CustomVirtualConfig{name=" + name + ", official=" + official + ", vgc=" + vgc
                + ", items=" + items + ", editWidgets=" + editWidgets + '}';
    }
}
