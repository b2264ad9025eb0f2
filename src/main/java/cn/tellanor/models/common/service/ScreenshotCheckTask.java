/*
 * Carries one queried image path and date taken to the main-thread handler, where run passes them
 * to the service's handleScreenshot for the keyword and time checks.
 */
package cn.tellanor.models.common.service;

class ScreenshotCheckTask implements Runnable {
    final ScreenShotMonitorService service;
    final String path;
    final long time;

    ScreenshotCheckTask(ScreenShotMonitorService service, String path, long time) {
        this.service = service;
        this.path = path;
        this.time = time;
    }

    @Override
    public void run() {
        service.handleScreenshot(path, time);
    }
}
