package cn.tellanor.client.mobile.game;

/**
 * Told by GameLauncher when a launch cannot go on.
 */
public interface GameLaunchCallback {

    /** The server knows no such game. */
    void onGameNotFound();

    /** The launch failed (no context, no answer, ...). */
    void onLaunchFailed();
}
