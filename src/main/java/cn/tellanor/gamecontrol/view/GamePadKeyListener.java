/*
 * Key callbacks of the on-screen pad. Each key has a Down and an Up method, and both are given the
 * player slot.
 */
package cn.tellanor.gamecontrol.view;

/**
 * Presses and releases of the on-screen pad's face, back and start keys. position is the player
 * slot the key belongs to.
 */
public interface GamePadKeyListener {

    void onADown(int position);

    void onAUp(int position);

    void onBDown(int position);

    void onBUp(int position);

    void onXDown(int position);

    void onXUp(int position);

    void onYDown(int position);

    void onYUp(int position);

    void onBackDown(int position);

    void onBackUp(int position);

    void onStartDown(int position);

    void onStartUp(int position);
}
