/*
 * Covers the sign-ins other than phone and password: the trial account behind the no-SIM button,
 * QQ and WeChat with their identities pre-authorized on the stub server, and the password and SMS
 * options on the one-key page. Each test ends with MainActivity started and the expected account
 * logged in. signInToQq and wechatSignInAnswer build the platform side: an installed QQ package
 * together with the account its sign-in returns, and the intent WeChat's SDK would deliver to
 * WXEntryActivity. BindTest reuses signInToQq.
 */
package cn.tellanor.client.mobile.login;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.wxapi.WXEntryActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other ways in: this device's trial account, QQ and WeChat through their sign-in, and the
 * one-key login that fails over (no SIM) to the other logins.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSignInTest extends LoginTestBase {

    @Test
    public void noSimButtonLogsInTheDevicesTrialAccount() {
        // The no-SIM button logs in device-10002's trial account, which is 10002.
        deviceIs("device-10002");
        LoginActivity login = openLoginScreen();

        fragment(login, NoSimLoginFragment.class).getBinding().thirdParty.noSimButton.performClick();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10002));
    }

    @Test
    public void qqSignInLogsInTheLinkedAccount() {
        signInToQq(app, "qq-token-1", "qq-union-10001");
        // The token and union id given to signInToQq must match what the server is told to accept,
        // or the login is refused.
        logins().qqAuthorized("qq-token-1", "qq-union-10001");
        LoginActivity login = openLoginScreen();

        fragment(login, NoSimLoginFragment.class).getBinding().thirdParty.qqButton.performClick();
        follow(QQLoginProxyActivity.class);

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    @Test
    public void wechatAnswerReachesBindWithTokenAndLogsIn() {
        logins().wechatAuthorized("wx-code-1", "wx-union-10001");
        openLoginScreen();

        // The WeChat answer is delivered by launching WXEntryActivity with it directly;
        // destroyIfFinishing then ends the entry activity once it has finished itself, so the flow
        // can go on beneath it.
        launch(WXEntryActivity.class, wechatSignInAnswer(app, "wx-code-1"));
        destroyIfFinishing();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    /** One-key login from the login screen's start: no SIM here, so the login screen opens instead. */
    @Test
    public void oneKeyLoginFallsOverToTheLoginScreen() {
        // idleFor(700) advances the looper clock so that work posted with a delay runs before the
        // login screen is followed.
        LoginActivity.startLogin(app, false);
        idleFor(700);

        LoginActivity login = follow(LoginActivity.class);
        fragment(login, NoSimLoginFragment.class);
    }

    @Test
    public void passwordOptionOnTheOneKeyPageOpensThePasswordLogin() {
        LoginActivity login = openLoginScreen();
        OneKeyLoginController controller = new OneKeyLoginController(login);
        // All three flags are false, and the test then waits until the controller has built
        // authViewProvider, which holds the views of the one-key page.
        controller.loginWithFlags(false, false, false);
        waitFor("the one-key page's views", () -> controller.authViewProvider != null);

        // ll_pwd in the page's bottom view is the password option, and it starts
        // LoginProxyFragmentActivity showing the password form.
        controller.authViewProvider.getBottomView().findViewById(R.id.ll_pwd).performClick();
        LoginProxyFragmentActivity proxy = follow(LoginProxyFragmentActivity.class);
        LoginFragment page = fragment(proxy, LoginFragment.class);
        page.getBinding().accountInput.getEdittext().setText("13800000001");
        page.getBinding().passwordInput.getEdittext().setText("tellanor01");
        page.getBinding().loginButton.performClick();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    @Test
    public void codeOptionOnTheOneKeyPageLogsInWithAnSmsCode() {
        LoginActivity login = openLoginScreen();
        OneKeyLoginController controller = new OneKeyLoginController(login);
        controller.loginWithFlags(false, false, false);
        waitFor("the one-key page's views", () -> controller.authViewProvider != null);

        controller.authViewProvider.getBottomView().findViewById(R.id.code_login_tv).performClick();
        LoginProxyFragmentActivity proxy = follow(LoginProxyFragmentActivity.class);
        PhoneCodeLoginFragment page = fragment(proxy, PhoneCodeLoginFragment.class);
        page.getBinding().a.getEdittext().setText("13800000001");
        page.getBinding().c.performClick();
        // Once the phone number has been sent, the proxy shows InputCodeFragment, where the code
        // recorded by the server is typed.
        InputCodeFragment codePage = fragment(proxy, InputCodeFragment.class);
        type(codePage.getBinding().codeInput, logins().codeSentTo("13800000001"));

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    /** QQ is installed and its sign-in grants this identity. */
    static void signInToQq(android.content.Context app, String accessToken, String unionId) {
        // Registers a package named com.tencent.mobileqq with the shadow package manager, so the
        // app sees QQ as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mobileqq";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        Map<String, String> qq = new HashMap<>();
        qq.put("access_token", accessToken);
        qq.put("unionid", unionId);
        // UMShareAPI hands this map back as QQ's account, carrying the access token and union id;
        // stopServer clears it after each test.
        UMShareAPI.setPlatformAccount(SHARE_MEDIA.QQ, qq);
    }

    /** What WeChat sends the app's entry activity after the user allowed the sign-in. */
    static Intent wechatSignInAnswer(android.content.Context app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks the user's consent, and the code is what the server exchanges for the
        // identity registered with wechatAuthorized.
        resp.errCode = 0;
        resp.code = code;
        Bundle extras = new Bundle();
        // The response fills the extras, and the extras added below carry the message envelope the
        // WeChat SDK expects on an incoming intent.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x28000000;
        Intent intent = new Intent(app, WXEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed with the SDK's own routine over the same content, SDK version
        // and package, so all three must match the extras put above.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }
}
