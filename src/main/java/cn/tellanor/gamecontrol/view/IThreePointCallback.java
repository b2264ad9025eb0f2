/*
 * One-method callback for the three-finger hold on the on-screen pad.
 */
package cn.tellanor.gamecontrol.view;

/**
 * Told when three fingers are held on the on-screen pad long enough (see
 * GameIng3PointProgrssFunction).
 */
public interface IThreePointCallback {

    void onMouseThreeClick();
}
