/*
 * Adds only a name to the shared geometry. This name has no @Expose, unlike CustomVirtualBean's,
 * so a Gson that requires the annotation leaves it out.
 */
package cn.tellanor.gamecontrol.bean;

/**
 * One key of an on-screen keyboard layout. Unlike CustomVirtualBean, its y is measured from the
 * top of the screen (see CustomVirtualKeyUtil).
 */
public class KeyboardBtnConfig extends CustomVirtualBaseBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "KeyboardBtnConfig{name=" + name + ", " + super.toString() + '}';
    }
}
