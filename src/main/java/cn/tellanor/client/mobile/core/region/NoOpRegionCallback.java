/*
 * Region dialog callback whose no-match and re-speed handlers both do nothing, so passing it
 * discards those events.
 */
package cn.tellanor.client.mobile.core.region;

class NoOpRegionCallback implements RegionDialogCallback {
    final RegionSpeedTestMapper owner;

    NoOpRegionCallback(RegionSpeedTestMapper owner) {
        this.owner = owner;
    }

    @Override
    public void onNoMatch() {
    }

    @Override
    public void onRespeed(int orderSpeed) {
    }
}
