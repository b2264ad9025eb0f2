/*
 * Covers leaving a game and the screens that follow. quitAfter plays a game for some minutes by
 * advancing the main looper's clock, confirms the exit through the settings dialog, and destroys
 * the game activity. It then checks that the stop command went out and that the advert and report
 * screens were started, and opens the report with the started intent. Tests read the report's
 * played time, the level progress, and the main screen's game tab. Other tests open the report and
 * the advert directly and check the lottery and the close keys.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tellanor.clientcore.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.ContentTestSupport;
import cn.tellanor.stubserver.GameModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quitting: the exit dialog ends the game on its server and the quit screens follow (the game-over
 * report under the quit advert); each closes back to where the game was started from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GameQuitTest {

    /**
     * Created in each setUp. Tests that go through quitAfter use the server signIn was given,
     * through GameTestSupport.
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

    /** The report under the quit advert shows how long the game was played. */
    @Test
    public void confirmingTheExitEndsTheGameAndOpensTheQuitScreens() {
        GameQuitOldUserTipActivity quit = quitAfter(GAME_ID, 7);
        // The 7 minutes advanced on the looper clock come back as "You played 7min".
        assertEquals("You played 7min", ((TextView) quit.findViewById(R.id.quit_time_tv)).getText().toString());
    }

    /**
     * The time played counts towards the account's level of the game: the report, then the game
     * tab's list of the account's games, tell 10 fewer minutes to the next level (Sky Drift: 30).
     */
    @Test
    public void theTimePlayedBringsTheAccountsNextLevelCloser() {
        // Game 201's next level was 30 minutes away. After 10 minutes played, 30 − 10 = 20 minutes
        // are expected to remain.
        GameQuitOldUserTipActivity quit = quitAfter(201, 10);
        String left = quit.getString(R.string.mygamelist_item_level_info_intro, "20");
        assertEquals(left, ((TextView) quit.findViewById(R.id.quit_level_intro_tv)).getText().toString());

        // A real main screen through setup(), so its game tab loads the account's games from the
        // stub.
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // Tab index 2 is the game tab.
            main.get().mainController.selectTab(2);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Lays the main screen out on every poll, so the list rows exist before the
                    // text search.
                    ContentTestSupport.layOut(main.get());
                    return ContentTestSupport.findText(main.get().getWindow().getDecorView(), left) != null;
                }
            });
        } finally {
            // left open, the main screen's refresh timer would go on asking the next tests' servers
            main.pause().stop().destroy();
        }
    }

    /** Plays the game for the minutes, confirms the exit and opens the game-over report once it is filled. */
    private static GameQuitOldUserTipActivity quitAfter(int gameId, int minutes) {
        // A subscription game, so quitting is not held up by any trial offer.
        ActivityController<GameActivity> controller = playingController(gameId, "{\"category\":\"1\"}", Common.Game_Payment.SubScription);
        GameActivity activity = controller.get();
        // idleFor moves the main looper's clock forward by the minutes and runs what falls due, so
        // the played time grows without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        // Exit is reached through the settings dialog's exit entry, which opens the exit
        // confirmation.
        activity.findViewById(R.id.show_gamesetting_btn).performClick();
        Dialog settings = latestDialog();
        settings.findViewById(R.id.exit_game_tv).performClick();
        Dialog exit = latestDialog();
        // The exit dialog's confirm key is the right one.
        exit.findViewById(R.id.cancel_btn).performClick();
        // Confirming both finishes the game activity and closes the settings dialog behind it.
        assertTrue(activity.isFinishing());
        assertTrue(!settings.isShowing());

        // The activity is taken through destroy before the stop command is checked.
        controller.pause().stop().destroy();
        assertTrue(sent("stop true"));
        // The quit advert is started last (on top), the game-over report under it.
        assertEquals(GameQuitAdvertActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The report's intent must carry the game id. 0 is only the default for a missing extra.
        Intent report = nextStarted(activity);
        assertEquals(GameQuitOldUserTipActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(gameId, report.getIntExtra("game_id", 0));
        final GameQuitOldUserTipActivity quit = Robolectric.buildActivity(GameQuitOldUserTipActivity.class, report).setup().get();
        // The played-time text starts empty. Once it has text, the report has been filled and the
        // caller can read it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) quit.findViewById(R.id.quit_time_tv)).getText().length() > 0;
            }
        });
        return quit;
    }

    @Test
    public void cancellingTheExitKeepsPlaying() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        activity.findViewById(R.id.show_gamesetting_btn).performClick();
        latestDialog().findViewById(R.id.exit_game_tv).performClick();
        // In this dialog ok_btn is the key that keeps playing, while cancel_btn confirms the exit.
        latestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theReportShowsTheGameAndItsLotteryAndReturns() {
        // Opened directly with only the game id, without playing first.
        Intent intent = new Intent(app(), GameQuitOldUserTipActivity.class).putExtra("game_id", GAME_ID);
        final GameQuitOldUserTipActivity quit = Robolectric.buildActivity(GameQuitOldUserTipActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) quit.findViewById(R.id.quit_time_tv)).getText().length() > 0;
            }
        });
        // The first game-over the stub's GameModule logged is the game id followed by ":0".
        assertEquals(server.module(GameModule.class).gameOvers().get(0), GAME_ID + ":0");
        View lottery = quit.findViewById(R.id.quit_lottery_btn);
        assertEquals(View.VISIBLE, quit.findViewById(R.id.quit_lottery_layout).getVisibility());
        // The lottery result arrives later. The test waits for its text and then expects the award
        // of "10 gold".
        lottery.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) quit.findViewById(R.id.quit_lottery_result_tv)).getText().length() > 0;
            }
        });
        assertEquals(quit.getString(R.string.game_quit_award_lab, "10 gold"),
                ((TextView) quit.findViewById(R.id.quit_lottery_result_tv)).getText().toString());

        // The return key finishes the report screen.
        quit.findViewById(R.id.quit_return_btn).performClick();
        assertTrue(quit.isFinishing());
    }

    @Test
    public void theQuitAdvertClosesItsScreen() {
        // The advert shows itself as a dialog over its activity, found through ShadowDialog once
        // it is showing.
        final GameQuitAdvertActivity advert = Robolectric.buildActivity(GameQuitAdvertActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // Closing the advert dialog finishes the whole activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_close_img).performClick();
        idle();
        assertTrue(advert.isFinishing());
    }
}
