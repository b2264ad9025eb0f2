package cn.tellanor.gamecontrol.bean;

import com.google.gson.Gson;

/**
 * One key of a virtual gamepad (found in the pad layout by its name tag). The same type also
 * carries a pad's overall settings (CustomVirtualConfig.getVgc()): opacity, official flag,
 * movable joysticks and touch mode.
 */
public class CustomVirtualBean extends CustomVirtualBaseBean {

    public String name;
    private String text;
    private float wbitHRat;
    private boolean testForAllUI;
    private String opacityPercent;
    private boolean offical;
    private boolean movable;
    private boolean rightJoystickMovable;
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
