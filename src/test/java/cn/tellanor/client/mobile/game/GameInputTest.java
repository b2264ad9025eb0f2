package cn.tellanor.client.mobile.game;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tellanor.clientcore.util.StartGameUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.view.GamePadView;
import cn.tellanor.gamecontrol.view.KeyboardView;
import cn.tellanor.models.common.widget.MouseTouchPadView;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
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

    private static View padKey(GameActivity activity, String name) {
        GamePadView pad = null;
        ViewGroup layer = activity.findViewById(R.id.game_pad_layout);
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof GamePadView) {
                pad = (GamePadView) layer.getChildAt(i);
            }
        }
        assertNotNull(pad);
        View key = pad.findViewWithTag(name);
        assertNotNull(key);
        assertEquals(View.VISIBLE, key.getVisibility());
        return key;
    }

    @Test
    public void theOnScreenPadsKeysReachTheGame() {
        storeLayouts("[" + padLayout("Pad", "a", "0.8", "0.3", "lb", "0.1", "0.8") + "]", "[]", "Pad");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        View a = padKey(activity, "a");
        touch(a, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=4096 ");
        touch(a, MotionEvent.ACTION_UP);
        waitForEvent("pad 0 buttons=0 ");
    }

    @Test
    public void aShoulderKeyIsReleasedAgain() {
        storeLayouts("[" + padLayout("Pad", "lb", "0.1", "0.8") + "]", "[]", "Pad");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        View lb = padKey(activity, "lb");
        touch(lb, MotionEvent.ACTION_DOWN);
        waitForEvent("pad 0 buttons=256 ");
        StartGameUtils.sentEvents.clear();
        touch(lb, MotionEvent.ACTION_UP);
        waitForEvent("pad 0 buttons=0 ");
    }

    @Test
    public void theOnScreenKeyboardsKeysReachTheGame() {
        storeLayouts("[]", "[{\"name\":\"Keys\",\"official\":true,\"items\":[{\"name\":\"W\",\"x\":\"0.2\",\"y\":\"0.6\",\"w\":\"0.06\",\"h\":\"0.1\",\"mscale\":\"1\"}]}]", "Keys");
        GameActivity activity = playing(server, "{\"category\":\"1\"}");

        ViewGroup layer = activity.findViewById(R.id.game_pad_layout);
        KeyboardView keyboard = null;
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
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 140, 130, 0));
        touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 140, 130, 0));
        idle();
        assertTrue(sent("mouseMove "));
    }

    @Test
    public void aPhysicalKeyboardsKeysReachTheGame() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        long now = SystemClock.uptimeMillis();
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
        assertEquals(400, ((FrameLayout.LayoutParams) pointer.getLayoutParams()).leftMargin);
        assertEquals(300, ((FrameLayout.LayoutParams) pointer.getLayoutParams()).topMargin);
    }

    /** A pointer at the stream's far corner stays inside the pointer layer. */
    @Test
    public void thePointerStaysOnTheScreen() {
        GameActivity activity = playing(server, "{\"category\":\"1\"}");
        View pointer = activity.findViewById(R.id.mouse_img);
        View layer = activity.findViewById(R.id.mouse_layout);
        activity.OnMousePointMove(848, 480);
        idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pointer.getLayoutParams();
        assertTrue(params.leftMargin + params.width <= layer.getWidth());
        assertTrue(params.topMargin + params.height <= layer.getHeight());
    }
}
