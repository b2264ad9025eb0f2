/*
 * Opens the About screen through the settings entry of the my tab and checks two behaviours. The
 * first publishes version 2 on the server's start module, so the update row reads as a new version
 * and tapping it shows UpdateDialog. The second leaves the version alone, so the row reads
 * not-updated and five taps on the header open the debug preference screen.
 */
package cn.tellanor.client.mobile.my;

import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.about.AbloutActivity;
import cn.tellanor.client.mobile.about.AboutFragment;
import cn.tellanor.client.mobile.init.UpdateDialog;
import cn.tellanor.client.mobile.magicsetting.MagicSettingsActivity;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.setting.SettingHomeFragment;
import cn.tellanor.stubserver.StartModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * About, from the "my" tab's settings: the update row against the server's latest version, and the
 * debug settings (R.xml.settings) behind five quick taps on the app's icon.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends MyTestSupport {

    /**
     * Each front() call waits for the app to settle and fails unless the named screen is in front,
     * so a broken link shows exactly where the chain stopped.
     */
    private AboutFragment openAbout() {
        tab.getBinding().menuInclude.settingItem.getRoot().performClick();
        SettingActivity settings = front(SettingActivity.class);
        find(settings, SettingHomeFragment.class).getBinding().settingitemAbout.performClick();
        return find(front(AbloutActivity.class), AboutFragment.class);
    }

    @Test
    public void aNewerVersionIsOfferedForUpdate() {
        // Version 2 is above the app's own, which the other test sees as (1) in the not-updated
        // text.
        server().module(StartModule.class).publishVersion(2, "Tellanor 1.1", 0);
        AboutFragment about = openAbout();

        assertEquals(main.getString(R.string.update_find_new_version), about.getBinding().updateItem.getRightStr());
        about.getBinding().updateItem.performClick();
        assertTrue(dialog() instanceof UpdateDialog);
    }

    @Test
    public void fiveTapsOnTheIconOpenTheDebugSettings() {
        AboutFragment about = openAbout();
        // With nothing published, the row shows the not-updated string followed by (1).
        assertEquals(main.getString(R.string.update_not_update) + "(1)", about.getBinding().updateItem.getRightStr());

        // Exactly five taps, fired back to back with no settle between them, as quick taps.
        for (int i = 0; i < 5; i++) {
            about.getBinding().header.performClick();
        }
        MagicSettingsActivity magic = front(MagicSettingsActivity.class);
        // The debug screen is a framework PreferenceFragment held in android.R.id.content, so it
        // is found through getFragmentManager and not the support manager.
        PreferenceFragment settings = (PreferenceFragment) magic.getFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(settings.findPreference(main.getString(R.string.perf_key_debug_switch)));
    }
}
