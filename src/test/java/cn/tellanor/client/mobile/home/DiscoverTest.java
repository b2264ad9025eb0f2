/*
 * Checks the main screen's discover tab against the stub server, and what DiscoverItemFactory
 * builds from a server row. Before each test the server starts and the account is signed in. The
 * like test opens MainActivity, switches to the discover tab and waits for a post. It then taps
 * the post's like count twice, checking the count, the selected state and the server's record
 * after each tap. The other test builds no screen and only parses a SubItem from JSON.
 */
package cn.tellanor.client.mobile.home;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The discover tab of the main screen: its feed from the server, and liking a post (again: taking
 * the like back).
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private StubServer server;
    /**
     * Stays null in the factory test, which never opens the screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        // Checks for null so the factory test can reach stopServer without closing a screen.
        if (main != null) {
            main.pause().stop().destroy();
        }
        stopServer();
    }

    @Test
    public void likeChangesTheCountAndTheServersLike() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        idle();
        main.get().mainController.selectTab(3);
        waitFor("the discover post", () -> {
            // Lays the screen out on each poll before searching, so rows bound since the last poll
            // are searched too.
            layOut(main.get());
            return findText(main.get().getWindow().getDecorView(), "Sky Drift season two") != null;
        });
        // The post's like count shows 4 before any tap, so the first tap should make it 5 and the
        // second tap bring it back to 4.
        TextView likes = findText(main.get().getWindow().getDecorView(), "4");
        assertNotNull(likes);
        clickUp(likes);
        // Waits for both the server's like record for post 7001 and the shown count, so the test
        // cannot pass on only one of them.
        waitFor("the like", () -> server.module(ContentModule.class).likes(ACCOUNT, 7001) && "5".contentEquals(likes.getText()));
        assertTrue(likes.isSelected());
        clickUp(likes);
        waitFor("the like taken back", () -> !server.module(ContentModule.class).likes(ACCOUNT, 7001) && "4".contentEquals(likes.getText()));
        assertFalse(likes.isSelected());
    }

    /**
     * A discover row keeps its game's id (the play button starts that game); its action page is
     * what its click opens.
     */
    @Test
    public void discoverItemKeepsItsGameAndItsActionPage() {
        // game_id and action_page arrive as strings ("202" and "2"); the asserts below check how
        // the item keeps each one.
        SubItem sub = new Gson().fromJson("{\"asher_banner_item_id\":3,\"title\":\"t\",\"pic\":\"p.png\",\"desc\":\"d\","
                + "\"game_info\":{\"title\":\"Iron Keep\",\"pic\":\"g.png\",\"game_id\":\"202\"},"
                + "\"discover_param\":{\"information_flow\":9,\"action\":{\"action_page\":\"2\",\"action_params\":{\"url\":\"u\"}}},"
                + "\"share_info\":{\"zan_num\":1,\"comment_num\":0,\"appreciate\":1}}", SubItem.class);
        // The second argument matches the row's information_flow of 9, and the cast further down
        // expects this call to return a banner item.
        DiscoverItemFactory.DiscoverItem item = DiscoverItemFactory.createItem(sub, 9);
        assertEquals("202", item.getGameId());
        // The index is action_page "2" read as the number 2.
        assertEquals(2, item.getIndex());
        assertTrue(item.isAppreciate());
        // A banner row shows the item's picture as its picture.
        assertEquals("p.png", ((DiscoverItemFactory.DiscoverBannerItem) item).getPic2());
    }
}
