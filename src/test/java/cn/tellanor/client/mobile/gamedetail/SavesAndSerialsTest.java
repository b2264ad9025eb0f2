/*
 * Exercises the save manager and the serial shop in Robolectric against the stub server, checking
 * both what the screens show and which requests the server recorded. Each test starts the server
 * and signs in first, and stops it afterwards. A screen is reached by asking the app to start the
 * activity, catching the started intent, building the activity from it and waiting until its list
 * is bound. Request checks scan everything the server has answered since setUp, so counts add up
 * over a test. Rows are clicked only after an explicit layout has given the RecyclerView its
 * children.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.tellanor.client.mobile.gamesave.GameSaveActivity;
import cn.tellanor.client.mobile.gamesave.GameSaveFragment;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExtendActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The save manager (a serial's saves, copying a save into another owned serial, deleting one) and the serial
 * shop (buying a serial: the gold check, then the purchase the unpaid billing side refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class SavesAndSerialsTest {
    /**
     * Recreated for every test in setUp; the request checks below read its recorded traffic.
     */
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
     * A RecyclerView creates row views only during layout, so without this getChildAt(0) has no
     * row to click. The 0 measure specs are UNSPECIFIED, and the 1080 by 4000 box is large enough
     * for the short lists used here.
     */
    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
    }

    /**
     * Finds the latest popup window the app showed, taps the item with exactly this text, then
     * runs the main looper so the click's handlers complete.
     */
    private static void tapPopItem(String text) {
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no pop list", menu);
        TextView item = findText(menu.getContentView(), text);
        assertNotNull("no pop item " + text, item);
        item.performClick();
        idle();
    }

    /**
     * True when any recorded request has this m and a, compared ignoring case. It only reports
     * whether one was sent, not how many.
     */
    private boolean requested(String m, String a) {
        for (ApiRequest request : server.requests()) {
            if (m.equalsIgnoreCase(request.m()) && a.equalsIgnoreCase(request.a())) return true;
        }
        return false;
    }

    /**
     * Stale started intents are dropped first, so awaitSaves catches the intent from this start
     * and not one left over.
     */
    private ActivityController<GameSaveActivity> openSaves() throws Exception {
        drainStarted();
        GameSaveActivity.start(host(), 201, -1);
        return awaitSaves();
    }

    /**
     * Shared by the direct route and the route from the game detail menu, since both end with the
     * app starting GameSaveActivity.
     */
    private ActivityController<GameSaveActivity> awaitSaves() throws Exception {
        Intent intent = awaitStarted(GameSaveActivity.class);
        final ActivityController<GameSaveActivity> saves = open(GameSaveActivity.class, intent);
        // The fragment alone is not enough: its binding must be ready before the list is read, or
        // getBinding() is used too early.
        waitFor("the save list", () -> saves.get().findFragment(GameSaveFragment.class) != null
                && saves.get().findFragment(GameSaveFragment.class).isBindingReady());
        return saves;
    }

    @Test
    public void saveManagerListsTheDefaultSerialsSaves() throws Exception {
        ActivityController<GameSaveActivity> saves = openSaves();
        RecyclerView rows = saves.get().findFragment(GameSaveFragment.class).getBinding().savelistRv.getRecyclerView();
        // The signed-in account's default serial is expected to hold exactly one save; the copy
        // and delete tests click row 0 relying on it.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aSaveIsCopiedOnlyIntoAnotherOwnedSerial() throws Exception {
        ActivityController<GameSaveActivity> saves = openSaves();
        final GameSaveFragment list = saves.get().findFragment(GameSaveFragment.class);
        RecyclerView rows = list.getBinding().savelistRv.getRecyclerView();
        layout(rows);
        rows.getChildAt(0).performClick();
        tapPopItem("Copy to another serial");
        // The count covers every my_serial_list request since setUp, including the one the screen
        // made on opening, so moving or adding such a request elsewhere shifts this threshold and
        // the later one of four.
        waitFor("the serial list", () -> requestsOf("my_serial_list") >= 2);
        // Lets the answer to the serial lookup be handled before the check that no copy screen
        // opened.
        idle();
        // only the free serial is owned: nothing to copy into
        assertTrue(saves.get().findFragment(cn.tellanor.client.mobile.gamesave.CopySaveFragment.class) == null);

        // Changes the server's state only, so the next tap on the same row finds a second owned
        // serial to copy into.
        server.module(DetailModule.class).buySerial(ACCOUNT, 302);
        rows.getChildAt(0).performClick();
        tapPopItem("Copy to another serial");
        waitFor("the copy targets", () -> saves.get().findFragment(cn.tellanor.client.mobile.gamesave.CopySaveFragment.class) != null);
        idle();
        // Laid out like the rows so the target serials have bound text views to search.
        View targets = saves.get().findFragment(cn.tellanor.client.mobile.gamesave.CopySaveFragment.class).getView();
        layout(targets);
        TextView champion = findText(targets, "Champion");
        assertNotNull(champion);
        champion.performClick();
        // Tapping a target must ask first; the copy request is only awaited after the confirm
        // button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        DetailTestSupport.clickDialogButton(app().getString(cn.tellanor.client.mobile.R.string.sure));
        waitFor("the copy", () -> requested("GameSave", "copy_save"));
        // Four requests means the list was loaded again after the copy, on top of the two earlier
        // lookups.
        waitFor("the save list reloaded", () -> requestsOf("my_serial_list") >= 4);
    }

    @Test
    public void aSaveIsDeletedAfterAConfirmAndTheListFollows() throws Exception {
        drainStarted();
        GameInfoActivity.start(host(), "201");
        final ActivityController<GameInfoActivity> page = open(GameInfoActivity.class, awaitStarted(GameInfoActivity.class));
        waitFor("the game detail", () -> page.get().presenter.currentBean != null);
        // The same screen is reached from the game detail's more menu, checking that route as well
        // as the direct start.
        page.get().getBind().view(cn.tellanor.client.mobile.R.id.game_more_button).performClick();
        tapPopItem(app().getString(cn.tellanor.client.mobile.R.string.game_extend_deatil_save_manager));
        ActivityController<GameSaveActivity> saves = awaitSaves();
        final RecyclerView rows = saves.get().findFragment(GameSaveFragment.class).getBinding().savelistRv.getRecyclerView();
        layout(rows);
        rows.getChildAt(0).performClick();
        tapPopItem("Delete this save");
        // Checked before confirming, to show the delete waits for the dialog.
        assertFalse(requested("GameSave", "del_save"));
        DetailTestSupport.clickDialogButton(app().getString(cn.tellanor.client.mobile.R.string.sure));
        // Zero rows only follows from the single save the default serial is expected to hold.
        waitFor("the list without the save", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(requested("GameSave", "del_save"));
    }

    /**
     * Unlike requested, this ignores m and matches the action exactly, with case, and returns a
     * count.
     */
    private int requestsOf(String action) {
        int n = 0;
        for (ApiRequest request : server.requests()) {
            if (action.equals(request.a())) n++;
        }
        return n;
    }

    /**
     * Waits for exactly two serials for sale for game 201 and lays the list out so saleRow can
     * find their rows.
     */
    private ActivityController<GameExtendActivity> openShop() throws Exception {
        drainStarted();
        GameExtendActivity.start(host(), 201);
        Intent intent = awaitStarted(GameExtendActivity.class);
        final ActivityController<GameExtendActivity> shop = open(GameExtendActivity.class, intent);
        waitFor("the serials", () -> shop.get().getBind().saleList.getAdapter() != null
                && shop.get().getBind().saleList.getAdapter().getItemCount() == 2);
        layout(shop.get().getBind().saleList);
        return shop;
    }

    @Test
    public void aGameWithoutSerialsOpensTheShopWithBothSectionsHidden() throws Exception {
        drainStarted();
        // Game 202 is the one the server answers with no serials, so neither the owned nor the
        // for-sale section has rows.
        GameExtendActivity.start(host(), 202);
        final ActivityController<GameExtendActivity> shop = open(GameExtendActivity.class, awaitStarted(GameExtendActivity.class));
        // There is no list to wait for here, so the serial lookup being sent, plus an idle for its
        // answer, marks the screen as settled.
        waitFor("the serial list", () -> requestsOf("my_serial_list") >= 1);
        idle();
        assertEquals(View.GONE, shop.get().getBind().ownedLayout.getVisibility());
        assertEquals(View.GONE, shop.get().getBind().saleLayout.getVisibility());
    }

    /**
     * Climbs from the found text to the direct child of saleList, which is the row view that
     * carries the item binding.
     */
    private static View saleRow(ActivityController<GameExtendActivity> shop, String name) {
        TextView text = findText(shop.get().getBind().saleList, name);
        assertNotNull(name, text);
        View row = text;
        while (row.getParent() != shop.get().getBind().saleList) row = (View) row.getParent();
        return row;
    }

    @Test
    public void aSerialDearerThanTheGoldShowsTheShortfallAndSendsNoPurchase() throws Exception {
        ActivityController<GameExtendActivity> shop = openShop();
        View champion = saleRow(shop, "Champion");
        ((cn.tellanor.client.mobile.binding.ExtendItemBinding) android.databinding.DataBindingUtil.getBinding(champion)).actionButton.performClick();
        // The buy button opens a popup whose confirm item starts the gold check.
        tapPopItem(app().getString(cn.tellanor.client.mobile.R.string.sure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shortfall is shown in a dialog, looked up by its exact text inside the dialog's
        // window.
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Not enough gold: 180 more needed."));
        // A serial that costs more than the gold never reaches the billing request.
        assertFalse(requested("money", "purchase"));
    }

    @Test
    public void anAffordableSerialIsStillNotBoughtWhenTheBillingSideRefuses() throws Exception {
        ActivityController<GameExtendActivity> shop = openShop();
        View night = saleRow(shop, "Night");
        ((cn.tellanor.client.mobile.binding.ExtendItemBinding) android.databinding.DataBindingUtil.getBinding(night)).actionButton.performClick();
        tapPopItem(app().getString(cn.tellanor.client.mobile.R.string.sure));
        // The serial the gold covers does send the purchase, which the billing side then refuses.
        waitFor("the purchase", () -> requested("money", "purchase"));
        idle();
        List<ApiRequest> requests = server.requests();
        ApiRequest purchase = null;
        // Keeps the last request whose action is exactly purchase; the asserts read its parameters
        // as strings.
        for (ApiRequest r : requests) if ("purchase".equals(r.a())) purchase = r;
        assertEquals("502", purchase.str("chargepointid"));
        assertEquals("gold", purchase.str("money"));
        // still for sale, not owned
        assertEquals(2, shop.get().getBind().saleList.getAdapter().getItemCount());
    }
}
