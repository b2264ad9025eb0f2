/*
 * Opens the settings activity from the tab's settings item and reaches its home fragment, which
 * both tests drive through its binding. One test picks the High entry of the picture-quality
 * chooser. It checks both the value AppSettings stores and the row's right-hand label. The other
 * test taps the resume-game row and checks that the stored flag flipped and that the label reads
 * On or Off to match.
 */
package cn.tellanor.client.mobile.my;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppSettings;
import app.data.SettingEnums;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.setting.SettingHomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The settings page from the "my" tab: a choice setting (picture quality) and a switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MyTestSupport {

    private SettingActivity settings;
    private SettingHomeFragment home;

    private void openSettings() {
        tab.getBinding().menuInclude.settingItem.getRoot().performClick();
        settings = front(SettingActivity.class);
        home = find(settings, SettingHomeFragment.class);
    }

    @Test
    public void choosingAPictureQualityStoresIt() {
        openSettings();
        home.getBinding().settingitemDisplayQuality.performClick();
        settle();
        // The chooser entry is found by its visible text, so changing the option's label string
        // changes what this click finds.
        clickText(settings.getWindow().getDecorView(), "High");
        settle();

        assertEquals(SettingEnums.BitrateLevel.BitRateHight, AppSettings.getDisplayQuality(settings));
        assertEquals("High", home.getBinding().settingitemDisplayQuality.getRightStr());
    }

    @Test
    public void aSwitchTurnsItsSettingOverAndShowsIt() {
        openSettings();
        // The starting value is read rather than assumed, so the test holds for either stored
        // default. For example, a before value of true expects false afterwards and the label Off.
        boolean before = AppSettings.isAutoResumeGame(settings);
        home.getBinding().settingitemResumeGame.performClick();

        assertNotEquals(before, AppSettings.isAutoResumeGame(settings));
        assertEquals(before ? "Off" : "On", home.getBinding().settingitemResumeGame.getRightStr());
    }
}
