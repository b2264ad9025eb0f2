package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "cn.tellanor.models";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final int CODE_38 = 38;
    public static final int CODE_39_1 = 39;
    public static final int CODE_39_2 = 39;
    public static final int CODE_39_3 = 39;
    public static final int CODE_39_4 = 39;
    public static final int CODE_39_5 = 39;
    public static final int CODE_40_1 = 40;
    public static final int CODE_40_2 = 40;
    public static final int CODE_40_3 = 40;
    public static final int CODE_40_4 = 40;
    public static final int CODE_41_1 = 41;
    public static final int CODE_41_2 = 41;
    public static final int CODE_41_3 = 41;
    public static final int CODE_41_4 = 41;
    public static final int CODE_41_5 = 41;
    public static final int CODE_41_6 = 41;
    public static final int CODE_41_7 = 41;
    public static final int CODE_41_8 = 41;
    public static final int CODE_41_9 = 41;

}
