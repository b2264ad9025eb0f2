/*
 * Connects the client to a game server once the core manager announces one for the matching game,
 * and turns result codes into user-facing text. The constructor registers with GameCoreManager.
 * onConnect filters notices by game id, tells the QueueEventListener, and hands the notice to
 * GsConnectTask, which builds a GsConnect.Description, starts the stream through StartGameUtils
 * and reports success or failure back to GameCoreManager. Stream notices return through
 * GsNotifyForwarder, are posted to this connector's Handler and are handled by NotifyRunnable.
 * cancelConnect, stopConnect and release stop the stream and unregister the listener.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.os.Handler;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.GsConnect;
import com.tellanor.clientcore.util.StartGameUtils;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.SettingEnums;

public class GsConnector implements GameCoreManager.ConnectListener {
    private Context context;
    /**
     * Set true only by a successful start in GsConnectTask and cleared by cancelConnect; it
     * decides whether cancelConnect does anything.
     */
    private boolean connected;
    private QueueEventListener callback;
    /**
     * Game id this connector accepts; connect notices for other games are ignored in onConnect.
     */
    private int gameId = 0;
    /**
     * Created without a Looper argument, so it posts to the thread that constructed this
     * connector, and NotifyRunnable work runs there.
     */
    Handler handler = new Handler();
    private GsConnectTask connectTask = null;

    //构造传入回调接口
    public GsConnector(Context context, QueueEventListener callback, int gameId) {
        this.context = context;
        this.callback = callback;
        this.gameId = gameId;
        connectTask = new GsConnectTask(this.callback);
        // Registration happens here, so a connector receives onConnect as soon as it is built;
        // stopConnect or release unregisters it.
        GameCoreManager.getInstance().addConnectListener(this);
    }

    /**
     * Static bridge used by NotifyRunnable to reach the private describeResult of a given
     * connector.
     */
    static String getResultText(GsConnector connector, Common.ResultMessage msg) {
        return connector.describeResult(msg);
    }

    /**
     * Does nothing unless a start succeeded; the close flag is passed on as the cancel flag to
     * StartGameUtils.Stop.
     */
    public void cancelConnect(boolean close) {
        if (connected) {
            stopConnect(close);
            connected = false;
        }
    }

    /**
     * Stops the stream (a no-op in the task if start never ran) and unregisters, so later connect
     * notices are no longer received.
     */
    public void stopConnect(boolean cancel) {
        connectTask.stop(cancel);
        GameCoreManager.getInstance().removeConnectListener(this);
    }

    /**
     * Unregisters and stops with cancel set to true, whether or not a start succeeded.
     */
    public void release() {
        GameCoreManager.getInstance().removeConnectListener(this);
        stopConnect(true);
    }

    @Override
    public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {
        Logger.d("ZQ", toString()+" NotifyConnectGs....1" + gameId);
        // Holding the connector's lock keeps two notices from starting the task at the same time;
        // every path returns true.
        synchronized (this) {
            // A null notice or one for another game is skipped: with gameId 42, a notice with
            // s_GameID 43 returns without starting anything.
            if (info == null || gameId != info.s_GameID) {
                return true;
            }
            Logger.d("ZQ", "NotifyConnectGs....2");
            // The listener hears of the connect before the stream start is attempted, so it is
            // told even when the start then fails.
            callback.onConnect(info);
            connectTask.start(info);
            return true;
        }
    }

    private String describeResult(Common.ResultMessage msg) {
        // Falls back to the application context when none was given; with no context at all the
        // raw description is returned with the code in parentheses.
        if (context == null) {
            context = AppContext.getContext();
        }
        Logger.d("ZQ", (context != null) + "getStartFailToString...." + msg.s_Code + "   ---desc:" + msg.s_Desc);
        if (context == null) {
            return msg.s_Desc + "(" + msg.s_Code + ")";
        }

        // Codes 2 to 18 and 100087 to 100089 map to localized strings; any other code, such as 19
        // with description busy, returns busy(19).
        if (msg.s_Code == 2) {
            return context.getString(R.string.game_start_game_error2);
        } else if (msg.s_Code == 3) {
            return context.getString(R.string.game_start_game_error3);
        } else if (msg.s_Code == 4) {
            return context.getString(R.string.game_start_game_error4);
        } else if (msg.s_Code == 5) {
            return context.getString(R.string.game_start_game_error5);
        } else if (msg.s_Code == 6) {
            return context.getString(R.string.game_start_game_error6);
        } else if (msg.s_Code == 7) {
            return context.getString(R.string.game_start_game_error7);
        } else if (msg.s_Code == 8) {
            return context.getString(R.string.game_start_game_error8);
        } else if (msg.s_Code == 9) {
            return context.getString(R.string.game_start_game_error9);
        } else if (msg.s_Code == 10) {
            return context.getString(R.string.game_start_game_error10);
        } else if (msg.s_Code == 11) {
            return context.getString(R.string.game_start_game_error11);
        } else if (msg.s_Code == 12) {
            return context.getString(R.string.game_start_game_error12);
        } else if (msg.s_Code == 13) {
            return context.getString(R.string.game_start_game_error13);
        } else if (msg.s_Code == 14) {
            return context.getString(R.string.game_start_game_error14);
        } else if (msg.s_Code == 15) {
            return context.getString(R.string.game_start_game_error15);
        } else if (msg.s_Code == 16) {
            return context.getString(R.string.game_start_game_error16);
        } else if (msg.s_Code == 17) {
            return context.getString(R.string.game_start_game_error17);
        } else if (msg.s_Code == 18) {
            return context.getString(R.string.game_start_game_error18);
        } else if (msg.s_Code == 100087) {
            return context.getString(R.string.game_start_game_error100087);
        } else if (msg.s_Code == 100088) {
            return context.getString(R.string.game_start_game_error100088);
        } else if (msg.s_Code == 100089) {
            return context.getString(R.string.game_start_game_error100089);
        } else {
            return msg.s_Desc + "(" + msg.s_Code + ")";
        }
    }

    /**
     * Holds one connection attempt: the notice, the description built from it, and whether the
     * server confirmed the start. listener receives every outcome, and started is written by
     * NotifyRunnable.
     */
    class GsConnectTask {
        // enclosing connector, reached from the notify classes
        final GsConnector outer = GsConnector.this;
        private GlsNotify.GlsConnectGSInfo gsInfo;
        private GsConnect.Description description;
        QueueEventListener listener;
        boolean started = false;


        public GsConnectTask(QueueEventListener c) {
            listener = c;
        }

        /**
         * Builds a description from the notice, the saved protocol setting and the logged-in user,
         * then starts the stream. A non-zero return reports failure to the listener and to the
         * core manager; zero marks the connector connected and reports success.
         */
        public void start(GlsNotify.GlsConnectGSInfo info) {
            gsInfo = info;
            Logger.d("ZQ", "NotifyConnectGs....3");
            description = new GsConnect.Description();
            description.GsmID = info.s_GSMID;
            description.GsmToken = info.s_GSMToken;
            description.GsServerAddr = info.s_GSIP;
            // In TCP mode the UDP port is forced to 0; otherwise a non-positive UDP port also
            // becomes 0. The casts to short keep only the low 16 bits, so a port above 32767 is
            // stored as a negative short.
            if (AppSettings.getProtocolType(AppContext.getContext()) == SettingEnums.ProtocolType.Tcp) {
                description.GsServerTcpPort = (short) info.s_GSTCPPort;
                description.GsServerUdpPort = 0;
            } else {
                description.GsServerTcpPort = (short) info.s_GSTCPPort;
                if (info.s_GSUDPPort <= 0) {
                    description.GsServerUdpPort = 0;
                } else {
                    description.GsServerUdpPort = (short) info.s_GSUDPPort;
                }
            }

            // Fixed stream parameters (848x480 video, 30 fps, bitrate 800 and GOP 125 below) do
            // not come from the notice.
            description.VideoWidth = 848;
            description.VideoHeight = 480;
            description.SaveID = info.s_SaveID;
            description.SerialID = info.s_SerialID;
            description.GameID = info.s_GameID;
            description.GameMode = info.s_Game_Mode;
            description.Payment = info.s_Game_Payment;

            description.VideoFps = 30;

            description.VideoBitrate = 800;

            // 设备相关
            UserInfoBean info2 = AppState.getInstance(AppContext.getContext()).getUserInfo();
            // User info must already be loaded, since its id, nickname, login token and device
            // uuid are read directly.
            description.PlayerRole = Common.Player_Role.Player;
            description.AccountID = info2.getId();
            description.NickName = info2.getNickname();
            description.LoginToken = info2.getDevice_info().getLogin_token();
            description.DeviceUUID = info2.getDevice_info().getDevice_uuid();
            description.ClientVersion = ImageUtils.getClientVersion(AppContext.getContext());

            description.OpenAudio = true;
            description.OpenVideo = true;
            description.VideoGOP = 125;

            description.VideoDecodeFormat = Common.StreamEncFormat.H264;
            description.JsharerLevel = 0;

            // 1 when the client_langure string resource is zh, otherwise 2.
            description.ClientLanuage = AppContext.getContext().getString(R.string.client_langure).equals("zh") ? 1 : 2;
            Logger.e("JsharerLevel = " + description.JsharerLevel);
            Logger.d("ZQ", "mDescription==" + description.toString());


            // The forwarder lets stream notices reach this task's listener through the connector's
            // Handler.
            int re = StartGameUtils.getInstances().Start(description, new GsNotifyForwarder(this));
            if (re != 0) {
                Common.ResultMessage message = new Common.ResultMessage();
                message.s_Code = re;
                message.s_Desc = "";
                Logger.d("ZQ", "老夫的连不上GS呀....." + re);
                // A mapped code gives its localized text followed by the code: code 3 gives the
                // error3 string plus (3).
                listener.onFailure(re, describeResult(message) + "(" + re + ")");
                if (description.PlayerRole == Common.Player_Role.Player) {
                    // Reports the failure code with the notice's region and server ids.
                    GameCoreManager.getInstance().reportConnectGsResult(info.s_RegionID, info.s_GSID, GlsConnect.ConnectGSResult.CGR_FAILURE, re);
                }
            } else {
                // Only this branch sets connected, which later lets cancelConnect stop the stream.
                connected = true;
                Logger.d("ZQ", "TellResult.........." + description.PlayerRole);
                if (description.PlayerRole == Common.Player_Role.Player) {
                    GameCoreManager.getInstance().reportConnectGsResult(info.s_RegionID, info.s_GSID, GlsConnect.ConnectGSResult.CGR_SUCCESS, 0);
                }


            }
        }

        /**
         * Skips the Stop call when start never built a description, so stopping an unstarted task
         * is a no-op.
         */
        public void stop(boolean cancel) {
            if (description == null) {
                return;
            }
            StartGameUtils.getInstances().Stop(cancel);
        }

    }

}
