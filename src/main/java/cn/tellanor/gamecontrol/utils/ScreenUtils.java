/*
 * Estimates how many pixels a screen cutout takes up, then works out a 16:9 drawing area from the
 * space that is left. getDeviceNotchHeight first asks the platform cutout API through the
 * activity's window insets. If that yields nothing, it falls back to branches chosen from
 * Build.BRAND and Build.MODEL, which use the reflective vendor probes, framework dimension
 * resources or the gap between the real and app display sizes. GetDisplaySizeNotchHeight subtracts
 * that height from the long side of the real display, and GetDisplaySize169 fits a 16:9 box inside
 * the result. The display-size paths cast the context to Activity, so callers pass an Activity.
 */
package cn.tellanor.gamecontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowInsets;

import com.tellanor.clientcore.util.MyLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static; the only mutable shared state is the cached reflective method in
 * sGetIntMethod.
 */
public class ScreenUtils {
    /**
     * 华为刘海屏判断
     *
     * @param context  上下文
     * @return         是否刘海屏
     */
    public static boolean hasNotchInScreen(Context context){
        // Stays false unless the vendor call succeeds; because the finally block returns it, every
        // failure path, including an exception thrown by invoke, ends in false.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            @SuppressWarnings("unchecked")
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The vendor method is static, so the receiver given to invoke is ignored, and the
            // cast unboxes the returned Boolean.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    public static int[] getHuaWeiNotchSize(Context context) {
        // This {0, 0} default is what comes back when the class or method cannot be found, so
        // reading index 1 gives 0 on those devices.
        int[] ret = new int[] { 0, 0 };
        try {
            ClassLoader cl = context.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            @SuppressWarnings("unchecked")
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
             ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "getNotchSize ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "getNotchSize NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        } finally {
            return ret;
        }
    }

    /**
     * Flag value passed to the reflective isFeatureSupport query in hasNotchInScreenAtVivo.
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有刘海屏
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;
    /**
     * VIVO 刘海屏判断
     *
     * @param context 上下文
     * @return 是否刘海屏
     */
    public static boolean hasNotchInScreenAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            @SuppressWarnings("unchecked")
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // A static call with the flag as its only int argument; the result is returned after
            // the try rather than from a finally block, so only Exception subclasses are absorbed.
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
            Log.i("NotchScreenUtil", "this VIVO device has notch in screen？" + ret);
        } catch (ClassNotFoundException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen NoSuchMethodException", e);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen Exception", e);
        }
        return ret;
    }

    private static int dp2px(Context context, int dp) {
        // applyDimension scales by the display density and the cast truncates, so 27 dp at density
        // 2.75 gives 74.25 and returns 74.
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return value;
    }

    /**
     * Cached SystemProperties.getInt handle, resolved on first use in getDeviceNotchHeight; if the
     * lookup throws, it stays null, so the next call tries again.
     */
    private static Method sGetIntMethod;

    /**
     * Returns the cutout depth in pixels, or 0 when none is found; the platform path wins whenever
     * it yields bounding rects, and otherwise the brand branches decide.
     */
    public static int getDeviceNotchHeight(Context context) {


        //刘海高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.i("ZQ", "getDeviceNotchHeight");
            // The insets API needs an activity window whose decor view is attached; a non-Activity
            // context, a missing window or null root insets (view not attached yet) all drop
            // through to the brand checks.
            if (context != null && context instanceof Activity) {
                Log.i("ZQ", "getDeviceNotchHeight1");
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                if (window != null) {
                    Log.i("ZQ", "getDeviceNotchHeight2");
                    if (window.getDecorView() != null) {
                        Log.i("ZQ", "getDeviceNotchHeight3");
                        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
                        if (windowInsets != null) {
                            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                            Log.i("ZQ", "getDeviceNotchHeight4");
                            if (displayCutout != null) {
                                Log.i("ZQ", "getDeviceNotchHeight5");
                                // Only a cutout with at least one bounding rect counts; an empty
                                // list also falls through to the brand checks.
                                if (displayCutout.getBoundingRects() != null && displayCutout.getBoundingRects().size() > 0) {
                                    Log.i("ZQ", "displayCutout.getBoundingRects().size()>0):" + displayCutout.getBoundingRects().size());
                                    Log.i("ZQ", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                                    Log.i("ZQ", "安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                                    Log.i("ZQ", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                                    Log.i("ZQ", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());

                                    // The largest safe inset is returned, so the cutout side is
                                    // used whatever the orientation.
                                    return Math.max(Math.max(displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetBottom()),
                                            Math.max(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetRight()));
                                }
                            }
                        }
                    }
                }
            }

        }
        // Brand and model are trimmed and upper-cased, so the contains checks below match whatever
        // casing the build reports.
        String brand = android.os.Build.BRAND.trim().toUpperCase();
        String mModel = Build.MODEL.trim().toUpperCase();

        Log.i("ZQ", "brand----->" + brand + "  mode--->" + Build.MODEL.trim().toUpperCase());
        if (brand.contains("HUAWEI") || brand.contains("HONOR")) {
            Log.i("device brand", "HUAWEI");
            // The second entry of the probe's size array is used as the height.
            if (hasNotchInScreen(context)) {
                int[] huaWeiNotchSize = getHuaWeiNotchSize(context);
                return huaWeiNotchSize[1];//刘海高度
            }
        } else if (brand.contains("OPPO")) {
            Log.i("device brand", "OPPO");
            PackageManager pm = context.getPackageManager();
            // A fixed 80 pixels is returned whenever this system feature is present, whatever the
            // density.
            if (pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                return 80;
            }
        } else if (brand.contains("VIVO")) {
            Log.i("device brand", "VIVO");
            // For this model the notch height is the difference between the long sides of the real
            // display and the app's display area; for example, 2280 real against 2201 app gives
            // 79.
            if (mModel.contains("V1732")) {
                Point mRealPoint = GetDeviceDisplaySize((Activity) context);
                Point mTurePoint = GetDeviceDisplaySize2((Activity) context);
                int mRealPoint_Y = Math.max(mRealPoint.x, mRealPoint.y);
                int mTurePoint_Y = Math.max(mTurePoint.x, mTurePoint.y);
                return Math.abs(mRealPoint_Y - mTurePoint_Y);
            }
            // Other models of this brand get a fixed 27 dp converted to pixels when the feature
            // probe says a notch exists.
            if (hasNotchInScreenAtVivo(context)) {
                return dp2px(context, 27);
            }
        } else if (brand.contains("XIAOMI")) {
            // Reads the system property through the cached getInt with a default of 0; any failure
            // leaves result at 0, so the method ends with the final 0.
            int result = 0;
            try {
                if (sGetIntMethod == null) {
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    sGetIntMethod = systemProperties.getMethod("getInt", String.class, int.class);
                }
                // getInt is static, so the receiver is null and the cast unboxes the Integer.
                result = (int) sGetIntMethod.invoke(null, "ro.miui.notch", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the property reads 1, the status bar height stands in for the notch height; a
            // missing dimen resource (identifier 0) falls through to the final 0.
            if (result == 1) {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId);
                }
            }
        } else if (brand.contains("SAMSUNG")) {
            boolean hasDisplayCutout = false;
            try {
                Resources res = context.getResources();
                int resourceId;
                String mainCutout = null;
                // A non-empty cutout config string in the framework resources is taken as proof of
                // a cutout; an absent resource leaves mainCutout null, which counts as no cutout.
                resourceId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
                if (resourceId > 0) {
                    mainCutout = res.getString(resourceId);
                }
                if (mainCutout == null || TextUtils.isEmpty(mainCutout)) {
                    hasDisplayCutout = false;
                } else {
                    hasDisplayCutout = true;
                }
                Log.i("ZQ", "三星是否有刘海:" + hasDisplayCutout);

                // With no configured cutout, or below API 23 where getRootWindowInsets does not
                // exist, this branch returns 0.
                if (hasDisplayCutout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    WindowInsets windowInsets = ((Activity) context).getWindow().getDecorView()
                            .getRootWindowInsets();
                    Log.i("ZQ", "三星是否有刘海1:" + hasDisplayCutout);
                    if (windowInsets != null) {
                        Log.i("ZQ", "三星是否有刘海2:" + hasDisplayCutout);
                        // 通过反射调用的方式分别获取 getDisplayCutout
                        Object displayCutout = WindowInsets.class.getDeclaredMethod("getDisplayCutout").invoke(windowInsets);

                        // With a cutout object present, its insets and bounding rects are read
                        // only for logging, and the method returns 0.
                        if (displayCutout != null) {
                            Rect rect = new Rect();
                            List<Rect> rects = new ArrayList<>();
                            Class<?> cutoutCls = displayCutout.getClass();
                            // 通过反射调用的方式 分别将刘海区域的 content rect 加入容器内
                            int top = (int) cutoutCls.getDeclaredMethod("getSafeInsetTop")
                                    .invoke(displayCutout);
                            int bottom = (int) cutoutCls.getDeclaredMethod("getSafeInsetBottom")
                                    .invoke(displayCutout);
                            rect.set(
                                    (int) cutoutCls.getDeclaredMethod("getSafeInsetLeft").invoke(displayCutout),
                                    top, (int) cutoutCls.getDeclaredMethod("getSafeInsetRight").invoke(displayCutout),
                                    bottom);
                            rects.addAll((List<Rect>) cutoutCls.getDeclaredMethod("getBoundingRects").invoke(displayCutout));

                            Log.i("ZQ", "三星是否有刘海3:" + hasDisplayCutout + "  top:" + top + "  bottom:" + bottom);
                            return 0;
                        } else {
                            // Without a cutout object, the status bar height is preferred; only
                            // when that dimen resource is missing does the real-versus-app
                            // long-side difference serve.
                            Point mRealPoint = GetDeviceDisplaySize((Activity) context);
                            Point mTurePoint = GetDeviceDisplaySize2((Activity) context);
                            int resourceId1 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

                            int mRealPoint_Y = Math.max(mRealPoint.x, mRealPoint.y);
                            int mTurePoint_Y = Math.max(mTurePoint.x, mTurePoint.y);
                            Log.i("ZQ", "状态栏流海高度---" + context.getResources().getDimensionPixelSize(
                                    resourceId1));
                            if (resourceId1 > 0) {
                                return context.getResources().getDimensionPixelSize(resourceId1);
                            } else {
                                return Math.abs(mRealPoint_Y - mTurePoint_Y);
                            }
                        }
                    } else {
                        // Root insets are null while the decor view is not attached, and the same
                        // status-bar-then-size-difference fallback is used.
                        Point mRealPoint = GetDeviceDisplaySize((Activity) context);
                        Point mTurePoint = GetDeviceDisplaySize2((Activity) context);
                        int resourceId1 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

                        int mRealPoint_Y = Math.max(mRealPoint.x, mRealPoint.y);
                        int mTurePoint_Y = Math.max(mTurePoint.x, mTurePoint.y);
                        Log.i("ZQ", Math.abs(mRealPoint_Y - mTurePoint_Y) + " 状态栏流海高度---" + context.getResources().getDimensionPixelSize(
                                resourceId1));
                        if (resourceId1 > 0) {
                            return context.getResources().getDimensionPixelSize(resourceId1);
                        } else {
                            return Math.abs(mRealPoint_Y - mTurePoint_Y);
                        }
                    }

                } else {
                    return 0;
                }
            } catch (Exception ex) {
                // Any reflective or cast failure in this branch lands here and uses the same
                // fallback, which itself casts the context to Activity.
                Log.i("ZQ", "Can not update hasDisplayCutout. " + ex.toString());

                Point mRealPoint = GetDeviceDisplaySize((Activity) context);
                Point mTurePoint = GetDeviceDisplaySize2((Activity) context);
                int resourceId1 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

                int mRealPoint_Y = Math.max(mRealPoint.x, mRealPoint.y);
                int mTurePoint_Y = Math.max(mTurePoint.x, mTurePoint.y);
                Log.i("ZQ", "状态栏流海高度---" + context.getResources().getDimensionPixelSize(resourceId1));
                if (resourceId1 > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId1);
                } else {
                    return Math.abs(mRealPoint_Y - mTurePoint_Y);
                }
            }
        } else if (mModel.contains("ONEPLUS A6")) {
            // Reached only when the brand matched none of the branches above; for this model the
            // status bar height is returned when the resource exists.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        // Unknown brands, and every branch that finds no notch, end here with 0.
        return 0;
    }


    /**
     * 通过对比实际屏幕高度和去除虚拟键之后的高度来判断虚拟导航栏是否显示
     */


    public static boolean isNavigationBarShow(Context context) {
        boolean result = false;
        // A non-Activity context always reports false.
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                Point realSize = new Point();
                display.getSize(size);
                display.getRealSize(realSize);
                // getSize leaves out areas taken by system decorations while getRealSize does not,
                // so any height difference is read as a visible bar; for example, 2340 real
                // against 2214 gives true.
                result = realSize.y != size.y;
            } else {
                // Below API 17 the bar is assumed present only when the device has neither a
                // permanent menu key nor a back key.
                boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
                boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                if (menu || back) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // Reads the framework's navigation_bar_height dimension whether or not the bar is shown;
        // isNavigationBarShow decides visibility separately.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int barheight = res.getDimensionPixelSize(resourceId);
        return barheight;
    }

    /**
     * 获取屏幕分辨率
     */
    public static Point GetDeviceDisplaySize(Activity Context) {

        // Gives the full physical display size in the current orientation, system bars included,
        // so x and y swap when the device rotates.
        Display dispaly = Context.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        // getRealMetrics is public from API 17; earlier levels reach it reflectively, and if that
        // fails the fresh metrics stay zero and the point returned is (0, 0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        } else {
            try {
                @SuppressWarnings("rawtypes")
                Class Display = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method mGetRealMetrics = Display.getMethod("getRealMetrics", DisplayMetrics.class);
                mGetRealMetrics.invoke(dispaly, metrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Point pt = new Point();
        pt.x = metrics.widthPixels;
        pt.y = metrics.heightPixels;
        return pt;
    }

    /**
     * Same shape as GetDeviceDisplaySize, but on API 17 and above it uses getMetrics, the app's
     * usable area; callers subtract the two long sides to estimate decoration height, and below
     * API 17 both sizes come from real metrics, so they match.
     */
    public static Point GetDeviceDisplaySize2(Activity Context) {
        Display dispaly = Context.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            try {
                @SuppressWarnings("rawtypes")
                Class Display = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method mGetRealMetrics = Display.getMethod("getRealMetrics", DisplayMetrics.class);
                mGetRealMetrics.invoke(dispaly, metrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Point pt = new Point();
        pt.x = metrics.widthPixels;
        pt.y = metrics.heightPixels;
        return pt;
    }

    // 有刘海屏适配 去除刘海屏和虚拟按键部分后 按比例适屏幕
    public static Point GetDisplaySize169(Context mContext) {
        //去除刘海屏 获取屏幕大小
        Point size = GetDisplaySizeNotchHeight(mContext);

        int width = size.x;
        int hight = size.y;
        // Aspect ratio of the notch-free area; a value wider than 16:9 means the height limits the
        // box.
        float ratio = 1.0f * width / hight;
        if (ratio > 16f / 9) {
            //通过高配 宽
            MyLog.i("通过高配乱宽");
            // Example: 2260x1080 gives a ratio of about 2.09, above 1.78, so the width becomes
            // 1080 * 16/9 = 1920 and the height stays 1080.
            size.x = (int) (hight * (16f / 9));
            size.y = hight;
        } else {
            //通过宽适配高
            MyLog.i("通过宽适配高");
            size.x = width;
            // Example: 1920x1200 gives 1.6, so the width stays 1920 and the height becomes roughly
            // 1080; the cast truncates, so float rounding can drop a pixel.
            size.y = (int) (width / (16f / 9));
        }
        return size;
    }

    // 去除刘海屏部分的 屏幕大小
    public static Point GetDisplaySizeNotchHeight(Context mContext) {
        //获取刘海屏幕高度
        int notchHight = ScreenUtils.getDeviceNotchHeight(mContext);
        //获取默认屏幕大小  方向和设定相同
        Point size = ScreenUtils.GetDeviceDisplaySize((Activity) mContext);
        Log.i("ZQ", "刘海高度:" + notchHight);

        // The result is always landscape-ordered, with the long side as x and the short side as y,
        // whatever the current rotation.
        int height = Math.min(size.x, size.y);
        // The notch height is subtracted from the long side only, so 2340x1080 with an 80-pixel
        // notch becomes 2260x1080.
        int width = Math.max(size.x, size.y);
        Log.i("ZQ", "屏幕...." + height + "   width=" + width + "  barheight=" + getNavigationBarHeight(mContext));

        //删掉刘海宽度
        width = width - notchHight; //横屏是width 竖屏则是height
        //高度不变
        size.x = width;
        size.y = height;

        // The point returned is the one GetDeviceDisplaySize created, overwritten in place with
        // the reduced size.
        return size;
    }
}
