/*
 * The array is shared, not copied: a change to a slot here shows in GamepadManager.players as
 * well.
 */
package cn.tellanor.client.mobile.game;

/**
 * The player slots under the name the queue screens use; the same slots as GamepadManager.players.
 */
public class GamePadManager {

    public static final GamePad[] gamePads = GamepadManager.players;
}
