/*
 * Exercises the room list, the room lobby and the virtual-pad layout list under Robolectric,
 * against a stub server started and signed in for each test. Room tests open RoomListActivity with
 * a game read from the stub's own detail data. They lay out the window so rows and actions can be
 * found by text, and follow dialogs through ShadowDialog.getLatestDialog. Pad tests open the
 * layout list, tap a row's icon and act through its popup menu. They check what the stub received
 * as handle settings or in its request log, including a case where the stub refuses every save.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.GamepadListItemBinding;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.roomlist.BuyGameTimeDialog;
import cn.tellanor.client.mobile.roomlist.RoomListActivity;
import cn.tellanor.client.mobile.virtualgamepad.VirtualPadListActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.DetailModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.ACCOUNT;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.app;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.drainStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.findText;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.host;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.idle;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.open;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.signIn;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.startServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.stopServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Multiplayer rooms (creating a room with a name and an A/B/X/Y password; the buy-time gate of a
 * used-up trial) and the virtual-pad layouts (rename, keeping the last layout).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsAndPadsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /**
     * Builds the GameBean from the stub's "detail" data so the room list gets the same game the
     * server serves; an id missing from its games array fails the test.
     */
    private GameBean game(int id) {
        for (JsonElement e : server.data("detail").getAsJsonObject().getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("game_id").getAsInt() == id) {
                return new Gson().fromJson(e, GameBean.class);
            }
        }
        throw new AssertionError("no game " + id);
    }

    private ActivityController<RoomListActivity> openRooms(int gameId) throws Exception {
        drainStarted();
        // Starts the room list with an empty room list; the activity is then opened from the
        // intent that call started and idled so its first posted work has run.
        RoomListActivity.startRoomList(host(), game(gameId), new ArrayList<com.tellanor.clientcore.GlsNotify.GlsRoomList.Room>(), 0);
        Intent intent = awaitStarted(RoomListActivity.class);
        ActivityController<RoomListActivity> rooms = open(RoomListActivity.class, intent);
        idle();
        return rooms;
    }

    /**
     * Exactly 1080 wide and at most 8000 high, then laid out at the measured height, so the rows
     * of a list get bound and can be found or clicked.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static View createRoomAction(ActivityController<RoomListActivity> rooms) {
        TextView create = findText(rooms.get().getWindow().getDecorView(), "Create a room");
        assertNotNull("create room action", create);
        // The text sits inside the action, and its parent holds the click.
        return (View) create.getParent();
    }

    @Test
    public void newRoomIsQueuedWithItsNameAndItsPassword() throws Exception {
        // With speed_test_type 1 the new room goes through GameQueueLoadingActivity.
        server.module(AccountModule.class).account(ACCOUNT).runMode.addProperty("speed_test_type", 1);
        ActivityController<RoomListActivity> rooms = openRooms(201);
        createRoomAction(rooms).performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.room_name_input)).setText("Friday");
        // Opens the password pad dialog, which becomes the latest dialog while the name dialog
        // stays reachable through input.
        input.findViewById(R.id.room_pwd_button).performClick();
        idle();
        Dialog pad = ShadowDialog.getLatestDialog();
        // Presses A, X and B in turn and confirms; the name dialog must then show "AXB" in the
        // order of the presses.
        pad.findViewById(R.id.pwd_a_button).performClick();
        pad.findViewById(R.id.pwd_x_button).performClick();
        pad.findViewById(R.id.pwd_b_button).performClick();
        pad.findViewById(R.id.ok_btn).performClick();
        assertEquals("AXB", ((TextView) input.findViewById(R.id.room_pwd_text)).getText().toString());
        // Cleared only now, so the awaited queue start is the one the OK click causes.
        drainStarted();
        input.findViewById(R.id.ok_btn).performClick();

        Intent queue = awaitStarted(GameQueueLoadingActivity.class);
        GameDetailCommonBean bean = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(201, bean.getGameId());
        assertEquals("Friday", bean.getRoomName());
        assertEquals("AXB", bean.getRoomPwd());
    }

    @Test
    public void roomOfAUsedUpTrialOffersBuyingTimeInstead() throws Exception {
        // Game 202 has a used-up trial, so creating a room must offer BuyGameTimeDialog.
        ActivityController<RoomListActivity> rooms = openRooms(202);
        createRoomAction(rooms).performClick();
        idle();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof BuyGameTimeDialog);
    }

    /** The lobby lists the account's multiplayer games and the others: a room of one's own, or buying time. */
    @Test
    public void lobbyOffersARoomOfOnesOwnGamesAndBuyingTimeForOthers() throws Exception {
        final ActivityController<cn.tellanor.client.mobile.roomlist.RoomListGroupActivity> lobby =
                Robolectric.buildActivity(cn.tellanor.client.mobile.roomlist.RoomListGroupActivity.class).setup();
        // Polls until the games fragment is attached, its binding is ready and its list holds
        // three rows.
        waitFor("the games", () -> {
            cn.tellanor.client.mobile.roomlist.RoomListGroupByGameFragment games =
                    lobby.get().findFragment(cn.tellanor.client.mobile.roomlist.RoomListGroupByGameFragment.class);
            return games != null && games.isBindingReady()
                    && games.getBinding().list.getRecyclerView().getAdapter().getItemCount() == 3;
        });
        cn.tellanor.client.mobile.roomlist.RoomListGroupByGameFragment games =
                lobby.get().findFragment(cn.tellanor.client.mobile.roomlist.RoomListGroupByGameFragment.class);
        final RecyclerView root = games.getBinding().list.getRecyclerView();
        // room lists answered close together rebuild the same rows, not twice as many
        games.onRoomList(new com.tellanor.clientcore.GlsNotify.GlsRoomList());
        games.onRoomList(new com.tellanor.clientcore.GlsNotify.GlsRoomList());
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            assertEquals(3, root.getAdapter().getItemCount());
        }
        layout(root);
        View other = findText(root, "Dune Post");
        while (!other.hasOnClickListeners()) other = (View) other.getParent();
        other.performClick();
        idle();
        // Tapping Dune Post must offer buying time.
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof BuyGameTimeDialog);

        // no room yet: a room of one's own game is offered
        View own = findText(root, "Sky Drift");
        while (!own.hasOnClickListeners()) own = (View) own.getParent();
        // Sky Drift is one of the account's own games with no room yet, so the tap must offer
        // CreateRoomDialog.
        own.performClick();
        waitFor("the create-room offer", () -> ShadowDialog.getLatestDialog() instanceof cn.tellanor.client.mobile.roomlist.CreateRoomDialog);
    }

    /** Another player's room of the game ("Lantern", running Sky Drift): tapping it asks to join it. */
    @Test
    public void tappingAnotherPlayersRoomAsksToJoinIt() throws Exception {
        // A second client core connection, as player 20002, enters the queue with a multiplayer
        // room "Lantern" for game 201 in region 1. This gives the room list another player's room.
        com.tellanor.clientcore.GlsConnect other = new com.tellanor.clientcore.GlsConnect();
        other.Connect(20002, "Bo", "token-20002", "device-20002", (type, data) -> { });
        com.tellanor.clientcore.GlsNotify.GlsUserQueueInfo.QueueGameInfo lantern = new com.tellanor.clientcore.GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        lantern.s_GameID = 201;
        lantern.s_GameMode = com.tellanor.clientcore.Common.Game_Mode.Multi_Player_No_Save;
        lantern.s_Payment = com.tellanor.clientcore.Common.Game_Payment.SubScription;
        lantern.s_RoomName = "Lantern";
        lantern.s_Regions = new int[]{1};
        other.EnterQueue(lantern);
        // Runs the main looper's tasks due within the next ten seconds so the connection and the
        // queue entry are processed before the room list opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));

        ActivityController<RoomListActivity> rooms = openRooms(201);
        final View root = rooms.get().getWindow().getDecorView();
        // The room may arrive after the list opens, so each poll lays out the window again before
        // searching for it.
        waitFor("the room", () -> {
            layout(root);
            return findText(root, "Lantern") != null;
        });
        View row = findText(root, "Lantern");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The join question must be showing and must name both the room and its game.
        waitFor("the join question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Join Lantern (Sky Drift)?") != null);
    }

    private ActivityController<VirtualPadListActivity> openPads(int layouts) throws Exception {
        final ActivityController<VirtualPadListActivity> pads = Robolectric.buildActivity(VirtualPadListActivity.class).setup();
        // Polls until the adapter holds the expected number of layouts, then lays out the list so
        // getChildAt returns bound rows.
        waitFor("the layouts", () -> pads.get().adapter.getListSize() == layouts);
        RecyclerView rows = pads.get().getBind().gamepadList.getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return pads;
    }

    private static void tapPopItem(String text) {
        // The menu is the latest PopupWindow recorded for the application; the item is found by
        // its text and clicked, and idle lets the click's work run.
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no pop list", menu);
        TextView item = findText(menu.getContentView(), text);
        assertNotNull("no pop item " + text, item);
        item.performClick();
        idle();
    }

    @Test
    public void renamedLayoutIsSavedWholeUnderItsNewName() throws Exception {
        ActivityController<VirtualPadListActivity> pads = openPads(1);
        RecyclerView rows = pads.get().getBind().gamepadList.getRecyclerView();
        GamepadListItemBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        row.iconImage.performClick();
        tapPopItem("Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.pad_name_input)).setText("Race pad");
        rename.findViewById(R.id.ok_btn).performClick();

        // Stays null until a layout save reaches the stub.
        waitFor("the layouts saved", () -> server.module(DetailModule.class).handleSetting(ACCOUNT) != null);
        String saved = server.module(DetailModule.class).handleSetting(ACCOUNT);
        assertTrue(saved, saved.contains("\"Race pad\""));
        // A key coordinate of the stored layout, "x" at "0.8", must survive the rename, showing
        // the save carries the whole layout and not just its name.
        assertTrue("the keys are kept: " + saved, saved.contains("\"x\":\"0.8\""));
        // The adapter's own entry must carry the new name as well.
        waitFor("the list renamed", () -> "Race pad".equals(((cn.tellanor.gamecontrol.bean.CustomVirtualConfig)
                pads.get().adapter.getData().get(0)).getName()));
    }

    @Test
    public void theLastLayoutCannotBeDeleted() throws Exception {
        ActivityController<VirtualPadListActivity> pads = openPads(1);
        RecyclerView rows = pads.get().getBind().gamepadList.getRecyclerView();
        GamepadListItemBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        row.iconImage.performClick();
        tapPopItem("Delete");
        idle();
        // No save request reached the stub, so the only layout is never sent away for deletion.
        for (ApiRequest request : server.requests()) {
            assertTrue(!"save_handle_setting".equals(request.a()));
        }
        // The list still holds that one layout.
        assertEquals(1, pads.get().adapter.getListSize());
    }

    /** The server refuses to delete the second of two layouts: a rename of the first then saves both. */
    @Test
    public void aRefusedDeleteKeepsTheLayoutForTheNextSave() throws Exception {
        // Copies the stub's "My pad" layout under the name "Spare pad" and stores both for the
        // account, so the list opens with two layouts.
        JsonObject setting = server.data("detail").getAsJsonObject().getAsJsonObject("handle_setting");
        JsonObject spare = new JsonObject();
        spare.add("Spare pad", setting.getAsJsonArray("data").get(0).getAsJsonObject().get("My pad"));
        setting.getAsJsonArray("data").add(spare);
        server.module(DetailModule.class).setHandleSetting(ACCOUNT, 0, setting.toString());
        final ArrayList<String> sent = new ArrayList<>();
        // Every save is recorded and then refused with an API error, so the stub's stored setting
        // never changes.
        server.on("setting", "save_handle_setting", request -> {
            sent.add(request.str("setting"));
            throw new StubServer.ApiError(1, "Try again later.");
        });
        ActivityController<VirtualPadListActivity> pads = openPads(2);
        RecyclerView rows = pads.get().getBind().gamepadList.getRecyclerView();
        ((GamepadListItemBinding) android.databinding.DataBindingUtil.getBinding(rows.getChildAt(1))).iconImage.performClick();
        tapPopItem("Delete");
        // Confirms the delete on the dialog button labelled with the app's sure string.
        DetailTestSupport.clickDialogButton(app().getString(R.string.sure));
        waitFor("the delete sent", () -> sent.size() == 1);

        ((GamepadListItemBinding) android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0))).iconImage.performClick();
        tapPopItem("Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.pad_name_input)).setText("Race pad");
        rename.findViewById(R.id.ok_btn).performClick();
        waitFor("the rename sent", () -> sent.size() == 2);
        // The second save, sent by the rename, still carries Spare pad beside Race pad, so the
        // refused delete left it in the list.
        assertTrue(sent.get(1), sent.get(1).contains("\"Race pad\"") && sent.get(1).contains("\"Spare pad\""));
    }
}
