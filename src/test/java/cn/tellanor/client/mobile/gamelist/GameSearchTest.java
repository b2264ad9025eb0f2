/*
 * Drives the game search screen in Robolectric against the stub server, checking the hot, result
 * and recommended lists and the request parameters sent. setUp signs in and opens the screen the
 * way the app does: a plain host activity asks to start it, and the started intent is caught and
 * built into the activity held in search. Each test then types into the input, taps the header's
 * search button and waits for the adapters to fill from answers that arrive on other threads.
 * tearDown tears down whichever activity search holds at that moment.
 */
package cn.tellanor.client.mobile.gamelist;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.models.common.bean.home.GameResultListItemBean;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The game search, as the home header's search button opens it: hot games, results for a name, and
 * an empty search that says so and offers recommended games.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSearchTest {
    private StubServer server;
    /**
     * Reassigned by the next-page test, which is why tearDown acts on the field and not on the
     * activity setUp built.
     */
    private ActivityController<GameSearchActivity> search;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        // Any activity will do as the starter; only the intent it fires is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened with no level range values and no keyword; the next-page test shows the first two
        // numbers become start_level and end_level.
        GameSearchActivity.start(host, -1, -1, "");
        Intent intent = awaitStarted(GameSearchActivity.class);
        search = open(GameSearchActivity.class, intent);
    }

    @After
    public void tearDown() {
        search.pause().stop().destroy();
        stopServer();
    }

    private void searchFor(String text) {
        // Setting the text alone does not search; the header button's click sends the request, and
        // idle lets its handlers run.
        search.get().getBind().searchInput.setText(text);
        search.get().getBind().headerInclude.searchButton.performClick();
        idle();
    }

    @Test
    public void searchShowsTheGamesOfThatName() throws Exception {
        waitFor("the hot games", () -> search.get().hotAdapter.getListSize() > 0);
        searchFor("sky");
        waitFor("the results", () -> search.get().resultAdapter.getListSize() > 0);
        assertEquals(1, search.get().resultAdapter.getListSize());
        // The single result's name, read from the adapter data, shows that the answer for the
        // keyword was bound.
        assertEquals("Sky Drift", ((GameResultListItemBean) search.get().resultAdapter.getData().get(0)).getGame_name());
        // The first search request carries the typed text unchanged as keyword.
        assertEquals("sky", requests(server, "GameSearch", "asher_game_search").get(0).str("keyword"));
    }

    @Test
    public void hotAndRecommendedTilesShowTheGamesNames() throws Exception {
        waitFor("the hot games", () -> search.get().hotAdapter.getListSize() > 0);
        layOut(search.get());
        // The hot games are tiles in the history list, found only after layOut has bound their
        // rows.
        assertNotNull(findText(search.get().getBind().historyInclude.recyclerView, "Star Racer"));
        searchFor("zzz");
        waitFor("the recommended games", () -> search.get().recommendAdapter.getListSize() > 0);
        // a cleared field goes back to the hot and recommended tiles
        search.get().getBind().searchInput.setText("");
        // Laid out again because clearing the field changes which lists are shown, and new rows
        // need binding before the text search.
        layOut(search.get());
        assertNotNull(findText(search.get().getBind().resultInclude.recyclerView, "Moss Garden"));
    }

    @Test
    public void emptySearchSaysSoAndRecommendsGames() throws Exception {
        searchFor("zzz");
        waitFor("the recommended games", () -> search.get().recommendAdapter.getListSize() > 0);
        // stateEmpty: the layout shows the "nothing found" text with the recommendations.
        assertEquals(Integer.valueOf(2), search.get().getBind().getPageIndex());
        // An empty search leaves no results while the recommended list fills.
        assertEquals(0, search.get().resultAdapter.getListSize());
        assertFalse(requests(server, "GameSearch", "recommand_game").isEmpty());
        assertEquals(android.view.View.VISIBLE, search.get().getBind().emptyTv.getVisibility());
    }

    /** Pulls the list up past its end, as a finger does to load the next page. */
    private static void pullUp(View layout) {
        // All four events share one down time, as a single gesture; x is the middle of the layout.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // Each step packs the action and the y as floats: the finger goes down mid-height and
        // moves 400 pixels up in two moves before lifting.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 200},
                {MotionEvent.ACTION_MOVE, y - 400}, {MotionEvent.ACTION_UP, y - 400}}) {
            // The action is cast back to int, and the meta state is 0, no keys held.
            MotionEvent event = MotionEvent.obtain(t, t, (int) step[0], x, step[1], 0);
            layout.dispatchTouchEvent(event);
            // Each event is returned to the pool once dispatched, since obtain takes it from
            // there.
            event.recycle();
        }
        // Lets the load that the pull triggers be sent and answered before the caller checks.
        idle();
    }

    /** The screen opened for a level range (and a keyword) asks for the next page of that same search. */
    @Test
    public void nextPageKeepsTheLevelRangeAndKeywordTheScreenOpenedWith() throws Exception {
        // The screen from setUp is destroyed first, because it would otherwise never be torn down
        // once search is replaced.
        search.pause().stop().destroy();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameSearchActivity.start(host, 1, 2, "d");
        search = open(GameSearchActivity.class, awaitStarted(GameSearchActivity.class));
        waitFor("the results", () -> search.get().resultAdapter.getListSize() > 0);
        layOut(search.get());
        pullUp(search.get().getBind().refreshLayout);
        // Two requests are the first page from opening and the one the pull asked for; the second
        // is read by index 1.
        waitFor("the next page", () -> requests(server, "GameSearch", "asher_game_search").size() == 2);
        ApiRequest next = requests(server, "GameSearch", "asher_game_search").get(1);
        assertEquals("2", next.str("page"));
        assertEquals("d", next.str("keyword"));
        assertEquals("1", next.str("start_level"));
        assertEquals("2", next.str("end_level"));
    }
}
