/*
 * Adds a name, a label and pad-wide options to the shared geometry of CustomVirtualBaseBean; the
 * position and size strings stay in the base class. Every field here is @Expose, so all of them
 * travel with the JSON. Clone makes a detached copy by writing the whole object to JSON and
 * reading it back with a default Gson.
 */
package cn.tellanor.gamecontrol.bean;

import com.google.gson.annotations.Expose;

import com.google.gson.Gson;

/**
 * One key of a virtual gamepad (found in the pad layout by its name tag). The same type also
 * carries a pad's overall settings (CustomVirtualConfig.getVgc()): opacity, official flag,
 * movable joysticks and touch mode.
 */
public class CustomVirtualBean extends CustomVirtualBaseBean {

    /**
     * Public, unlike the other fields, so it can be read without the getter; both give the same
     * value.
     */
    @Expose
    public String name;
    @Expose
    private String text;
    /**
     * A float, not a string like the geometry values, so it stays 0 when it is never set.
     */
    @Expose
    private float wbitHRat;
    @Expose
    private boolean testForAllUI;
    /**
     * Kept as text; nothing here converts it, so callers parse it themselves.
     */
    @Expose
    private String opacityPercent;
    /**
     * Gson uses field names as JSON keys, so the spelling "offical" is the key in the stored data,
     * and renaming the field would stop it matching that data.
     */
    @Expose
    private boolean offical;
    @Expose
    private boolean movable;
    @Expose
    private boolean rightJoystickMovable;
    @Expose
    private boolean touchMode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Width-to-height ratio used for official layouts.
     */
    public float getWbitHRat() {
        return wbitHRat;
    }

    public void setWbitHRat(float wbitHRat) {
        this.wbitHRat = wbitHRat;
    }

    public boolean isTestForAllUI() {
        return testForAllUI;
    }

    public void setTestForAllUI(boolean testForAllUI) {
        this.testForAllUI = testForAllUI;
    }

    /**
     * Opacity in percent, as a decimal string ("80").
     */
    public String getOpacityPercent() {
        return opacityPercent;
    }

    public void setOpacityPercent(String opacityPercent) {
        this.opacityPercent = opacityPercent;
    }

    public boolean isOffical() {
        return offical;
    }

    public void setOffical(boolean offical) {
        this.offical = offical;
    }

    public boolean isMovable() {
        return movable;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public boolean isRightJoystickMovable() {
        return rightJoystickMovable;
    }

    public void setRightJoystickMovable(boolean rightJoystickMovable) {
        this.rightJoystickMovable = rightJoystickMovable;
    }

    public boolean isTouchMode() {
        return touchMode;
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    /**
     * Independent deep copy.
     */
    public CustomVirtualBean Clone() {
        // A default new Gson() serializes every non-transient field, including inherited and
        // non-exposed ones, so the base class's view* measurements are copied too. Each call costs
        // a full serialize and parse.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), CustomVirtualBean.class);
    }

    @Override
    public String toString() {
        return "CustomVirtualBean{name=" + name + ", text=" + text + ", " + super.toString()
                + ", wbitHRat=" + wbitHRat + ", testForAllUI=" + testForAllUI
                + ", opacityPercent=" + opacityPercent + ", offical=" + offical
                + ", movable=" + movable + ", rightJoystickMovable=" + rightJoystickMovable
                + ", touchMode=" + touchMode + '}';
    }
}
