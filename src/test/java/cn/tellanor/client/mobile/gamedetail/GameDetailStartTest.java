/*
 * Drives the game detail page under Robolectric against a stub server that each test starts and
 * signs in to, and that is stopped afterwards. Each start test opens the page, either directly or
 * through GameLauncher, and waits for the presenter's current bean. It then clears the
 * started-activity record, clicks the start button and awaits what was started: a queue activity
 * with a GameDetailCommonBean in its "data" extra, a web page whose extras carry the URL, or a
 * dialog. Tests change the stub's data through account run-mode properties and DetailModule game
 * fields before the page is opened, so the detail fetch sees the change.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tellanor.clientcore.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.AppSettings;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.dialogs.GameNoVipNoTimeDialog;
import cn.tellanor.client.mobile.gamedetail.dialogs.VipStartGameDialog;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.GameQueueStepNormalActivity;
import cn.tellanor.client.mobile.queue.QueueTestSupport;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.webview.WebStartGameProxyActivity;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.DetailModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.ACCOUNT;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.clickDialogButton;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.drainStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.host;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.open;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.signIn;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.startServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.stopServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The game detail page and its start button: a playable game goes to the queue, a game whose
 * trial is used up (unpaid account) gets the trial dialogs or the buy pages, never the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailStartTest {
    /**
     * The stub server of the running test, kept so the tests can reach its account and detail
     * modules.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test, signed in before any page opens; tearDown stops it
        // after each test.
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /** Opens the detail page as a game list's fallback does and waits for the game to load. */
    private ActivityController<GameInfoActivity> openDetail(int gameId) throws Exception {
        // Cleared first so that awaitDetail picks up the detail page this call starts, not an
        // activity an earlier step started.
        drainStarted();
        GameInfoActivity.start(host(), String.valueOf(gameId));
        return awaitDetail();
    }

    /** Opens the detail page the way a game list does: its GameLauncher asks for the game first. */
    private ActivityController<GameInfoActivity> openFromList(int gameId) throws Exception {
        drainStarted();
        // Here GameLauncher starts GameInfoActivity; awaitDetail then picks up the intent that it
        // started.
        new GameLauncher(host(), null).start(gameId, "index");
        return awaitDetail();
    }

    /**
     * Shared tail of both openers. It takes the started GameInfoActivity intent, runs it through a
     * controller, and polls until the presenter holds a loaded bean, so the start button reflects
     * the fetched game when a test clicks it.
     */
    private ActivityController<GameInfoActivity> awaitDetail() throws Exception {
        Intent intent = awaitStarted(GameInfoActivity.class);
        final ActivityController<GameInfoActivity> page = open(GameInfoActivity.class, intent);
        waitFor("the game detail", () -> page.get().presenter.currentBean != null);
        return page;
    }

    private static TextView startButton(ActivityController<GameInfoActivity> page) {
        return page.get().getBind().view(R.id.game_start_button);
    }

    /**
     * Writes start_game_dialog into the stub account's run mode. The tests use 1 to get the trial
     * dialog or the start page and 2 to get VipStartGameDialog. Call it before the page is opened.
     */
    private void setRunMode(int startGameDialog) {
        server.module(AccountModule.class).account(ACCOUNT).runMode.addProperty("start_game_dialog", startGameDialog);
    }

    @Test
    public void playableGameStartsTheQueueWithItsDefaultSave() throws Exception {
        ActivityController<GameInfoActivity> page = openFromList(201);
        assertEquals("Sky Drift", ((TextView) page.get().getBind().view(R.id.game_name)).getText().toString());
        TextView start = startButton(page);
        assertTrue(start.isEnabled());
        // Cleared after the page has opened, so the queue activity awaited next is the one this
        // click starts.
        drainStarted();

        start.performClick();
        Intent queue = awaitStarted(GameQueueStepNormalActivity.class);
        // The queue activity receives the whole start as a serialized GameDetailCommonBean under
        // the "data" extra.
        GameDetailCommonBean bean = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(201, bean.getGameId());
        assertEquals(Common.Game_Payment.SubScription, bean.getGamePayment());
        // the default serial's newest save, handed on as save and serial (not as region and save)
        assertEquals(401, bean.getSaveId());
        assertEquals(301, bean.getSerialId());
    }

    /** A game of the search's hot tiles (Star Racer, as they open it) starts the queue like Sky Drift. */
    @Test
    public void hotGameStartsTheQueue() throws Exception {
        ActivityController<GameInfoActivity> page = openDetail(101);
        TextView start = startButton(page);
        assertTrue(start.isEnabled());
        drainStarted();

        start.performClick();
        GameDetailCommonBean bean = (GameDetailCommonBean) awaitStarted(GameQueueStepNormalActivity.class).getSerializableExtra("data");
        assertEquals(101, bean.getGameId());
        assertEquals(Common.Game_Payment.SubScription, bean.getGamePayment());
    }

    @Test
    public void usedUpTrialShowsTheNoVipDialogAndNotEnoughGoldOpensTheBuyPage() throws Exception {
        // Run mode 1 with game 202, whose trial is used up for this unpaid account.
        setRunMode(1);
        ActivityController<GameInfoActivity> page = openDetail(202);
        drainStarted();
        startButton(page).performClick();
        // The dialog shows only after the click's requests are answered, so the test polls for it
        // instead of reading it at once.
        waitFor("the trial dialog", () -> ShadowDialog.getLatestDialog() instanceof GameNoVipNoTimeDialog);

        // 200 gold per hour, the account has 120: the buy page, no queue
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's tv_start_game view is the button whose click leads to the buy page.
        dialog.findViewById(R.id.tv_start_game).performClick();
        Intent web = awaitStarted(WebViewActivity.class);
        // The URL is matched against the text of the whole extras bundle, so the checks hold
        // wherever in the extras the address sits.
        String url = String.valueOf(web.getExtras());
        assertTrue(url, url.contains("gameid=202"));
        assertTrue(url, url.contains("From=buygame"));
        // Null means no queue start is waiting, even after the buy page has opened.
        assertNull(DetailTestSupport.nextStarted(GameQueueStepNormalActivity.class));
    }

    @Test
    public void usedUpTrialWithDialogTwoShowsTheVipStartDialog() throws Exception {
        // Same used-up game as above; only the run mode differs, and with 2 the click shows
        // VipStartGameDialog instead of the trial dialog.
        setRunMode(2);
        ActivityController<GameInfoActivity> page = openDetail(202);
        startButton(page).performClick();
        waitFor("the vip dialog", () -> ShadowDialog.getLatestDialog() instanceof VipStartGameDialog);
    }

    /** No time charge for the game: the start page, which carries the "From" it was opened from. */
    @Test
    public void usedUpTrialWithoutTrafficOpensTheStartPageWithItsSource() throws Exception {
        setRunMode(1);
        // With run mode 1, the click on this game goes straight to a WebViewActivity with no
        // dialog step in between.
        ActivityController<GameInfoActivity> page = openDetail(205);
        drainStarted();
        startButton(page).performClick();
        Intent web = awaitStarted(WebViewActivity.class);
        String url = String.valueOf(web.getExtras());
        assertTrue(url, url.contains("game_start.html"));
        assertTrue(url, url.contains("From=buygame"));
        // Confirms the start page was not reached by way of the trial dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof GameNoVipNoTimeDialog);
    }

    /** A trial with tries left is not used up: the trial is queued, even with the dialog run mode. */
    @Test
    public void trialWithTriesLeftIsQueuedAsTrial() throws Exception {
        setRunMode(1);
        // Game 204's hint becomes an empty array before the page loads. The trial text must then
        // be visible, and the start must be queued as Trial even though run mode 1 is set.
        server.module(DetailModule.class).setGameField(204, "hint", new com.google.gson.JsonArray());
        ActivityController<GameInfoActivity> page = openDetail(204);
        TextView trial = page.get().getBind().view(R.id.game_trial_text);
        assertEquals(View.VISIBLE, trial.getVisibility());
        drainStarted();
        startButton(page).performClick();
        Intent queue = awaitStarted(GameQueueStepNormalActivity.class);
        GameDetailCommonBean bean = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(204, bean.getGameId());
        assertEquals(Common.Game_Payment.Trial, bean.getGamePayment());
    }

    /** A game whose detail carries no trial_info of its own: its trial time decides (60 s left: used up). */
    @Test
    public void expiredGameWithoutItsOwnTrialInfoOpensTheStartPage() throws Exception {
        // Game 203 becomes an expired action-3 game with 60 seconds of trial left, and its start
        // must open game_start.html for game 203. Unchanged, the same game gets the service dialog
        // in servicingGameExplainsItselfInsteadOfStarting.
        setRunMode(1);
        DetailModule detail = server.module(DetailModule.class);
        detail.setGameField(203, "action", new JsonPrimitive(3));
        detail.setGameField(203, "expired", new JsonPrimitive(1));
        detail.setGameField(203, "left_trial_time", new JsonPrimitive(60));
        ActivityController<GameInfoActivity> page = openDetail(203);
        drainStarted();
        startButton(page).performClick();
        String url = String.valueOf(awaitStarted(WebViewActivity.class).getExtras());
        assertTrue(url, url.contains("game_start.html") && url.contains("gameid=203"));
    }

    /** The intro tab shows the game's description (a game of the queue's list: Star Racer). */
    @Test
    public void introShowsTheGamesDescription() throws Exception {
        final ActivityController<GameInfoActivity> page = openDetail(101);
        // Polls until the intro fragment is attached and its binding is ready; getBinding is read
        // only after that.
        waitFor("the intro", () -> page.get().findFragment(GameInfoIntroFragment.class) != null
                && page.get().findFragment(GameInfoIntroFragment.class).isBindingReady());
        assertEquals("Race across the stars.", page.get().findFragment(GameInfoIntroFragment.class).getBinding().introText.getText().toString());
    }

    /** A game with its own regions, none measured yet: the loading screen queues for its first region. */
    @Test
    public void gameWithUnmeasuredRegionsQueuesInItsFirstRegion() throws Exception {
        // With speed_test_type 1 the start goes through GameQueueLoadingActivity, which these
        // region tests await, instead of GameQueueStepNormalActivity.
        server.module(AccountModule.class).account(ACCOUNT).runMode.addProperty("speed_test_type", 1);
        // Both regions are in service and neither carries a last_speed_test, so none is measured;
        // the first listed, 7, must head the bean's region ids.
        server.module(DetailModule.class).setGameField(201, "region_list", JsonParser.parseString(
                "[{\"id\":7,\"name\":\"Big screen 7\",\"status\":\"1\"},{\"id\":8,\"name\":\"Big screen 8\",\"status\":\"1\"}]"));
        ActivityController<GameInfoActivity> page = openFromList(201);
        drainStarted();
        startButton(page).performClick();
        GameDetailCommonBean bean = (GameDetailCommonBean) awaitStarted(GameQueueLoadingActivity.class).getSerializableExtra("data");
        assertEquals(7, bean.getRegionIds()[0]);
    }

    /** The region chosen before went out of service: the start queues in the fastest region in service. */
    @Test
    public void gameWhoseEarlierRegionLeftServiceQueuesInItsFastestRegion() throws Exception {
        server.module(AccountModule.class).account(ACCOUNT).runMode.addProperty("speed_test_type", 1);
        // Region 7 is faster at 5000 kbps but has status 0; region 8 runs at 3000 kbps and is in
        // service.
        server.module(DetailModule.class).setGameField(201, "region_list", JsonParser.parseString(
                "[{\"id\":7,\"name\":\"Big screen 7\",\"status\":\"0\",\"last_speed_test\":{\"region_id\":7,\"kbps\":5000,\"ping\":20}},"
                        + "{\"id\":8,\"name\":\"Big screen 8\",\"status\":\"1\",\"last_speed_test\":{\"region_id\":8,\"kbps\":3000,\"ping\":20}}]"));
        // Stores 7 as game 201's earlier choice; because 7 has left service, the start must fall
        // back to 8.
        AppSettings.setGameBigSceneRegionId(DetailTestSupport.app(), 201, 7);
        ActivityController<GameInfoActivity> page = openFromList(201);
        drainStarted();
        startButton(page).performClick();
        GameDetailCommonBean bean = (GameDetailCommonBean) awaitStarted(GameQueueLoadingActivity.class).getSerializableExtra("data");
        assertEquals(8, bean.getRegionIds()[0]);
    }

    @Test
    public void servicingGameExplainsItselfInsteadOfStarting() throws Exception {
        // Game 203 unchanged is under service: the click shows a dialog naming the game, and
        // clicking OK starts no queue.
        ActivityController<GameInfoActivity> page = openDetail(203);
        drainStarted();
        startButton(page).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(DetailTestSupport.findText(dialog.getWindow().getDecorView(), "Harbor Lights is being serviced.") != null);
        clickDialogButton("OK");
        assertNull(DetailTestSupport.nextStarted(GameQueueStepNormalActivity.class));
    }

    @Test
    public void collectAndUncollect() throws Exception {
        ActivityController<GameInfoActivity> page = openDetail(201);
        final TextView collect = page.get().getBind().view(R.id.game_collect_button);
        assertEquals("Collect", collect.getText().toString());
        collect.performClick();
        // The label flips only after the server answers, so the test polls the text before
        // checking the collection state stored by the stub.
        waitFor("collected", () -> "Uncollect".contentEquals(collect.getText()));
        assertTrue(server.module(DetailModule.class).isCollected(ACCOUNT, 201));
        collect.performClick();
        waitFor("uncollected", () -> "Collect".contentEquals(collect.getText()));
        assertFalse(server.module(DetailModule.class).isCollected(ACCOUNT, 201));
    }

    /** A page's "start game" action queues its game with the mode, payment, save, serial and extension it names. */
    @Test
    public void startGamePageQueuesItsGameAsItNamesIt() throws Exception {
        // Builds the action a web page would send: game 201, single player with a single save,
        // subscription payment, save 401, serial 301 and extension 5.
        ActionCommenBean action = new ActionCommenBean();
        action.setGame_id(201);
        action.setGame_mode(Common.Game_Mode.Single_Player_Single_Save.value);
        action.setPayment(Common.Game_Payment.SubScription.value);
        action.setSave_id(401);
        action.setSerial_id(301);
        action.setExtension_id(5);
        // Seeds the region repository with one selected East region measured at 20000 kbps and
        // makes it the last region, so the start finds a stored region to queue in.
        RegionRepository.getInstance().save(new Gson().fromJson("{\"ret\":0,\"regions\":[{\"id\":1,\"name\":\"East\","
                + "\"status\":\"1\",\"is_selected\":1,\"last_speed_test\":{\"region_id\":1,\"kbps\":20000,\"ping\":20}}]}", GameRegionListBean.class));
        RegionRepository.getInstance().saveLastRegion(RegionRepository.getInstance().findRegion(1));
        drainStarted();
        new WebActionLauncher(host()).launch(WebActionLauncher.PAGE_START_GAME, action);
        // The launcher starts WebStartGameProxyActivity, and running it through a controller is
        // what makes it hand the start on to the queue.
        ActivityController<WebStartGameProxyActivity> proxy = open(WebStartGameProxyActivity.class,
                awaitStarted(WebStartGameProxyActivity.class));
        Intent queue = awaitStarted(GameQueueStepNormalActivity.class);
        GameDetailCommonBean bean = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(201, bean.getGameId());
        assertEquals(Common.Game_Payment.SubScription, bean.getGamePayment());
        assertEquals(401, bean.getSaveId());
        assertEquals(301, bean.getSerialId());
        // The extension id is not in the bean; it is read from the last queued game info that the
        // client core holds.
        assertEquals(5, QueueTestSupport.runningGames().s_UserQueueInfo.s_LastQueueGameInfo.s_ExtensionKit);
        // The proxy finishes itself once it has handed the start on.
        assertTrue(proxy.get().isFinishing());
    }

    /** A banner's start whose run mode or game detail comes back unreadable ends the launch: its loading dialog goes. */
    @Test
    public void unreadableRunModeOrDetailEndsTheStart() throws Exception {
        // game_info is answered with a "game" field that is a string rather than an object, so the
        // detail cannot be read.
        server.on("GameList", "game_info", request -> JsonParser.parseString("{\"game\":\"none\"}"));
        new GameLauncher(host(), null).startGame(201, "home");
        // The latest dialog right after startGame is the launch's loading dialog, and it must be
        // showing before the test waits for it to go.
        final Dialog detailLoading = ShadowDialog.getLatestDialog();
        assertTrue(detailLoading.isShowing());
        waitFor("the loading to go after the detail", () -> !detailLoading.isShowing());

        // Second case: get_user_info answers with a string "data", and a fresh launch must again
        // end with its own loading dialog closed.
        server.on("user", "get_user_info", request -> JsonParser.parseString("{\"data\":\"none\"}"));
        new GameLauncher(host(), null).startGame(201, "home");
        final Dialog runModeLoading = ShadowDialog.getLatestDialog();
        assertTrue(runModeLoading.isShowing());
        waitFor("the loading to go after the run mode", () -> !runModeLoading.isShowing());
    }
}
