/*
 * Receives the result of compressing one screenshot and always goes on to processScreenshot with
 * the original date taken. Success passes the compressed file's path; an error passes the original
 * file's path, so a failed compression still leads to the popup.
 */
package cn.tellanor.models.common.service;

import android.util.Log;

import imaging.compress.core.CompressListener;

import java.io.File;

class ScreenshotCompressListener implements CompressListener {
    final ScreenShotMonitorService service;
    final long time;
    final File file;

    ScreenshotCompressListener(ScreenShotMonitorService service, long time, File file) {
        this.service = service;
        this.time = time;
        this.file = file;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // The parameter shadows the field: here file is the compressed output, not the original
        // screenshot.
        String newPath = file.getAbsolutePath();
        Log.i("ZQ", "newPath===>" + newPath);
        File compressedFile = new File(newPath);
        Log.i("ZQ", "new SIZE=" + compressedFile.length());
        service.processScreenshot(newPath, time);
    }

    @Override
    public void onError(Throwable e) {
        // 当压缩过去出现问题传入原始图片
        Log.i("ZQ", "当压缩过去出现问题传入原始图片");
        // This reads the field, which holds the uncompressed screenshot.
        String failPath = file.getAbsolutePath();
        service.processScreenshot(failPath, time);
    }
}
