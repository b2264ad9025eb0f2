package cn.tellanor.client.mobile.webview;

/**
 * JS 调用辅助类，生成 WebView 生命周期回调的脚本字符串。
 */
public class JsCallHelper {

    /**
     * 拼接无参 JS 调用，供 WebView 生命周期脚本发送复用。
     *
     * @param methodName 待调用的页面 JS 方法名。
     * @return {@code javascript:} 开头的调用脚本。
     */
    public static String buildJsCall(String methodName) {
        // No arguments are passed and nothing is escaped, so methodName must be a plain JS name;
        // "onAndroidPause" gives "javascript:onAndroidPause()".
        return "javascript:" + methodName + "()";
    }

    /**
     * 返回页面暂停回调脚本。
     *
     * @return 生命周期暂停 JS 调用。
     */
    public static String onPauseScript() {
        // Each lifecycle script calls a global function of that name in the page.
        return buildJsCall("onAndroidPause");
    }

    /**
     * 返回页面恢复回调脚本。
     *
     * @return 生命周期恢复 JS 调用。
     */
    public static String onResumeScript() {
        return buildJsCall("onAndroidResume");
    }

    /**
     * 返回页面启动回调脚本。
     *
     * @return 生命周期启动 JS 调用。
     */
    public static String onStartScript() {
        return buildJsCall("onAndroidStart");
    }

    /**
     * 返回页面停止回调脚本。
     *
     * @return 生命周期停止 JS 调用。
     */
    public static String onStopScript() {
        return buildJsCall("onAndroidStop");
    }

    /**
     * 返回页面销毁回调脚本。
     *
     * @return 生命周期销毁 JS 调用。
     */
    public static String onDestroyScript() {
        return buildJsCall("onAndroidDestroy");
    }
}
