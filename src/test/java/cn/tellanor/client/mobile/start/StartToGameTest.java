/*
 * Drives the app end to end under Robolectric, from the launcher to a running game and back to the
 * game's detail page. setUp sets the client core's queue properties, starts StartDriver with its
 * server and clears the state shared across the test VM: the game lobby, the core manager and the
 * stored regions. tearDown undoes the same things in reverse, plus the float and the IM login, and
 * clears the properties. The test alternates taps with runUntil, which advances the app in 200 ms
 * steps until a condition holds. It asserts on the float's queue place, the connecting screen's
 * region and the screens that follow quitting.
 */
package cn.tellanor.client.mobile.start;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.util.StartGameUtils;
import com.tencent.imsdk.ImCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.game.InjectingInputManagerGlobal;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.home.GameCategoryFragment;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.stubserver.AccountModule;

import static cn.tellanor.client.mobile.home.ContentTestSupport.clickUp;
import static cn.tellanor.client.mobile.home.ContentTestSupport.findText;
import static cn.tellanor.client.mobile.home.ContentTestSupport.fragment;
import static cn.tellanor.client.mobile.home.ContentTestSupport.layOut;
import static cn.tellanor.client.mobile.queue.QueueControllerTest.floatPlace;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.dropStaleReceivers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The whole way to a game as the program joins it: from the launcher a logged-in account reaches
 * the main screen, a game of the category list opens its detail screen, and its start button
 * queues it as the account's run mode says (speed_test_type 4: in the background, the float over
 * the app showing the place as it counts down). When the game's server is ready the connecting
 * screen comes, its button enters the game screen with its stream; quitting shows the quit
 * screens and returns to the game's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = InjectingInputManagerGlobal.class)
public class StartToGameTest {

    /**
     * Made fresh in setUp and stopped last in tearDown, after the shared singletons are reset.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The properties are set before the driver and the client core are started, and cleared in
        // tearDown so later tests in the VM do not inherit them.
        System.setProperty("clientcore.queue.length", "3");
        System.setProperty("clientcore.queue.tick.ms", "2000");
        driver = StartDriver.withServer();
        dropStaleReceivers();
        // the game lobby of the client core and the region store are one per test VM: no queue,
        // game or region choice of an earlier test
        GlsConnect.ResetServer();
        GameCoreManager.getInstance().release();
        resetRegions();
    }

    /**
     * Leaves an empty region list with no best and no last region, so the region used in the test
     * comes from this test's own run.
     */
    private static void resetRegions() {
        RegionRepository.getInstance().save(new GameRegionListBean());
        RegionRepository.getInstance().setBestRegion(null);
        RegionRepository.getInstance().saveLastRegion(null);
    }

    @After
    public void tearDown() {
        // the float manager is one per test VM: the next test's start begins with no float
        FloatViewManager.getInstance().setFloatShowing(false);
        FloatViewManager.getInstance().setVisible(false);
        driver.closeAll();
        StartGameUtils.getInstances().Stop(false);
        GameCoreManager.getInstance().release();
        GlsConnect.ResetServer();
        resetRegions();
        // the IM login the main screen made ends with this test
        ImCloud.get().reset();
        driver.stop();
        System.clearProperty("clientcore.queue.length");
        System.clearProperty("clientcore.queue.tick.ms");
    }

    @Test
    public void fromTheLauncherThroughTheQueueAndTheConnectingScreenIntoTheGameAndBack() throws Exception {
        // The run mode is changed on the server before launch, for the same account 10001 that
        // openSkyDriftFromTheCategoryList stores.
        driver.server().module(AccountModule.class).account(10001).runMode.addProperty("speed_test_type", 4);
        final Activity detail = openSkyDriftFromTheCategoryList();

        // start: the speed test picks a region, the float over the game's page shows the place
        // counting down to the front, then the connecting screen comes
        StartDriver.click(detail.getWindow().getDecorView(), R.id.game_start_button);
        // Records each distinct positive place in the order seen, skipping repeats and readings of
        // 0 or less. For example, the readings 3, 3, 2, 0, 1 give [3, 2, 1].
        final List<Integer> places = new ArrayList<>();
        runUntil("the connecting screen", () -> {
            int place = floatPlace(detail);
            if (place > 0 && (places.isEmpty() || places.get(places.size() - 1) != place)) {
                places.add(place);
            }
            return driver.front() instanceof ConnectGsActivity;
        });
        // The check needs at least two entries with the first above the last: [3, 2, 1] passes,
        // while [2] and [1, 2] fail.
        assertTrue("the queue's place counts down: " + places, places.size() >= 2 && places.get(0) > places.get(places.size() - 1));
        final Activity connect = driver.front();
        // matches() needs the whole text, so only "Region: East" or "Region: South" ends the wait.
        runUntil("the region of the server", () -> ((TextView) connect.findViewById(R.id.connect_region_tv)).getText().toString().matches("Region: (East|South)"));

        // its button enters the game screen, with the stream
        StartDriver.click(connect.getWindow().getDecorView(), R.id.connect_enter_btn);
        runUntil("the game screen", () -> driver.front() instanceof GameActivity);
        final GameActivity game = (GameActivity) driver.front();
        // The stream counts as arrived once the loading view is GONE, not merely hidden with
        // INVISIBLE.
        runUntil("the stream", () -> game.findViewById(R.id.loading).getVisibility() == View.GONE);

        // quit: the exit dialog, the quit advert, the game-over report, back to the game's page
        StartDriver.click(game.getWindow().getDecorView(), R.id.show_gamesetting_btn);
        // Each click goes to whichever dialog is shown at that moment: first the settings dialog's
        // exit entry, then the cancel_btn of the dialog it opens.
        StartDriver.click(StartDriver.shownDialog().getWindow().getDecorView(), R.id.exit_game_tv);
        StartDriver.click(StartDriver.shownDialog().getWindow().getDecorView(), R.id.cancel_btn);
        // The null check comes first because the advert may not be showing yet on the early
        // rounds.
        runUntil("the quit advert", () -> StartDriver.shownDialog() != null
                && StartDriver.shownDialog().findViewById(R.id.ad_close_img) != null);
        StartDriver.click(StartDriver.shownDialog().getWindow().getDecorView(), R.id.ad_close_img);
        runUntil("the game-over report", () -> driver.front().findViewById(R.id.quit_return_btn) != null);
        StartDriver.click(driver.front().getWindow().getDecorView(), R.id.quit_return_btn);
        // assertEquals compares the same instance, so the test fails if the game's page was
        // recreated instead of brought back.
        Activity back = driver.run(5000, 1000);
        assertEquals("back on the game's page: " + driver.screens(), detail, back);
    }

    /** From the launcher (account 10001) to the main screen, its category tab, Sky Drift's page. */
    private Activity openSkyDriftFromTheCategoryList() throws Exception {
        driver.storeAccount("10001");
        driver.launch();
        // The front helper fails the test unless the first run ends on a MainActivity.
        final MainActivity main = (MainActivity) front(MainActivity.class, driver.run(20000, 4000));

        // the category tab, its first category's games; a tap on "Sky Drift" opens its page
        clickUp(main.getBind().tabLayout.getTabView(1));
        // A one-element array because the lambda cannot assign a local variable; it carries the
        // found row out to the tap.
        final View[] row = new View[1];
        runUntil("Sky Drift in the category list", () -> {
            GameCategoryFragment category = fragment(main, GameCategoryFragment.class);
            if (category == null || category.getView() == null) {
                return false;
            }
            // The layout pass runs before the search so the list's rows exist as views for
            // findText.
            layOut(main);
            row[0] = findText(category.getView(), "Sky Drift");
            return row[0] != null;
        });
        clickUp(row[0]);
        final Activity detail = front(GameInfoActivity.class, driver.run(10000, 2000));
        // Waits for both the enabled button and the game's name, so the page has its data before
        // the start tap.
        runUntil("the start button", () -> detail.findViewById(R.id.game_start_button).isEnabled()
                && "Sky Drift".contentEquals(((TextView) detail.findViewById(R.id.game_name)).getText()));
        return detail;
    }

    /**
     * Fails with a message when nothing is in front or the wrong screen is in front, otherwise
     * returns the same activity.
     */
    private static Activity front(Class<? extends Activity> type, Activity front) {
        assertNotNull("no screen in front", front);
        assertTrue("in front: " + front, type.isInstance(front));
        return front;
    }

    /** Runs the app in short steps until the condition holds (at most 20 s of wall time). */
    private void runUntil(String what, Callable<Boolean> condition) throws Exception {
        // The limit is wall time, while each round advances the app's clock by 200 ms. A condition
        // already true returns at once without running the app, and an exception from the
        // condition ends the wait with that exception.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // The failure message names the screens and the texts of any shown dialog, to show
                // where the flow stopped.
                throw new AssertionError("timed out waiting for " + what + "; screens " + driver.screens()
                        + ", dialog " + (StartDriver.shownDialog() == null ? null
                        : StartDriver.texts(StartDriver.shownDialog().getWindow().getDecorView())));
            }
            driver.run(200, 200);
        }
    }
}
