/*
 * Confirmation screen for a running game session. It reads the game-server connection info from
 * the intent's "gsinfo" extra, shows a message naming the game, and offers to end or continue the
 * game. Ending stops and resets GameCoreManager. Continuing stops the running stream, shows a
 * loading dialog and after two seconds runs MoveGameRunnable. The screen closes itself on a
 * reported connection, on a broadcast showing no queue wait left, on a device change, when the
 * game lookup returns nothing, and whenever it is paused.
 */
package cn.tellanor.client.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import app.data.AppSettings;
import app.data.StringUtils;
import app.data.ViewClickTracker;

public class MoveGameActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Set from the intent; MoveGameRunnable and StartGameRunnable read it. It is never null once
     * onCreate has returned without finishing.
     */
    GlsNotify.GlsConnectGSInfo connectInfo;
    /**
     * Message view that UpdateGameTextRunnable writes the game name into.
     */
    TextView statusText;

    private Button cancelButton;
    private Button okButton;
    private GameStateReceiver receiver = null;
    /**
     * Created with the thread that constructs the activity, the main thread, so the delayed
     * continue step runs there.
     */
    Handler mHandler = new Handler();

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.cancel_btn: {
                GameCoreManager.getInstance().stopGame(true, true);
                GameCoreManager.getInstance().reset();
                finish();
            }
            break;
            case R.id.ok_btn: {
                TellanorDialog loadingDialog = new TellanorDialog(this);
                loadingDialog.BuildLoadingDialog();
                loadingDialog.show();
                // A failure to stop is only printed, and the delayed continue step is still
                // scheduled.
                try {
                    StartGameUtils.getInstances().Stop(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After 2000 ms, MoveGameRunnable dismisses the loading dialog and requests the
                // game info.
                mHandler.postDelayed(new MoveGameRunnable(this, loadingDialog), 2000);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMGameAgent.init(this);
        // Outside touches do not close the window and the back key is consumed below, so the
        // screen ends only through the buttons or its own finish calls.
        setFinishOnTouchOutside(false);

        View layout = getLayoutInflater().inflate(R.layout.activity_movegames, null);

        // If the display cannot be read, the content uses the 1080 x 1920 defaults; otherwise it
        // takes the full display size, for example 720 x 1280 on such a screen.
        int screen_w = 1080;
        int screen_h = 1920;
        try {
            Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
            if (defaultDisplay != null) {
                Point point = new Point();
                defaultDisplay.getSize(point);
                screen_w = point.x;
                screen_h = point.y;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screen_w, screen_h);
        setContentView(layout, layoutParams);


        // The receiver is registered before the gsinfo check, so even the early finish below
        // depends on onDestroy to unregister it.
        receiver = new GameStateReceiver();
        IntentFilter filter = new IntentFilter();

        filter.addAction("QUERY_RUNNING_GAME_RESULT");
        filter.addAction("DEVICE_CHANGE_NOTIFY");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        connectInfo = (GlsNotify.GlsConnectGSInfo) getIntent().getSerializableExtra("gsinfo");
        if (connectInfo == null) {
            finish();
            return;
        }
        statusText = (TextView) findViewById(R.id.dilaog_msg_tv);
        okButton = (Button) findViewById(R.id.ok_btn);
        okButton.setText(R.string.continue_game);
        okButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(R.string.end_game);

        // From this point on, a reported connection closes this screen through
        // ConnectFinishCallback.
        GameCoreManager.getInstance().setConnectListener(new ConnectFinishCallback(this));

        // Uses the game name cached by GameStatusService when there is one. Otherwise it fetches
        // the name, and GameBeanCallback later fills it in or closes the screen.
        if (GameStatusService.gameCache.containsKey(connectInfo.s_GameID) && GameStatusService.gameCache.get(connectInfo.s_GameID) != null) {
            statusText.setText(String.format(getString(R.string.gls_move_game_tips), GameStatusService.gameCache.get(connectInfo.s_GameID).getGame_name()));
        } else {

            AppSettings.requestGameInfo(this, connectInfo.s_GameID, new GameBeanCallback(this));
        }
    }

    /**
     * Local broadcast receiver that closes the screen when a running-games result shows all three
     * wait timeouts at or below zero, or on any device-change notice.
     */
    class GameStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while reading the broadcast, such as a missing data extra, is
            // swallowed and leaves the screen open.
            try {
                if (StringUtils.equal(intent.getAction(), "QUERY_RUNNING_GAME_RESULT")) {
                    GlsNotify.GlsRunningGames gameInfo = (GlsNotify.GlsRunningGames) intent.getSerializableExtra("data");

                    // No wait time left in any queue: nothing to move any more
                    if (gameInfo.s_ConnectGSInfo.s_SVIPWaitTimeout <= 0 && gameInfo.s_ConnectGSInfo.s_VIPWaitTimeout <= 0 && gameInfo.s_ConnectGSInfo.s_NonVIPWaitTimeout <= 0) {
                        // Example: SVIP 0, VIP -1 and non-VIP 0 close the screen, while a non-VIP
                        // value of 5 keeps it open.
                        finish();
                    }
                } else if (StringUtils.equal(intent.getAction(), "DEVICE_CHANGE_NOTIFY")) {
                    finish();
                }
            } catch (Throwable e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on both key down and key up, so it never reaches the default handling
        // that would finish the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Because it finishes on pause, this screen never survives going to the background or
        // being covered by another activity.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
