/*
 * Startup screen that shows SplashFragment and chains asynchronous steps before MainActivity. 600
 * ms after creation it requests permissions. PermissionCallback then checks the client version,
 * and DeviceInfoCallback fills retCode and welcomeGuides. An optional privacy dialog must be
 * accepted, PidLogCallback may show a logo, and checkLoginState picks a login path. navigateToMain
 * and startLoginFlow keep the user here until at least 1400 ms after onViewCreate by reposting
 * themselves on the application's main handler. The callback classes reach directly into this
 * activity's package-private fields and methods.
 */
package cn.tellanor.client.mobile.init;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.InitActivityBinding;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.login.OneKeyLoginController;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.DeviceInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.service.ScreenShotMonitorService;

import com.hjq.permissions.XXPermissions;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.AppState;
import app.data.FragmentUtils;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用启动的引导页
 */
public class InitActivity extends BaseActivity<InitActivityBinding> {
    private final String TAG = "InitActivity";

    /**
     * Serves both as the delay before the permission request and as the amount subtracted from
     * logoFallbackMs. Together the two give the 1400 ms minimum that navigateToMain and
     * startLoginFlow wait for.
     */
    final private long splashDelayMs = 600;
    /**
     * Set once in onViewCreate; both timing checks measure elapsed time from it.
     */
    private long startTimeMs = 0;
    private final long logoFallbackMs = 2000;

    /**
     * Set by showPrivacyDialog and dismissed through this field by PrivacyAgreeListener and
     * PrivacyDeclineListener.
     */
    PrivacyDialog privacyDialog;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It runs
     * the permission request and the logo dismissal.
     */
    Handler mHandler = new Handler();
    List<DeviceInfoUserInfoBean.WelcomeGuide> welcomeGuides = new ArrayList<>();
    /**
     * Written by DeviceInfoCallback: 0, -106 (also forced when the user id is not positive) or
     * another server code.
     */
    int retCode = 0;


    @Override
    public int onBindLayout() {
        return R.layout.activity_init;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Adds the User/login action and device type to the common parameters, then carries retCode
     * through login to navigateToMain.
     */
    public void loginWithCode(int retCode) {
        HashMap<String, String> params = AppSettings.buildCommonParams(this);
        params.put("m", "User");
        params.put("a", "login");
        params.put("type", ImageUtils.getDeviceType());


        login(params, retCode);
    }

    /**
     * -1 is not positive, so a successful login opens MainActivity without a code.
     */
    public void loginDefault() {
        loginWithCode(-1);
    }


    @Override
    protected void onDestroy() {
        Log.i("ZQ", "onDestroy.....");
        super.onDestroy();
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        SetBarTransparent(true, false);


        try {
            Intent intent = new Intent(getApplicationContext(), ScreenShotMonitorService.class);
            startService(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        Logger.debug(TAG, "进入");
        setSwipeBackEnable(false);

        FragmentUtils.addFragment(getSupportFragmentManager(), new SplashFragment(), R.id.init_activity_root);
        startTimeMs = System.currentTimeMillis();

        // PermissionRequestTask starts the whole chain; no later step runs until it fires.
        mHandler.postDelayed(new PermissionRequestTask(this), splashDelayMs);
        setSwipeBackEnable(false);

    }

    /**
     * Holds the WeakLaunchTask queued on the application's main handler, so a later navigateToMain
     * can remove it and MainActivity is not started twice.
     */
    private Runnable pendingLaunch;

    /**
     * Re-runs navigateToMain after the wait. It holds the activity only weakly, so the queued task
     * does not keep a destroyed activity alive, and it does nothing once the activity has been
     * collected.
     */
    public static class WeakLaunchTask implements Runnable {
        private int retCode;
        private WeakReference<InitActivity> activityRef;

        public WeakLaunchTask(InitActivity context, int retCode) {
            this.retCode = retCode;
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().navigateToMain(retCode);
            }
        }
    }

    /***
     * 启动主页
     *
     * @param retCode 返回码
     */
    final void navigateToMain(int retCode) {
        if (pendingLaunch != null) {
            TellanorApplication.getInstance().getMainHandler().removeCallbacks(pendingLaunch);
            pendingLaunch = null;
        }
        long timeStamp = System.currentTimeMillis();
        long delay = timeStamp - startTimeMs;
        // Example: called 900 ms after startTimeMs, this is below 1400 ms. The task is reposted
        // with the remaining 500 ms, so the check runs again at 1400 ms.
        if (delay >= logoFallbackMs - splashDelayMs) {
            // Positive codes are forwarded to MainActivity; 0 and negative codes, including the -1
            // default, use the plain start.
            if (retCode > 0) {
                MainActivity.start(this, retCode);
            } else {
                MainActivity.start(this);
            }
        } else {
            // The task is stored in pendingLaunch within the same expression, so a repeat call can
            // cancel it before it fires.
            TellanorApplication.getInstance().getMainHandler().postDelayed(pendingLaunch = new WeakLaunchTask(this, retCode), logoFallbackMs - splashDelayMs - delay);
        }
    }

    /**
     * 登录，成功后启动主界面
     *
     * @param retCode 返回码
     */
    public void login(HashMap<String, String> params, int retCode) {
        // InitLoginCallback sends a success to navigateToMain with retCode and a cancellation to
        // startLoginFlow.
        ApiRequests.getInstance().loginWithParams(mContext, params, false, false, new InitLoginCallback(this, retCode));
    }

    /**
     * 登录
     */
    public void login(HashMap<String, String> params) {
        login(params, -1);
    }


    /**
     * 启动启动流程的登录功能
     */
    final void startLoginFlow() {
        // Removes any queued retry first, so repeated calls leave at most one retry pending.
        TellanorApplication.getInstance().getMainHandler().removeCallbacks(loginRetryTask);
        long timeStamp = System.currentTimeMillis();
        long delay = timeStamp - startTimeMs;
        // Uses the same 1400 ms floor as navigateToMain. For example, a call at 1000 ms queues
        // loginRetryTask for 400 ms.
        if (delay >= logoFallbackMs - splashDelayMs) {

            try {
                // Resets the stored user id and login token before one-key login. An exception
                // here, such as missing user or device info, is swallowed and the login still
                // starts.
                UserInfoBean bean = AppState.getInstance(this).getUserInfo();
                DeviceInfoBean info = bean.getDevice_info();
                bean.setDevice_info(info);
                bean.setId(0);
                info.setLogin_token("");
                bean.setDevice_info(info);
            } catch (Exception e) {

            }


            OneKeyLoginController controller = new OneKeyLoginController(this);

            controller.prepareLogin();
        } else {

            TellanorApplication.getInstance().getMainHandler().postDelayed(loginRetryTask, logoFallbackMs - splashDelayMs - delay);
        }
    }

    /**
     * One shared instance, so removeCallbacks in startLoginFlow matches the retry that was posted.
     */
    private Runnable loginRetryTask = new RetryLoginTask(this);

    /**
     * The dialog appears only while SHOW_PRIVACY_DIALOG is false. Once PrivacyAgreeListener stores
     * true, later starts go straight to fetchPidLogo.
     */
    final void showPrivacyDialog() {
        if (AppSettings.getBooleanSetting(this, "SHOW_PRIVACY_DIALOG", false)) {
            // 已显示
            fetchPidLogo();
        } else {
            // 未显示隐私政策
            privacyDialog = new PrivacyDialog(InitActivity.this);
            privacyDialog.setOnKeyListener(new PrivacyKeyListener(this));
            privacyDialog.setButtonListeners(new PrivacyAgreeListener(this), new PrivacyDeclineListener(this));
            privacyDialog.show();
        }
    }


    /**
     * Picks the login path from retCode. With 0 and no stored user it calls loginDefault. With 0
     * and a non-empty login token it calls login(params). With 0, a stored user and no token it
     * calls startLoginFlow. Every non-zero code, -106 included, ends in loginDefault.
     */
    final void checkLoginState() {
        for (int i = 0; i < welcomeGuides.size(); i++) {

            welcomeGuides.get(i).getIs_show();
        }
        if (retCode == 0) {
            UserInfoBean bean = AppState.getInstance(this).getUserInfo();
            boolean isLogin = false;
            if (bean != null && !TextUtils.isEmpty(bean.getDevice_info().getLogin_token())) {
                isLogin = true;
            }
            if (bean == null) {
                loginDefault();
            } else if (isLogin) {
                HashMap<String, String> params = AppSettings.buildCommonParams(this);
                params.put("m", "User");
                params.put("a", "login");
                params.put("type", ImageUtils.getDeviceType());

                login(params);
            } else {
                startLoginFlow();
            }

        } else if (retCode == -106) {//未激活或未绑定

            if (ChannelConfigSelector.getInstance().getConfig().isEnabled()) {
                loginDefault();
            } else {
                loginDefault();
            }

        } else {
            loginDefault();
        }

    }

    /**
     * Asks XXPermissions for phone state and external storage. PermissionCallback continues
     * startup on a grant and shows an exit-or-settings dialog on a denial.
     */
    final void requestPermissions() {
        Logger.debug(TAG, "获取权限");
        try {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new PermissionCallback(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the installed version code, device type and model plus fixed flags. DeviceInfoCallback
     * then chooses between the privacy dialog and fetchPidLogo.
     */
    final void fetchDeviceInfo() {
        Logger.debug(TAG, "获取设备信息");

        HashMap<String, String> params = AppSettings.buildCommonParams(this);

        params.put("m", "User");
        params.put("a", "get_device_info");
        params.put("ver", String.valueOf(ImageUtils.getVersionCode(this)));
        params.put("type", ImageUtils.getDeviceType());
        params.put("model", ImageUtils.getDeviceModel());
        params.put("gls", "1");
        params.put("controller", "1");

        HttpExecutor.execute(ApiClient.getInstance().getService().getDeviceInfo(params), this, new DeviceInfoCallback(this));


    }

    /**
     * Unlike fetchDeviceInfo, the call is not given the activity; PidLogCallback is subscribed
     * directly and falls back to checkLoginState on errors or when there is no logo.
     */
    final void fetchPidLogo() {
        HashMap<String, String> params = AppSettings.buildCommonParams(this);

        params.put("m", "Client");
        params.put("a", "pid_logo");
        params.put("client_type", "0");
        params.put("product", "4");

        HttpExecutor.wrap(ApiClient.getInstance().getService().getPidLogo(params)).subscribe(new PidLogCallback(this));

    }
}
