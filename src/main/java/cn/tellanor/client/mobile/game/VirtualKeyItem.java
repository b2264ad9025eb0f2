/*
 * Value object holding a key's label, Android key code and row index. VirtualKeyboardPageView
 * starts a new button row whenever the row index changes from one item to the next.
 */
package cn.tellanor.client.mobile.game;

/**
 * One key of the full on-screen keyboard: its label, its Android key code and the row it sits in.
 */
public class VirtualKeyItem {

    final String label;
    final int keyCode;
    final int row;

    public VirtualKeyItem(String label, int keyCode, int row) {
        this.label = label;
        this.keyCode = keyCode;
        this.row = row;
    }

    public String getLabel() {
        return label;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getRow() {
        return row;
    }
}
