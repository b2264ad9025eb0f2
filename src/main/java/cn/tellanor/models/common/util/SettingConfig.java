/*
 * Plain holder of one set of stream settings, filled by ParamUtil's readers and printed field by
 * field by toString.
 */
package cn.tellanor.models.common.util;

/**
 * Stream settings read together for the settings screens (see ParamUtil's get...Setting).
 */
public class SettingConfig {

    /**
     * The stored setting values: display size, display quality (bitrate level), frame-rate mode
     * and decode type, each as the value the preference holds.
     */
    public static class DisplaySetting {
        public int displaySize;
        public int displayQuality;
        /**
         * Stays 0 when the holder comes from ParamUtil.getDisplaySetting, which does not set it.
         */
        public int fps;
        public int decodeType;

        @Override
        public String toString() {
            return "DisplaySetting{displaySize=" + displaySize + ", displayQuality=" + displayQuality
                    + ", fps=" + fps + ", decodeType=" + decodeType + '}';
        }
    }
}
