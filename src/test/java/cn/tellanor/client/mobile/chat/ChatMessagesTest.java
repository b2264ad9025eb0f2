/*
 * Each test starts a StubServer, signs one account in with signIn and imLogin, and opens
 * ChatActivity through openChat. openChat launches the chat from a plain host activity and takes
 * the started screen with startNext. Messages come in through the chat input or through
 * ImCloud.send, and RecyclerViews are laid out before their rows are read. Signing in again on the
 * same server switches accounts within a test, and openChat(0) opens the conversation list rather
 * than a conversation.
 */
package cn.tellanor.client.mobile.chat;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;
import com.tencent.imsdk.ImCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.dialog.MoreFuncDialog;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.chat.ChatTestSupport.idle;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.imLogin;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.layout;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.signIn;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages between two accounts through the chat screen, on the in-process IM replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ChatTestSupport.stopServer();
    }

    /** Opens the chat as a screen of the app does (ChatActivity.launch from an activity). */
    private ActivityController<ChatActivity> openChat(int chatId) {
        // ChatActivity.launch is given an activity; startNext then takes up the screen it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launch(host, chatId);
        ActivityController<ChatActivity> chat = startNext(host, ChatActivity.class);
        // Runs what the chat posted while starting, before the test looks at it.
        idle();
        return chat;
    }

    private static String text(View row, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.input)).setText(text);
        // The send button takes whatever text is in the input at the moment of the click.
        chat.findViewById(R.id.btn_send).performClick();
        idle();
    }

    /**
     * A text typed in the conversation with 10002 is sent; when 10002 signs in, the conversation
     * with 10001 is listed with the text and one unread message, and opening it reads it.
     */
    @Test
    public void sentTextReachesTheOtherAccountAsUnread() {
        signIn(server, 10001);
        imLogin(10001);
        ActivityController<ChatActivity> chat = openChat(10002);
        send(chat.get(), "Hello there");

        RecyclerView messages = (RecyclerView) chat.get().findViewById(R.id.chat_message_list);
        // A RecyclerView creates its rows only during layout, so getChildAt would return null
        // without this.
        layout(messages);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("Hello there", text(messages.getChildAt(0), R.id.msg_tv));
        // A hidden sendError marks the message as delivered, the opposite of the blocked case
        // below.
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.sendError).getVisibility());
        // Closed before the account switch below.
        chat.pause().stop().destroy();

        signIn(server, 10002);
        imLogin(10002);
        // The unread count holds right after the IM login, before any chat screen opens.
        assertEquals(1, TellanorIM.getInstance().getUnReadMsgCount());
        ActivityController<ChatActivity> list = openChat(0);
        RecyclerView conversations = (RecyclerView) list.get().findViewById(R.id.chat_conversation_list);
        layout(conversations);
        assertEquals(1, conversations.getAdapter().getItemCount());
        View row = conversations.getChildAt(0);
        assertEquals("Hello there", text(row, R.id.conversation_summary));
        assertEquals("1", text(row, R.id.conversation_unread));

        // The conversation opens in the same activity, so the message list is found on list.get().
        row.performClick();
        idle();
        RecyclerView received = (RecyclerView) list.get().findViewById(R.id.chat_message_list);
        layout(received);
        assertEquals("Hello there", text(received.getChildAt(0), R.id.msg_tv));
        // Showing the conversation reads its message, so the count drops from 1 to 0.
        assertEquals(0, TellanorIM.getInstance().getUnReadMsgCount());
    }

    /**
     * A message that arrives while its conversation is open is shown there and read at once;
     * one from someone else only raises the unread count.
     */
    @Test
    public void messageArrivingInTheOpenConversationIsReadAtOnce() {
        signIn(server, 10001);
        imLogin(10001);
        ActivityController<ChatActivity> chat = openChat(20001);
        // ChatState.isChatOpen is a static flag that the resumed chat sets and pausing clears.
        assertTrue(ChatState.isChatOpen);

        ImCloud.get().send("20001", "10001", ChatTestSupport.textMessage("Are you there?"));
        // This message belongs to another conversation, so it only adds to the unread count.
        ImCloud.get().send("20002", "10001", ChatTestSupport.textMessage("Hi from Chloe"));
        idle();

        RecyclerView messages = (RecyclerView) chat.get().findViewById(R.id.chat_message_list);
        layout(messages);
        // There is one row, because only the message from 20001 belongs here and it is read at
        // once, leaving 1 unread from 20002.
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("Are you there?", text(messages.getChildAt(0), R.id.msg_tv));
        assertEquals(1, TellanorIM.getInstance().getUnReadMsgCount());

        chat.pause();
        assertFalse(ChatState.isChatOpen);
    }

    /**
     * In a game, the chat entry of the game's more-functions dialog shows the chat as a side
     * dialog over the right half of the screen, with the conversation list.
     */
    @Test
    public void chatEntryOfTheGameDialogShowsTheChatBesideTheGame() {
        signIn(server, 10001);
        imLogin(10001);
        // Sent before the game opens, so it becomes the conversation summary checked at the end.
        ImCloud.get().send("20002", "10001", ChatTestSupport.textMessage("Good game"));
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlsNotify.GlsConnectGSInfo connectInfo = new GlsNotify.GlsConnectGSInfo();
        connectInfo.s_Game_Mode = Common.Game_Mode.Single_Player_No_Save;
        // A FragmentActivity hosts the dialog because the chat is looked up through its support
        // fragment manager.
        MoreFuncDialog more = new MoreFuncDialog(game, new GameBean(), connectInfo);
        more.show();

        // in_friend is the chat entry of the more-functions dialog.
        more.findViewById(R.id.in_friend).performClick();
        idle();

        ChatFragment chat = (ChatFragment) game.getSupportFragmentManager().findFragmentByTag("ChatDialog");
        assertTrue(chat.getDialog().isShowing());
        // Half the screen width in pixels, by integer division: 1080 gives 540.
        assertEquals(game.getResources().getDisplayMetrics().widthPixels / 2, chat.getDialog().getWindow().getAttributes().width);
        RecyclerView conversations = (RecyclerView) chat.getView().findViewById(R.id.chat_conversation_list);
        layout(conversations);
        assertEquals("Good game", text(conversations.getChildAt(0), R.id.conversation_summary));
    }

    /** A message to someone who blocked the user is refused: it stays in the list marked as failed. */
    @Test
    public void messageToAUserWhoBlockedYouIsMarkedFailed() {
        signIn(server, 10002);
        imLogin(10002);
        // 10002 blocks 10001 while signed in as 10002, and the idle lets that finish before the
        // accounts switch.
        TellanorIM.getInstance().AddToBlackList("10001");
        idle();
        signIn(server, 10001);
        imLogin(10001);
        ActivityController<ChatActivity> chat = openChat(10002);

        // Sent as 10001 to 10002, which blocked 10001 above.
        send(chat.get(), "Can we talk?");

        RecyclerView messages = (RecyclerView) chat.get().findViewById(R.id.chat_message_list);
        layout(messages);
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.sendError).getVisibility());
        // Failed, not still sending: the error mark shows and the sending view is gone.
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.sending).getVisibility());
    }

    /**
     * A voice recording whose touch the system takes away (ACTION_CANCEL) is cancelled at once:
     * the recording indicator goes and nothing is left recording until the 60 s limit.
     */
    @Test
    public void voiceRecordingIsCancelledWhenTheSystemTakesTheTouch() {
        signIn(server, 10001);
        imLogin(10001);
        // Granted before the chat opens, so pressing the panel finds the permission already held.
        shadowOf(ChatTestSupport.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<ChatActivity> chat = openChat(10002);
        // Switches the input to the voice panel used below.
        chat.get().findViewById(R.id.btn_voice).performClick();
        View panel = chat.get().findViewById(R.id.voice_panel);
        View recording = chat.get().findViewById(R.id.chat_voice_sending);

        long now = SystemClock.uptimeMillis();
        // A press at (5, 5), inside the panel, with no meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
        panel.dispatchTouchEvent(down);
        down.recycle();
        assertEquals(View.VISIBLE, recording.getVisibility());

        // A cancel 100 ms later at the same point with no ACTION_UP, as when a parent takes the
        // gesture.
        MotionEvent cancel = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_CANCEL, 5, 5, 0);
        panel.dispatchTouchEvent(cancel);
        cancel.recycle();
        // Runs whatever the cancel posted before the checks.
        idle();
        assertEquals(View.GONE, recording.getVisibility());
        // The panel is a TextView whose label goes back to the press-to-talk text.
        assertEquals(chat.get().getString(R.string.chat_press_talk), ((TextView) panel).getText().toString());
    }
}
