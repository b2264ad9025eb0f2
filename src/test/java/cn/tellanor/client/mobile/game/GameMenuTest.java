/*
 * Drives the in-game float menu against a stub server. Each test starts the server, signs in,
 * opens a game from a JSON game description, taps menu entries found by their string resources,
 * and checks which dialog comes up or which command reaches the game. menuItem is the lookup all
 * taps go through. The room test instead queues for a multi-player server and polls the lobby
 * until the new room name is returned.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.game.dialog.MoreFuncDialog;
import cn.tellanor.client.mobile.game.view.NewFloatMenuView;
import cn.tellanor.client.mobile.widget.TellanorEditText;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The in-game float menu: it opens on the first game, and its items open what they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GameMenuTest {

    /**
     * Created anew in every setUp and passed to signIn and playing, so no test sees another's
     * server state.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to exist before signIn, which is handed it.
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        // Stops the server setUp started, so the next test's startServer does not find this one
        // still running.
        stopServer();
    }

    /**
     * Looks up the menu entry whose text is the string resource title. Fails with that text as the
     * message when none is found, so a missing entry names itself in the failure. idle() runs
     * before the search.
     */
    private static View menuItem(GameActivity activity, int title) {
        NewFloatMenuView menu = activity.findViewById(R.id.float_menu);
        idle();
        View item = withText(menu.getListView(), activity.getString(title));
        assertNotNull(activity.getString(title), item);
        return item;
    }

    @Test
    public void theMenuIsOpenOnTheFirstGameAndItsItemsOpen() {
        // The game enables recording and sets controller 3. The menu's list must already be
        // visible on opening, with no tap on the menu.
        GameActivity activity = playing(server, "{\"category\":\"1\",\"can_record\":1,\"controller\":3}");
        NewFloatMenuView menu = activity.findViewById(R.id.float_menu);
        assertEquals(View.VISIBLE, menu.getListView().getVisibility());

        // Each entry's dialog is closed before the next tap, so latestDialog always refers to the
        // dialog the latest tap opened.
        menuItem(activity, R.string.new_game_inner_menu_more).performClick();
        Dialog more = latestDialog();
        assertTrue(more instanceof MoreFuncDialog);
        assertTrue(more.isShowing());
        more.findViewById(R.id.close_dialog_icon).performClick();

        menuItem(activity, R.string.new_game_inner_menu_setting).performClick();
        assertTrue(latestDialog() instanceof GameSettingDialog);
        // dismiss() and then idle(), so the dismissal has been handled before the next menu
        // lookup.
        latestDialog().dismiss();
        idle();

        menuItem(activity, R.string.new_game_inner_menu_keyboard).performClick();
        assertTrue(latestDialog() instanceof VirtualKeyboardDialog);
        latestDialog().dismiss();
        idle();

        menuItem(activity, R.string.new_game_inner_menu_exit).performClick();
        // Exit comes last because its confirmation dialog is left showing, not answered.
        assertTrue(latestDialog() instanceof TellanorBlackDialog);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void theRecordItemRecordsTheLastSeconds() {
        GameActivity activity = playing(server, "{\"category\":\"1\",\"can_record\":1}");
        menuItem(activity, R.string.game_record_video_lab).performClick();
        // 15 is the number of last seconds the test name speaks of, sent with the saveVideo
        // command.
        assertTrue(sent("saveVideo 15"));
    }

    @Test
    public void theFullKeyboardsKeysReachTheGame() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        menuItem(activity, R.string.new_game_inner_menu_keyboard).performClick();
        Dialog keyboard = latestDialog();
        // The keyboard's keys are looked up only after idle(), once the dialog has been laid out.
        idle();
        View a = withText(keyboard.getWindow().getDecorView(), "A");
        assertNotNull(a);
        // Press and release are checked one after the other, so the down event must reach the game
        // before the up is sent.
        touch(a, android.view.MotionEvent.ACTION_DOWN);
        assertTrue(sent("key 65 DOWN"));
        touch(a, android.view.MotionEvent.ACTION_UP);
        assertTrue(sent("key 65 UP"));
    }

    /** The room manager of a multi-player game shows its room, and a new name reaches the lobby. */
    @Test
    public void theRoomManagerRenamesTheRoom() {
        final GlsNotify.GlsConnectGSInfo info = queueForServer(GAME_ID, Common.Game_Payment.SubScription,
                Common.Game_Mode.Multi_Player_No_Save, "Den", "1234");
        GameActivity activity = openGame(info, game("{\"category\":\"1\"}")).get();
        // The menu is used only after the stream has rendered video.
        waitForEvent("videoRender");
        menuItem(activity, R.string.new_game_inner_menu_more).performClick();
        // in_online in the more dialog opens the room manager. It appears later as a
        // TellanorBlackDialog, hence the waitFor instead of a direct check.
        latestDialog().findViewById(R.id.in_online).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return latestDialog() instanceof TellanorBlackDialog && latestDialog().isShowing();
            }
        });
        View host = latestDialog().getWindow().getDecorView();
        TellanorEditText name = find(host, TellanorEditText.class);
        assertEquals("Den", name.getText());

        name.setText("Cave");
        withText(host, activity.getString(R.string.room_name_change_lab)).performClick();
        // One-element array so the anonymous callback can hand back the name it received.
        final String[] lobbyName = new String[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Every poll sends a new room-info request and then checks the name stored by an
                // earlier answer, so a match can come one poll after the lobby has the new name.
                GameCoreManager.getInstance().requestRoomInfo(info.s_GSID, new GameCoreManager.RoomInfoCallback() {
                    @Override
                    public boolean onRoomInfo(GlsNotify.GlsRoomInfo room) {
                        lobbyName[0] = room.s_RoomInfo.s_RoomBaseInfo.s_RoomName;
                        return true;
                    }
                });
                return "Cave".equals(lobbyName[0]);
            }
        });
    }
}
