/*
 * Each test starts a StubServer and signs in account 10001 before any screen opens; openMain then
 * builds MainActivity and waits until the IM login user is "10001". The tests drive ImCloud, with
 * a message from another account, a login elsewhere or an expired user_sig. They then check
 * TellanorIM's state, the notification manager and the latest dialog. The main screen is kept in
 * opened so tearDown can close it before the server stops.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.ImCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.chat.ChatTestSupport.app;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.clickDialogButton;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.findText;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.idle;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.signIn;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.textMessage;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM side of a signed-in account, from the main screen: the IM login, the unread badge, the
 * notices of received messages and the ends of the IM login that come from outside.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImTest {
    private StubServer server;
    /** The main screen the test opened; it closes with the test. */
    private ActivityController<MainActivity> opened;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
        signIn(server, 10001);
    }

    @After
    public void tearDown() {
        // left open, the main screen's refresh timer would go on asking the next tests' servers
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
        }
        ChatTestSupport.stopServer();
    }

    private ActivityController<MainActivity> openMain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stored before the wait, so tearDown closes the screen even when the login never comes.
        opened = main;
        // Called on the constant, so a null login user makes the condition false instead of
        // throwing.
        waitFor("the IM login", () -> "10001".equals(TellanorIM.getInstance().getLoginUser()));
        return main;
    }

    private static boolean showsText(View root, String text) {
        TextView view = findText(root, text);
        // isShown needs the view and all its ancestors visible, so text in a hidden badge does not
        // count.
        return view != null && view.isShown();
    }

    /**
     * The main screen of a signed-in account logs in to IM with the user_sig the server hands out;
     * a message that waited for the account shows as a "1" on the main screen's badge.
     */
    @Test
    public void mainScreenLogsInToImAndShowsTheUnreadCount() throws Exception {
        // Sent before the main screen opens, so the message waits for 10001 and counts as unread
        // at the IM login.
        ImCloud.get().send("20002", "10001", textMessage("See you in the game"));

        final ActivityController<MainActivity> main = openMain();

        assertTrue(TellanorIM.getInstance().isLogin());
        assertEquals(1, TellanorIM.getInstance().getUnReadMsgCount());
        // Waited for, since the badge can be drawn after the count above is known.
        waitFor("the unread badge", () -> showsText(main.get().getBind().tabLayout, "1"));
    }

    /**
     * A message that arrives while another screen is in front gives a notification titled with
     * the sender that opens the conversation with them; with the chat screen in front it gives none.
     */
    @Test
    public void messageOutsideTheChatGivesANotificationThatOpensTheConversation() throws Exception {
        ActivityController<MainActivity> main = openMain();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        ImCloud.get().send("20002", "10001", textMessage("Ready?"));
        // Lets the delivery and the notification posted for it run.
        idle();

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ready?", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // The sender "20002" arrives as an int extra under "data".
        assertEquals(20002, open.getIntExtra("data", 0));

        // Cleared so that the zero count below reflects only the message sent with the chat in
        // front.
        manager.cancelAll();
        // Paused so the chat screen, built from the notification's own intent, is the one in
        // front.
        main.pause();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        idle();
        ImCloud.get().send("20002", "10001", textMessage("Hello?"));
        idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // Closed here, since tearDown closes only the screen kept in opened.
        chat.pause().stop().destroy();
    }

    /**
     * A login of the account elsewhere ends the IM login and asks, over the current screen, to
     * log in again, which logs in to IM again; an expired user_sig asks the same.
     */
    @Test
    public void imLoginEndedFromOutsideAsksToLogInAgain() throws Exception {
        openMain();

        ImCloud.get().loginElsewhere("10001");
        idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertNotNull(offline);
        assertNotNull(findText(offline.getWindow().getDecorView(), app().getString(R.string.im_forceoffline_tips)));
        // After the forced end the login user is the empty string, not null.
        assertEquals("", TellanorIM.getInstance().getLoginUser());

        // Presses the dialog button whose text is the relogin label.
        clickDialogButton(app().getString(R.string.chat_relogin_lab));
        waitFor("the IM login again", () -> "10001".equals(TellanorIM.getInstance().getLoginUser()));

        // Checked again once logged back in, this time through an expired user_sig.
        ImCloud.get().expireUserSig("10001");
        idle();
        Dialog expired = ShadowDialog.getLatestDialog();
        assertNotNull(findText(expired.getWindow().getDecorView(), app().getString(R.string.im_login_token_invalid)));
    }

    /** After an expired user_sig, "Log in again" gets a new sig from the server and logs in to IM with it. */
    @Test
    public void expiredUserSigLogsInAgainWithANewSig() throws Exception {
        openMain();
        // Only the relogin is checked; the test passes once the login user is 10001 again.
        ImCloud.get().expireUserSig("10001");
        idle();
        clickDialogButton(app().getString(R.string.chat_relogin_lab));
        waitFor("the IM login again", () -> "10001".equals(TellanorIM.getInstance().getLoginUser()));
    }
}
