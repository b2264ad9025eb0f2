/*
 * Runs the wait-for-server screen. onCreate reads the server info, starts a one-second Timer and
 * asks GameCoreManager for region details, and ConnectCountdownTask and RegionSelectListener hold
 * this activity to update it. Entering first fetches game details through GameDetailCallback,
 * while cancelling stops the game through GameCoreManager. The requeue view rebuilds a queue
 * request from the same server info. isConnecting is shared with other screens, so every way out
 * must clear it.
 */
package cn.tellanor.client.mobile;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import com.tellanor.clientcore.GlsNotify;

import java.util.Timer;

import app.data.AppSettings;
import app.data.AppState;

/**
 * 连接游戏服务器: a game server waits for this account (extra "gsinfo"). The user enters the game
 * before the server's wait time runs out; when it does, the place is given up and the screen
 * offers to queue again.
 */
public class ConnectGsActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * True while this screen is up: the queue screens and the float do not start another queue
     * meanwhile.
     */
    public static boolean isConnecting = false;

    GlsNotify.GlsConnectGSInfo gsInfo;
    int remainingSeconds;
    TextView messageText;
    TextView regionText;
    Button cancelButton;
    private Button enterButton;
    private View connectLayout;
    private View requeueLayout;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not close the screen, matching the blocked Back key below.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_connect_gs);
        gsInfo = (GlsNotify.GlsConnectGSInfo) getIntent().getSerializableExtra("gsinfo");
        // Without server info nothing is set up and isConnecting is left alone; onDestroy checks
        // gsInfo for the same reason, so it does not clear a flag another screen set.
        if (gsInfo == null) {
            finish();
            return;
        }
        isConnecting = true;
        connectLayout = findViewById(R.id.connect_layout);
        requeueLayout = findViewById(R.id.requeue_layout);
        messageText = findViewById(R.id.connect_msg_tv);
        regionText = findViewById(R.id.connect_region_tv);
        enterButton = findViewById(R.id.connect_enter_btn);
        cancelButton = findViewById(R.id.connect_cancel_btn);
        enterButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        findViewById(R.id.requeue_btn).setOnClickListener(this);
        findViewById(R.id.requeue_close_btn).setOnClickListener(this);

        remainingSeconds = getWaitTimeout();
        // The seconds are the format argument of connectgs_msg, so a wait time of 30 puts 30 into
        // the text.
        messageText.setText(String.format(getString(R.string.connectgs_msg), remainingSeconds));
        GameCoreManager.getInstance().requestRegionDetail(gsInfo.s_RegionID, new RegionSelectListener(this));
        timer = new Timer();
        // The first tick comes after one second, then one every second; java.util.Timer runs the
        // task on its own thread, not the UI thread.
        timer.schedule(new ConnectCountdownTask(this), 1000L, 1000L);
    }

    /**
     * The server keeps the place for the member class of the account: SVIP, VIP or neither.
     */
    private int getWaitTimeout() {
        // SVIP wins over VIP: svip_level 0 with vip_level 2 gives s_VIPWaitTimeout, and missing
        // user info falls back to s_NonVIPWaitTimeout.
        UserInfoBean user = AppState.getInstance(this).getUserInfo();
        if (user != null && user.getSvip_level() > 0) {
            return gsInfo.s_SVIPWaitTimeout;
        } else if (user != null && user.getVip_level() > 0) {
            return gsInfo.s_VIPWaitTimeout;
        }
        return gsInfo.s_NonVIPWaitTimeout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.connect_enter_btn) {
            // Disabled so repeated taps do not start several game-detail requests at once.
            enterButton.setEnabled(false);
            AppSettings.requestGameDetail(getApplicationContext(), gsInfo.s_GameID,
                    new GameDetailCallback(this, getApplicationContext(), gsInfo.s_GameID));
        } else if (id == R.id.connect_cancel_btn) {
            // Gives the server up. A user's cancel closes the screen; at the timeout the screen
            // stays for the requeue view.
            cancelTimer();
            GameCoreManager.getInstance().stopGame(true, true);
            // A positive remainingSeconds means time was left, so the screen closes; at zero or
            // below it stays open.
            if (remainingSeconds > 0) {
                finish();
            }
        } else if (id == R.id.requeue_btn) {
            GameDetailCommonBean bean = new GameDetailCommonBean();
            bean.setGameId(gsInfo.s_GameID);
            bean.setGameMode(gsInfo.s_Game_Mode);
            bean.setGamePayment(gsInfo.s_Game_Payment);
            bean.setSaveId(gsInfo.s_SaveID);
            bean.setSerialId(gsInfo.s_SerialID);
            // Only the region of this server is offered for the new queue.
            bean.setRegionIds(new int[]{gsInfo.s_RegionID});
            // Cleared before the queue screen starts, because the queue screens do not queue while
            // the flag is set and onDestroy runs only later.
            isConnecting = false;
            GameQueueLoadingActivity.start(this, bean);
            finish();
        } else if (id == R.id.requeue_close_btn) {
            finish();
        }
    }

    void showRequeueView() {
        connectLayout.setVisibility(View.GONE);
        requeueLayout.setVisibility(View.VISIBLE);
    }

    private void cancelTimer() {
        // Nulling the field makes a second call harmless, as when onDestroy follows a cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave: the user enters the game, cancels, or lets the time run out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        if (gsInfo != null) {
            isConnecting = false;
        }
        super.onDestroy();
    }
}
