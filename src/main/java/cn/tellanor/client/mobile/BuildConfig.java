package cn.tellanor.client.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.tellanor.client.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gloudphonewandoujia";
  public static final int VERSION_CODE = 413200310;
  public static final String VERSION_NAME = "4.1.3";
  public static final String COMMIT_ID = "5427afff71";
}
