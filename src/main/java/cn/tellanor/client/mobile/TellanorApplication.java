/*
 * Prepares process-wide state before any screen runs. attachBaseContext stores the singleton and
 * registers activity tracking. onCreate then configures logging, the host override, analytics,
 * sharing, crash reporting, IM, media libraries and web view support. The application also serves
 * as the listener for invalid tokens and IM login status, and shows non-cancelable dialogs on the
 * current activity. One-key login starts in onCreate and keeps its code and result in fields, and
 * initOneKeyLogin later turns them into callbacks.
 */
package cn.tellanor.client.mobile;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import app.AppConstants;
import app.data.AppContext;
import app.data.AppSettings;
import app.data.AppState;
import app.data.DebugMode;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.Logger;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.login.OneKeyInitCallback;
import cn.tellanor.client.mobile.startup.StartupInitializer;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.mobile.imcore.ITimLoginStatusCallback;
import cn.tellanor.models.common.base.Activity.TellanorBaseActivity;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.login.OneKeyLoginInitResultBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.service.ScreenShotMonitorService;
import cn.tellanor.models.common.service.ScreenshotPopupConfig;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.util.MyLog;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import onekey.login.sdk.OneKeyLoginClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class TellanorApplication extends MultiDexApplication implements NetCallback.TokenInvalidListener ,ITimLoginStatusCallback{
    private static final String TAG = "TellanorApplication";
    AppContext activityTracker;
    private InputManager inputManager;
     /**
      * Set only by handleOneKeyInit: oneKeyInitOk when init reported code 1022, and
      * oneKeyPrefetchOk when the phone number prefetch that follows also did.
      */
     protected boolean oneKeyInitOk = false;
    protected boolean oneKeyPrefetchOk = false;
    /**
     * Created during construction, so it binds to the looper of the thread that builds the
     * application, which on Android is the main thread.
     */
    private Handler mainHandler = new Handler();

    /**
     * initResult stays null until an init callback arrives, and initOneKeyLogin uses that null to
     * decide whether to start another init.
     */
    private int initCode = -1;
    private String initResult = null;
    /**
     * While this is non-null, onTokenInvalid returns without opening another dialog.
     */
    TellanorDialog tokenDialog = null;


    /**
     * Assigned in attachBaseContext, so getInstance returns null before that; mainThreadId stays
     * -1 until onCreate runs.
     */
    private static TellanorApplication instance;
    public static long mainThreadId = -1;



    /**
     * Asks the server to test-log the stored user into IM. It sends the base params plus module,
     * action and the user id as identifier, and ImLoginHandler receives the response together with
     * this application and the user.
     */
    final void loginToTim() {

        UserInfoBean user = AppState.getInstance(this).getUserInfo();
        Map<String, Object> params = AppSettings.getBaseParams(this);
        params.put("m", "Tim");
        params.put("a", "test_login_to_tim");
        params.put("identifier", "" + user.getId());
        HttpExecutor.execute(ApiClient.getInstance().getService().testLoginToTim(params), this, new ImLoginHandler(this, this, user));
    }


    /**
     * Nothing is shown when no activity is current or the user is not logged in. Otherwise a
     * two-button dialog opens on the current activity, and back presses and outside touches cannot
     * close it.
     */
    @Override
    public void OnForceOffline() {
        if (AppContext.getCurrentActivity() != null) {
            if (!AppSettings.isLoggedIn(getApplicationContext())) {
                return;
            }
            TellanorDialog tvDialog = new TellanorDialog(AppContext.getCurrentActivity());

            tvDialog.BuildTwoBtnView(getString(R.string.im_forceoffline_tips), new ExitDialogClickListener(this, tvDialog), getString(R.string.chat_relogin_lab), new AccountSecurityClickListener(this, tvDialog), getString(R.string.account_secury_change_pwd));
            tvDialog.setCancelable(false);
            tvDialog.setCanceledOnTouchOutside(false);
            tvDialog.show();
        }
    }

    /**
     * Uses the same guards and dialog setup as OnForceOffline, but with the expired-login message
     * and different button listeners and labels.
     */
    @Override
    public void OnUserSigExpired() {

        if (AppContext.getCurrentActivity() != null) {
            if (!AppSettings.isLoggedIn(getApplicationContext())) {
                return;
            }
            TellanorDialog tvDialog = new TellanorDialog(AppContext.getCurrentActivity());

            tvDialog.BuildTwoBtnView(getString(R.string.im_login_token_invalid), new DismissClickListener(this, tvDialog), getString(R.string.cancel), new ExitConfirmClickListener(this, tvDialog), getString(R.string.chat_relogin_lab));
            tvDialog.setCancelable(false);
            tvDialog.setCanceledOnTouchOutside(false);
            tvDialog.show();
        }
    }


    /**
     * Runs before onCreate, so the singleton and both lifecycle callbacks are in place before the
     * first activity is created.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        activityTracker = new AppContext();
        activityTracker.setApplication(this);
        activityTracker.attach(base);
        registerActivityLifecycleCallbacks(activityTracker);
        registerActivityLifecycleCallbacks(new AutoResumeLifecycleCallbacks(this));

        inputManager = (InputManager) getSystemService(Context.INPUT_SERVICE);
        // The gamepad listener's callbacks are delivered through a Handler bound to the current
        // thread's looper.
        inputManager.registerInputDeviceListener(new GamepadDeviceListener(this), new Handler());

    }


    public boolean isOneKeyPrefetched() {
        return oneKeyPrefetchOk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TCAgent.LOG_ON = false;
        TCAgent.init(this);
        ZXingLibrary.initDisplayOpinion(this);
        AppConstants.clientIp = ChannelConfigSelector.getInstance().getConfig().getPurchaseUrl();
        StartupInitializer.init(this);

        // The debug switch is read from the SET_XML_NAME store and defaults to off. It also drives
        // UMConfigure logging, the device id dump and initCrashReport further down.
        boolean debugEnable = AppSettings.getBoolean(this, "SET_XML_NAME", getString(R.string.perf_key_debug_switch), false);
        MyLog.setEnable(debugEnable);
        DebugMode.setEnabled(debugEnable);
        Logger.getInstance().setDebugEnabled(debugEnable);

        String hostAddr = AppSettings.getString(this, getString(R.string.perf_key_host_address), "");
        if (!TextUtils.isEmpty(hostAddr)) {
            AppConstants.channel = "https://" + hostAddr.replace(" ","")+"/";
            AppConstants.apiHost = AppConstants.channel.replaceAll("/+$", "");
        }


        //分享初始化
        UMShareAPI.get(this);

        BaseActivity.SetChatMsgNotify(new ChatMsgNotifier(this));
        activityTracker.onApplicationCreate();
        mainThreadId = Thread.currentThread().getId();




        LoadingLayout.getConfig().setNoNetWorkImage(R.drawable.bg_net_error);
        LoadingLayout.getConfig().setEmptyMsg(getResources().getString(R.string.list_empty_tips));
        LoadingLayout.getConfig().setErrorMsg(getResources().getString(R.string.list_reload_tips));
        LoadingLayout.getConfig().setNetWorkMsg(getResources().getString(R.string.list_no_net_tips));
        LoadingLayout.getConfig().setReloadMsg(getResources().getString(R.string.list_repty_tips));
        // Makes NetCallback report invalid tokens to onTokenInvalid on this application.
        NetCallback.SetTokenInvalidCallback(this);

        Logger.d(TAG, " 三方渠道 QQ=[" + ImageUtils.getQqAppId(this) + "," + ImageUtils.getQqAppKey(this) + "]");
        Logger.d(TAG, " 三方渠道 WX=[" + ImageUtils.getWxAppId(this) + "," + ImageUtils.getWxAppSecret(this) + "]");

        PlatformConfig.setWeixin(ImageUtils.getWxAppId(this), ImageUtils.getWxAppSecret(this));

        PlatformConfig.setQQZone(ImageUtils.getQqAppId(this), ImageUtils.getQqAppKey(this));
        // The UMConfigure key depends on whether the build is overseas, and the channel comes from
        // AppSettings.
        UMConfigure.init(getApplicationContext(),
                AppSettings.isOverseas(getApplicationContext())?"YOUR_UMENG_APP_KEY_1":"YOUR_UMENG_APP_KEY_2",
                AppSettings.getChannel(getApplicationContext()),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(debugEnable);



        // The device id and MAC are dumped only in debug mode; any failure is printed and ignored.
        if (debugEnable) {
            try {
                Logger.e("测试设备  deviceID ,mac =  " + Arrays.toString(getDeviceIds(getApplicationContext())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);

        // A missing native voice library is only logged, so startup continues without it.
        try {
            System.loadLibrary("GCloudVoice");
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZQ", "Load GCloudVoice library failed!!!\n Error: " + e.getLocalizedMessage());
        }


        Context ctx = getApplicationContext();
        // 获取当前包名
        String packageName = ctx.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        // 只有主进程上报
        boolean isUploadProcess = processName == null || processName.equals(packageName);
        // 初始化Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(ctx);
        // isUploadProcess is also true when the process name cannot be read. It is false when the
        // name reads as an empty string, because an empty string never equals the package name.
        strategy.setUploadProcess(isUploadProcess);
        strategy.setAppChannel(AppSettings.getChannel(getApplicationContext()));
        strategy.setAppVersion("" + ImageUtils.getVersionCode(getApplicationContext()));
        strategy.setAppPackageName(packageName);




        //设置用户信息
        AppState appState = AppState.getInstance(ctx);
        // A stored user with an id above zero is attached to crash reports together with device
        // ids. With no stored user, or an id of 0, the channel value is used as the user id
        // instead.
        if (appState != null && appState.getUserInfo() != null && appState.getUserInfo().getId()>0) {
            CrashReport.setUserId(""+appState.getUserInfo().getId());
            CrashReport.putUserData(ctx, "UserID", "" + appState.getUserInfo().getId());
            CrashReport.putUserData(ctx, "HwDeviceid", ImageUtils.getHwDeviceId(ctx));
            CrashReport.putUserData(ctx, "Deviceid", AppSettings.getDeviceId(ctx));

        } else {
            CrashReport.setUserId("" + AppSettings.getChannel(ctx));
        }

        // 初始化Bugly (its reports go to the app server's host setting, not to a fixed host)
        CrashReport.setServerUrl(AppConstants.getChannel() + "bugly");
        // The strategy carries the upload-process choice, channel, version code and package set
        // above, and debugEnable sets the reporter's debug mode.
        CrashReport.initCrashReport(ctx, "YOUR_BUGLY_APP_ID", debugEnable, strategy);

        // Registering this application as the login status callback is how OnForceOffline and
        // OnUserSigExpired get called.
        TellanorIM.getInstance().setAppIconResId(R.drawable.ic_launcher)
                .setApplication(this)
                .addLoginStatusCallBack(this);

        // The native player libraries load once, profiling begins for each of the three libraries,
        // and native logging is set to level 0.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        IjkMediaPlayer.native_profileBegin("libijksdl.so");
        IjkMediaPlayer.native_profileBegin("libijkffmpeg.so");
        IjkMediaPlayer.native_setLogLevel(0);

        TellanorBaseActivity.SetBaseOnkeyCallback(new KeyDownListener(this));


        // The X5 web view core is initialized only outside overseas builds, and any Throwable from
        // it is swallowed so startup continues.
        if (!AppSettings.isOverseas(getApplicationContext())) {
            // 初始化 x5webview内核
            QbSdk.PreInitCallback cb = new X5InitCallback(this);

            if (!AppSettings.isOverseas(getApplicationContext())) {
                try {
                    QbSdk.initX5Environment(getApplicationContext(), cb);
                }catch (Throwable err){}
            }
        }
        FloatViewManager.getInstance().init(this);

        ScreenShotMonitorService.popupConfig = new ScreenshotPopupConfig(new ShareFeedBackHelper());
        ScreenShotMonitorService.setApplicationCallable(new TellanorApplicationCallable(this));
        ScreenShotMonitorService.setGameActivityCallable(new GameActivityCallable(this));



        String appId;
        String appKey;

        // The one-key app id and key come from one pair for the PC package and another pair for
        // every other package.
        if ("cn.tellanor.cloud.pc".equals(getPackageName())){
            appId = "YOUR_ONEKEY_APP_ID_PC";
            appKey = "YOUR_ONEKEY_APP_KEY_PC";
          }else {
            appId = "YOUR_ONEKEY_APP_ID";
            appKey = "YOUR_ONEKEY_APP_KEY";
          }

         // Only stores the code and result; nothing is reported until initOneKeyLogin passes them
         // to handleOneKeyInit.
         OneKeyLoginClient.getInstance().init(getApplicationContext(), appId, appKey, (code, result) -> {
            initCode = code;
            initResult = result;
        });
    }




    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.e("onTrimMemory " + level);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public boolean isOneKeyInitOk(){
        return oneKeyInitOk;
    }

    public static TellanorApplication getInstance() {
        return instance;
    }


    /**
     * Init code 1022 marks init as OK and starts a phone number prefetch, and prefetch code 1022
     * sets the prefetch flag and calls onSuccess. Any other code clears the matching flag and
     * calls onFailure with the result parsed as OneKeyLoginInitResultBean, or with null if parsing
     * throws. With a null callback, only the flags change.
     */
    private void handleOneKeyInit(OneKeyInitCallback callback) {
        if (initCode == 1022) {
            Logger.d("一键登录", "一键登录初始化成功code=" + initCode + " result=" + initResult);
            oneKeyInitOk = true;
            OneKeyLoginClient.getInstance().prefetchPhoneNumber((code, result) -> {
                if (code == 1022) {
                    Logger.d("一键登录", "一键登录初始化预取号成功 code=" + code + " result=" + result);
                    oneKeyPrefetchOk = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    Logger.d("一键登录", "一键登录初始化预取号失败 code=" + code + " result=" + result);
                    OneKeyLoginInitResultBean initResultBean = null;
                    try {
                        initResultBean = new Gson().fromJson(result, OneKeyLoginInitResultBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    oneKeyPrefetchOk = false;
                    if (callback != null) {
                        callback.onFailure(initResultBean);
                    }
                }
            });
        } else {
            Logger.d("一键登录", "一键登录初始化失败 code=" + initCode + " result=" + initResult);
            OneKeyLoginInitResultBean initResultBean = null;
            try {
                initResultBean = new Gson().fromJson(initResult, OneKeyLoginInitResultBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            oneKeyInitOk = false;
            if (callback != null) {
                callback.onFailure(initResultBean);
            }
        }
    }

    /**
     * Reuses an init outcome that has already arrived. While initResult is still null, it issues
     * another init with the same package-based credentials and handles that result. The callback
     * from onCreate may still arrive afterwards and overwrite initCode and initResult.
     */
    public void initOneKeyLogin(OneKeyInitCallback callback) {

        Logger.d(TAG, "海外版本闪验不通，注释，走到这里请看一眼GlouApplication");
        if (initResult != null) {
            handleOneKeyInit(callback);
            return;
        }

        String appId;
        String appKey;

        if ("cn.tellanor.cloud.pc".equals(getPackageName())){
            appId = "YOUR_ONEKEY_APP_ID_PC";
            appKey = "YOUR_ONEKEY_APP_KEY_PC";
         }else {
            appId = "YOUR_ONEKEY_APP_ID";
            appKey = "YOUR_ONEKEY_APP_KEY";
         }


        OneKeyLoginClient.getInstance().init(getApplicationContext(), appId, appKey, (code, result) -> {
            initCode = code;
            initResult = result;
            handleOneKeyInit(callback);
        });
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline. trim strips leading and trailing characters at
     * or below U+0020, which includes the NUL that ends each argument. A read error, or a file
     * with no line, yields null.
     */
    private static String readProcessName(int pid) {
        String processName = null;

        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = in.readLine();
            if(!TextUtils.isEmpty(processName)){
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return processName;
    }

    /**
     * Always returns a two-element array holding the device id and the MAC. Both entries stay null
     * for a null context, and an exception from DeviceConfig leaves any entry not yet filled as
     * null.
     */
    public static String[] getDeviceIds(Context context) {
        String[] deviceIds = new String[2];
        if (context != null) {
            try {
                String device = DeviceConfig.getDeviceIdForGeneral(context);
                deviceIds[0] = device;

                String mac = DeviceConfig.getMac(context);
                deviceIds[1] = mac;

            } catch (Exception e) {
            }
        }
        return deviceIds;
    }

    /**
     * Returns early while a token dialog is held or when there is no top activity. Otherwise it
     * shows a one-button notice that outside touches cannot close, and hands this application to
     * its dismiss listener.
     */
    @Override
    public void onTokenInvalid(String tips) {
        if  (tokenDialog != null ){
            return ;
        }
        if (AppContext.getTopActivity() == null) {
            return;
        }
        tokenDialog = new TellanorDialog(AppContext.getTopActivity());
        tokenDialog.setCanceledOnTouchOutside(false);
        tokenDialog.BuildOneBtnView(tips, new DismissTokenDialogClickListener(this), getString(R.string.ok));

        tokenDialog.setOnDismissListener(new TokenDialogDismissListener(this));
        tokenDialog.show();
    }

    /**
     * Built during construction, before attachBaseContext runs, and given this application.
     */
    Runnable expiredTask = new AutoResumeGameTask(this);

}
