/*
 * Holds the setup that the chat tests share. startServer starts a server on a free port, points
 * the app's channel at it and clears process-wide singletons left by earlier tests. signIn stores
 * the account in AppState, and imLogin logs TellanorIM in. waitFor polls the main looper with a
 * deadline, while the findText, clickPopupItem, clickDialogButton and layout helpers drive the
 * latest popup, dialog and list from the UI side. startServer must run before signIn, since signIn
 * adds a token to the server's account.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellanor.clientcore.GlsConnect;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import app.AppConstants;
import app.data.AppState;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.util.EventDispatcher;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the chat tests share: the server stand-in the app talks to, an account signed in as the
 * login answer leaves it, the IM login the main screen makes, and waiting for answers.
 */
final class ChatTestSupport {
    private ChatTestSupport() {
    }

    static StubServer startServer() throws Exception {
        // Port 0 lets the server pick a free port, and baseUrl then reports the one it got.
        StubServer server = StubServer.start(0);
        // The app sends its requests to AppConstants.channel, so this must be set before any
        // screen makes a request.
        AppConstants.channel = server.baseUrl();
        // ImCloud is reset on both start and stop, so no message from one test shows up in
        // another.
        ImCloud.get().reset();
        // the game lobby is one per test VM: no lobby login of an earlier test answers this test's
        // online-state queries (their answer re-sorts a user list while a test taps its rows)
        GameCoreManager.getInstance().release();
        GlsConnect.ResetServer();
        // the follow lists are one per test VM too: an earlier test's follows show on no screen here
        EventDispatcher.getInstance(app()).setFollowList(null);
        EventDispatcher.getInstance(app()).setMutualFollowList(null);
        return server;
    }

    static void stopServer() {
        StubServer.stopRunning();
        ImCloud.get().reset();
    }

    /** Stores the account as the login answer leaves it (user_info with its token). */
    static UserInfoBean signIn(StubServer server, int accountId) {
        AccountModule accounts = server.module(AccountModule.class);
        // The token is added to the account on the server before the login answer is built, so
        // requests made with it are accepted.
        String token = "token-" + accountId;
        accounts.account(accountId).tokens.add(token);
        // The user info is built by the same AccountModule call that forms the login answer and is
        // parsed as the app parses that answer.
        UserInfoBean user = new Gson().fromJson(accounts.userInfo(accounts.account(accountId), "device-" + accountId, token), UserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(user);
        return user;
    }

    /** The IM login the app makes after the sign-in, with the user_sig the server hands out. */
    static void imLogin(int accountId) {
        TellanorIM im = TellanorIM.getInstance();
        // A one-element array lets the anonymous callback record success in a local.
        final boolean[] done = new boolean[1];
        // Logging out first lets one test log in as several accounts, or again as the same one.
        im.ImLogout(null);
        idle();
        im.init(app(), 1400000000, "36862");
        im.ImLogin(accountId, "sig-" + accountId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        idle();
        // The callback must have run during the idle above; a login still pending when the looper
        // is drained fails here.
        assertTrue("IM login of " + accountId, done[0]);
    }

    /** A chat message as another device sends it (the JSON of a ChatMessageBean in a text element). */
    static TIMMessage textMessage(String text) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.setType(ChatMessageBean.TYPE_TEXT);
        bean.setText(text);
        TIMTextElem elem = new TIMTextElem();
        // The Gson JSON of the bean is put in a text element, the form in which other devices send
        // chat messages.
        elem.setText(new Gson().toJson(bean));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is 20 seconds from the first check, and the condition is always checked at
        // least once before it can time out.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Sleeping between polls gives the server's threads time to answer before the looper
            // is drained again.
            Thread.sleep(20);
        }
    }

    /** The activity the last startActivity of the app asked for, created and resumed. */
    static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        // With a null activity the start is taken from the application instead, for starts made
        // outside an activity.
        Intent intent = from != null ? shadowOf(from).getNextStartedActivity() : shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The first view under root that shows exactly this text. */
    static TextView findText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches its
        // plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search is depth-first in child order and returns the first match.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of the pop-up menu shown last. */
    static void clickPopupItem(String text) {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no pop-up menu", popup);
        TextView row = findText(popup.getContentView(), text);
        assertNotNull("no pop-up item " + text, row);
        row.performClick();
        idle();
    }

    /** Taps the button of the dialog shown last. */
    static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog button " + text, button);
        button.performClick();
        idle();
    }

    /** Measures and lays out a list so that its rows exist. */
    static void layout(RecyclerView list) {
        // An exact 1080 by 1920 size makes the list lay out rows even without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
