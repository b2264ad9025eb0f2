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
}
