/*
 * Covers the in-game settings and control dialogs. Tests set the account's SVIP level or stored
 * pad layouts, open a game, and tap choices located by view position or text. They then check what
 * AppSettings stored, what commands the stream got, which pad keys show, and what the stub's
 * DetailModule saved for the account and game. choice, controlDialog, chooseLayout and tappable
 * are the shared ways in. tappable climbs from a text to the view that takes the tap. The last two
 * tests use the settings classes directly, without a game screen.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.SettingEnums;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.control2.ExclusiveSettings;
import cn.tellanor.client.mobile.game.control2.LevelSettings;
import cn.tellanor.gamecontrol.view.GamePadView;
import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;
import cn.tellanor.stubserver.DetailModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * In-game settings: a choice is stored and the running stream follows it; SVIP-only choices offer
 * SVIP instead; the layout chosen in the control dialog becomes the on-screen pad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GameSettingsTest {

    /**
     * Created in each setUp. The DetailModule checks read what this server stored for ACCOUNT and
     * GAME_ID.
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
     * The widget's second child holds the option views in order. index picks one: here 2 is the
     * 576 size and 0 an SVIP-only size.
     */
    private static View choice(Dialog dialog, int widgetId, int index) {
        GameSettingChooseOneWidget widget = dialog.findViewById(widgetId);
        return ((ViewGroup) widget.getChildAt(1)).getChildAt(index);
    }

    @Test
    public void aPictureSizeIsStoredAndTheStreamResized() {
        svipLevel(0);
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        activity.findViewById(R.id.show_gamesetting_btn).performClick();
        Dialog settings = latestDialog();
        assertTrue(settings instanceof GameSettingDialog);

        // The size is stored the moment it is tapped. The stream is only resized after the dialog
        // closes, as resolution 1024x576.
        choice(settings, R.id.display_set_widget, 2).performClick();
        assertEquals(SettingEnums.DisplaySize.SIZE_576, AppSettings.getDisplaySize(activity));
        settings.findViewById(R.id.close_dialog_icon).performClick();
        idle();
        assertTrue(sent("resolution 1024x576"));
    }

    @Test
    public void anSvipOnlySizeOffersSvipAndIsNotStored() {
        svipLevel(0);
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        activity.findViewById(R.id.show_gamesetting_btn).performClick();
        Dialog settings = latestDialog();

        // With SVIP level 0 the stored size stays SIZE_480, and an SVIP offer opens over the
        // settings instead.
        choice(settings, R.id.display_set_widget, 0).performClick();
        idle();
        assertEquals(SettingEnums.DisplaySize.SIZE_480, AppSettings.getDisplaySize(activity));
        Dialog offer = latestDialog();
        assertNotSame(settings, offer);
        View buy = withText(offer.getWindow().getDecorView(), activity.getString(R.string.buy_svip));
        // buying opens the SVIP page over the game and closes the settings
        buy.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BuySvip") != null);
        assertTrue(!settings.isShowing());
    }

    /** The control dialog of the game screen, open. */
    private static Dialog controlDialog(GameActivity activity) {
        // Opens the control dialog with the game screen's control button. The idle() afterwards
        // lets its lists fill before the caller searches them.
        activity.findViewById(R.id.game_control_btn).performClick();
        Dialog control = latestDialog();
        assertTrue(control instanceof GameControlDialog);
        idle();
        return control;
    }

    /** Chooses the layout by its name in the control dialog, which then closes. */
    private static void chooseLayout(GameActivity activity, String name) {
        Dialog control = controlDialog(activity);
        // The layout is chosen by tapping its row. Closing the dialog afterwards is what the pad
        // check at the call site waits on.
        tappable(control, name).performClick();
        control.findViewById(R.id.close_dialog_icon).performClick();
        idle();
    }

    /** The view of the dialog showing text, or the row or tab holding it that takes the tap. */
    private static View tappable(Dialog dialog, String text) {
        // Starts at the view showing the text. Labels inside a row usually have no listener, so
        // the loop climbs until a view that has one.
        View row = withText(dialog.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void theLayoutChosenInTheControlDialogBecomesThePad() {
        // Two stored layouts, Pad with key a and Pad2 with key b, both centred at 0.8, 0.3. Pad is
        // the one in use.
        storeLayouts("[" + padLayout("Pad", "a", "0.8", "0.3") + "," + padLayout("Pad2", "b", "0.8", "0.3") + "]", "[]", "Pad");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        chooseLayout(activity, "Pad2");

        GamePadView pad = pad(activity);
        // Only the chosen layout's key shows: b is visible and Pad's a is gone.
        assertEquals(View.VISIBLE, pad.findViewWithTag("b").getVisibility());
        assertEquals(View.GONE, pad.findViewWithTag("a").getVisibility());
    }

    /**
     * The account's own layout as the server keeps it ("My pad", keys a and b): chosen, its keys
     * stand where its items put them and take presses.
     */
    @Test
    public void theAccountsOwnLayoutChosenShowsItsKeysInPlace() {
        // No layouts are stored first, so "My pad" comes from the stub server's data.
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        chooseLayout(activity, "My pad");

        GamePadView pad = pad(activity);
        // The config asks for an 800x480 mdpi screen, so these are 800 and 480 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // x, y of the centre (y from the bottom), as the layout's items give them
        String[][] places = {{"a", "0.8", "0.7"}, {"b", "0.9", "0.6"}};
        for (String[] place : places) {
            View key = pad.findViewWithTag(place[0]);
            assertEquals(View.VISIBLE, key.getVisibility());
            // For key a: 0.8 × 800 = 640 px from the left, within 1.5 px.
            assertEquals(Float.parseFloat(place[1]) * width, (key.getLeft() + key.getRight()) / 2f, 1.5);
            // y counts from the bottom: for a, (1 − 0.7) × 480 = 144 px from the top.
            assertEquals((1 - Float.parseFloat(place[2])) * height, (key.getTop() + key.getBottom()) / 2f, 1.5);
            // Key height is 0.14 of the screen height: 0.14 × 480 = 67.2 px, within 1.
            assertEquals(0.14 * height, key.getHeight(), 1);
        }
        View b = pad.findViewWithTag("b");
        // Pressing b must reach the game as a pad event with buttons set. Releasing it must bring
        // buttons back to 0.
        touch(b, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=8192 ");
        touch(b, MotionEvent.ACTION_UP);
        waitForEvent("pad 0 buttons=0 ");
    }

    /**
     * A layout added in the control dialog (a copy of the official one) is saved with the account's
     * layouts; chosen, it is the pad of the game's next session.
     */
    @Test
    public void anAddedLayoutIsSavedAndTheNextSessionUsesIt() {
        // No stored layouts and none in use, so the new layout is the first own one.
        storeLayouts("[]", "[]", "");
        ActivityController<GameActivity> first = playingController("{\"category\":\"1\"}", Common.Game_Payment.SubScription);
        Dialog control = controlDialog(first.get());
        tappable(control, "Add a layout").performClick();
        // The expected name is game_virtual_new_name formatted with 1.
        final String added = first.get().getString(R.string.game_virtual_new_name, 1);
        // Polls the stub's stored setting for the account and game until the new name is in it,
        // i.e. the save reached the server.
        waitFor(() -> String.valueOf(server.module(DetailModule.class).handleSetting(ACCOUNT, GAME_ID)).contains(added));
        tappable(control, added).performClick();
        control.findViewById(R.id.close_dialog_icon).performClick();
        // The first session ends before the second opens, so the second loads its pad from what
        // was saved.
        first.pause().stop().destroy();

        // the game screen opened again on the same game server
        final GameActivity next = openGame((GlsNotify.GlsConnectGSInfo) first.get().getIntent().getSerializableExtra("gsinfo"),
                game("{\"category\":\"1\"}")).get();
        // Waits for the pad and its current configuration to exist, since the layout is loaded
        // after the screen opens.
        waitFor(() -> pad(next) != null && pad(next).getCurrentConfigBean() != null);
        assertEquals(added, pad(next).getCurrentConfigBean().getName());
    }

    /**
     * An own layout already has the name the count of own layouts gives ("My layout 2" after
     * "My layout 1" was deleted): a layout added then gets a name no other layout has.
     */
    @Test
    public void anAddedLayoutGetsANameNoOtherLayoutHas() {
        // The one own layout is already named with 2. Counting own layouts gives 1 + 1 = 2, a name
        // that is taken, so 3 is expected.
        final String kept = context().getString(R.string.game_virtual_new_name, 2);
        storeLayouts("[" + padLayout(kept, "a", "0.8", "0.3") + "]", "[]", kept);
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        Dialog control = controlDialog(activity);
        // Snapshot of the stored setting before the add. The waitFor below ends at the first
        // change.
        final String before = server.module(DetailModule.class).handleSetting(ACCOUNT, GAME_ID);
        tappable(control, "Add a layout").performClick();
        waitFor(() -> !before.equals(server.module(DetailModule.class).handleSetting(ACCOUNT, GAME_ID)));
        assertTrue(server.module(DetailModule.class).handleSetting(ACCOUNT, GAME_ID)
                .contains(context().getString(R.string.game_virtual_new_name, 3)));
    }

    /**
     * A layout the account shares is listed in the shared layouts tab under its own title, above
     * the layouts others shared; an other's share there takes a like and is taken into the
     * account's layouts.
     */
    @Test
    public void theSharedLayoutsListTheAccountsShareAboveOthers() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        final Dialog control = controlDialog(activity);
        final View decor = control.getWindow().getDecorView();
        ((View) withText(decor, "My pad").getParent()).findViewById(R.id.share_btn).performClick();
        View nameDialog = latestDialog().getWindow().getDecorView();
        View title = withText(nameDialog, activity.getString(R.string.virtual_share_title));
        ((EditText) ((ViewGroup) title.getParent()).getChildAt(1)).setText("Twin keys");
        // Confirming the share name is acknowledged by the virtual_share_done toast, which the
        // next line waits for.
        withText(nameDialog, activity.getString(R.string.sure)).performClick();
        waitFor(() -> activity.getString(R.string.virtual_share_done).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Switches to the shared layouts tab.
        tappable(control, activity.getString(R.string.game_virtual_tabs_share_virtual)).performClick();
        // shared by account 10002 (the server's data)
        waitFor(() -> withText(decor, "Twin keys") != null && withText(decor, "Thumbs low") != null);
        // Starts at −1 so the first text's y passes. Each text after it must lie strictly lower on
        // screen: my-share title, the account's share, others' title, then the other's share.
        int above = -1;
        for (String text : new String[]{activity.getString(R.string.game_virtual_my_share_list_ttitle), "Twin keys",
                activity.getString(R.string.game_virtual_other_share_list_ttitle), "Thumbs low"}) {
            int[] at = new int[2];
            withText(decor, text).getLocationOnScreen(at);
            assertTrue(text, at[1] > above);
            above = at[1];
        }
        // a shared row takes the layout or likes it; it offers no editing
        View row = (View) withText(decor, "Thumbs low").getParent();
        // A row shared by another account has its edit button gone.
        assertEquals(View.GONE, row.findViewById(R.id.edit_button).getVisibility());
        final TextView likes = row.findViewById(R.id.share_btn);
        likes.performClick();
        // The like count shown changes to "2" once the stub answers.
        waitFor(() -> "2".contentEquals(likes.getText()));
        // action_button takes the shared layout into the account's own. The stub's stored setting
        // then includes its name.
        row.findViewById(R.id.action_button).performClick();
        waitFor(() -> String.valueOf(server.module(DetailModule.class).handleSetting(ACCOUNT, GAME_ID)).contains("Thumbs low"));
    }

    /** The frame rate of an exclusive game is stored where it is read back. */
    @Test
    public void anExclusiveGamesFrameRateIsStored() {
        svipLevel(1);
        // SVIP level 1 is set before this ExclusiveSettings is built. The value is written and
        // read back through the same object.
        ExclusiveSettings settings = new ExclusiveSettings(app(), GAME_ID, 3, true);
        settings.setFrameRate(SettingEnums.FpsMode.FPS60);
        assertEquals(SettingEnums.FpsMode.FPS60, settings.getFrameRate());
    }

    /** A jsharer game's picture size is stored where it is read back (and where the game screen reads it). */
    @Test
    public void aJsharerGamesPictureSizeIsStored() {
        LevelSettings settings = new LevelSettings(app(), GAME_ID, 3, 1);
        settings.setResolution(SettingEnums.DisplaySize.SIZE_576);
        assertEquals(SettingEnums.DisplaySize.SIZE_576, settings.getResolution());
        // The same size is read back through AppSettings for the game id, a different way in from
        // LevelSettings.
        assertEquals(SettingEnums.DisplaySize.SIZE_576, AppSettings.getJsharerDisplaySize(app(), GAME_ID));
    }
}
