/*
 * Holds a joystick position as two public float fields, AXIS_X and AXIS_Y.
 */
package cn.tellanor.models.common.bean;

/**
 * 摇杆坐标点封装类
 */
public class AXISEntity {

    public float AXIS_X;
    public float AXIS_Y;

    @Override
    public String toString() {
        return "AXISEntity [AXIS_X=" + AXIS_X + ", AXIS_Y=" + AXIS_Y
                + "]";
    }
}
