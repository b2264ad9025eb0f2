/*
 * Covers sending feedback. A description from the settings page reaches the server, a blank one is
 * refused without any request, and a screenshot report popup opens the feedback page with the
 * picture attached. The server's MyModule keeps each received feedback with its account, text and
 * images, which the tests read back after settle(). The screenshot test writes a small JPEG to the
 * cache and builds the screenshot service's popup. It then taps the popup's report entry and
 * compares the uploaded bytes with the file's.
 */
package cn.tellanor.client.mobile.my;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.service.ScreenShotMonitorService;
import cn.tellanor.models.common.service.ScreenshotReportPopup;
import cn.tellanor.client.mobile.feedback.FeedBackActivity;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.setting.SettingHomeFragment;
import cn.tellanor.stubserver.MyModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback: from the settings page, refused without a description; and after a screenshot, with the
 * screenshot attached.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends MyTestSupport {

    /**
     * Same route as the About test: the tab's settings entry, the settings home fragment, then its
     * feedback row.
     */
    private FeedBackActivity openFromSettings() {
        tab.getBinding().menuInclude.settingItem.getRoot().performClick();
        SettingActivity settings = front(SettingActivity.class);
        find(settings, SettingHomeFragment.class).getBinding().settingitemFeedback.performClick();
        return front(FeedBackActivity.class);
    }

    private static void describe(FeedBackActivity feedback, String text) {
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText(text);
    }

    @Test
    public void sentFeedbackReachesTheServer() {
        FeedBackActivity feedback = openFromSettings();
        describe(feedback, "The picture freezes after a minute");
        click(feedback.getWindow().getDecorView(), R.id.feedback_submit);
        settle();

        // Index 0 is the only feedback this test sends.
        MyModule.Feedback sent = my().feedbacks().get(0);
        assertEquals(ANN, sent.accountId);
        assertEquals("The picture freezes after a minute", sent.content);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void anEmptyDescriptionIsRefused() {
        FeedBackActivity feedback = openFromSettings();
        // Three spaces, so the check must trim the text to refuse it.
        describe(feedback, "   ");
        click(feedback.getWindow().getDecorView(), R.id.feedback_submit);
        settle();

        // An empty Feedback/submit request list proves the refusal came from the device.
        assertTrue(requests("Feedback", "submit").isEmpty());
        assertFalse(feedback.isFinishing());
        assertTrue(texts(feedback).contains(main.getString(R.string.feedback_content_empty)));
    }

    @Test
    public void afterAScreenshotTheFeedbackCarriesIt() throws IOException {
        File shot = new File(main.getCacheDir(), "screenshot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8 by 8 ARGB bitmap compressed as JPEG at quality 90 gives a real picture file
            // small enough to compare byte for byte.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Read after the stream is closed, so these are the complete bytes of the file the app
        // will upload.
        byte[] picture = Files.readAllBytes(shot.toPath());
        // The popup the screenshot service shows; its "report" button.
        new ScreenshotReportPopup(main, shot.getAbsolutePath(), 1700000000000L, ScreenShotMonitorService.popupConfig);
        // Nothing else holds the popup, so it is fetched as the application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.report_layout).performClick();
        FeedBackActivity feedback = front(FeedBackActivity.class);
        // One child in the photo strip is the attached screenshot.
        assertEquals(1, ((LinearLayout) feedback.findViewById(R.id.feedback_photos)).getChildCount());
        describe(feedback, "This screen is wrong");
        click(feedback.getWindow().getDecorView(), R.id.feedback_submit);
        settle();

        MyModule.Feedback sent = my().feedbacks().get(0);
        assertEquals(1, sent.images.size());
        // assertArrayEquals demands that the upload is the unchanged file, not a re-encoded copy.
        assertArrayEquals(picture, sent.images.get(0));
    }
}
