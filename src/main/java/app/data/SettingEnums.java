/*
 * Each setting is an enum carrying the int that is stored. fromValue searches the constants
 * linearly for a matching value. An unmatched value falls back to a fixed default rather than
 * throwing. Changing a constant's number changes what settings already saved on devices mean.
 */
package app.data;

/**
 * The stream settings as stored in the preference files: each constant's value is what is saved,
 * and fromValue maps a saved value back (an unknown value gives the first constant).
 */
public class SettingEnums {

    public enum BitrateLevel {
        BitrateLow(0), BitrateMid(1), BitRateHight(2);

        public final int value;

        BitrateLevel(int value) {
            this.value = value;
        }

        /**
         * Example: 1 gives BitrateMid, while 5 or -1 give BitrateLow.
         */
        public static BitrateLevel fromValue(int value) {
            for (BitrateLevel level : values()) {
                if (level.value == value) {
                    return level;
                }
            }
            return BitrateLow;
        }
    }

    public enum DecodeType {
        Auto(0), MediaCodec(1), FFMPEG(2), HEVC(3);

        public final int value;

        DecodeType(int value) {
            this.value = value;
        }

        /**
         * An unknown stored value, such as 9, gives Auto.
         */
        public static DecodeType fromValue(int value) {
            for (DecodeType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Auto;
        }
    }

    /**
     * Video heights 1080, 720, 576, 480 (values 0 to 3, the order the exclusive setting stores),
     * then 900, 2K and 4K.
     */
    public enum DisplaySize {
        /**
         * Values equal declaration positions, so each constant's value is also its ordinal. New
         * sizes must be added with the next free number, not inserted among the first four.
         */
        SIZE_1080(0), SIZE_720(1), SIZE_576(2), SIZE_480(3), SIZE_900(4), SIZE_2K(5), SIZE_4K(6);

        public final int value;

        DisplaySize(int value) {
            this.value = value;
        }

        public static DisplaySize fromValue(int value) {
            for (DisplaySize size : values()) {
                if (size.value == value) {
                    return size;
                }
            }
            // An unknown value, such as 7, gives SIZE_1080, the size getDisplayScale also treats
            // as 1.
            return SIZE_1080;
        }
    }

    /**
     * 60, 45 and 30 frames per second (values 0, 1, 2, as AppSettings.getJsharerFps maps them).
     */
    public enum FpsMode {
        FPS60(0), FPS45(1), FPS30(2);

        public final int value;

        FpsMode(int value) {
            this.value = value;
        }

        public static FpsMode fromValue(int value) {
            for (FpsMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            // An unknown value gives FPS60.
            return FPS60;
        }
    }

    public enum ProtocolType {
        /**
         * Only one protocol exists, so fromValue always returns Tcp.
         */
        Tcp(0);

        public final int value;

        ProtocolType(int value) {
            this.value = value;
        }

        public static ProtocolType fromValue(int value) {
            for (ProtocolType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Tcp;
        }
    }

    /**
     * How the game picture fills the screen: keeping its own aspect ratio or stretched to the full
     * screen. The index is the position in the setting's choice list.
     */
    public enum VideoFullSize {
        SIZE_ORIGIN(0), SIZE_FULL(1);

        public final int value;

        VideoFullSize(int value) {
            this.value = value;
        }

        public static VideoFullSize fromValue(int value) {
            for (VideoFullSize size : values()) {
                if (size.value == value) {
                    return size;
                }
            }
            // An unknown value gives SIZE_ORIGIN.
            return SIZE_ORIGIN;
        }

        public static VideoFullSize fromIndex(int index) {
            VideoFullSize[] sizes = values();
            // Looks up by declaration position, not by value. The two agree only while the
            // constants stay in value order. An index outside 0 to 1 gives SIZE_ORIGIN.
            return index >= 0 && index < sizes.length ? sizes[index] : SIZE_ORIGIN;
        }
    }
}
