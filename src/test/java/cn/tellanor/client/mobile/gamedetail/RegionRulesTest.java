/*
 * Checks GameLauncher's static region rules without a server: the speed check against a game's
 * minimum, the choice among a game's own regions, and the stream that combines the two. setUp
 * stores three regions measured at 699, 883 and 884 kbps. They sit just below the 700 kbps floor,
 * at the 883 kbps that a 2000 kbps minimum scales to, and one above it. Each too-slow answer is
 * recorded in told through the dialog callback.
 */
package cn.tellanor.client.mobile.gamedetail;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.data.AppSettings;
import io.reactivex.plugins.RxJavaPlugins;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.core.region.RegionDialogCallback;
import cn.tellanor.client.mobile.core.region.RegionHandler;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;

import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.app;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The region rules of a start: a region must be measured at 700 kbps or more and faster than the
 * game needs at the display size (848x480 here); the best of a game's own regions is the earlier
 * choice, else the fastest one in service.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionRulesTest {

    /**
     * Records each dialog callback in call order, so a single string comparison checks which ones
     * were told and with what minimum.
     */
    private final List<String> told = new ArrayList<>();
    private final RegionDialogCallback dialogs = new RegionDialogCallback() {
        @Override
        public void onNoMatch() {
            told.add("no match");
        }

        @Override
        public void onRespeed(int minSpeed) {
            told.add("too slow " + minSpeed);
        }
    };

    @Before
    public void setUp() {
        RegionRepository.getInstance().save(new Gson().fromJson("{\"regions\":["
                + "{\"id\":1,\"name\":\"East\",\"status\":\"1\",\"last_speed_test\":{\"kbps\":699,\"ping\":10}},"
                + "{\"id\":2,\"name\":\"South\",\"status\":\"1\",\"last_speed_test\":{\"kbps\":883,\"ping\":10}},"
                + "{\"id\":3,\"name\":\"West\",\"status\":\"1\",\"last_speed_test\":{\"kbps\":884,\"ping\":10}}]}",
                GameRegionListBean.class));
    }

    private static GameBean game(String json) {
        return new Gson().fromJson(json, GameBean.class);
    }

    @Test
    public void regionSpeedMustReachTheFloorAndBeatTheGamesMinimum() {
        // 2000 kbps at 1280x720 is 883 kbps at 848x480
        GameBean game = game("{\"game_id\":201,\"min_speed_test_kbps\":2000}");
        // Region 1 at 699 kbps misses the 700 floor, and the callback still reports the game's
        // scaled minimum: 2000 × 848·480 / (1280·720) = 2000 × 407040 / 921600 ≈ 883.3, kept as
        // 883.
        assertFalse(GameLauncher.verifyRegionSpeed(app(), game, 10001, false, 1, dialogs));
        assertFalse("equal to the minimum is too slow", GameLauncher.verifyRegionSpeed(app(), game, 10001, false, 2, dialogs));
        // Region 3 at 884 kbps is the only stored region above 883, and this call tells no dialog.
        assertTrue(GameLauncher.verifyRegionSpeed(app(), game, 10001, false, 3, dialogs));
        assertFalse("an unknown region counts as too slow", GameLauncher.verifyRegionSpeed(app(), game, 10001, false, 9, dialogs));
        // Three false calls give three too-slow reports, the unknown region included; onNoMatch is
        // not told in this test.
        assertEquals("[too slow 883, too slow 883, too slow 883]", told.toString());
    }

    @Test
    public void bestOfAGamesRegionsIsTheEarlierChoiceElseTheFastestInService() {
        String regions = "\"region_list\":["
                + "{\"id\":7,\"status\":\"1\",\"last_speed_test\":{\"kbps\":2000}},"
                + "{\"id\":8,\"status\":\"0\",\"last_speed_test\":{\"kbps\":9000}},"
                + "{\"id\":9,\"status\":\"1\",\"last_speed_test\":{\"kbps\":3000}}]";
        GameBean game = game("{\"game_id\":202," + regions + "}");
        AppSettings.setGameBigSceneRegionId(app(), 202, -1);
        // With no earlier choice (-1), region 8 is skipped as out of service although it is
        // fastest. So 9 at 3000 kbps wins over 7 at 2000 and is stored as the game's new choice.
        assertEquals(9, GameLauncher.pickBestRegion(game, app()).getId());
        assertEquals(9, AppSettings.getGameBigSceneRegionId(app(), 202));

        AppSettings.setGameBigSceneRegionId(app(), 202, 7);
        // An earlier choice that is still in service wins even when a faster region exists.
        assertEquals(7, GameLauncher.pickBestRegion(game, app()).getId());

        // A list whose only region is out of service yields null rather than that region.
        RegionsBean none = GameLauncher.pickBestRegion(game("{\"game_id\":203,\"region_list\":["
                + "{\"id\":4,\"status\":\"0\",\"last_speed_test\":{\"kbps\":5000}}]}"), app());
        assertNull(none);
    }

    /** The region stream of a start hands on the best region that passes its speed check, else none. */
    @Test
    public void regionStreamGivesTheBestRegionThatPassesElseNone() throws Exception {
        final List<String> results = new ArrayList<>();
        RegionHandler handler = new RegionHandler() {
            @Override
            public void onNoRegion() {
                results.add("none");
            }

            @Override
            public void onRegion(RegionsBean region) {
                results.add("region " + region.getId());
            }
        };
        // an error the stream ends with is told too (else the app's crash reporter ends the test VM)
        RxJavaPlugins.setErrorHandler(error -> results.add("error"));
        try {
            // A minimum of 2000 scales to 883, so of the stored regions only 3, at 884, passes.
            GameLauncher.createRegionObservable(app(), game("{\"game_id\":201,\"min_speed_test_kbps\":2000}"), 10001, false, handler);
            waitFor("the first answer", () -> results.size() == 1);
            // A minimum of 9000 scales to about 3975 kbps, above all three stored speeds, so the
            // handler is told there is no region.
            GameLauncher.createRegionObservable(app(), game("{\"game_id\":201,\"min_speed_test_kbps\":9000}"), 10001, false, handler);
            waitFor("the second answer", () -> results.size() == 2);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("[region 3, none]", results.toString());
    }
}
