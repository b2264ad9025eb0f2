package cn.tellanor.client.mobile.game.control2;

import app.data.SettingEnums.DisplaySize;

public class SizeIndexMapper {
    /**
     * Maps 720 to 0 and 576 to 1. Every other size, 480 included, maps to 2. A null size throws.
     */
    public static int sizeToIndex(DisplaySize size){
        int value =  size.value;
        if ( value == DisplaySize.SIZE_720.value ){
            return 0;
        }
        if ( value == DisplaySize.SIZE_576.value ){
            return 1;
        }
        return 2;
    }

    /** The game's own (jsharer) size list, in list order. */
    private static final DisplaySize[] JSHARER_SIZES = {
            DisplaySize.SIZE_900, DisplaySize.SIZE_720, DisplaySize.SIZE_576, DisplaySize.SIZE_480};

    /**
     * The position of a stored size value in the jsharer size list (900, 720, 576, 480); a size
     * the list lacks gives the last position.
     */
    public static int sizeToPosition(int sizeValue) {
        for (int i = 0; i < JSHARER_SIZES.length; i++) {
            if (JSHARER_SIZES[i].value == sizeValue) {
                return i;
            }
        }
        return JSHARER_SIZES.length - 1;
    }

    /** The size value stored for a position of the jsharer size list. */
    public static int positionToSize(int position) {
        return JSHARER_SIZES[Math.max(0, Math.min(position, JSHARER_SIZES.length - 1))].value;
    }
}
