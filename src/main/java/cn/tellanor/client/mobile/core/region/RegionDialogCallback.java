/*
 * Two-outcome callback: onNoMatch carries no data, while onRespeed carries the game's minimum
 * speed.
 */
package cn.tellanor.client.mobile.core.region;

/**
 * Outcomes of GameLauncher.verifyRegionSpeed: the region is not in the game's list, or it is
 * slower than the game needs (minSpeed in kbps).
 */
public interface RegionDialogCallback {

    void onNoMatch();

    void onRespeed(int minSpeed);
}
