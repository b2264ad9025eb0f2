/*
 * Checks the main screen's category tab against the stub server. setUp starts the server, signs
 * in, opens MainActivity and switches to tab 1, and both tests then poll until the category
 * fragment shows two games. The first test checks the first category's games, the three categories
 * and the category asked for. The second test taps "Strategy" and expects the second category's
 * games and a request for category "2".
 */
package cn.tellanor.client.mobile.home;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The category tab of the main screen: the server's categories on the left, the games of the
 * chosen one (first the first) on the right.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCategoryTest {
    private StubServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        idle();
        // The games load after this call returns, so each test polls for them rather than checking
        // right away.
        main.get().mainController.selectTab(1);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void categoryTabShowsTheFirstCategorysGames() throws Exception {
        waitFor("the first category's games", () -> {
            GameCategoryFragment category = fragment(main.get(), GameCategoryFragment.class);
            // Polls for each step in turn, because the fragment and its adapter may not exist yet
            // on the first polls.
            return category != null && category.subAdapter != null && category.subAdapter.size() == 2;
        });
        GameCategoryFragment category = fragment(main.get(), GameCategoryFragment.class);
        assertEquals("Sky Drift", category.subAdapter.get(0).getGame_name());
        assertEquals(3, category.parentAdapter.size());
        // The first recorded GameList/game_cat request is the one for the category chosen on
        // opening, which is "1".
        assertEquals("1", requests(server, "GameList", "game_cat").get(0).str("cat"));
    }

    @Test
    public void choosingAnotherCategoryShowsItsGames() throws Exception {
        waitFor("the first category's games", () -> {
            GameCategoryFragment category = fragment(main.get(), GameCategoryFragment.class);
            return category != null && category.subAdapter != null && category.subAdapter.size() == 2;
        });
        GameCategoryFragment category = fragment(main.get(), GameCategoryFragment.class);
        layOut(main.get());
        // Searches only the left-hand category list, so a game with the same text cannot match.
        TextView strategy = findText(category.getBinding().parentList, "Strategy");
        assertNotNull("the category names are shown", strategy);
        clickUp(strategy);
        waitFor("the second category's games", () ->
                category.subAdapter.size() == 2 && "Iron Keep".equals(category.subAdapter.get(0).getGame_name()));
        // Index 1 is the second category, the "Strategy" entry just tapped.
        assertEquals(1, category.selectedIndex);
        assertEquals("Dune Post", category.subAdapter.get(1).getGame_name());
        List<ApiRequest> asked = requests(server, "GameList", "game_cat");
        // Reads the last request, because the request for category "1" made on opening is still in
        // the list.
        assertEquals("2", asked.get(asked.size() - 1).str("cat"));
    }
}
