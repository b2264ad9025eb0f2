// Stand-in for com.tellanor.clientcore.InputDev, the client core's input event types (the core
// itself can't be had).
package com.tellanor.clientcore;

public class InputDev {

    public enum Action {
        UP, DOWN
    }

    public enum Mouse {
        MOUSE_LEFT, MOUSE_RIGHT, MOUSE_MIDDLE
    }

    /** One gamepad's state in XInput form. */
    public static class Xinput {
        public int sButtons;
        public short sLeftTrigger;
        public short sRightTrigger;
        public short sThumbLX;
        public short sThumbLY;
        public short sThumbRX;
        public short sThumbRY;
    }
}
