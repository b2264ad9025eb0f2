/*
 * A plain mutable holder with public fields and no methods. Every field starts at 0 or false
 * except brakeOnLeft, which starts true, so a fresh state means nothing held and both sticks
 * centred.
 */
package cn.tellanor.client.mobile.game;

/**
 * The state of one player's pad as last sent: held buttons (XInput bits, plus 0x100000 / 0x200000
 * for the triggers pressed as keys), triggers 0..255 and sticks -32767..32767 (y up). The flags say
 * how the device reports its right stick and triggers (see GamepadManager.configure).
 */
public class GamePadState {

    public int buttons;
    public int leftTrigger;
    public int rightTrigger;
    public int thumbLX;
    public int thumbLY;
    public int thumbRX;
    public int thumbRY;

    /** 0: right stick on Z or RX / RZ; 1: triggers on LTRIGGER / RTRIGGER or on Z / RZ; 2: brake and gas. */
    public int mode;
    public boolean ignoreTriggerAxes;
    public boolean brakeOnLeft = true;
    public boolean hasTriggerAxes;
    public boolean triggersOnZ;
}
