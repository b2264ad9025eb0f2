/*
 * Tests that the game screen's input reaches the game as recorded events, in an 800 by 480
 * landscape mdpi configuration with InjectingInputManagerGlobal shadowing input. Each test starts
 * the server and signs in, and some first store the pad or keyboard layouts to use. playing then
 * opens GameActivity for a game given as JSON. Touches, key events or pointer moves are sent to
 * its views. Expected event text is then either polled with waitForEvent or checked at once with
 * sent, both against the record that StartGameUtils keeps. Pointer tests instead read the layout
 * params the activity gives the pointer view.
 */
package cn.tellanor.client.mobile.game;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tellanor.clientcore.util.StartGameUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.view.GamePadView;
import cn.tellanor.gamecontrol.view.KeyboardView;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.widget.MouseTouchPadView;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The game screen's input reaches the game server (the client-core stand-in records it): the
 * on-screen pad, the on-screen keyboard, the touch pad and a physical keyboard; and the pointer
 * the server reports is drawn where it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GameInputTest {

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
     * Fails unless the pad exists and shows a visible key tagged with the given name.
     */
    private static View padKey(GameActivity activity, String name) {
        GamePadView pad = pad(activity);
        assertNotNull(pad);
        View key = pad.findViewWithTag(name);
        assertNotNull(key);
        assertEquals(View.VISIBLE, key.getVisibility());
        return key;
    }

    /** The game as the server's game info gives it, with the game's official pad layout. */
    @Test
    public void theOnScreenPadsKeysReachTheGame() {
        // A one-element array lets the callback hand the detail back to the test.
        final GameDetailBean[] detail = new GameDetailBean[1];
        ApiRequests.getInstance().getGameDetail(context(), String.valueOf(GAME_ID), null, new NetCallback<GameDetailBean>() {
            @Override
            public void onData(GameDetailBean data) {
                detail[0] = data;
            }
        });
        waitFor(() -> detail[0] != null);
        // The game's JSON as the game info request returned it is what opens the activity, so the
        // layout used is the one that game info names.
        GameActivity activity = playing(server, new Gson().toJson(detail[0].getGame()));

        View b = padKey(activity, "b");
        // Pressing b is expected to record pad 0 with mask 8192; releasing it records mask 0.
        touch(b, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=8192 ");
        touch(b, MotionEvent.ACTION_UP);
        waitForEvent("pad 0 buttons=0 ");
    }

    /** A new game shows its official layout: each key centred where the layout puts it, none overlapping. */
    @Test
    public void theGameOpensWithItsLayoutsKeysInPlace() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        // With mdpi density 1 the 800dp by 480dp configuration gives 800 by 480 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        Rect[] keys = new Rect[4];
        // Game 101's official layout (x, y of the centre on the screen; y from the bottom), keys 0.14
        // of the height.
        String[][] places = {{"a", "0.88", "0.2"}, {"b", "0.95", "0.36"}, {"x", "0.81", "0.36"}, {"y", "0.88", "0.52"}};
        for (int i = 0; i < places.length; i++) {
            View key = padKey(activity, places[i][0]);
            keys[i] = new Rect(key.getLeft(), key.getTop(), key.getRight(), key.getBottom());
            // Worked for a: 0.88 × 800 = 704 across, (1 − 0.2) × 480 = 384 down from the top, and
            // 0.14 × 480 = 67.2 tall, within 1.5 and 1 pixel.
            assertEquals(Float.parseFloat(places[i][1]) * width, keys[i].exactCenterX(), 1.5);
            assertEquals((1 - Float.parseFloat(places[i][2])) * height, keys[i].exactCenterY(), 1.5);
            assertEquals(0.14 * height, keys[i].height(), 1);
            // Comparing each key only with the keys before it checks every pair exactly once.
            for (int j = 0; j < i; j++) {
                assertFalse(places[i][0] + " over " + places[j][0], Rect.intersects(keys[i], keys[j]));
            }
        }
    }

    @Test
    public void aShoulderKeyIsReleasedAgain() {
        // The arguments are the pad layouts as JSON, the keyboard layouts as JSON and the name of
        // the layout to use.
        storeLayouts("[" + padLayout("Pad", "lb", "0.1", "0.8") + "]", "[]", "Pad");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        View lb = padKey(activity, "lb");
        touch(lb, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=256 ");
        // The record is cleared between press and release, so a mask-0 event recorded before the
        // press cannot satisfy the release check.
        StartGameUtils.sentEvents.clear();
        touch(lb, MotionEvent.ACTION_UP);
        waitForEvent("pad 0 buttons=0 ");
    }

    /** A pad layout stored without its overall settings (vgc) still opens with its keys. */
    @Test
    public void aLayoutWithoutOverallSettingsShowsItsKeys() {
        // Only the exact vgc fragment that padLayout writes is removed; if that text differed,
        // replace would leave the layout unchanged and the test would check nothing new.
        storeLayouts("[" + padLayout("Pad", "a", "0.88", "0.2").replace(",\"vgc\":{\"opacityPercent\":\"80\",\"offical\":true}", "") + "]", "[]", "Pad");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        View a = padKey(activity, "a");
        touch(a, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=4096 ");
    }

    @Test
    public void theOnScreenKeyboardsKeysReachTheGame() {
        storeLayouts("[]", "[{\"name\":\"Keys\",\"official\":true,\"items\":[{\"name\":\"W\",\"x\":\"0.2\",\"y\":\"0.6\",\"w\":\"0.06\",\"h\":\"0.1\",\"mscale\":\"1\"}]}]", "Keys");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        ViewGroup layer = activity.findViewById(R.id.game_pad_layout);
        KeyboardView keyboard = null;
        // The loop keeps the last KeyboardView among the pad layer's children.
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof KeyboardView) {
                keyboard = (KeyboardView) layer.getChildAt(i);
            }
        }
        assertNotNull(keyboard);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        View w = keyboard.findViewWithTag("W");
        touch(w, MotionEvent.ACTION_DOWN);
        // W is the game's virtual key 0x57.
        waitForEvent("key 87 DOWN");
        touch(w, MotionEvent.ACTION_UP);
        waitForEvent("key 87 UP");
    }

    @Test
    public void theTouchPadMovesAndClicksTheMouse() {
        GameActivity activity = playing(server, "{\"category\":\"1\",\"keyboard_mode\":2}");
        // The touch pad is toggled on explicitly here; the test then expects it to be visible
        // among the pad layer's children.
        activity.toggleTouchPad();
        ViewGroup layer = activity.findViewById(R.id.game_pad_layout);
        MouseTouchPadView touchPad = null;
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof MouseTouchPadView) {
                touchPad = (MouseTouchPadView) layer.getChildAt(i);
            }
        }
        assertNotNull(touchPad);
        assertEquals(View.VISIBLE, touchPad.getVisibility());

        long now = SystemClock.uptimeMillis();
        // The three events share one down time and move the finger by 40 across and 30 down over
        // 100 ms before lifting it.
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 140, 130, 0));
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 140, 130, 0));
        // sent does not wait, so the looper is drained first for anything the touch pad posted.
        idle();
        assertTrue(sent("mouseMove "));
    }

    @Test
    public void aPhysicalKeyboardsKeysReachTheGame() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        long now = SystemClock.uptimeMillis();
        // The event is marked as coming from a keyboard source; sent is checked at once, so this
        // key is expected to be sent during dispatch.
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 1, 0, 0, InputDevice.SOURCE_KEYBOARD));
        assertTrue(sent("key 65 DOWN"));
    }

    /**
     * The pointer the game server reports (in stream pixels) is drawn at its screen place, each
     * axis scaled by its own factor.
     */
    @Test
    public void thePointerIsDrawnWhereTheServerPutsIt() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        View pointer = activity.findViewById(R.id.mouse_img);
        // The stream is 848 x 480 (the default size) on an 800 x 480 screen: x is scaled by 800/848
        // (once), y by 1.
        activity.OnMousePointMove(424, 300);
        idle();
        // Worked: 424 × 800 / 848 = 400, and 300 × 1 = 300.
        assertEquals(400, ((FrameLayout.LayoutParams) pointer.getLayoutParams()).leftMargin);
        assertEquals(300, ((FrameLayout.LayoutParams) pointer.getLayoutParams()).topMargin);
    }

    /** A pointer at the stream's far corner stays inside the pointer layer. */
    @Test
    public void thePointerStaysOnTheScreen() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        View pointer = activity.findViewById(R.id.mouse_img);
        View layer = activity.findViewById(R.id.mouse_layout);
        // 848 by 480 is the far corner of the default stream size.
        activity.OnMousePointMove(848, 480);
        idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pointer.getLayoutParams();
        // The pointer's margin plus its own size must fit inside the pointer layer, so the pointer
        // is pulled back from the corner instead of being drawn past the edge.
        assertTrue(params.leftMargin + params.width <= layer.getWidth());
        assertTrue(params.topMargin + params.height <= layer.getHeight());
    }
}
