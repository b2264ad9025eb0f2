/*
 * Holds one fixed setting, the speed test bandwidth, read only through the static getBandwidth
 * because the class cannot be instantiated.
 */
package cn.tellanor.client.mobile.core;

/**
 * Settings of the regions' speed test.
 */
public final class SpeedTestSettings {

    /** The bandwidth in Mbit/s a speed test measures up to; it sends bandwidth / 8 MB. */
    private static final int BANDWIDTH_MBPS = 20;

    private SpeedTestSettings() {
    }

    public static int getBandwidth() {
        return BANDWIDTH_MBPS;
    }
}
