/*
 * Checks that the chat notice settings screen keeps its radio choices for each signed-in account,
 * both when a new instance of the screen opens and in the values ParamUtil reads back. Every test
 * starts the server in setUp and stops it in tearDown. signIn stores the account that the screen
 * and ParamUtil read, so it must run before open. open builds the activity through setup (create,
 * start, resume) and then drains the main looper, so work posted during creation is done before
 * any radio button is read.
 */
package cn.tellanor.client.mobile.chat;

import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.chat.ChatTestSupport.app;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.idle;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat notice settings screen keeps its choices for the user who made them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotifySettingsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ChatTestSupport.stopServer();
    }

    private static ActivityController<ChatNotifySettingActivity> open() {
        ActivityController<ChatNotifySettingActivity> settings = Robolectric.buildActivity(ChatNotifySettingActivity.class).setup();
        idle();
        return settings;
    }

    private static boolean checked(ChatNotifySettingActivity settings, int id) {
        // The cast holds only because every id passed in belongs to a RadioButton in the screen's
        // layout.
        return ((RadioButton) settings.findViewById(id)).isChecked();
    }

    /**
     * "People I follow only" and do-not-disturb, chosen by 10001, are still chosen when the
     * screen opens again and are what the notices read; 10002 still has the defaults.
     */
    @Test
    public void choicesAreKeptForTheUser() {
        signIn(server, 10001);
        ActivityController<ChatNotifySettingActivity> settings = open();
        assertTrue(checked(settings.get(), R.id.notify_group_everyone));
        assertTrue(checked(settings.get(), R.id.notify_dnd_off));

        settings.get().findViewById(R.id.notify_group_contacts).performClick();
        settings.get().findViewById(R.id.notify_dnd_on).performClick();
        // The first screen is taken through its full teardown before a second one opens, so the
        // second shows the stored choices and not state left in the first instance.
        settings.pause().stop().destroy();

        ActivityController<ChatNotifySettingActivity> again = open();
        assertTrue(checked(again.get(), R.id.notify_group_contacts));
        assertTrue(checked(again.get(), R.id.notify_dnd_on));
        // The contacts-only choice is expected to read back as 0 and do-not-disturb on as 1.
        assertEquals(0, ParamUtil.getChatNotifyMode(app()));
        assertEquals(1, ParamUtil.getChatDndMode(app()));
        again.pause().stop().destroy();

        // Nothing is cleared before switching to 10002, so the defaults it sees show that the
        // choices are stored per account.
        signIn(server, 10002);
        ActivityController<ChatNotifySettingActivity> other = open();
        assertTrue(checked(other.get(), R.id.notify_group_everyone));
        assertTrue(checked(other.get(), R.id.notify_dnd_off));
    }
}
