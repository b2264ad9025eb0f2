package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.dialog.MoreFuncDialog;
import cn.tellanor.client.mobile.game.view.NewFloatMenuView;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The in-game float menu: it opens on the first game, and its items open what they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GameMenuTest {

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

    private static View menuItem(GameActivity activity, int title) {
        NewFloatMenuView menu = activity.findViewById(R.id.float_menu);
        idle();
        View item = withText(menu.getListView(), activity.getString(title));
        assertNotNull(activity.getString(title), item);
        return item;
    }

    @Test
    public void theMenuIsOpenOnTheFirstGameAndItsItemsOpen() {
        GameActivity activity = playing(server, "{\"category\":\"1\",\"can_record\":1,\"controller\":3}");
        NewFloatMenuView menu = activity.findViewById(R.id.float_menu);
        assertEquals(View.VISIBLE, menu.getListView().getVisibility());

        menuItem(activity, R.string.new_game_inner_menu_more).performClick();
        Dialog more = latestDialog();
        assertTrue(more instanceof MoreFuncDialog);
        assertTrue(more.isShowing());
        more.findViewById(R.id.close_dialog_icon).performClick();

        menuItem(activity, R.string.new_game_inner_menu_setting).performClick();
        assertTrue(latestDialog() instanceof GameSettingDialog);
        latestDialog().dismiss();
        idle();

        menuItem(activity, R.string.new_game_inner_menu_keyboard).performClick();
        assertTrue(latestDialog() instanceof VirtualKeyboardDialog);
        latestDialog().dismiss();
        idle();

        menuItem(activity, R.string.new_game_inner_menu_exit).performClick();
        assertTrue(latestDialog() instanceof TellanorBlackDialog);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void theRecordItemRecordsTheLastSeconds() {
        GameActivity activity = playing(server, "{\"category\":\"1\",\"can_record\":1}");
        menuItem(activity, R.string.game_record_video_lab).performClick();
        assertTrue(sent("saveVideo 15"));
    }

    @Test
    public void theFullKeyboardsKeysReachTheGame() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        menuItem(activity, R.string.new_game_inner_menu_keyboard).performClick();
        Dialog keyboard = latestDialog();
        idle();
        View a = withText(keyboard.getWindow().getDecorView(), "A");
        assertNotNull(a);
        touch(a, android.view.MotionEvent.ACTION_DOWN);
        assertTrue(sent("key 65 DOWN"));
        touch(a, android.view.MotionEvent.ACTION_UP);
        assertTrue(sent("key 65 UP"));
    }
}
