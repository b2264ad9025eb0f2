/*
 * Watches the MediaStore image tables for changes and turns a likely screenshot into a
 * share/report popup. Each change reaches an observer on a background HandlerThread, which posts a
 * ScreenshotPermissionTask to the main thread. Once read permission is granted, queryLatestMedia
 * reads the newest image's path and date taken and posts a ScreenshotCheckTask to the main thread.
 * handleScreenshot keeps the image only if its path has a screenshot keyword and it was taken
 * within detectWindowMillis. It then compresses the image, and processScreenshot shows the popup
 * unless skipProcessingCondition says to skip. The static popupConfig, skipProcessingCondition and
 * silentPermissionCheck are shared with the other classes and are read each time an event is
 * processed.
 */
package cn.tellanor.models.common.service;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import app.data.AppContext;
import imaging.compress.core.ImageCompressor;

import java.io.File;
import java.util.concurrent.Callable;

public class ScreenShotMonitorService extends Service {

    /**
     * Both observers are kept as fields so the same instances registered in onCreate can be
     * unregistered in onDestroy.
     */
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * 截图弹窗的配置
     */
    public static ScreenshotPopupConfig popupConfig;
    /**
     * 允许从截屏时间到检测时间的最大间隔（毫秒）
     */
    private long detectWindowMillis = 5500;


    /**内容监听的关键路径匹配..*/
    private static final String[] screenshotKeywords = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
    /**
     * Projection for the latest-image query; queryLatestMedia looks both columns up by name, so
     * their order here does not matter.
     */
    private static final String[] mediaColumns = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN };
    /**
     * Runs the ContentObserver callbacks off the main thread; onDestroy quits it.
     */
    private HandlerThread observerThread;
    /**
     * Read by processScreenshot: a null value always shows the popup, while true or a thrown
     * exception ends processing without it.
     */
    public static Callable<Boolean> skipProcessingCondition = null;

    /**
     * Read by ScreenshotPermissionTask: true selects SilentPermissionCallback, which ignores a
     * denial; null, false or a throw selects the dialog-showing callback.
     */
    public static Callable<Boolean> silentPermissionCheck = null;

    private Handler observerHandler;
    /**
     * The permission tasks and check tasks are all posted here; onDestroy clears it so pending
     * tasks do not run after the service is gone.
     */
    private Handler mainHandler;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so it returns no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The thread must be started before getLooper() is called, or the handler would have no
        // looper to attach to.
        observerThread = new HandlerThread("Screenshot_Observer");
        observerThread.start();
        observerHandler = new Handler(observerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        internalObserver = new ScreenshotObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
        externalObserver = new ScreenshotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);

        // notifyForDescendants is false, so this observer is notified only for changes reported on
        // the table URI itself or its ancestors.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false,
                internalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false,
                externalObserver);
    }

    @Override
    public void onDestroy() {
        // Observers are unregistered before the thread quits, so no onChange is delivered to a
        // handler whose looper has stopped.
        getContentResolver().unregisterContentObserver(internalObserver);
        getContentResolver().unregisterContentObserver(externalObserver);
        // Drops any permission or check task still queued on the main thread.
        mainHandler.removeCallbacksAndMessages(null);
        observerThread.quit();
        super.onDestroy();
    }

    /**
     * Keeps its own table URI, so the later query reads the same table, internal or external, that
     * reported the change.
     */
    class ScreenshotObserver extends ContentObserver {
        Uri uri;

        public ScreenshotObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        /**
         * Gives the top-level task and callback classes a way to reach the enclosing service.
         */
        ScreenShotMonitorService getService() {
            return ScreenShotMonitorService.this;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.d("ZQ", uri.toString());
            // onChange runs on the observer thread; posting moves the permission request onto the
            // main thread. Each notification posts its own task, and nothing here merges repeated
            // ones.
            mainHandler.post(new ScreenshotPermissionTask(this));
        }
    }

    /**查询最新加入的一张图片，交给主线程检查*/
    @WorkerThread
    void queryLatestMedia(Uri externalContentUri) {
        Cursor cursor = null;
        try {
            // The sort order appends "limit 1" after DATE_ADDED desc, so only the most recently
            // added row is returned.
            cursor = getContentResolver().query(externalContentUri, mediaColumns, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");
            if (cursor == null) {
                return;
            }
            // An empty table posts nothing.
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column, and the read that follows then
                // fails into the catch below.
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

                String path = cursor.getString(dataIndex);
                long time = cursor.getLong(dateTakenIndex);

                // Hands the path and date taken back to the main thread for the keyword and time
                // checks.
                mainHandler.post(new ScreenshotCheckTask(this, path, time));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // The cursor is closed in finally, so it is released on the early return and on
            // exceptions as well.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 设置跳过截图的Callable..
     */
    public static void setApplicationCallable(Callable<Boolean> callable){
        // Sets skipProcessingCondition, which processScreenshot consults before showing each
        // popup.
        skipProcessingCondition = callable;
    }


    public static void setGameActivityCallable(Callable<Boolean> check){
        // Sets silentPermissionCheck, which each ScreenshotPermissionTask consults when choosing
        // its permission callback.
        silentPermissionCheck = check;
    }

    /**
     * 判断路径中是否包含截图关键字
     *
     * @param path      图片路径..
     * @param dateTaken 拍摄时间..
     * @return
     */
    @AnyThread
    private boolean isScreenshotPath(String path, long dateTaken) {
        // path must not be null. Matching is a case-insensitive substring test:
        // "/DCIM/Screenshots/a.png" lowercases to contain "screenshot" and passes. dateTaken plays
        // no part here.
        String pathLowerCase = path.toLowerCase();
        for (String keyword : screenshotKeywords) {
            if (pathLowerCase.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 主线程检查路径和时间，符合条件则压缩截图
     *
     * @param path
     * @param dateTaken
     */
    @MainThread
    final void handleScreenshot(String path, long dateTaken) {
        if (!isScreenshotPath(path,dateTaken)) {
            Log.d("ZQ","Not screenshot event");
            return;
        }
        // Example: with an image taken at 10,000 ms and a clock of 14,000 ms, the offset is 4,000,
        // which is within the 5,500 window, so it is kept. At 16,000 ms the offset is 6,000 and
        // the image is dropped. A date taken later than the clock gives a negative offset, which
        // also passes.
        long offset = System.currentTimeMillis() - dateTaken;
        if (offset <= detectWindowMillis) {
            Log.d("ZQ","检测到截图:"+path+" "+dateTaken+" 当前时间:"+System.currentTimeMillis());
            File file = new File(path);
            compressScreenshot(file, dateTaken);
        }
    }

    private void compressScreenshot(File file, long dateTaken) {
        Log.i("ZQ", "OLD SIZE=" + file.length());
        // Compression uses the current activity as its context. The listener carries the original
        // file and time so both outcomes can continue.
        ImageCompressor.with(AppContext.getCurrentActivity())
                .load(file)
                .setCompressListener(new ScreenshotCompressListener(this,dateTaken,file))
                .launch();
    }

    /**
     * 主线程处理
     *
     * @param imgPath
     * @param timeMillis
     */
    @MainThread
    void processScreenshot(String imgPath, long timeMillis) {

        // Called from ScreenshotCompressListener with either the compressed path or, on failure,
        // the original path.
        if (skipProcessingCondition != null) {
            try {
                if (skipProcessingCondition.call()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Log.i("ZQ","压完后的大小..."+new File(imgPath).length());
        /*加入口提示弹窗*/
        new ScreenshotReportPopup(AppContext.getCurrentActivity(), imgPath, timeMillis,popupConfig);
    }


}
