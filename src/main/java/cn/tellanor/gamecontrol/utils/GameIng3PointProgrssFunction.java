/*
 * Keeps the callback that the in-game pad's three-finger gesture reports to; it is fixed at
 * construction and may be null.
 */
package cn.tellanor.gamecontrol.utils;

import cn.tellanor.gamecontrol.view.IThreePointCallback;

/**
 * The three-finger gesture of the in-game pad; it tells its callback (which may be null).
 */
public class GameIng3PointProgrssFunction {

    private final IThreePointCallback callback;

    public GameIng3PointProgrssFunction(IThreePointCallback callback) {
        this.callback = callback;
    }
}
