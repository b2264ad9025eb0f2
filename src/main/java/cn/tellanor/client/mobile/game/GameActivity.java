/*
 * Runs one remote game session on screen. It builds a connection description from the game-server
 * info it was launched with, the user's settings and debug overrides, starts the stream through
 * StartGameUtils, and renders the video into a surface. Server notifications arrive in
 * OnPostMessage and are posted to the main thread, where they drive reconnects, bitrate and
 * resolution changes, decoder resets and toasts. Touch, mouse, keyboard, physical gamepads and the
 * on-screen pad or keyboard all become key, mouse or gamepad packets, with touchScaleX and
 * touchScaleY converting screen pixels to stream pixels. An idle timer, a trial time-limit task
 * and a receiver for setting broadcasts run alongside, and pausing finishes the activity, which
 * stops the stream in onDestroy.
 */
package cn.tellanor.client.mobile.game;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellanor.client.mobile.chat.ChatNotifier;
import cn.tellanor.client.mobile.chat.ChatState;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.control.GameActivityControlListener;
import cn.tellanor.client.mobile.game.control2.FloatMenuPresenter;
import cn.tellanor.client.mobile.game.control2.InGameMenuBuilder;
import cn.tellanor.client.mobile.game.control2.SettingsFactory;
import cn.tellanor.client.mobile.game.view.NewFloatMenuView;
import cn.tellanor.client.mobile.webview.WebDialog;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.gamecontrol.utils.ScreenUtils;
import cn.tellanor.gamecontrol.view.GamePadJoyStickLitener;
import cn.tellanor.gamecontrol.view.GamePadView;
import cn.tellanor.gamecontrol.view.joystick.OnJoystickMoveListener;
import cn.tellanor.gamecontrol.view.KeyboardView;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.mobile.imcore.tellanor.IChatMsgNotify;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.AXISEntity;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.game.CanUseHevcBean;
import cn.tellanor.models.common.bean.game.GameTipsResponse;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.base.BaseActionActivity;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.ApiClient;
import app.net.NetCallback;
import app.data.AppContext;
import cn.tellanor.models.common.util.ChatContactManager;
import app.data.SettingEnums;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.NavigationBarUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import app.data.ToastMaker;
import cn.tellanor.models.common.util.UserManager;
import app.data.StorageData;
import cn.tellanor.models.common.widget.GameNetStatusWidget;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.TellanorSurfaceView;
import cn.tellanor.models.common.widget.MouseTouchPadView;

import com.bumptech.glide.Glide;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.GsConnect;
import com.tellanor.clientcore.GsNotify;
import com.tellanor.clientcore.InputDev;
import com.tellanor.clientcore.util.StartGameUtils;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One object receives every callback interface listed here, so stream, input-view, chat and
 * video-save callbacks all share the fields below. Most callbacks that touch views post to
 * mainHandler or use runOnUiThread first, while bitrate bookkeeping and stream commands run
 * directly on the calling thread.
 */
public class GameActivity extends FragmentActivity implements
        SurfaceHolder.Callback, View.OnHoverListener,
        GameCoreManager.Listener,
        GamePadJoyStickLitener,
        KeyboardView.IMoverMousePointCallback
        ,IChatMsgNotify
        ,MouseTouchPadView.MouseTouchPadListener
        , GsConnect.VideoDecodeErrorCallback
        , GsNotify, StartGameUtils.IMousePointShowListener
        , StartGameUtils.ISaveVideoResult
        , StartGameUtils.IUpdateOptionTime
{
    private static final String TAG = "Tellanor";

    private static final int KEY_HOLD_TIMEOUT_MS = 2000; // minimum interval between two coin inserts

    /**
     * Set true during onCreate and cleared in stopGame so other code can check whether a session
     * is live; being static, it is shared by every instance.
     */
    public static boolean isGameRunning = false;

    /**
     * Address, ports, token, ids, mode and payment type received through launch. onCreate may
     * overwrite some fields from debug preferences, and buyChargepoint turns a Trial payment into
     * Time_Charge after a purchase.
     */
    private GlsNotify.GlsConnectGSInfo mConnectInfo;
    private GamePadView gamePadView;
    private FrameLayout gamePadLayout;
    private Button gameSettingBtn, gameControlBtn;

    private UserInfoBean mUser;
    private GameBean mGameBean;
    private TellanorSurfaceView surfaceView;

    private GameNetStatusWidget widget;
    private ImageView controlImage;
    private TextView mDebugTv;
    /**
     * Time of the last coin insert from the RB and BACK combo, compared against
     * KEY_HOLD_TIMEOUT_MS in handleGamePadKey.
     */
    private long m_last_coin_time = 0;
    /**
     * True once the stream has reported its encode format for the current connection; cleared
     * before each reconnect so the next report resets the decoder again.
     */
    private boolean mCodecReported = false;
    /**
     * Set while reconnecting after a local disconnect or a decode failure, which makes connectGs
     * reuse mBitrateCurrent instead of computing a new bitrate; cleared by the next encode-format
     * report.
     */
    private boolean mReconnecting = false;
    /**
     * Whether the stream uses H.265. The HEVC check seeds it, connectGs may override it from the
     * jsharer decode type, resetDecoder forces it false for FFMPEG and MediaCodec, a decode error
     * clears it, and the server's format report sets it last.
     */
    private boolean mUserHevc = false;
    /**
     * Created during construction on the main thread, so everything posted to it runs on the UI
     * thread.
     */
    private Handler mainHandler = new Handler();
    private GameTipsWidget mGameTipsWidget;
    private FloatMenuPresenter menuPresenter;
    /**
     * Quality and display size the current bitrate was derived from; setSize is the old size when
     * a resolution change rescales the bitrate.
     */
    private SettingEnums.BitrateLevel setQuality;
    private SettingEnums.DisplaySize setSize;
    private GameControlDialog controlDialog;
    private GameSettingDialog statisticsDialog;
    /**
     * Combined state of the on-screen sticks and triggers plus the buttons mirrored from key
     * events. It is always sent as player 0, and for player 0 its stick values replace a physical
     * pad's whenever any of them is non-zero.
     */
    private GamePadState mVButtons = new GamePadState();
    /**
     * Reconnect progress dialog; non-null only while shown, because its dismiss listener clears
     * it, and dismissed when the next start_result arrives.
     */
    private ProgressDialog progressDialog = null;
    private SaveReceiver receiver = null;
    /**
     * Bitrate currently requested from the server. connectGs seeds it, and auto-bitrate changes,
     * resolution changes and the settings broadcasts replace it; reconnects reuse it.
     */
    private int mBitrateCurrent = 0;
    /**
     * Posted by checkHevcThenConnect for trial sessions and removed by buyChargepoint once the
     * session has become time-charged.
     */
    private Runnable timeLimitTask = new Runnable() {
        @Override
        public void run() {
            showTimeLimitDialog();
        }
    };
    /**
     * Time of the first START key-down of a hold; 0 means no hold is being timed.
     */
    private long backTime = 0;

    private final long idleTimeoutMs = 2000;

    /**
     * True only when the per-game jsharer option is on, the stored jsharer level is above 0 and
     * the game mode value is below 3. When set, decode type, display size, quality and frame rate
     * come from the per-game jsharer settings instead of the general ones.
     */
    private boolean support_jsharer = false;
    /**
     * Null until connectGs first runs; after that its VideoFps, VideoWidth and VideoHeight are
     * read as the live stream parameters and updated by resolution and frame-rate changes.
     */
    private GsConnect.Description connectDescription;

    /**
     * Passes both objects as serializable extras under the keys onCreate reads back; onCreate
     * dereferences both, so neither may be null.
     */
    public static void launch(Context context, GlsNotify.GlsConnectGSInfo data, GameBean game) {
        Intent starter = new Intent(context, GameActivity.class);
        starter.putExtra("gsinfo", data);
        starter.putExtra("gameinfo", game);
        context.startActivity(starter);
    }

    /**
     * Order matters here: the window feature is requested before setContentView, support_jsharer
     * is computed before checkHevcThenConnect reads it, and initSurface binds the surface before
     * the connection starts. Control configs load asynchronously and setupControls runs only after
     * both loads finish, so the on-screen controls can appear after the stream has started.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mUser = UserManager.with(this).getUser();
        UMGameAgent.init(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();

        //游戏中保持屏幕常亮,不锁屏.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        GameCoreManager.getInstance().addListener(this);
        ParamUtil.hideNavigationBar(this);
        widget = (GameNetStatusWidget) findViewById(R.id.status_widget);
        widget.setVisibility(View.GONE);
        mDebugTv = (TextView) findViewById(R.id.debug_tv);
        // The debug text view is visible only when the debug switch preference is on; statistics
        // still update its text either way.
        mDebugTv.setVisibility(ParamUtil.getDebugBoolean(this, getString(R.string.perf_key_debug_switch), false) ? View.VISIBLE : View.GONE);
        mGameTipsWidget = (GameTipsWidget) findViewById(R.id.game_tips_widget);

        mConnectInfo = (GlsNotify.GlsConnectGSInfo) getIntent().getSerializableExtra("gsinfo");
        // With the hidden debug switch on, non-empty strings and positive numbers from debug
        // preferences replace the server's address, ports, token and game id; empty strings and 0
        // keep the server values.
        if (ParamUtil.getDebugBoolean(this, getString(R.string.perf_key_use_hide_connectgs), false)) {
            //更新gls返回的Gsip 端口gameid等
            String params = ParamUtil.getDebugString(this, getString(R.string.perf_key_gs_ip), "");
            if (!TextUtils.isEmpty(params)) {
                mConnectInfo.s_GSIP = params;
            }

            int tcpPort = 0;
            int udpPort;
            // If the TCP port fails to parse, the UDP port is never read and both stay 0, so
            // neither is overridden; if only the UDP port fails, the parsed TCP port is still
            // applied.
            try {
                tcpPort = Integer.parseInt(ParamUtil.getDebugString(this, getString(R.string.perf_key_gs_tcp_port), "0"));
                udpPort = Integer.parseInt(ParamUtil.getDebugString(this, getString(R.string.perf_key_gs_udp_port), "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                udpPort = 0;
            }

            if (tcpPort > 0) {
                mConnectInfo.s_GSTCPPort = tcpPort;
            }

            if (udpPort > 0) {
                mConnectInfo.s_GSUDPPort = udpPort;
            }

            params = ParamUtil.getDebugString(this, getString(R.string.perf_key_op_token), "");
            if (!TextUtils.isEmpty(params)) {
                mConnectInfo.s_GSMToken = params;
            }

            int gameId;
            try {
                gameId = Integer.parseInt(ParamUtil.getDebugString(this, getString(R.string.perf_key_gameid), "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                gameId = 0;
            }
            if (gameId > 0) {
                mConnectInfo.s_GameID = gameId;
            }
        }
        mGameBean = (GameBean) getIntent().getSerializableExtra("gameinfo");

        mouseImage = (ImageView) findViewById(R.id.mouse_img);
        mouseLayout = (FrameLayout) findViewById(R.id.mouse_layout);
        gameSettingBtn = (Button) findViewById(R.id.show_gamesetting_btn);
        gameControlBtn = (Button) findViewById(R.id.game_control_btn);

        gameSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingsPanel();
            }
        });
        gameControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showControlMenu();
            }
        });
        menuPresenter = new FloatMenuPresenter((NewFloatMenuView) findViewById(R.id.float_menu));
        // The first flag is true for users whose getSvip_level is 0 or below and the second only
        // when can_record equals 1; the menu builder decides what they change.
        menuPresenter.bindMenu(this, new InGameMenuBuilder(this, mUser.getSvip_level() <= 0, mGameBean.getCan_record() == 1, new GameActivityControlListener(this)));

        // Default configs load first and the saved lists second; only the inner callback calls
        // setupControls, so the controls are built once both are stored on mGameBean.
        DefaultControlLoader.load(this, mGameBean.getGame_id(), new StorageData.DefaultConfigCallback() {
            @Override
            public void onDefaultConfig(CustomVirtualConfig virtualKeyboard, KeyboardConfigBean normalKeyboard) {
                mGameBean.setmDefaultKeyboardConfig(normalKeyboard);
                mGameBean.setmDefaultVirtualConfig(virtualKeyboard);
                StorageData.loadConfigs(GameActivity.this, mGameBean.getGame_id(), new StorageData.ConfigListCallback() {
                    @Override
                    public void onConfigList(ArrayList<CustomVirtualConfig> customVirtualKeyBoard, ArrayList<KeyboardConfigBean> ordinaryKeyBoard, String defaultControlName) {
                        mGameBean.setmKeyboardConfigList(ordinaryKeyBoard);
                        mGameBean.setmVirtualConfigList(customVirtualKeyBoard);
                        mGameBean.setmDefaultControlName(defaultControlName);
                        setupControls();
                    }
                });

            }
        });

        // Reads the jsharer level stored under a key that contains the game id, e.g. game 42 reads
        // CONFIG_SET_JSHARER_LEVEL_42; 0 when nothing is stored.
        int level = ParamUtil.getConfigInt(this, String.format("CONFIG_SET_JSHARER_LEVEL_%d", mGameBean.getGame_id()), 0);

        support_jsharer = ParamUtil.isJsharerEnabled(this, mGameBean.getGame_id()) && level > 0 && mConnectInfo.s_Game_Mode.value < 3;

        setQuality = ParamUtil.getStreamQuality(this);
        setSize = ParamUtil.getDisplaySize(this);

        // Receives in-game setting changes sent as local broadcasts; it is unregistered first
        // thing in onDestroy.
        receiver = new SaveReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("GAMEING_CHANGE_DISPLAY_QUALITY");
        filter.addAction("GAMEING_CHANGE_DISPLAY_SIZE");
        filter.addAction("GAMEING_CHANGE_FPS");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        initSurface();
        checkHevcThenConnect();
        // Landscape is always forced; the sensor variant, chosen by preference, lets the device
        // rotate between the two landscape directions.
        if (ParamUtil.isSensorLandscape(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        GameStatusService.getInstance().hideFloat();
        StartGameUtils.getInstances().SetSaveVideoResult(this);
        isGameRunning = true;
        loadTips();
        GamepadManager.init(this);

        StartGameUtils.getInstances().setMousePointShowListener(this);
        // Mouse events on the cursor layer are converted like hover moves in
        // dispatchGenericMotionEvent, plus a left click for each down and up; touches from other
        // sources return false and fall through to other handlers.
        mouseLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                if (InputDevice.SOURCE_MOUSE == (event.getSource() & InputDevice.SOURCE_MOUSE)) {
                    int action = event.getAction();

                    float x = event.getX();
                    float y = event.getY();

                    LogUtil.info("ZQ", "--鼠标 mMousePointRootLayout onTouch......" + action);
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                        // The first mouse event seeds the running position with absolute
                        // coordinates; later events add the relative deltas to it.
                        if (mouseX == -1 && mouseY == -1) {
                            mouseX = (int) event.getX();
                            mouseY = (int) event.getY();
                        } else {
                            mouseX += event.getAxisValue(MotionEvent.AXIS_RELATIVE_X);
                            mouseY += event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y);
                        }
                        // Dividing by the touch scale turns screen pixels into stream pixels: a
                        // 1920-pixel-wide screen over a 1280-pixel stream gives touchScaleX 1.5,
                        // so screen x 960 becomes 640.
                        int mouseX1 = (int) (mouseX / touchScaleX);
                        int mouseY1 = (int) (mouseY / touchScaleY);

                        int x1 = (int) (event.getX() / touchScaleX);
                        int y1 = (int) (event.getY() / touchScaleY);
                        // Only down and up produce a left click, and it is sent before this
                        // event's move, so it lands at the cursor stored by the previous move.
                        if (action != MotionEvent.ACTION_MOVE)
                            OnVirtualMouseClick(InputDev.Mouse.MOUSE_LEFT, action == MotionEvent.ACTION_UP ? InputDev.Action.UP : InputDev.Action.DOWN);
                        OnVirtualMoveMousePoint(x1, y1);
                        // SendMouseMove receives the accumulated position while SendCursorPos
                        // receives this event's absolute position, both in stream pixels.
                        StartGameUtils.getInstances().SendMouseMove(mouseX1, mouseY1);
                        StartGameUtils.getInstances().SendCursorPos(x1, y1);

                        LogUtil.info("ZQ", "mMousePointRootLayout onTouch......" + action);

                    }
                    return true;
                }
                return false;
            }
        });
        startIdleTimer();
        ParamUtil.hideNavigationBar(this);
    }

    private long lastOptionTime = 0;
    private Timer idleTimer = null;
    private TellanorDialog idleDialog = null;

    /**
     * Starts one timer that checks every 5 seconds whether more than 300 seconds have passed since
     * lastOptionTime. Calling it again creates no second timer; it only resets the idle clock and
     * re-registers the option-time listener.
     */
    private void startIdleTimer() {
        lastOptionTime = System.currentTimeMillis();
        if (idleTimer == null) {
            idleTimer = new Timer();
            // Runs on the Timer's own thread, so the dialog is built inside runOnUiThread; the
            // first check runs at once because the delay is 0.
            idleTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (System.currentTimeMillis() - lastOptionTime > 1000 * 300) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A warning already on screen is left alone, so repeated ticks
                                // during a long idle period do not stack dialogs.
                                if (idleDialog == null || !idleDialog.isShowing()) {
                                    idleDialog = new TellanorDialog(GameActivity.this);
                                    idleDialog.BuildOneBtnView(getString(R.string.game_no_option_tips), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            idleDialog.dismiss();
                                        }
                                    }, getString(R.string.ok));
                                    // On dismissal a null input event is sent through
                                    // StartGameUtils, the reference is cleared so a later idle
                                    // period can show a new warning, and immersive mode is
                                    // restored.
                                    idleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            StartGameUtils.getInstances().SendNullEvent();
                                            idleDialog = null;
                                            ParamUtil.setImmersive(getWindow());
                                        }
                                    });
                                    idleDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialogInterface) {
                                            ParamUtil.setImmersive(idleDialog.getWindow());
                                        }
                                    });
                                    idleDialog.show();
                                }
                            }
                        });
                    }
                }
            }, 0, 1000 * 5);
        }
        // StartGameUtils calls OnUpdateOptionTime, which refreshes lastOptionTime, so whatever
        // that library reports as activity postpones the warning.
        StartGameUtils.getInstances().setIUpdateOptionTime(this);
    }

    /**
     * Requests tips for this game using the top activity as context; nothing is requested when
     * there is no top activity, and only a response with ret 0 fills the tips widget.
     */
    private void loadTips() {
        if (AppContext.getTopActivity() != null) {
            Map<String, String> params = ParamUtil.getBaseParams(AppContext.getTopActivity());
            params.put("m", "Tips");
            params.put("a", "get_tip");
            params.put("gameid", mGameBean.getGame_id() + "");

            HttpExecutor.request(ApiClient.get().getApi().getGameTips(params), AppContext.getTopActivity(), new NetCallback<GameTipsResponse>() {
                @Override
                public void onData(GameTipsResponse data) {
                    if (data.getRet() == 0) {
                        mGameTipsWidget.setmList(data.getTip_data());
                    }
                }
            });
        }
    }

    /**
     * Builds the on-screen controls after both config loads. The virtual gamepad shows only if a
     * virtual config is selected and the keyboard only if a default keyboard config exists; when
     * both exist the keyboard's button background is set last and wins. Views left in
     * gamePadLayout from an earlier call are removed before adding.
     */
    private void setupControls() {
        ParamUtil.hideNavigationBar(this);
        gamePadLayout = (FrameLayout) findViewById(R.id.game_pad_layout);
        gamePadLayout.setHovered(false);
        gamePadLayout.setVisibility(View.VISIBLE);
        gamePadView = new GamePadView(this, this, null);
        customVirtualKeyBoard = new KeyboardView(this);
        if (gamePadView != null) {
            gamePadView.setVisibility(View.GONE);
            CustomVirtualConfig config = ParamUtil.getVirtualConfig(mGameBean);
            if (config != null) {
                gamePadView.setVisibility(View.VISIBLE);
                gameControlBtn.setBackgroundResource(R.drawable.gameing_select_gamepd_selector);
                gamePadView.CustomVirtualKey(config);
            }
        }

        if (customVirtualKeyBoard != null) {
            hideKeyboard();
            customVirtualKeyBoard.setMoverMousePointCallback(this);
            KeyboardConfigBean keyBoardConfig = StorageData.getDefaultKeyboardConfig(mGameBean);
            if (keyBoardConfig != null) {
                customVirtualKeyBoard.setVisibility(View.VISIBLE);
                gameControlBtn.setBackgroundResource(R.drawable.gameing_select_keyboard_selector);
                customVirtualKeyBoard.CustomVirtualKey(keyBoardConfig);
            }
            // The cursor starts at the centre of the mouse layer, or of the display when the layer
            // has no fixed size; OnVirtualMoveMousePoint returns without moving it while
            // connectDescription is still null.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mouseLayout.getLayoutParams();
            Point size = ScreenUtils.GetDisplaySizeNotchHeight(this);
            mouseCenterX = params.width > 0 ? params.width / 2 : size.x / 2;
            mouseCenterY = params.height > 0 ? params.height / 2 : size.y / 2;
            OnVirtualMoveMousePoint(mouseCenterX, mouseCenterY);
        }

        gamePadLayout.removeAllViews();
        gamePadLayout.addView(gamePadView);
        gamePadLayout.addView(customVirtualKeyBoard);
        //添加触摸板.
        if (mGameBean.getKeyboard_mode() == 2) {
            touchPadView = new MouseTouchPadView(this);
            touchPadView.setmMouseTouchPadListener(this);
            touchPadView.setVisibility(View.GONE);
            gamePadLayout.addView(touchPadView);

            // addView supplies default layout params, which is why the touchpad is sized only
            // after it has been added; the same holds for the button below.
            ViewGroup.LayoutParams params = touchPadView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            touchPadView.setLayoutParams(layoutParams);

            mouseModeButton = new Button(this);

            mouseModeButton.setBackgroundResource(R.drawable.game_pad_mode);

            gamePadLayout.addView(mouseModeButton);

            FrameLayout.LayoutParams buttonlayoutParams = (FrameLayout.LayoutParams) mouseModeButton.getLayoutParams();
            buttonlayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.px_167);
            buttonlayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.px_65);
            buttonlayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            buttonlayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.px_350);
            buttonlayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.px_50);
            mouseModeButton.setVisibility(View.GONE);
            mouseModeButton.setLayoutParams(buttonlayoutParams);

            // Leaving touchpad mode brings the virtual gamepad back and hides both the touchpad
            // and this button.
            mouseModeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gamePadView != null) {
                        gamePadView.ShowGamePad();
                    }
                    hideTouchPad();
                    mouseModeButton.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The bean always carries the game's traffic gold and traffic charge point id; only
     * chargepoint_id comes from the argument. On ret 0 with a positive account id, gold, coin,
     * levels and experience are copied into the stored user, and a trial session becomes
     * time-charged with its pending warning cancelled. A non-zero ret shows the server message,
     * and network errors are ignored.
     */
    private void buyChargepoint(int chargepointId) {
        ChargePointBean bean = new ChargePointBean();
        bean.setGold(mGameBean.getTraffic_unit_gold());
        bean.setId(mGameBean.getTraffic_chargepoint_id());
        bean.setChargepoint_id(chargepointId);
        ParamUtil.requestBuyChargepoint(this, true, bean, new NetCallback<BuyChargepointResultBean>(this) {
            @Override
            public void onData(final BuyChargepointResultBean data) {
                if (data.getRet() == 0) {
                    if (data.getAccount().getId() > 0) {
                        UserInfoBean user = UserManager.with(GameActivity.this).getUser();
                        user.setGold(data.getAccount().getGold());
                        user.setCoin(data.getAccount().getCoin());
                        user.setLevel(data.getAccount().getLevel());
                        user.setVip_level(data.getAccount().getVip_level());
                        user.setSvip_level(data.getAccount().getSvip_level());
                        user.setExp(data.getAccount().getExp());
                        user.setCurr_lvl_exp(data.getAccount().getCurr_lvl_exp());
                        user.setNext_lvl_exp(data.getAccount().getNext_lvl_exp());
                        UserManager.with(GameActivity.this).saveUser(user);
                        if (mConnectInfo.s_Game_Payment == Common.Game_Payment.Trial) {
                            mConnectInfo.s_Game_Payment = Common.Game_Payment.Time_Charge;
                            mainHandler.removeCallbacks(timeLimitTask);
                        }
                    }
                } else {
                    ToastMaker.make(GameActivity.this, data.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Adds the base parameters and the configured domain to the URL before opening it in a
     * WebDialog.
     */
    @Deprecated
    private void showWebDialog(String url) {

        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("domain", AppConfig.getDomain());
        String endPoint = ParamUtil.buildUrl(this, url, params);
        new WebDialog(endPoint).show(getSupportFragmentManager(), "QuestionDialog");
    }

    /**
     * Keeps the game immersive around a dialog: the dialog window goes immersive when shown, and
     * the activity hides the navigation bar again once the dialog closes.
     */
    private void applyImmersiveOnShow(final Dialog dialog) {
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                ParamUtil.setImmersive(dialog.getWindow());
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ParamUtil.hideNavigationBar(GameActivity.this);
            }
        });
    }

    /**
     * 显示充值dialog功能
     */
    private void showTimeLimitDialog() {
        // Picks one of three offers. A game with traffic support 1 and traffic plan 1 sells the
        // next unit of play time, plan 2 with charge points sells the first charge point whose
        // deadline_time_increase equals 86400, and any other game offers BuyGameDialog. In the
        // first two, too little gold shows a toast and opens recharge instead of buying.
        final ChargePointBean pointBean;
        ChargePointBean tempBean = null;
        for (int i = 0; i < mGameBean.getChargepoints().size(); i++) {
            if (86400 == mGameBean.getChargepoints().get(i).getDeadline_time_increase()) {
                tempBean = mGameBean.getChargepoints().get(i);
                break;
            }
        }

        pointBean = tempBean;

        if (mGameBean.getIs_support_traffic() == 1 && mGameBean.getTraffic_plan() == 1) {
            final TellanorDialog dialog = new TellanorDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            applyImmersiveOnShow(dialog);

            // The message is filled with the unit gold price and the formatted unit duration; the
            // tips3 wording is for trial sessions and tips4 for all others.
            String temp = String.format(getString(R.string.gamedetail_use_gametime_tips3), mGameBean.getTraffic_unit_gold(), ParamUtil.formatDuration(this, mGameBean.getTraffic_unit_time()));
            if (mConnectInfo.s_Game_Payment != Common.Game_Payment.Trial) {
                temp = String.format(getString(R.string.gamedetail_use_gametime_tips4), mGameBean.getTraffic_unit_gold(), ParamUtil.formatDuration(this, mGameBean.getTraffic_unit_time()));
            }
            dialog.BuildTwoBtnView(temp, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }, getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoBean bean = UserManager.with(GameActivity.this).getUser();
                    // Gold is compared against the user read from UserManager now, not the mUser
                    // loaded in onCreate, so a purchase earlier in the session counts.
                    if (bean.getGold() < mGameBean.getTraffic_unit_gold()) {
                        ToastMaker.make(GameActivity.this, R.string.gameing_gold_less_tips, Toast.LENGTH_LONG).show();
                        PurchaseHelper.openRecharge(GameActivity.this, mGameBean.getGame_id(), null);
                    } else {
                        buyChargepoint(mGameBean.getTraffic_chargepoint_id());
                    }
                    dialog.dismiss();
                }
            }, getString(R.string.continue_game));
            dialog.show();
        } else if (mGameBean.getTraffic_plan() == 2 && mGameBean.getChargepoints().size() > 0) {
            final TellanorDialog dialog = new TellanorDialog(this);

            applyImmersiveOnShow(dialog);
            dialog.setCanceledOnTouchOutside(false);
            String temp = String.format(getString(R.string.gamdetail_startgame_buy_tips3), pointBean.getGold());
            if (mConnectInfo.s_Game_Payment != Common.Game_Payment.Trial) {
                temp = String.format(getString(R.string.gamdetail_startgame_buy_tips4), pointBean.getGold());
            }
            dialog.BuildTwoBtnView(temp, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }, getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoBean bean = UserManager.with(GameActivity.this).getUser();
                    if (bean.getGold() < pointBean.getGold()) {
                        ToastMaker.make(GameActivity.this, R.string.gameing_gold_less_tips, Toast.LENGTH_LONG).show();
                        PurchaseHelper.openRecharge(GameActivity.this, mGameBean.getGame_id(), null);
                    } else {
                        // Buys with whichever of chargepoint_id and id is larger, so a bean that
                        // fills only one of them still sends it, e.g. chargepoint_id 0 and id 17
                        // send 17.
                        buyChargepoint(Math.max(pointBean.getChargepoint_id(), pointBean.getId()));
                    }
                    dialog.dismiss();
                }
            }, getString(R.string.buy_game_now));
            dialog.show();

        } else {
            final TellanorDialog dialog = new TellanorDialog(this);
            applyImmersiveOnShow(dialog);

            dialog.setCanceledOnTouchOutside(false);
            dialog.BuildTwoBtnView(getString(R.string.game_trail_buy_tips), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }, getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Games without a traffic plan offer buying the whole game through
                    // BuyGameDialog instead of a charge point.
                    BuyGameDialog trialDialog = new BuyGameDialog(GameActivity.this, mGameBean);
                    trialDialog.show();
                    dialog.dismiss();
                }
            }, getString(R.string.buy_game_now));
            dialog.show();
        }
    }

    /**
     * Decides whether to ask the server about HEVC before connecting. The request is made only
     * when the check is enabled and the chosen decode type is Auto or HEVC; every callback path,
     * including network errors and failures, ends in connectGs, and mUserHevc becomes true only
     * for ret 0 with can_use_hevc 1.
     */
    private void checkHevcThenConnect() {


        //获取当前用户是否支持视频解码类型
        SettingEnums.DecodeType temp = ParamUtil.getDecodeType(this);
        if (support_jsharer) {
            temp = ParamUtil.getJsharerDecodeType(this, mGameBean.getGame_id());
        }
        LogUtil.infoMessage("tVideoDecode=" + temp.value);

        boolean ex = temp == SettingEnums.DecodeType.Auto || temp == SettingEnums.DecodeType.HEVC;

        // Trial sessions schedule the time-limit dialog 300 seconds before trial time ends;
        // left_trial_time is in seconds given the multiplication by 1000, so 1800 left schedules
        // it 1500 s from now. With under 300 seconds left the delay is negative and the handler
        // runs it as soon as possible.
        if (mConnectInfo.s_Game_Payment == Common.Game_Payment.Trial) {
            long delay = mGameBean.getLeft_trial_time() - 300L;
            mainHandler.postDelayed(timeLimitTask, delay * 1000);
        }
        if (ParamUtil.isHevcCheckEnabled(this) && ex) {
            HashMap<String, String> params = ParamUtil.getBaseParams(this);
            params.put("m", "Game");
            params.put("a", "can_use_hevc");
            params.put("gameid", mGameBean.getGame_id() + "");
            params.put("gamemode", mConnectInfo.s_Game_Mode.value + "");
            params.put("gamepayment", mConnectInfo.s_Game_Payment.value + "");
            params.put("regionid", mConnectInfo.s_RegionID + "");
            params.put("inputdevice", "3");
            params.put("decode_type", ParamUtil.getDecodeType(this).value + "");
            HttpExecutor.request(ApiClient.get().getApi().checkHevc(params), this, new NetCallback<CanUseHevcBean>() {
                @Override
                public void onData(CanUseHevcBean data) {
                    if (data.getRet() == 0) {
                        mUserHevc = data.getData().getCan_use_hevc() == 1;
                    }
                    connectGs();
                }

                @Override
                public void onNetError() {
                    connectGs();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    connectGs();
                }
            });
        } else {
            connectGs();
        }
    }

    /**
     * Registers this activity for surface and hover callbacks and loads the splash image shown
     * until the first picture: the control picture for game modes below Multi_Player_Single_Save,
     * the room picture otherwise.
     */
    private void initSurface() {
        surfaceView = (TellanorSurfaceView) findViewById(R.id.surface);
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnHoverListener(this);
        controlImage = (ImageView) findViewById(R.id.control_img);
        String url = mConnectInfo.s_Game_Mode.value < Common.Game_Mode.Multi_Player_Single_Save.value ? mGameBean.getControl_pic() : mGameBean.getRoom_pic();
        Glide.with(this).load(url).into(controlImage);
    }

    /**
     * Builds connectDescription and starts the stream; it is also the reconnect path. Later steps
     * override earlier ones: preset size, then frame rate, then computed bitrate, debug bitrate,
     * reconnect or saved auto bitrate, and finally values saved under SET_XML_NAME for bitrate,
     * fps, width and height. It ends by recomputing the touch scales from the final resolution.
     */
    private void connectGs() {
        connectDescription = new GsConnect.Description();

        connectDescription.GsmID = mConnectInfo.s_GSMID;
        connectDescription.GsmToken = mConnectInfo.s_GSMToken;
        connectDescription.GsServerAddr = mConnectInfo.s_GSIP;
        SettingEnums.DisplaySize setting = ParamUtil.getDisplaySize(this);
        // Over TCP the UDP port is 0, and over UDP a non-positive server port also becomes 0. The
        // short cast keeps the low 16 bits, so a port of 40000 is stored as -25536.
        if (ParamUtil.getNetworkType(this) == SettingEnums.ProtocolType.Tcp) {
            connectDescription.GsServerTcpPort = (short) mConnectInfo.s_GSTCPPort;
            connectDescription.GsServerUdpPort = 0;
        } else {
            connectDescription.GsServerTcpPort = (short) mConnectInfo.s_GSTCPPort;
            if (mConnectInfo.s_GSUDPPort <= 0) {
                connectDescription.GsServerUdpPort = 0;
            } else {
                connectDescription.GsServerUdpPort = (short) mConnectInfo.s_GSUDPPort;
            }
        }
        int level = ParamUtil.getConfigInt(this, String.format("CONFIG_SET_JSHARER_LEVEL_%d", mGameBean.getGame_id()), 0);
        // With jsharer active, decode type, display size and quality come from the per-game
        // settings; this also replaces the server's HEVC answer with the jsharer decode choice.
        if (ParamUtil.isJsharerEnabled(this, mGameBean.getGame_id()) && level > 0 && support_jsharer) {
            mUserHevc = ParamUtil.getJsharerDecodeType(this, mGameBean.getGame_id()) == SettingEnums.DecodeType.HEVC;
            setting = ParamUtil.getJsharerDisplaySize(this, mGameBean.getGame_id());
            setQuality = ParamUtil.getJsharerQuality(this, mGameBean.getGame_id());
            setSize = ParamUtil.getJsharerDisplaySize(this, mGameBean.getGame_id());
        }

        int tempWidth = 0, tempHeight = 0;
        if (ParamUtil.getDebugBoolean(this, getString(R.string.perf_key_use_hide_connectgs), false)) {
            try {
                tempWidth = Integer.parseInt(ParamUtil.getDebugString(this, getString(R.string.perf_key_video_width), "0"));
                tempHeight = Integer.parseInt(ParamUtil.getDebugString(this, getString(R.string.perf_key_video_height), "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // Maps the preset to a resolution. A 720 preset for a user whose getSvip_level is 0 or
        // below is saved back as 576 and streamed at 1024x576, unless jsharer is active with a
        // positive level; unknown presets use the game's default size when its height is positive,
        // else 848x480.
        if (setting == SettingEnums.DisplaySize.SIZE_720) {
            connectDescription.VideoHeight = 720;
            connectDescription.VideoWidth = 1280;
            if (!support_jsharer || level <= 0) {
                int vip = UserManager.with(this).getUser().getSvip_level();
                if (vip <= 0) {
                    ParamUtil.saveDisplaySize(this, SettingEnums.DisplaySize.SIZE_576.value);
                    connectDescription.VideoWidth = 1024;
                    connectDescription.VideoHeight = 576;
                    setting = SettingEnums.DisplaySize.SIZE_576;
                }
            }
        } else if (setting == SettingEnums.DisplaySize.SIZE_576) {
            connectDescription.VideoWidth = 1024;
            connectDescription.VideoHeight = 576;
        } else if (setting == SettingEnums.DisplaySize.SIZE_480) {
            connectDescription.VideoWidth = 848;
            connectDescription.VideoHeight = 480;
        } else if (setting == SettingEnums.DisplaySize.SIZE_900) {
            connectDescription.VideoWidth = 1600;
            connectDescription.VideoHeight = 900;
        }else if (setting == SettingEnums.DisplaySize.SIZE_1080) {
            connectDescription.VideoWidth = 1920;
            connectDescription.VideoHeight = 1080;
        }else if (setting == SettingEnums.DisplaySize.SIZE_2K) {
            connectDescription.VideoWidth=2560;
            connectDescription.VideoHeight=1440;
        }else if (setting == SettingEnums.DisplaySize.SIZE_4K) {
            connectDescription.VideoWidth=3840;
            connectDescription.VideoHeight=2160;
        } else {
            if (mGameBean.getDef_video_height() > 0) {
                connectDescription.VideoHeight = mGameBean.getDef_video_height();
                connectDescription.VideoWidth = mGameBean.getDef_video_width();
            } else {
                connectDescription.VideoWidth = 848;
                connectDescription.VideoHeight = 480;
            }
        }

        connectDescription.SaveID = mConnectInfo.s_SaveID;
        connectDescription.SerialID = mConnectInfo.s_SerialID;
        connectDescription.GameID = mConnectInfo.s_GameID;
        connectDescription.GameMode = mConnectInfo.s_Game_Mode;
        connectDescription.Payment = mConnectInfo.s_Game_Payment;
        // Bitrate is computed for 30 fps unless jsharer selects 45 or 60; the debug frame-rate
        // preference changes only VideoFps, so calcBitrate and the saved-bitrate lookup still use
        // tempFps.
        int tempFps = 30;
        if (support_jsharer) {
            if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS60) {
                tempFps = 60;
            } else if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS45) {
                tempFps = 45;
            }
        }
        int tempTempFps = 0;
        try {
            String fps = ParamUtil.getDebugString(this, getString(R.string.perf_key_video_framerate), "0");
            if (!TextUtils.isEmpty(fps)) {
                tempTempFps = Integer.parseInt(fps);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        LogUtil.info("ZQ", support_jsharer + "  " + tempFps + "   GeneralUtils.GetJsharerFps(this,mGameBean.getGame_id())==" + ParamUtil.getJsharerFps(this, mGameBean.getGame_id()).value);

        connectDescription.VideoFps = tempFps;

        if (tempTempFps > 0) {
            connectDescription.VideoFps = tempTempFps;
        }

        connectDescription.VideoBitrate = ParamUtil.calcBitrate(this, mGameBean, setQuality, mConnectInfo.s_RegionID, mUserHevc, tempFps, support_jsharer);

        int tempBitrate = 0;
        try {
            String bitrate = ParamUtil.getDebugString(this, getString(R.string.perf_key_video_bitrate), "0");
            if (!TextUtils.isEmpty(bitrate)) {
                tempBitrate = Integer.parseInt(bitrate);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (tempBitrate > 0) {
            connectDescription.VideoBitrate = tempBitrate;
        }

        // A reconnect keeps the bitrate in effect before the drop, overriding the computed and
        // debug values. Otherwise, with auto bitrate, a saved value above 660 wins, e.g. a saved
        // 1200 replaces a computed 1500; the lookup uses the general quality and display size even
        // when jsharer is active.
        if (mReconnecting) {
            connectDescription.VideoBitrate = mBitrateCurrent;
        } else if (ParamUtil.isAutoBitrate(this)) {
            int cBitrate = ParamUtil.getSavedBitrate(this, mConnectInfo.s_RegionID, ParamUtil.getStreamQuality(this), ParamUtil.getDisplaySize(this), tempFps);
            if (cBitrate != -1 && cBitrate > 660) {
                LogUtil.infoMessage("获取上次的码率   " + cBitrate);
                connectDescription.VideoBitrate = cBitrate;
            }
        }

        // Values stored under SET_XML_NAME apply last and so override even the reconnect bitrate;
        // each is used only when it parses to a positive number.
        String videoBitratestr = ParamUtil.getXmlString(this, "SET_XML_NAME", getString(R.string.perf_key_video_bitrate), "");
        if (!TextUtils.isEmpty(videoBitratestr)) {
            int tempDebugBitrate = 0;
            try {
                tempDebugBitrate = Integer.parseInt(videoBitratestr);
                if (tempDebugBitrate > 0) {
                    connectDescription.VideoBitrate = tempDebugBitrate;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        String videoFpsstr = ParamUtil.getXmlString(this, "SET_XML_NAME", getString(R.string.perf_key_video_framerate), "");
        if (!TextUtils.isEmpty(videoFpsstr)) {
            int tempDebugFps = 0;
            try {
                tempDebugFps = Integer.parseInt(videoFpsstr);
                if (tempDebugFps > 0) {
                    connectDescription.VideoFps = tempDebugFps;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        String widthStr = ParamUtil.getXmlString(this, "SET_XML_NAME", getString(R.string.perf_key_video_width), "");
        if (!TextUtils.isEmpty(widthStr)) {
            try {
                int tempWidth12 = Integer.parseInt(widthStr);
                if (tempWidth12 > 0) {
                    connectDescription.VideoWidth = tempWidth12;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        String heightstr = ParamUtil.getXmlString(this, "SET_XML_NAME", getString(R.string.perf_key_video_height), "");
        if (!TextUtils.isEmpty(heightstr)) {
            try {
                int tempHeight1 = Integer.parseInt(heightstr);
                if (tempHeight1 > 0) {
                    connectDescription.VideoHeight = tempHeight1;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        connectDescription.PlayerRole = Common.Player_Role.Player;
        connectDescription.AccountID = mUser.getId();
        connectDescription.NickName = mUser.getNickname();
        connectDescription.LoginToken = mUser.getDevice_info().getLogin_token();
        connectDescription.DeviceUUID = mUser.getDevice_info().getDevice_uuid();
        connectDescription.ClientVersion = ParamUtil.getClientVersion(this);
        connectDescription.OpenAudio = true;
        connectDescription.OpenVideo = true;
        // Every connection asks for a fixed group-of-pictures length of 125 frames.
        connectDescription.VideoGOP = 125;
        connectDescription.VideoDecodeFormat = mUserHevc ? Common.StreamEncFormat.H265 : Common.StreamEncFormat.H264;
        // JsharerLevel is the game's in_jsharer_level only when it is positive, the game mode is
        // below 3 and the jsharer option is on, else 0; the stored CONFIG_SET_JSHARER_LEVEL value
        // used for support_jsharer is not consulted.
        connectDescription.JsharerLevel = mGameBean.getIn_jsharer_level() > 0 && connectDescription.GameMode.value < 3 && ParamUtil.isJsharerEnabled(this, mGameBean.getGame_id()) ? mGameBean.getIn_jsharer_level() : 0;
        LogUtil.infoMessage("JsharerLevel = " + connectDescription.JsharerLevel);
        // mBitrateCurrent is seeded with the final bitrate, so later relative changes and
        // reconnects start from what was actually requested.
        mBitrateCurrent = connectDescription.VideoBitrate;
        LogUtil.info("ZQ", "mDescription==" + connectDescription.toString());
        // A non-zero Start result shows the start-error text in a dialog that finishes the
        // activity. PlayerRole is set to Player above, so the connect result is always reported to
        // GameCoreManager, as success or failure with the code.
        int result = StartGameUtils.getInstances().Start(connectDescription, this);
        if (result != 0) {
            Common.ResultMessage m = new Common.ResultMessage();
            m.s_Code = result;
            m.s_Desc = "";
            showErrorDialog(startResultText(m));
            if (connectDescription.PlayerRole == Common.Player_Role.Player) {
                GameCoreManager.getInstance().reportConnectGsResult(mConnectInfo.s_RegionID, mConnectInfo.s_GSID, GlsConnect.ConnectGSResult.CGR_FAILURE, result);
            }
        } else {
            LogUtil.info("ZQ", "TellResult.........." + connectDescription.PlayerRole);
            if (connectDescription.PlayerRole == Common.Player_Role.Player) {
                GameCoreManager.getInstance().reportConnectGsResult(mConnectInfo.s_RegionID, mConnectInfo.s_GSID, GlsConnect.ConnectGSResult.CGR_SUCCESS, 0);
            }
        }
        // Touch scales are screen pixels per stream pixel on the size from
        // GetDisplaySizeNotchHeight: a 2400x1080 display over a 1280x720 stream gives 1.875 and
        // 1.5. The on-screen keyboard receives them only if setupControls has already created it.
        Point size = ScreenUtils.GetDisplaySizeNotchHeight(this);
        touchScaleX = (float) size.x * 1.0f / (float) connectDescription.VideoWidth;
        touchScaleY = (float) size.y * 1.0f / (float) connectDescription.VideoHeight;

        if (customVirtualKeyBoard != null) {
            customVirtualKeyBoard.setmTouchScaleX(touchScaleX);
            customVirtualKeyBoard.setmTouchScaleY(touchScaleY);
        }
        LogUtil.info("ZQ", connectDescription.PlayerRole + " ConenctGs返回值=" + result);

    }

    /**
     * 结束游戏,停止串流并移除回调
     */
    public void stopGame() {
        // Stop receives mGraceQuit, which onPause has already copied from mGraceQuit1 before
        // onDestroy calls this. Listeners are cleared before the two follow-up activities are
        // launched.
        StartGameUtils.getInstances().Stop(mGraceQuit);
        StartGameUtils.getInstances().RemoveSaveVideoCllaback(this);
        isGameRunning = false;
        GameCoreManager.getInstance().clearListeners();
        GameCoreManager.getInstance().removeListener(this);
        // The game-over report stays under the quit advert.
        GameQuitOldUserTipActivity.launch(this, mGameBean.getGame_id(), (int) mGameBean.getLeft_trial_time());
        GameQuitAdvertActivity.launch(this);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the stream stops, so no setting broadcast reaches a
        // stopped stream, and the idle timer is cancelled so its thread stops posting warnings for
        // a destroyed activity.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        LogUtil.info("ZQ", "mGraceQuit==" + mGraceQuit);
        stopGame();
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Passed to Stop when the activity is destroyed; onPause overwrites it with mGraceQuit1 first,
     * so mGraceQuit1 decides the final value and its default false means a non-graceful stop.
     */
    public boolean mGraceQuit = true;
    public boolean mGraceQuit1 = false;
    /** Set once the user confirmed the exit dialog. */
    public boolean exiting = false;

    public GameBean getGameBean() {
        return mGameBean;
    }

    public GlsNotify.GlsConnectGSInfo getConnectInfo() {
        return mConnectInfo;
    }

    /**
     * Pausing ends the session: chat notifications are removed and finish is called, so the stream
     * never survives leaving the foreground.
     */
    @Override
    protected void onPause() {
        //如果没有手动退出.则认为是异常退出
        mGraceQuit = mGraceQuit1;
        super.onPause();
        UMGameAgent.onPause(this);
        TellanorIM.getInstance().RemoveChatMsgNotify(this);
        finish();
    }

    /**
     * Chat notifications are registered only while resumed, matching the removal in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TellanorIM.getInstance().AddChatMsgNotify(this);
        UMGameAgent.onResume(this);
    }

    /**
     * Safe to call from any thread because the dialog is built on the UI thread; both its button
     * and cancelling finish the activity, so every start error and non-reconnect kick ends the
     * session.
     */
    private void showErrorDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TellanorDialog dialog = new TellanorDialog(GameActivity.this);
                dialog.BuildOneBtnView(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }, getString(R.string.ok));
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Starts from the unknown-error template filled with the code, e.g. code 99 gives that
     * template with 99, and replaces it with a fixed message when the code matches one of the
     * known kick reasons.
     */
    private String kickedReasonText(GsNotify.KickedReason reason) {
        String reasonText = getString(R.string.game_unknown_error);
        reasonText = String.format(reasonText, reason.s_Code);
        if (reason.s_Code == GsNotify.KickedReason.Code.IO_REMOTE_DISCONNECTED.value) {
            reasonText = getString(R.string.game_kicked_io_remote_disconnected);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.IO_LOCAL_DISCONNECTED.value) {
            reasonText = getString(R.string.game_kicked_io_local_disconnected);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.PROTOCOL_ERROR.value) {
            reasonText = getString(R.string.game_kicked_protocol_error);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.UNKNOWN.value) {
            reasonText = getString(R.string.game_kicked_unknown);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.REQUIRED.value) {
            reasonText = getString(R.string.game_kicked_required);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.GAME_PROC_CLOSE.value) {
            reasonText = getString(R.string.game_kicked_game_proc_close);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.CHARGE_TIMEUP.value) {
            reasonText = getString(R.string.game_kicked_charge_timeup);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.LONG_TIME_NO_INPUT.value) {
            reasonText = getString(R.string.game_kicked_long_time_no_input);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.CHARGE_COIN_FAILED.value) {
            reasonText = getString(R.string.game_kicked_charge_coin_failed);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.CHARGE_COIN_NOT_ENOUGH.value) {
            reasonText = getString(R.string.game_kicked_charge_coin_not_enough);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.NO_VIDEO_DEVICE_LEFT.value) {
            reasonText = getString(R.string.game_kicked_no_video_device_left);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.TRIAL_OVER.value) {
            reasonText = getString(R.string.game_kicked_trial_over);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.ARENA_LOSE_BATTLE.value) {
            reasonText = getString(R.string.game_kicked_arena_lose_battle);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.KICKED_BY_OWNER.value) {
            reasonText = getString(R.string.game_kicked_kicked_by_owner);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.VIDEO_STREAM_CHANNEL_FAIL.value) {
            reasonText = getString(R.string.game_kicked_video_stream_channel_fail);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.ONLY_SPECTATOR_LEFT.value) {
            reasonText = getString(R.string.game_kicked_only_spectator_left);
        } else if (reason.s_Code == GsNotify.KickedReason.Code.SAME_ACCOUNT_ONLINE.value) {
            reasonText = getString(R.string.game_kicked_same_account_online);
        }
        return reasonText;
    }

    /**
     * Defaults to the description followed by the code in brackets, e.g. "timeout" and 42 give
     * timeout(42); codes 2 to 16 and three large codes map to fixed messages. connectGs passes an
     * empty description, so an unmapped Start result shows only (42).
     */
    private String startResultText(Common.ResultMessage resultMessage) {
        String temp = String.format("%s(%d)", resultMessage.s_Desc, resultMessage.s_Code);
        if (resultMessage.s_Code == 2) {
            temp = getString(R.string.game_start_game_error2);
        } else if (resultMessage.s_Code == 3) {
            temp = getString(R.string.game_start_game_error3);
        } else if (resultMessage.s_Code == 4) {
            temp = getString(R.string.game_start_game_error4);
        } else if (resultMessage.s_Code == 5) {
            temp = getString(R.string.game_start_game_error5);
        } else if (resultMessage.s_Code == 6) {
            temp = getString(R.string.game_start_game_error6);
        } else if (resultMessage.s_Code == 7) {
            temp = getString(R.string.game_start_game_error7);
        } else if (resultMessage.s_Code == 8) {
            temp = getString(R.string.game_start_game_error8);
        } else if (resultMessage.s_Code == 9) {
            temp = getString(R.string.game_start_game_error9);
        } else if (resultMessage.s_Code == 10) {
            temp = getString(R.string.game_start_game_error10);
        } else if (resultMessage.s_Code == 11) {
            temp = getString(R.string.game_start_game_error11);
        } else if (resultMessage.s_Code == 12) {
            temp = getString(R.string.game_start_game_error12);
        } else if (resultMessage.s_Code == 13) {
            temp = getString(R.string.game_start_game_error13);
        } else if (resultMessage.s_Code == 14) {
            temp = getString(R.string.game_start_game_error14);
        } else if (resultMessage.s_Code == 15) {
            temp = getString(R.string.game_start_game_error15);
        } else if (resultMessage.s_Code == 16) {
            temp = getString(R.string.game_start_game_error16);
        } else if (resultMessage.s_Code == 100087) {
            temp = getString(R.string.game_start_game_error100087);
        } else if (resultMessage.s_Code == 100088) {
            temp = getString(R.string.game_start_game_error100088);
        } else if (resultMessage.s_Code == 100089) {
            temp = getString(R.string.game_start_game_error100089);
        }
        return temp;
    }

    /**
     * Last latency and formatted bandwidth from the statistics, kept so a newly opened settings
     * dialog starts with current values.
     */
    private float gsLatency = 0;
    private String netSpeedText = "";


    /**
     * Dispatches stream notifications by type; a null type is ignored, and cases that carry a
     * payload check its class before casting, so a payload of another class is dropped. View work
     * is posted to mainHandler, while bitrate bookkeeping and stream commands run on the calling
     * thread.
     */
    @Override
    public void OnPostMessage(GsNotify.MSG_DATA_TYPE type, Object object) {
        if (type == null) {
            return;
        }
        switch (type) {
            default:
                break;
            case start_result:
                if (object instanceof Common.ResultMessage) {
                    final Common.ResultMessage result = (Common.ResultMessage) object;

                    // Any start result closes the reconnect progress dialog and re-hides the
                    // navigation bar; only a non-zero code shows an error that ends the session.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ParamUtil.hideNavigationBar(GameActivity.this);

                        }
                    });
                    LogUtil.info("ZQ", "start_result=====" + result.s_Code + "---" + result.s_Desc);
                    if (result.s_Code != 0) {
                        showErrorDialog(startResultText(result));
                    }
                }
                break;
            // Overlay, system and title strings all become long toasts; dialog strings get a
            // dismissable one-button dialog instead.
            case send_string_overlay:
            case send_string_system:
            case send_string_title:
                if (object instanceof String) {
                    final String message = (String) object;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastMaker.make(GameActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                break;
            case send_string_dialog:
                if (object instanceof String) {
                    final String message = (String) object;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final TellanorDialog dialog = new TellanorDialog(GameActivity.this);
                            dialog.BuildOneBtnView(message, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            }, getString(R.string.ok));
                            dialog.show();
                        }
                    });
                }
                break;
            case user_bekicked:
                if (object instanceof GsNotify.KickedReason) {
                    final GsNotify.KickedReason reason = (GsNotify.KickedReason) object;
                    LogUtil.info("ZQ", "start_result=====" + reason.s_Code);
                    // A local disconnect is retried in place: a progress dialog appears,
                    // mReconnecting makes connectGs reuse mBitrateCurrent, mCodecReported is
                    // cleared so the next format report resets the decoder, and the stream stops
                    // without a graceful quit before reconnecting. Any other kick shows its reason
                    // and ends the session.
                    if (reason.s_Code == GsNotify.KickedReason.Code.IO_LOCAL_DISCONNECTED.value) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog = new ProgressDialog(GameActivity.this);
                                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        progressDialog = null;
                                    }
                                });
                                progressDialog.setMessage(GameActivity.this.getString(R.string.game_reconnect_text));
                                progressDialog.show();
                                mCodecReported = false;
                                mReconnecting = true;
                                StartGameUtils.getInstances().SendClientDecodeStatus();
                                StartGameUtils.getInstances().Stop(false);
                                connectGs();
                            }
                        });
                    } else {
                        showErrorDialog(kickedReasonText(reason));
                    }
                }
                break;
            // Applies a server-suggested bitrate change relative to mBitrateCurrent. With auto
            // bitrate a change is taken only when the result does not exceed the calcBitrate
            // maximum, and a decrease is refused when it would fall below a per-size floor scaled
            // by frame rate. Without auto bitrate nothing changes and a decrease only shows a
            // toast.
            case game_video_frame_time:
                if (object instanceof GsNotify.GameBitrateChanged) {
                    LogUtil.infoMessage("game_video_frame_time 自动降速");
                    final GsNotify.GameBitrateChanged bitrate = (GsNotify.GameBitrateChanged) object;
                    final int newBitrate = mBitrateCurrent + bitrate.s_BitrateChange;
                    final boolean down = bitrate.s_BitrateChange < 0;
                    if (ParamUtil.isAutoBitrate(this)) {
                        SettingEnums.DisplaySize displaySetting = ParamUtil.getDisplaySize(this);
                        if (support_jsharer) {
                            displaySetting = ParamUtil.getJsharerDisplaySize(this, mGameBean.getGame_id());
                        }
                        int standardBitrate = 0;

                        if (displaySetting == SettingEnums.DisplaySize.SIZE_900) {
                            standardBitrate = 2340;
                        } else if (displaySetting == SettingEnums.DisplaySize.SIZE_720) {
                            standardBitrate = 1500;
                        } else if (displaySetting == SettingEnums.DisplaySize.SIZE_576) {
                            standardBitrate = 960;
                        } else if (displaySetting == SettingEnums.DisplaySize.SIZE_480) {
                            standardBitrate = 660;
                        } else {
                            standardBitrate = 660;
                        }
                        // The floor scales by VideoFps / 30 in floating point: the 720 floor of
                        // 1500 becomes 3000 at 60 fps and 2250 at 45 fps.
                        standardBitrate = (int) (standardBitrate * ((float) connectDescription.VideoFps / 30));
                        int maxBitrate = 0;
                        int level = 30;
                        if (support_jsharer) {
                            if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS60) {
                                level = 60;
                            } else if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS45) {
                                level = 45;
                            }
                        }
                        maxBitrate = ParamUtil.calcBitrate(this, mGameBean, setQuality, mConnectInfo.s_RegionID, mUserHevc, level, support_jsharer);
                        // Example at 30 fps for 720: current 2000 with change -600 gives 1400,
                        // below the floor of 1500 on a decrease, so only the tips3 toast appears
                        // and the break leaves the switch with the bitrate unchanged. A result
                        // above the maximum is ignored without any toast.
                        if (maxBitrate >= newBitrate) {
                            if ((standardBitrate > newBitrate) && down) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastMaker.make(GameActivity.this, R.string.game_auto_bitrate_tips3, Toast.LENGTH_LONG).show();
                                    }
                                });
                                break;
                            }
                            mBitrateCurrent = newBitrate;
                            if (down) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastMaker.make(GameActivity.this, R.string.game_auto_bitrate_tips1, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                            // The accepted value is saved against the general quality, display
                            // size and fps level, which is the key connectGs looks up when auto
                            // bitrate starts the next session.
                            ParamUtil.saveBitrate(this, mConnectInfo.s_RegionID, ParamUtil.getStreamQuality(this), ParamUtil.getDisplaySize(this), level, mBitrateCurrent);
                            StartGameUtils.getInstances().ResetVideoBitrate(mBitrateCurrent);
                        }
                    } else {
                        if (down) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastMaker.make(GameActivity.this, R.string.game_auto_bitrate_tips2, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
                break;
            // Rescales the bitrate from the old size to the new one, updates the stream resolution
            // and touch scales, and adopts the new bitrate only when it reaches the size cap times
            // VideoFps / 30. Example with scales 1.0 and 0.64: 1500 becomes 960; for 576 at 30 fps
            // the test is 960 <= 960, so 960 is applied, setSize is updated and the decoder is
            // reset. VideoFps / 30 is integer division, so 45 fps counts as 1.
            case game_change_resolution_success:
                LogUtil.info("ZQ", "切换画面尺寸后变码率=" + mBitrateCurrent);
                SettingEnums.DisplaySize displaySetting = ParamUtil.getDisplaySize(this);
                if (support_jsharer) {
                    displaySetting = ParamUtil.getJsharerDisplaySize(this, mGameBean.getGame_id());
                }
                int level = 30;
                if (support_jsharer) {
                    if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS60) {
                        level = 60;
                    } else if (ParamUtil.getJsharerFps(this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS45) {
                        level = 45;
                    }
                }
                float oldScale = ParamUtil.getBitrateScale(setSize, level);
                float newScale = ParamUtil.getBitrateScale(displaySetting, level);
                int newValue = (int) (mBitrateCurrent / oldScale * newScale);
                int maxValue = 660;
                // Every branch replaces the starting 960x720; the final else keeps height 720 and
                // sets width 1280. Sizes without an explicit cap, such as 480 and 1080, keep the
                // cap of 660.
                int width = 960, height = 720;
                if (displaySetting == SettingEnums.DisplaySize.SIZE_900) {
                    width = 1600;
                    height = 900;
                    maxValue = 2340;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_720) {
                    maxValue = 1500;
                    width = 1280;
                    height = 720;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_576) {
                    width = 1024;
                    height = 576;
                    maxValue = 960;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_480) {
                    width = 848;
                    height = 480;
                }else if (displaySetting == SettingEnums.DisplaySize.SIZE_1080) {
                    width = 1920;
                    height=1080;
                }else if (displaySetting == SettingEnums.DisplaySize.SIZE_2K) {
                    width=2560;
                    height=1440;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_4K) {
                    width=3840;
                    height=2160;
                } else {
                    width = 1280;
                }
                // Unlike connectGs, these scales use ParamUtil.getScreenSize and subtract the
                // navigation bar from the width, e.g. a 2400-pixel screen with a 120-pixel bar
                // over 1280 gives (2400 - 120) / 1280 ≈ 1.78.
                int tempnav = NavigationBarUtil.getNavigationBarSize(this);
                Point point = ParamUtil.getScreenSize(this);
                touchScaleX = ((float) (point.x - tempnav) / (float) width);
                touchScaleY = ((float) point.y / (float) height);
                connectDescription.VideoWidth = width;
                connectDescription.VideoHeight = height;
                if (customVirtualKeyBoard != null) {
                    customVirtualKeyBoard.setmTouchScaleX(touchScaleX);
                    customVirtualKeyBoard.setmTouchScaleY(touchScaleY);
                }
                if (connectDescription.VideoFps / 30 * maxValue <= newValue) {
                    mBitrateCurrent = newValue;
                    StartGameUtils.getInstances().ResetVideoBitrate(mBitrateCurrent);
                    setSize = displaySetting;
                    resetDecoder();

                }
                break;
            // The first picture hides the splash image and loading view, shows the status widget
            // if the per-user preference allows, and applies the full-screen layout; the
            // controlImage check means it acts only after initSurface.
            case present_picturestart:
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (controlImage != null) {
                            controlImage.setVisibility(View.GONE);
                            boolean show = ParamUtil.getConfigBoolean(GameActivity.this, String.format("GAMEING_SHOW_STATUS_WIDGET_%d", UserManager.with(GameActivity.this).getUser().getId()), true);
                            widget.setVisibility(show ? View.VISIBLE : View.GONE);
                            GameActivity.this.findViewById(R.id.loading).setVisibility(View.GONE);

                            setFullScreen(isFullScreen);
                        }
                    }
                });
                break;
            case present_statistic_update:

                // Each update refreshes the status widget, the settings dialog if it is showing,
                // the menu's latency state and the debug text, all on the UI thread.
                if (object instanceof GsNotify.GsStatistic) {
                    final GsNotify.GsStatistic statistic = (GsNotify.GsStatistic) object;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netSpeedText = ParamUtil.formatBandwidth(statistic.read_bandwidth);
                            widget.SetNetSpeed(netSpeedText);
                            gsLatency = statistic.gs_client_latency;
                            widget.SetDelay((int) gsLatency);

                            // The frame value is frame time minus receive latency over frame time:
                            // at 30 fps integer division gives 33 ms per frame, so a 10 ms receive
                            // latency gives (33 - 10) / 33 ≈ 0.70.
                            int msPrefFrame = 1000 / connectDescription.VideoFps;
                            float fpsOut = (msPrefFrame - (float) statistic.video_receive_latency) / msPrefFrame;
                            widget.SetFpsLose(fpsOut);
                            if (statisticsDialog != null && statisticsDialog.isShowing()) {
                                statisticsDialog.updateStats(gsLatency, netSpeedText, fpsOut);
                            }
                            menuPresenter.changeExtendState(GameActivity.this, (int) gsLatency);

                            mDebugTv.setText(String.format(getString(R.string.gameing_debug_lab),
                                    ParamUtil.formatBandwidth(statistic.send_bandwidth),
                                    ParamUtil.formatBandwidth(statistic.read_bandwidth),
                                    statistic.gs_client_latency,
                                    statistic.gs_internal_latency,
                                    mBitrateCurrent,
                                    statistic.video_decode_latency,
                                    statistic.video_render_latency,
                                    statistic.video_receive_latency,
                                    mUserHevc ? "H265" : "H264"));
                        }
                    });
                }

                break;
            // Builds at most one toast per player change; seats are shown one-based, so index 0 is
            // player 1. Join, leave and disconnect toasts appear only when the initiating player
            // has the Player role, while an owner kick always names the passive player.
            case player_changed:
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (object instanceof GsNotify.BroadcastPlayerChanged) {
                            GsNotify.BroadcastPlayerChanged player = (GsNotify.BroadcastPlayerChanged) object;

                            String toastText = null;
                            if (player.s_Code == GsNotify.BroadcastPlayerChanged.Code.JOIN_GAME) {
                                if (player.s_InitiativePlayer.s_PlayerRole == Common.Player_Role.Player)
                                    toastText = String.format(getString(R.string.game_room_user_join_tips), player.s_InitiativePlayer.s_NickName, player.s_InitiativePlayer.s_Index + 1);
                            } else if (player.s_Code == GsNotify.BroadcastPlayerChanged.Code.LEAVE_GAME) {
                                if (player.s_InitiativePlayer.s_PlayerRole == Common.Player_Role.Player) {
                                    if (player.s_InitiativePlayer.s_Index == 0) {
                                        toastText = String.format(getString(R.string.game_room_user_leave_1p_tips), player.s_InitiativePlayer.s_NickName);
                                    } else {
                                        toastText = String.format(getString(R.string.game_room_user_leave_234p_tips), player.s_InitiativePlayer.s_Index + 1, player.s_InitiativePlayer.s_NickName);
                                    }
                                }
                            } else if (player.s_Code == GsNotify.BroadcastPlayerChanged.Code.DISSCONNECT) {
                                if (player.s_InitiativePlayer.s_PlayerRole == Common.Player_Role.Player) {
                                    toastText = String.format(getString(R.string.game_room_user_disconnect_tips), player.s_InitiativePlayer.s_Index + 1, player.s_InitiativePlayer.s_NickName);
                                }
                            } else if (player.s_Code == GsNotify.BroadcastPlayerChanged.Code.OWNER_KICK) {
                                toastText = String.format(getString(R.string.game_room_user_kicked_tips), player.s_PassivePlayer.s_NickName);
                            } else if (player.s_Code == GsNotify.BroadcastPlayerChanged.Code.SWAP_POS) {
                                if (player.s_InitiativePlayer.s_PlayerRole == Common.Player_Role.Player) {
                                    // In a swap started from seat 1 (index 0), a passive seat with
                                    // a positive account id uses the swap message, and otherwise
                                    // the master-swap message.
                                    if (player.s_InitiativePlayer.s_Index == 0) {
                                        if (player.s_PassivePlayer.s_AccountID > 0) {
                                            toastText = String.format(getString(R.string.game_room_user_swappos_tips), player.s_PassivePlayer.s_Index + 1, player.s_PassivePlayer.s_NickName);
                                        } else {
                                            toastText = String.format(getString(R.string.game_room_user_masterswappos_tips), player.s_PassivePlayer.s_NickName, player.s_PassivePlayer.s_Index + 1);
                                        }
                                    } else {
                                        toastText = String.format(getString(R.string.player_switch_tips), player.s_InitiativePlayer.s_Index + 1, player.s_InitiativePlayer.s_NickName, player.s_PassivePlayer.s_Index + 1);
                                    }
                                } else {
                                    toastText = String.format(getString(R.string.observer_switch_tips), player.s_InitiativePlayer.s_NickName, player.s_PassivePlayer.s_Index + 1);
                                }
                            }
                            if (!TextUtils.isEmpty(toastText)) {
                                ToastMaker.make(GameActivity.this, toastText, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                break;
            // Handled once per connection: the first report sets mUserHevc from the encoding the
            // server actually uses, ends reconnect mode and resets the decoder to match; a payload
            // of another class counts as H.264.
            case video_decode_format:
                if (!mCodecReported) {
                    mCodecReported = true;
                    mReconnecting = false;
                    boolean use265 = false;
                    if (object instanceof GsNotify.VideoEncodeFormat) {
                        GsNotify.VideoEncodeFormat videoFormat = (GsNotify.VideoEncodeFormat) object;
                        LogUtil.infoMessage("VideoEncodeFormat==" + videoFormat.s_StreamEncFormat.value);
                        use265 = videoFormat.s_StreamEncFormat == Common.StreamEncFormat.H265;
                    }

                    mUserHevc = use265;

                    resetDecoder();
                }

                break;
        }
    }

    /**
     * Resets audio to automatic and picks the video decoder from the decode setting, or the
     * jsharer one when active. Auto and HEVC choose the HEVC MediaCodec path only when the stream
     * is H.265 and stay Auto otherwise, while FFMPEG and MediaCodec force mUserHevc false. Decoder
     * and renderer are re-bound to the holder's current surface, so initSurface must have run.
     */
    private void resetDecoder() {
        Common.AudioDecodeType audioDecodeType = Common.AudioDecodeType.Auto;
        StartGameUtils.getInstances().ResetAudioDecodeType(audioDecodeType);
        StartGameUtils.getInstances().ResetAudioPlayType(Common.AudioPlayType.Auto);

        Common.VideoDecodeType videoDecodeType = Common.VideoDecodeType.Auto;
        SettingEnums.DecodeType decodeType = ParamUtil.getDecodeType(this);
        if (support_jsharer) {
            decodeType = ParamUtil.getJsharerDecodeType(this, mGameBean.getGame_id());
        }
        if (decodeType == SettingEnums.DecodeType.Auto) {
            videoDecodeType = Common.VideoDecodeType.Auto;
            if (mUserHevc) {
                videoDecodeType = Common.VideoDecodeType.MediaCodecHevc;
            }
        } else if (decodeType == SettingEnums.DecodeType.FFMPEG) {
            videoDecodeType = Common.VideoDecodeType.FFMpeg;
            mUserHevc = false;
        } else if (decodeType == SettingEnums.DecodeType.MediaCodec) {
            videoDecodeType = Common.VideoDecodeType.MediaCodec;
            mUserHevc = false;
        } else if (decodeType == SettingEnums.DecodeType.HEVC) {
            if (mUserHevc)
                videoDecodeType = Common.VideoDecodeType.MediaCodecHevc;
        }
        LogUtil.infoMessage(decodeType.value + "  videoDecodeType==" + videoDecodeType.value + "   userHevc=" + mUserHevc);
        StartGameUtils.getInstances().ResetVideoDecodeType(videoDecodeType, surfaceView.getHolder().getSurface(), 2, this.getPackageName(), this);
        StartGameUtils.getInstances().ResetVideoRenderType(Common.VideoRenderType.Auto, surfaceView.getHolder().getSurface());
        StartGameUtils.getInstances().SwitchAVC(true, true, true);
    }

    /**
     * 处理手柄按键事件
     */
    private boolean handleGamePadKey(int user_index, int keyCode, int action) {
        // Updates one player slot from a button key and sends the whole slot state unless a combo
        // is recognised. It returns false only for an index outside 0 to 4 or a key code whose map
        // value is 0, and each slot's state lives in GamepadManager.states at the player index.
        boolean result = false;
        if (user_index < 0 || user_index > 4) {
            LogUtil.error("ZQ", "handleGamePad. wrong user_index: " + user_index);
        } else {
            GamePadState gamepad = GamepadManager.states[user_index];
            int buttonCode = GamepadManager.keyMap.get(keyCode);
            if (buttonCode == 0) {
                LogUtil.error("ZQ", "handleGamePad. unknown keyCode: " + keyCode);
            } else {
                boolean key_down = action == KeyEvent.ACTION_DOWN;
                switch (buttonCode) {
                    case 0x100000: // 左扳机
                        if (key_down) {
                            // A digital trigger press gives full pull 0xFF unless an analog value
                            // is already set, which is kept; release zeroes it. The virtual state
                            // receives the same value so on-screen sends stay consistent.
                            gamepad.leftTrigger = gamepad.leftTrigger == 0 ? 0xFF : gamepad.leftTrigger;
                            mVButtons.leftTrigger = gamepad.leftTrigger != 0 ? gamepad.leftTrigger : 0xFF;
                        } else {
                            gamepad.leftTrigger = 0;
                            mVButtons.leftTrigger = 0;
                        }
                        if (key_down) {
                            gamepad.buttons |= buttonCode;
                            mVButtons.buttons |= buttonCode;
                        } else {
                            gamepad.buttons &= ~buttonCode;
                            mVButtons.buttons &= ~buttonCode;
                        }
                        break;
                    case 0x200000: // 右扳机
                        if (key_down) {
                            gamepad.rightTrigger = gamepad.rightTrigger == 0 ? 0xFF : gamepad.rightTrigger;
                            mVButtons.rightTrigger = gamepad.rightTrigger != 0 ? gamepad.rightTrigger : 0xFF;
                        } else {
                            gamepad.rightTrigger = 0;
                            mVButtons.rightTrigger = 0;
                        }
                        if (key_down) {
                            gamepad.buttons |= buttonCode;
                            mVButtons.buttons |= buttonCode;
                        } else {
                            gamepad.buttons &= ~buttonCode;
                            mVButtons.buttons &= ~buttonCode;
                        }
                        break;
                    default:
                        if (key_down) {
                            gamepad.buttons |= buttonCode;
                            mVButtons.buttons |= buttonCode;
                        } else {
                            gamepad.buttons &= ~buttonCode;
                            mVButtons.buttons &= ~buttonCode;
                        }
                        break;
                }
                // Check combo buttons: 0x100 = LB, 0x200 = RB, 0x20 = BACK
                if ((gamepad.buttons & 0x100) != 0
                        && (gamepad.buttons & 0x20) != 0) {
                    // Holding LB and BACK together opens settings; zeroing the slot's buttons
                    // keeps the combo from reaching the game and requires fresh presses
                    // afterwards.
                    LogUtil.warn("ZQ", "同时按下LB+BACK(SELECT)就显示设置界面");
                    gamepad.buttons = 0;
                    openSettingsPanel();
                    result = true;
                } else if (mGameBean.getCategory().equals("2") && (System.currentTimeMillis() - m_last_coin_time) > KEY_HOLD_TIMEOUT_MS
                        && (gamepad.buttons & 0x200) != 0
                        && (gamepad.buttons & 0x20) != 0) {
                    // Coin insertion needs category "2", RB and BACK held, and more than 2000 ms
                    // since the last insert; it inserts the first charge point's coin count, or 0
                    // when the game has none.
                    m_last_coin_time = System.currentTimeMillis();
                    int coins = mGameBean.getChargepoints().size() > 0 ? mGameBean.getChargepoints().get(0).getCoin() : 0;
                    StartGameUtils.getInstances().InsertCoin(user_index, coins);
                    result = true;
                } else if ((gamepad.buttons & 0x100000) != 0
                        && (gamepad.buttons & 0x20) != 0) {
                    // The left-trigger bit together with BACK is swallowed: the method reports
                    // handled but sends nothing.
                    result = true;
                } else {
                    // For player 0, any deflected on-screen stick replaces the physical pad's
                    // stick values, so pressing a hardware button does not send the on-screen
                    // joystick back to centre.
                    if (user_index == 0 && (mVButtons.thumbLX != 0 || mVButtons.thumbLY != 0 || mVButtons.thumbRX != 0 || mVButtons.thumbRY != 0)) {
                        sendGamePad(user_index, gamepad.buttons, gamepad.leftTrigger, gamepad.rightTrigger,
                                mVButtons.thumbLX, mVButtons.thumbLY, mVButtons.thumbRX, mVButtons.thumbRY);
                        result = true;
                    } else {
                        sendGamePad(user_index, gamepad.buttons, gamepad.leftTrigger, gamepad.rightTrigger,
                                gamepad.thumbLX, gamepad.thumbLY, gamepad.thumbRX, gamepad.thumbRY);
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * When both config lists are empty, reloads them with the same two-step load as onCreate and
     * then opens the control dialog; otherwise opens it at once.
     */
    public void showControlMenu() {
        if (mGameBean.getmKeyboardConfigList().size() == 0 && mGameBean.getmVirtualConfigList().size() == 0) {
            DefaultControlLoader.load(this, mGameBean.getGame_id(), new StorageData.DefaultConfigCallback() {
                @Override
                public void onDefaultConfig(CustomVirtualConfig virtualKeyboard, KeyboardConfigBean normalKeyboard) {
                    mGameBean.setmDefaultKeyboardConfig(normalKeyboard);
                    mGameBean.setmDefaultVirtualConfig(virtualKeyboard);
                    StorageData.loadConfigs(GameActivity.this, mGameBean.getGame_id(), new StorageData.ConfigListCallback() {
                        @Override
                        public void onConfigList(ArrayList<CustomVirtualConfig> customVirtualKeyBoard, ArrayList<KeyboardConfigBean> ordinaryKeyBoard, String defaultControlName) {
                            mGameBean.setmKeyboardConfigList(ordinaryKeyBoard);
                            mGameBean.setmVirtualConfigList(customVirtualKeyBoard);
                            mGameBean.setmDefaultControlName(defaultControlName);
                            showControlDialog();
                        }
                    });

                }
            });
        } else {
            showControlDialog();
        }

    }

    /**
     * Opens at most one control dialog. On dismissal the virtual gamepad and keyboard are rebuilt
     * from whatever config is now selected, as in setupControls, and the status widget and hidden
     * navigation bar are restored.
     */
    private void showControlDialog() {
        if (controlDialog == null || !controlDialog.isShowing()) {
            controlDialog = new GameControlDialog(this, mConnectInfo, mGameBean, new GameSettingDialog.DismissCallback() {
                @Override
                public void onDismissed() {
                    if (gamePadView != null) {
                        gamePadView.setVisibility(View.GONE);
                        CustomVirtualConfig config = ParamUtil.getVirtualConfig(mGameBean);
                        if (config != null) {
                            gamePadView.setVisibility(View.VISIBLE);
                            gameControlBtn.setBackgroundResource(R.drawable.gameing_select_gamepd_selector);
                            gamePadView.CustomVirtualKey(config);
                        }
                    }
                    if (customVirtualKeyBoard != null) {
                        hideKeyboard();
                        KeyboardConfigBean key = StorageData.getDefaultKeyboardConfig(mGameBean);
                        if (key != null) {
                            customVirtualKeyBoard.setVisibility(View.VISIBLE);
                            gameControlBtn.setBackgroundResource(R.drawable.gameing_select_keyboard_selector);
                            customVirtualKeyBoard.CustomVirtualKey(key);
                        }
                    }
                    controlDialog = null;
                    boolean show = ParamUtil.getConfigBoolean(GameActivity.this, String.format("GAMEING_SHOW_STATUS_WIDGET_%d", UserManager.with(GameActivity.this).getUser().getId()), true);
                    widget.setVisibility(show ? View.VISIBLE : View.GONE);

                    if (AppContext.getTopActivity() != null) {
                        ParamUtil.hideNavigationBar(AppContext.getTopActivity());
                    }
                }
            });
            controlDialog.show();
        }
    }

    /**
     * Shared entry for the settings button, the LB and BACK combo, a long START press, the
     * non-gamepad back key and onSwitch.
     */
    public void openSettingsPanel() {
        showStatisticsDialog();
    }

    /**
     * Creates a settings dialog seeded with the last latency and bandwidth and a frame value of 0;
     * live statistics update it afterwards. A dialog already on screen is left as it is.
     */
    private void showStatisticsDialog() {
        if (statisticsDialog == null || !statisticsDialog.isShowing()) {
            statisticsDialog = new GameSettingDialog(this, mConnectInfo, mGameBean, SettingsFactory.create(this, mGameBean, mConnectInfo.s_RegionID, support_jsharer, mUser.getSvip_level(), true), new GameSettingDialog.DismissCallback() {
                @Override
                public void onDismissed() {
                    statisticsDialog = null;

                    boolean show = ParamUtil.getConfigBoolean(GameActivity.this, String.format("GAMEING_SHOW_STATUS_WIDGET_%d", UserManager.with(GameActivity.this).getUser().getId()), true);
                    widget.setVisibility(show ? View.VISIBLE : View.GONE);
                    if (AppContext.getTopActivity() != null) {
                        ParamUtil.hideNavigationBar(AppContext.getTopActivity());
                    }
                }
            });
            statisticsDialog.updateStats(gsLatency, netSpeedText, 0);
            if (!statisticsDialog.isShowing()) {
                statisticsDialog.show();
            }
        }
    }

    /**
     * Running mouse position in screen pixels; -1 in both means no mouse event has been seen, and
     * the first event seeds it with absolute coordinates.
     */
    private int mouseX = -1;
    private int mouseY = -1;
    /**
     * Created only for keyboard mode 2, together with mouseModeButton; null for every other mode.
     */
    private MouseTouchPadView touchPadView;
    private Button mouseModeButton;

    /**
     * Intercepts generic motion before normal dispatch: every mouse event is consumed here, a
     * joystick move from a device without a player slot is dropped by returning false, and
     * everything else goes through normal dispatch, which is how joystick moves reach
     * onGenericMotionEvent.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        boolean handled = true;
        LogUtil.info(TAG, "dispatchGenericMotionEvent."
                + "  Action:" + event.getAction()
                + " Device:" + event.getDeviceId()
                + " Source:" + event.getSource()
                + "  X1:" + event.getAxisValue(MotionEvent.AXIS_X)
                + "   y:" + event.getAxisValue(MotionEvent.AXIS_Y)
                + " x2:" + event.getAxisValue(MotionEvent.AXIS_RELATIVE_X)
                + "  y2:" + event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y)
        );
        if (InputDevice.SOURCE_MOUSE == (event.getSource() & InputDevice.SOURCE_MOUSE)) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_HOVER_ENTER:
                case MotionEvent.ACTION_HOVER_EXIT:
                case MotionEvent.ACTION_HOVER_MOVE:
                    // Only hover moves update the cursor; enter and exit are consumed with no
                    // effect.
                    if (action == MotionEvent.ACTION_HOVER_MOVE) {
                        LogUtil.info(TAG, "--鼠标. 移动鼠标指针");
                        if (mouseX == -1 && mouseY == -1) {
                            mouseX = (int) event.getX();
                            mouseY = (int) event.getY();
                        } else {
                            mouseX += event.getAxisValue(MotionEvent.AXIS_RELATIVE_X);
                            mouseY += event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y);
                        }
                        int mouseX1 = (int) (mouseX / touchScaleX);
                        int mouseY1 = (int) (mouseY / touchScaleY);

                        int x1 = (int) (event.getX() / touchScaleX);
                        int y1 = (int) (event.getY() / touchScaleY);

                        OnVirtualMoveMousePoint(x1, y1);

                        StartGameUtils.getInstances().SendMouseMove(mouseX1, mouseY1);
                        StartGameUtils.getInstances().SendCursorPos(x1, y1);
                    }
                    break;
                case MotionEvent.ACTION_SCROLL:
                    // Process the scroll wheel movement...
                    float value = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                    // The vertical wheel value is truncated toward zero, so a fractional scroll
                    // such as 0.5 sends 0.
                    StartGameUtils.getInstances().SendMouseWheel((int) value);
                    break;
                case MotionEvent.ACTION_BUTTON_PRESS:
                case MotionEvent.ACTION_BUTTON_RELEASE:
                    // -12345 为虚拟键盘发出的事件
                    if (event.getDeviceId() != -12345) {
                        // Mouse buttons from a real device, with an id other than -12345, hide the
                        // on-screen gamepad, keyboard and floating buttons; the press itself is
                        // not sent from here.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (gamePadView != null && gamePadView.IsShowIng()) {
                                    hideGamePad();
                                }
                                if (customVirtualKeyBoard != null && customVirtualKeyBoard.getVisibility() == View.VISIBLE) {
                                    hideKeyboard();
                                }

                                hideControls();
                            }
                        });
                        break;
                    }
                    break;
            }
            handled = true;
        } else if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0
                && event.getAction() == MotionEvent.ACTION_MOVE
                && GamepadManager.findUserIndex(event.getDevice(), this) == -1) {
            LogUtil.warn(TAG, "onGenericMotionEvent. Fail to get user_index. device:" + event.getDeviceId());
            handled = false;
        } else {
            handled = super.dispatchGenericMotionEvent(event);
        }
        return handled;
    }

    /**
     * Joystick moves are replayed sample by sample, oldest batched sample first and the current
     * one last with index -1, so each sample becomes its own gamepad packet.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        boolean handled = false;
        LogUtil.info(TAG, "onGenericMotionEvent."
                + " x: " + event.getX()
                + " y: " + event.getY()
                + " action: " + event.getAction());
        if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
            int user_index = GamepadManager.findUserIndex(event.getDevice(), this);
            if (user_index == -1) {
                LogUtil.error(TAG, "onGenericMotionEvent. Fail to get user_index.");
            } else {
                int s = event.getHistorySize();
                for (int i = 0; i < s; i++) {
                    processJoystickEvent(user_index, GamepadManager.states[user_index], event, i);
                }
                processJoystickEvent(user_index, GamepadManager.states[user_index], event, -1);
                handled = true;
            }
        } else {
            handled = super.onGenericMotionEvent(event);
        }
        return handled;
    }

    /**
     * Returns the axis clamped to -1..1, with magnitudes of 0.02 or less treated as 0, and 0 when
     * the device reports no range for that axis on this source. Index -1 reads the current sample,
     * any other index that batched sample. Example: 1.3 gives 1.0, 0.015 gives 0, and -0.4 stays
     * -0.4.
     */
    private static float readAxis(MotionEvent event, InputDevice device, int axis, int historyIndex) {
        float value;
        InputDevice.MotionRange range;
        range = device.getMotionRange(axis, event.getSource());
        if (range != null) {
            if (historyIndex < 0) {
                value = event.getAxisValue(axis);
            } else {
                value = event.getHistoricalAxisValue(axis, historyIndex);
            }
            if (value > 1.0f) {
                return 1.0f;
            } else if (value < -1.0f) {
                return -1.0f;
            } else if (Math.abs(value) > 0.02f) {
                if (Math.abs(value) > 1) {
                    value = value / Math.abs(value);
                }
                return value;
            }
        }
        return 0;
    }

    /**
     * Converts one motion sample into the slot's state and sends it. The mode and flags on the
     * state select which axes feed the right stick and the triggers.
     */
    private void processJoystickEvent(int user_index, GamePadState gamepad, MotionEvent event, int historyIndex) {
        int oldAllbtns = gamepad.buttons;
        // 方向键位: 1 上, 2 下, 4 左, 8 右
        float hatX = readAxis(event, event.getDevice(), MotionEvent.AXIS_HAT_X, historyIndex);
        // The hat uses hysteresis: beyond 0.9 sets one direction bit, under 0.1 in magnitude
        // clears both, and values in between leave the bits as they were.
        if (hatX > 0.9f) {
            gamepad.buttons |= 8;
        } else if (Math.abs(hatX) < 0.1f) {
            gamepad.buttons &= ~8;
            gamepad.buttons &= ~4;
        } else if (hatX < -0.9f) {
            gamepad.buttons |= 4;
        }

        float hatY = readAxis(event, event.getDevice(), MotionEvent.AXIS_HAT_Y, historyIndex);
        if (hatY > 0.9f) {
            gamepad.buttons |= 2;
        } else if (Math.abs(hatY) < 0.1f) {
            gamepad.buttons &= ~2;
            gamepad.buttons &= ~1;
        } else if (hatY < -0.9f) {
            gamepad.buttons |= 1;
        }

        int DEFAULT_AXIS_VALUE = 0;

        // Sticks scale to the signed 16-bit range and Y is negated so pushing up reads positive:
        // -0.5 becomes 0 - (-16383) = 16383.
        gamepad.thumbLX = (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_X, historyIndex) * 32767);
        gamepad.thumbLY = DEFAULT_AXIS_VALUE - (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_Y, historyIndex) * 32767);

        // Mode 2 reads the right stick from Z and RZ and the triggers from BRAKE and the larger of
        // GAS and THROTTLE, swapped unless brakeOnLeft; ignoreTriggerAxes leaves the triggers to
        // key events. Triggers scale by 255, so 0.5 gives 127.
        if (gamepad.mode == 2) {
            gamepad.thumbRX = (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_Z, historyIndex) * 32767);
            gamepad.thumbRY = DEFAULT_AXIS_VALUE - (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_RZ, historyIndex) * 32767);

            if (!gamepad.ignoreTriggerAxes) {
                float AXIS_BRAKE = readAxis(event, event.getDevice(), MotionEvent.AXIS_BRAKE, historyIndex);
                float AXIS_GAS = readAxis(event, event.getDevice(), MotionEvent.AXIS_GAS, historyIndex);
                float AXIS_THROTTLE = readAxis(event, event.getDevice(), MotionEvent.AXIS_THROTTLE, historyIndex);
                float rightTrigger = Math.max(AXIS_GAS, AXIS_THROTTLE);
                if (gamepad.brakeOnLeft) {
                    gamepad.leftTrigger = (int) (AXIS_BRAKE * 255);
                    gamepad.rightTrigger = (int) (rightTrigger * 255);
                } else {
                    gamepad.leftTrigger = (int) (rightTrigger * 255);
                    gamepad.rightTrigger = (int) (AXIS_BRAKE * 255);
                }
                LogUtil.info(TAG, "gamePad: brake:" + AXIS_BRAKE + " gas:" + AXIS_GAS + " throttle:" + AXIS_THROTTLE + " gamepad.L2:" + gamepad.leftTrigger + " R2:" + gamepad.rightTrigger);
            }
        } else if (gamepad.mode == 1) {
            // Mode 1 has two layouts: hasTriggerAxes reads LTRIGGER and RTRIGGER, and triggersOnZ
            // moves the right stick to RX and RY and uses Z and RZ as triggers. With both flags
            // set, the second block runs last and wins.
            if (gamepad.hasTriggerAxes) {
                gamepad.thumbRX = (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_Z, historyIndex) * 32767);
                gamepad.thumbRY = DEFAULT_AXIS_VALUE - (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_RZ, historyIndex) * 32767);

                float AXIS_LTRIGGER = readAxis(event, event.getDevice(), MotionEvent.AXIS_LTRIGGER, historyIndex);
                float AXIS_RTRIGGER = readAxis(event, event.getDevice(), MotionEvent.AXIS_RTRIGGER, historyIndex);
                gamepad.leftTrigger = (int) (AXIS_LTRIGGER * 255);
                gamepad.rightTrigger = (int) (AXIS_RTRIGGER * 255);

                LogUtil.info(TAG, "gamePad: AXIS_LTRIGGER:" + AXIS_LTRIGGER + " AXIS_RTRIGGER:" + AXIS_RTRIGGER + " gamepad.L2:" + gamepad.leftTrigger + " R2:" + gamepad.rightTrigger);
            }
            if (gamepad.triggersOnZ) {
                gamepad.thumbRX = (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_RX, historyIndex) * 32767);
                gamepad.thumbRY = DEFAULT_AXIS_VALUE - (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_RY, historyIndex) * 32767);

                // Adding 1 and multiplying by 127 maps -1..1 to 0..254, so -1 gives 0 and 0 gives
                // 127.
                gamepad.leftTrigger = (int) ((readAxis(event, event.getDevice(), MotionEvent.AXIS_Z, historyIndex) + 1.0f) * 127);
                gamepad.rightTrigger = (int) ((readAxis(event, event.getDevice(), MotionEvent.AXIS_RZ, historyIndex) + 1.0f) * 127);
            }
        } else {
            // Other modes take right-stick X from whichever of Z and RX is deflected more.
            float AXIS_Z = readAxis(event, event.getDevice(), MotionEvent.AXIS_Z, historyIndex);
            float AXIS_RX = readAxis(event, event.getDevice(), MotionEvent.AXIS_RX, historyIndex);
            if (Math.abs(AXIS_Z) > Math.abs(AXIS_RX)) {
                gamepad.thumbRX = (int) (AXIS_Z * 32767);
            } else {
                gamepad.thumbRX = (int) (AXIS_RX * 32767);
            }
            gamepad.thumbRY = DEFAULT_AXIS_VALUE - (int) (readAxis(event, event.getDevice(), MotionEvent.AXIS_RZ, historyIndex) * 32767);
        }
        LogUtil.info("processJoystickInput", "gamePad: mode:" + gamepad.mode + " wbuttons:" + gamepad.buttons
                + " L2:" + gamepad.leftTrigger + " R2:" + gamepad.rightTrigger
                + " LX:" + gamepad.thumbLX + " LY:" + gamepad.thumbLY
                + " RX:" + gamepad.thumbRX + " RY:" + gamepad.thumbRY
                + " HAT_X:" + hatX + " HAT_Y:" + hatY);
        sendGamePad(user_index, gamepad.buttons, gamepad.leftTrigger, gamepad.rightTrigger,
                gamepad.thumbLX, gamepad.thumbLY, gamepad.thumbRX, gamepad.thumbRY);
    }

    /**
     * Routes a key as keyboard input or as gamepad input. Keyboard-only sources send
     * GamepadManager.keyToButton's code and always report handled. Other sources update mVButtons,
     * time a START hold and apply the per-game remap, then D-pad and button keys go to
     * handleGamePadKey while other keyboard keys are sent raw.
     */
    private boolean handleKeyEvent(KeyEvent event) {
        boolean handled = false;
        int action = event.getAction();
        if ((event.getSource() & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD
                && (event.getSource() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD) {
            LogUtil.info("ZQ", "发送键盘消息...." + event.getSource() + "....1025---" + (event.getSource() & InputDevice.SOURCE_GAMEPAD) + "---" + (event.getSource()
                    & InputDevice.SOURCE_KEYBOARD) + "-----257");
            int gsbtn = GamepadManager.keyToButton(event.getKeyCode());
            sendKeyEvent(gsbtn, action == KeyEvent.ACTION_DOWN ? InputDev.Action.DOWN : InputDev.Action.UP);
            handled = true;
        } else {
            int keyCode = GamepadManager.mapKeyCode(event, this);
            boolean key_down = action == KeyEvent.ACTION_DOWN;
            // A key code with no mapping gives 0, so the OR and AND-NOT below leave mVButtons
            // unchanged.
            int key_code = GamepadManager.keyMap.get(keyCode);
            if (key_down) {
                mVButtons.buttons |= key_code;
            } else {
                mVButtons.buttons &= ~key_code;
            }
            // START 键按住超过 2 秒打开设置面板
            if (key_code == 0x10) {

                // Action 0 is ACTION_DOWN. A held key delivers repeated downs, so the first down
                // records the time, the first repeat more than 2000 ms later opens the panel and
                // resets the timer so later repeats do not reopen it, and any up clears it.
                if (action == 0) {
                    if (0 == backTime) {
                        backTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - backTime > 2000) {
                            backTime = 0;
                            openSettingsPanel();
                        }
                    }
                } else {
                    backTime = 0;
                }
            }
            // Game id 1016 gets extra player-0 presses in addition to the normal handling below:
            // centre or enter also sends key codes 108 and 96, and D-pad down also sends R1 and
            // SELECT.
            if (mGameBean.getGame_id() == 1016) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    handleGamePadKey(0, 108, action);
                    handleGamePadKey(0, 96, action);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    handleGamePadKey(0, KeyEvent.KEYCODE_BUTTON_R1, action);
                    handleGamePadKey(0, KeyEvent.KEYCODE_BUTTON_SELECT, action);
                }
            }
            // 方向键(非纯键盘来源)与手柄按键按手柄处理
            if ((keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT
                    && event.getSource() != InputDevice.SOURCE_KEYBOARD) ||
                    (keyCode >= KeyEvent.KEYCODE_BUTTON_A && keyCode <= KeyEvent.KEYCODE_BUTTON_MODE) ||
                    (keyCode >= KeyEvent.KEYCODE_BUTTON_1 && keyCode <= KeyEvent.KEYCODE_BUTTON_16)) {
                // Events with ids -12345 to -12342 and no InputDevice map straight to slots 0 to
                // 3; an event with a real device, or an id outside that range, looks its slot up
                // with findUserIndex, and -1 leaves it unhandled.
                int index = event.getDeviceId() + 12345;
                if (event.getDevice() != null || index < 0 || index >= 4) {
                    index = GamepadManager.findUserIndex(event.getDevice(), this);

                }

                if (index != -1) {
                    handled = handleGamePadKey(index, keyCode, action);
                }
            } else if ((event.getSource() & InputDevice.SOURCE_KEYBOARD) != 0) {
                if (action == KeyEvent.ACTION_DOWN) {
                    sendKeyEvent(keyCode, InputDev.Action.DOWN);
                } else if (action == KeyEvent.ACTION_UP) {
                    sendKeyEvent(keyCode, InputDev.Action.UP);
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Keys from a real device, with an id other than -12345, first hide the on-screen controls.
     * From a mouse source every key is consumed and only BACK is used, as a right-button press. A
     * non-gamepad BACK is consumed and acts on release, volume keys go to the system, and all
     * other keys go through handleKeyEvent with the default handling as fallback.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (event.getDeviceId() != -12345) {

            LogUtil.info("ZQ", "event.getDeviceId()==" + event.getDeviceId() + "---code:" + event.getKeyCode() + "___" + event.getSource() + "   8194  " + (event.getSource() & InputDevice.SOURCE_MOUSE));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (gamePadView != null && gamePadView.IsShowIng()) {
                        hideGamePad();
                    }
                    if (customVirtualKeyBoard != null && customVirtualKeyBoard.getVisibility() == View.VISIBLE) {
                        hideKeyboard();
                    }

                    hideControls();
                }
            });
        }
        if (InputDevice.SOURCE_MOUSE == (event.getSource() & InputDevice.SOURCE_MOUSE)) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                OnVirtualMouseClick(InputDev.Mouse.MOUSE_RIGHT, InputDev.Action.DOWN);
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && !(InputDevice.SOURCE_GAMEPAD == (event.getSource() & InputDevice.SOURCE_GAMEPAD))) {
                handled = true;    // consume back key that does not come from a gamepad
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                handled = super.onKeyDown(keyCode, event);    // only pass through key event for volume up down
            } else {
                handled = handleKeyEvent(event);
                if (!handled) {
                    handled = super.onKeyDown(keyCode, event);
                }
            }
        }

        return handled;
    }

    /**
     * Mirrors onKeyDown so each press is paired: mouse BACK releases the right button, and a
     * non-gamepad BACK never reaches the game or the default handling, which would close the
     * activity.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (InputDevice.SOURCE_MOUSE == (event.getSource() & InputDevice.SOURCE_MOUSE)) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                OnVirtualMouseClick(InputDev.Mouse.MOUSE_RIGHT, InputDev.Action.UP);
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && !(InputDevice.SOURCE_GAMEPAD == (event.getSource() & InputDevice.SOURCE_GAMEPAD))) {
                openSettingsPanel(); // back key not from a gamepad opens the settings panel
                handled = true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                handled = super.onKeyUp(keyCode, event);    // only pass through key event for volume up down
            } else {
                handled = handleKeyEvent(event);
                if (!handled) {
                    handled = super.onKeyUp(keyCode, event);
                }
            }
        }

        return handled;
    }

    public void sendKeyEvent(int key, InputDev.Action action) {
        StartGameUtils.getInstances().SendKeyEvent(key, action);
    }

    // Send message for GamePad event
    public void sendGamePad(int user_index, int sButtons, int sLeftTrigger, int sRightTrigger, int sThumbLX, int sThumbLY, int sThumbRX, int sThumbRY) {
        LogUtil.info("ZQ", "onGamePadEvent user_index====" + user_index + "  xg.sButtons=" + sButtons);
        // Triggers and sticks are narrowed to short, keeping the low 16 bits, so stick values must
        // stay within -32768..32767; the player index goes through toByte.
        InputDev.Xinput xg = new InputDev.Xinput();
        xg.sLeftTrigger = (short) sLeftTrigger;
        xg.sRightTrigger = (short) sRightTrigger;
        xg.sButtons = sButtons;
        xg.sThumbLX = (short) sThumbLX;
        xg.sThumbLY = (short) sThumbLY;
        xg.sThumbRX = (short) sThumbRX;
        xg.sThumbRY = (short) sThumbRY;
        StartGameUtils.getInstances().SendGamePadEvent(toByte(user_index), xg);
    }

    /**
     * Keeps the low 8 bits, e.g. 1 stays 1 and 257 becomes 1.
     */
    public byte toByte(int value) {
        return (byte) (value & 0xFF);
    }

    /**
     * Surface lifecycle is not tracked; resetDecoder reads the holder's surface directly each time
     * it runs.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * A non-zero decode error while on H.265 restarts the connection on H.264: mUserHevc is
     * cleared before connectGs so the description asks for H264, and the other flags are set as
     * for a local-disconnect reconnect. Errors while already on H.264 are ignored.
     */
    @Override
    public void OnVideoDeocdeError(int errorCode) {
        LogUtil.info("ZQ", "265解码失败，切到264=" + mUserHevc);
        if (mUserHevc && errorCode != 0) {
            mCodecReported = false;
            mReconnecting = true;
            StartGameUtils.getInstances().SendClientDecodeStatus();
            StartGameUtils.getInstances().Stop(false);
            mUserHevc = false;
            connectGs();
        }
    }

    /**
     * The returned listener converts the on-screen left stick's angle and power through
     * ParamUtil.toAxis, stores the result in mVButtons and sends the full virtual state as player
     * 0 whatever user_index is. A click on the stick is forwarded as the left thumb button,
     * through the gamepad view when it exists.
     */
    @Override
    public OnJoystickMoveListener LeftJoyStickListener(int user_index) {
        return new OnJoystickMoveListener() {
            @Override
            public void onValueChanged(int angle, int powerLevel, int keyCode) {
                if (powerLevel == 0) {
                    mVButtons.thumbLX = 0;
                    mVButtons.thumbLY = 0;
                }
                AXISEntity axis = ParamUtil.toAxis(angle, powerLevel, keyCode);
                mVButtons.thumbLX = (int) (axis.AXIS_X * 32767);
                mVButtons.thumbLY = (int) (axis.AXIS_Y * 32767);

                LogUtil.info("ZQ", "Left--JOYSTICKvIEW=====" + mVButtons.thumbLX + "--->" + mVButtons.thumbLY + "  =====" + mVButtons.thumbRX + "--->" + mVButtons.thumbRY);
                LogUtil.infoMessage("mVButtons.wButtons===>" + mVButtons.buttons);
                sendGamePad(0, mVButtons.buttons, mVButtons.leftTrigger, mVButtons.rightTrigger, mVButtons.thumbLX, mVButtons.thumbLY, mVButtons.thumbRX, mVButtons.thumbRY);

            }

            @Override
            public void onValueChanged(float x, float y) {

            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onBarClick(int keyCode) {
                if (gamePadView != null) {
                    gamePadView.sendKeyEvent(keyCode, KeyEvent.KEYCODE_BUTTON_THUMBL, 0);
                } else {
                    GameActivity.this.dispatchKeyEvent(new KeyEvent(keyCode, KeyEvent.KEYCODE_BUTTON_THUMBL));
                }
            }
        };
    }

    /**
     * Same as the left stick but for the right stick values and the right thumb button; the stored
     * left-stick values are sent unchanged with each update.
     */
    @Override
    public OnJoystickMoveListener RightJoyStickListener(int user_index) {
        return new OnJoystickMoveListener() {
            @Override
            public void onValueChanged(int angle, int powerLevel, int keyCode) {
                if (powerLevel == 0) {
                    mVButtons.thumbRX = 0;
                    mVButtons.thumbRY = 0;
                }
                AXISEntity axis = ParamUtil.toAxis(angle, powerLevel, keyCode);

                mVButtons.thumbRX = (int) (axis.AXIS_X * 32767);
                mVButtons.thumbRY = (int) (axis.AXIS_Y * 32767);

                LogUtil.info("ZQ", "right--JOYSTICKvIEW=====" + mVButtons.thumbRX + "--->" + mVButtons.thumbRY);
                sendGamePad(0, mVButtons.buttons, mVButtons.leftTrigger, mVButtons.rightTrigger, mVButtons.thumbLX, mVButtons.thumbLY, mVButtons.thumbRX, mVButtons.thumbRY);

            }

            @Override
            public void onValueChanged(float x, float y) {

            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onBarClick(int keyCode) {
                if (gamePadView != null) {
                    gamePadView.sendKeyEvent(keyCode, KeyEvent.KEYCODE_BUTTON_THUMBR, 0);
                } else {
                    GameActivity.this.dispatchKeyEvent(new KeyEvent(keyCode, KeyEvent.KEYCODE_BUTTON_THUMBR));
                }
            }
        };
    }

    /**
     * Touchpad motion drives the right stick directly from x and y scaled by 32767, so 0.5 gives
     * 16383; the angle-based and click callbacks do nothing.
     */
    @Override
    public OnJoystickMoveListener TouchPadListener(final int index) {
        return new OnJoystickMoveListener() {
            @Override
            public void onValueChanged(int angle, int powerLevel, int keyCode) {


            }

            @Override
            public void onValueChanged(float x, float y) {
                mVButtons.thumbRX = (int) (x * 32767);
                mVButtons.thumbRY = (int) (y * 32767);
                LogUtil.info("ZQ", "TouchPad--onValueChanged=====" + mVButtons.thumbRX + "--->" + mVButtons.thumbRY);
                sendGamePad(0, mVButtons.buttons, mVButtons.leftTrigger, mVButtons.rightTrigger, mVButtons.thumbLX, mVButtons.thumbLY, mVButtons.thumbRX, mVButtons.thumbRY);
            }

            @Override
            public void onBarClick(int keyCode) {

            }
        };
    }

    @Override
    public void onSwitch() {
        openSettingsPanel();
    }

    /**
     * Screen pixels per stream pixel; both stay 1 until connectGs measures the display, so input
     * before that is passed unscaled.
     */
    private float touchScaleX = 1, touchScaleY = 1;
    private KeyboardView customVirtualKeyBoard = null;

    /**
     * Touches that reach the activity from a non-mouse source bring back the on-screen controls:
     * the virtual gamepad when a virtual config is selected and the touchpad is not showing,
     * otherwise the keyboard when a default keyboard config exists, and the floating buttons in
     * every case. The event still goes to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (InputDevice.SOURCE_MOUSE != (event.getSource() & InputDevice.SOURCE_MOUSE)) {
            if (ParamUtil.getVirtualConfig(mGameBean) != null) {
                if (gamePadView != null && !gamePadView.IsShowIng()
                        && (touchPadView == null || (touchPadView != null && touchPadView.getVisibility() != View.VISIBLE))
                        ) {
                    gamePadView.ShowGamePad();
                }
            } else if (StorageData.getDefaultKeyboardConfig(mGameBean) != null) {
                if (customVirtualKeyBoard != null && customVirtualKeyBoard.getVisibility() == View.GONE) {
                    customVirtualKeyBoard.setVisibility(View.VISIBLE);
                }
            }
            showControls();
        }

        return super.onTouchEvent(event);
    }

    /**
     * Shows video-save progress as toasts on the UI thread: step NONE carries the final result
     * code and any other step means recording has started. The method returns false at once,
     * before the toast is shown.
     */
    @Override
    public boolean OnSaveVideoCallback(final GsNotify.SaveShortVideoResult ssvr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ssvr.s_Step == GsNotify.SaveShortVideoResult.SaveShortVideoStep.NONE) {
                    if (ssvr.s_Code == 0) {
                        ToastMaker.make(GameActivity.this, GameActivity.this.getString(R.string.game_save_video_success), Toast.LENGTH_LONG).show();
                        saveVideoCount++;

                        // Each success bumps saveVideoCount and registers a one-shot life action
                        // with code 200019 carrying the count for ON_RESUME; removing it first
                        // keeps a single pending action with the latest count.
                        lifeAction.setOwner(GameActivity.this).setEvent(Lifecycle.Event.ON_RESUME).setCode(200019).setOneShot(true).setData(BundleBuilder.create().putInt("data", saveVideoCount).build());
                        BaseActivity.removeLifeAction(lifeAction);
                        BaseActivity.addLifeAction(lifeAction);
                    } else if (ssvr.s_Code == 4) {
                        String message = String.format(GameActivity.this.getString(R.string.game_save_video_error_message), ssvr.s_WebCode, ssvr.s_WebReason);
                        ToastMaker.make(GameActivity.this, message, Toast.LENGTH_LONG).show();
                    } else if (ssvr.s_Code >= 1 && ssvr.s_Code <= 8) {
                        // Codes 1 to 8 other than 4 pick a reason string by offset from the first
                        // reason resource, e.g. code 3 uses the id two past
                        // game_save_video_error_message_1; the toast is shown on the top activity
                        // if there is one.
                        String message = String.format(GameActivity.this.getString(R.string.game_save_video_error_message), ssvr.s_Code, GameActivity.this.getString(R.string.game_save_video_error_message_1 + (ssvr.s_Code - 1)));
                        if (AppContext.getTopActivity() != null) {
                            ToastMaker.make(AppContext.getTopActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        ToastMaker.make(GameActivity.this, GameActivity.this.getString(R.string.game_save_video_error_message_short), Toast.LENGTH_LONG).show();
                    }
                } else {
                    ToastMaker.make(GameActivity.this, GameActivity.this.getString(R.string.game_save_video_start_recode), Toast.LENGTH_LONG).show();
                }
            }
        });
        return false;
    }

    /**
     * Successful saves in this session, passed on through lifeAction.
     */
    int saveVideoCount = 0;
    BaseActionActivity.LifeAction lifeAction = new BaseActionActivity.LifeAction();

    /**
     * Shows a chat notification unless the chat screen is open or do-not-disturb is non-zero. Mode
     * 1 notifies for every sender, mode 0 only for senders in the contact list, and any other mode
     * shows nothing; a non-numeric sender id throws NumberFormatException in the parse.
     */
    @Override
    public void OnChatMsgNotify(ChatMessageBean bean) {
        if (ChatState.isChatOpen) {
            return;
        }
        if (ParamUtil.getChatDndMode(this) != 0) {
            return;
        }
        int chatMode = ParamUtil.getChatNotifyMode(this);
        if (chatMode == 1) {
            ChatNotifier.shared().showNotification(bean, true);
        } else if (chatMode == 0) {
            if (ChatContactManager.from(this).findContact(Long.parseLong(bean.getFrom() + "")) != null) {
                ChatNotifier.shared().showNotification(bean, true);
            }

        }
    }

    /**
     * Shows the purchase dialog unless the session is already time-charged, which buyChargepoint
     * sets after a trial purchase.
     */
    @Override
    public void onTimeLimitReached() {
        if (mConnectInfo.s_Game_Payment != Common.Game_Payment.Time_Charge) {
            showTimeLimitDialog();
        }
    }

    /**
     * Touchpad clicks carry their own coordinates, unlike OnVirtualMouseClick, which uses the
     * stored cursor.
     */
    @Override
    public void MouseAction(int x, int y, InputDev.Mouse mouse, InputDev.Action action) {
        StartGameUtils.getInstances().SendMouseClick(x, y, mouse, action);
    }

    @Override
    public void MoveMouse(int x, int y) {
        StartGameUtils.getInstances().SendMouseMove(x, y);
    }

    @Override
    public void MouseScroll(int value) {
        LogUtil.info("ZQ", "SCROLL=" + value);
        StartGameUtils.getInstances().SendMouseWheel(value);
    }

    private ImageView mouseImage;

    private int cursorX = 0;
    private int cursorY = 0;
    private FrameLayout mouseLayout = null;

    /**
     * The visibility check runs before posting, so a request matching the current state posts
     * nothing; the change itself happens on the UI thread.
     */
    @Override
    public void OnMousePointVisible(final boolean visible) {
        if (mouseImage == null || (mouseImage.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mouseImage.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void OnMousePointMove(final int x, final int y) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // OnVirtualMoveMousePoint takes stream pixels, as the server reports them.
                OnVirtualMoveMousePoint(x, y);
            }
        });
    }

    /**
     * Full-screen state applied when the first picture arrives; starts true.
     */
    private boolean isFullScreen = true;//默认显示全屏
    /**
     * Cursor centre in screen pixels; -1 until first set, which is when setFullScreen places the
     * cursor itself.
     */
    private int mouseCenterX = -1;
    private int mouseCenterY = -1;

    /**
     * Places the cursor image for a point in stream pixels and sends the resulting position.
     * Negative inputs clamp to 0, and nothing happens before connectGs has built the description.
     * The point becomes screen pixels through the touch scales, is scaled into the mouse layer,
     * clamped so the image stays inside, and converted back to stream pixels in cursorX and
     * cursorY, which later clicks use.
     */
    @Override
    public void OnVirtualMoveMousePoint(int x, int y) {
        int tx = Math.max(0, x);
        int ty = Math.max(0, y);
        if (mouseImage == null || connectDescription == null)
            return;
        mouseCenterX = (int) (tx * touchScaleX);
        mouseCenterY = (int) (ty * touchScaleY);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mouseImage.getLayoutParams();
        int centerX = mouseCenterX;
        int centerY = mouseCenterY;

        RelativeLayout.LayoutParams mousePointLP = (RelativeLayout.LayoutParams) mouseLayout.getLayoutParams();
        Point size = ScreenUtils.GetDisplaySizeNotchHeight(this);
        int width = mousePointLP.width;
        int height = mousePointLP.height;
        // A width or height of 0 or below, such as the MATCH_PARENT value setFullScreen stores for
        // full screen, falls back to the display size.
        if (width <= 0 || height <= 0) {
            width = size.x;
            height = size.y;
        }
        //因为全屏时候和非全屏分辨率是不一样的.所以做适配
        float temp1 = width * 1.0f / size.x;
        float temp2 = height * 1.0f / size.y;
        // Example with a 1280x720 stream on a 1920x1080 display in full screen: touch scales are
        // 1.5, stream point (640, 360) becomes (960, 540), the layer ratio is 1, and the margins
        // convert back to cursor (640, 360).
        params.leftMargin = (int) (temp1 * centerX);
        params.topMargin = (int) (temp2 * centerY);
        // Clamping uses the image's own layout width and height, so its top-left corner never goes
        // past the layer size minus the image size.
        if (params.leftMargin < 0) {
            params.leftMargin = 0;
        } else if (params.leftMargin + params.width > width) {
            params.leftMargin = width - params.width;
        }

        if (params.topMargin < 0) {
            params.topMargin = 0;
        } else if (params.topMargin + params.height > height) {
            params.topMargin = height - params.height;
        }

        float x1 = (float) width;
        float y1 = (float) height;
        float tTouchClickScaleX = x1 / (float) connectDescription.VideoWidth;
        float tTouchClickScaleY = y1 / (float) connectDescription.VideoHeight;

        cursorX = (int) (params.leftMargin / tTouchClickScaleX);
        cursorY = (int) (params.topMargin / tTouchClickScaleY);
        StartGameUtils.getInstances().SendCursorPos(cursorX, cursorY);
        LogUtil.infoMessage("  移动鼠标指针位置:" + tx + "  y=" + ty + "    x1:" + params.leftMargin + "   y1:" + params.topMargin + "  tTouchClickScaleX:" + tTouchClickScaleX + "    tTouchClickScaleY:" + tTouchClickScaleY);
        mouseImage.setLayoutParams(params);
    }

    @Override
    public void OnVirtualMouseClick(InputDev.Mouse mouse, InputDev.Action action) {
        StartGameUtils.getInstances().SendMouseClick(cursorX, cursorY, mouse, action);
    }

    /**
     * Surface hover moves are converted like moves on the mouse layer, and false lets the event
     * continue to other handlers.
     */
    @Override
    public boolean onHover(View v, MotionEvent event) {
        LogUtil.info("ZQ", "onHover...");
        int x1 = (int) (event.getX() / touchScaleX);
        int y1 = (int) (event.getY() / touchScaleY);
        if (mouseX == -1 && mouseY == -1) {
            mouseX = (int) (event.getX());
            mouseY = (int) (event.getY());
        } else {
            mouseX += event.getAxisValue(MotionEvent.AXIS_RELATIVE_X);
            mouseY += event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y);

        }
        int mouseX1 = (int) (mouseX / touchScaleX);
        int mouseY1 = (int) (mouseY / touchScaleY);
        StartGameUtils.getInstances().SendMouseMove(mouseX1, mouseY1);
        OnVirtualMoveMousePoint(x1, y1);
        StartGameUtils.getInstances().SendCursorPos(x1, y1);
        return false;
    }

    /**
     * Marks user activity for the idle check in startIdleTimer.
     */
    @Override
    public void OnUpdateOptionTime() {
        lastOptionTime = System.currentTimeMillis();
    }

    public void hideGamePad() {
        if (gamePadView != null) {
            gamePadView.HideGamepad();
        }
    }

    /**
     * Hides only the two floating buttons; the on-screen pad and keyboard have their own hide
     * methods.
     */
    public void hideControls() {
        if (gameSettingBtn != null) {
            gameSettingBtn.setVisibility(View.GONE);
        }
        if (gameControlBtn != null) {
            gameControlBtn.setVisibility(View.GONE);
        }

    }

    public void hideKeyboard() {
        if (customVirtualKeyBoard != null) {
            customVirtualKeyBoard.setVisibility(View.GONE);
        }
    }

    public void showControls() {
        if (gameSettingBtn != null) {
            gameSettingBtn.setVisibility(View.VISIBLE);
        }
        if (gameControlBtn != null) {
            gameControlBtn.setVisibility(View.VISIBLE);
        }
    }

    public void hideTouchPad() {
        if (touchPadView != null) {
            touchPadView.setVisibility(View.GONE);
        }
    }

    public void showGamePad() {
        if (gamePadView != null) {
            gamePadView.ShowGamePad();
        }
    }

    /**
     * Switches between touchpad and virtual gamepad. It does nothing unless keyboard mode 2
     * created the touchpad, which also guarantees mouseModeButton exists.
     */
    public void toggleTouchPad() {
        if (touchPadView != null) {
            if (touchPadView.getVisibility() == View.GONE) {
                touchPadView.setVisibility(View.VISIBLE);

                mouseModeButton.setVisibility(View.VISIBLE);

                hideGamePad();
            } else {
                hideTouchPad();
                mouseModeButton.setVisibility(View.GONE);
                showGamePad();
            }
        }
    }

    /**
     * Sizes the video surface and the mouse layer together: full screen uses MATCH_PARENT,
     * otherwise the 16:9 size from ScreenUtils.GetDisplaySize169. When no cursor centre is known
     * yet, the cursor is moved to half the layer's layout size and the running mouse position is
     * seeded there if unset and sent.
     */
    private void setFullScreen(boolean full) {
        isFullScreen = full;
        LogUtil.info("ZQ", "mIsFull..." + isFullScreen);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        if (full) {
            params1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params1.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            Point size = ScreenUtils.GetDisplaySize169(this);
            params1.width = size.x;
            params1.height = size.y;
        }
        RelativeLayout.LayoutParams mousePointLP = (RelativeLayout.LayoutParams) mouseLayout.getLayoutParams();
        mousePointLP.width = params1.width;
        mousePointLP.height = params1.height;
        mouseLayout.setLayoutParams(mousePointLP);
        if (mouseCenterX < 0 || mouseCenterY < 0) {
            int x = mousePointLP.width / 2;
            int y = mousePointLP.height / 2;
            OnVirtualMoveMousePoint(x, y);
            if (mouseX == -1 && mouseY == -1) {
                mouseX = x;
                mouseY = y;
            }
            int x1 = (int) (mouseX / touchScaleX);
            int y1 = (int) (mouseY / touchScaleY);
            StartGameUtils.getInstances().SendMouseMove(x1, y1);
            StartGameUtils.getInstances().SendCursorPos(x1, y1);
        }
        surfaceView.setLayoutParams(params1);
    }


    /**
     * Applies in-game setting broadcasts to the running stream: a display-size change resets the
     * resolution, while quality and frame-rate changes recompute the bitrate. Only the three
     * actions registered in onCreate arrive here.
     */
    class SaveReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            String action = data.getAction();

            // Uses the same size table as connectGs, including the game-default fallback, but
            // without the downgrade of 720; touch scales are not changed here but in
            // game_change_resolution_success.
            if (action.equals("GAMEING_CHANGE_DISPLAY_SIZE")) {
                SettingEnums.DisplaySize displaySetting = ParamUtil.getDisplaySize(context);
                if (support_jsharer) {
                    displaySetting = ParamUtil.getJsharerDisplaySize(context, mGameBean.getGame_id());
                }
                LogUtil.infoMessage("tDisplaySize = " + displaySetting);
                int width = 1280;
                int height = 720;
                if (displaySetting == SettingEnums.DisplaySize.SIZE_900) {
                    width = 1600;
                    height = 900;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_720) {
                    height = 720;
                    width = 1280;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_576) {
                    width = 1024;
                    height = 576;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_480) {
                    width = 848;
                    height = 480;
                }else if (displaySetting == SettingEnums.DisplaySize.SIZE_1080) {
                    width = 1920;
                    height=1080;
                }else if (displaySetting == SettingEnums.DisplaySize.SIZE_2K) {
                    width=2560;
                    height=1440;
                } else if (displaySetting == SettingEnums.DisplaySize.SIZE_4K) {
                    width=3840;
                    height=2160;
                } else {
                    if (mGameBean.getDef_video_height() > 0) {
                        height = mGameBean.getDef_video_height();
                        width = mGameBean.getDef_video_width();
                    } else {
                        width = 848;
                        height = 480;
                    }

                }


                StartGameUtils.getInstances().ResetVideoResolution(width, height);
            } else if (action.equals("GAMEING_CHANGE_DISPLAY_QUALITY")) {
                LogUtil.infoMessage("GAMEING_CHANGE_DISPLAY_QUALITY  更改画面质量");
                // The bitrate is recomputed only when the boolean extra data is false or missing.
                if (!data.getBooleanExtra("data", false)) {
                    // The fps level is 30, 45 or 60 from the jsharer fps setting, used only when
                    // the game has a positive in_jsharer_level, jsharer is enabled and the game
                    // mode is below 3, otherwise 30; quality comes from the jsharer settings when
                    // support_jsharer is set.
                    int level = 0;
                    if (ParamUtil.getJsharerFps(GameActivity.this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS30) {
                        level = 30;
                    } else if (ParamUtil.getJsharerFps(GameActivity.this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS45) {
                        level = 45;
                    } else {
                        level = 60;
                    }
                    int tmpLevel = mGameBean.getIn_jsharer_level() > 0 && ParamUtil.isJsharerEnabled(GameActivity.this, mGameBean.getGame_id()) && mConnectInfo.s_Game_Mode.value < 3 ? level : 30;
                    mBitrateCurrent = ParamUtil.calcBitrate(context, mGameBean, support_jsharer ? ParamUtil.getJsharerQuality(context, mGameBean.getGame_id()) : ParamUtil.getStreamQuality(context), mConnectInfo.s_RegionID, mUserHevc, tmpLevel, support_jsharer);
                    StartGameUtils.getInstances().ResetVideoBitrate(mBitrateCurrent);
                }

            } else if (action.equals("GAMEING_CHANGE_FPS")) {
                // The int extra data becomes VideoFps, defaulting to 30, but the bitrate is
                // computed from the jsharer fps level as for quality changes, not from that extra.
                int fps = data.getIntExtra("data", 30);

                connectDescription.VideoFps = fps;
                LogUtil.infoMessage("帧率发生变化 " + fps);
                int level = 0;
                if (ParamUtil.getJsharerFps(GameActivity.this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS30) {
                    level = 30;
                } else if (ParamUtil.getJsharerFps(GameActivity.this, mGameBean.getGame_id()) == SettingEnums.FpsMode.FPS45) {
                    level = 45;
                } else {
                    level = 60;
                }
                int tmpLevel = mGameBean.getIn_jsharer_level() > 0 && ParamUtil.isJsharerEnabled(GameActivity.this, mGameBean.getGame_id()) && mConnectInfo.s_Game_Mode.value < 3 ? level : 30;
                mBitrateCurrent = ParamUtil.calcBitrate(context, mGameBean, support_jsharer ? ParamUtil.getJsharerQuality(context, mGameBean.getGame_id()) : ParamUtil.getStreamQuality(context), mConnectInfo.s_RegionID, mUserHevc, tmpLevel, support_jsharer);
                StartGameUtils.getInstances().ResetVideoBitrate(mBitrateCurrent);
            }
        }
    }

}
