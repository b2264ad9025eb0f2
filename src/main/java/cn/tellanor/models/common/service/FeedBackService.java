package cn.tellanor.models.common.service;

/**
 * What the screenshot popup's buttons do with the screenshot: share it (with feedback) or open
 * the feedback screen to report it. The app supplies it (ScreenshotPopupConfig).
 */
public interface FeedBackService {
    /** The report button: open feedback for the screenshot at imagePath, taken at time (ms). */
    void openFeedBack(String imagePath, long time);

    /** The share button: offer sharing the screenshot, with feedback as a choice. */
    void showShareFeedBack(String imagePath, long time);
}
