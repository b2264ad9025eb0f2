/*
 * Drives the one-key login. Each entry point checks that the SDK is initialised and prefetched,
 * and runs init through OneKeyInitRetry first if it is not. startAuthPage then configures and
 * opens the SDK auth page, with OneKeyAuthListener for the page result and OneKeyTokenListener for
 * the token, and a token leads to a server login handled by UserLoginCallback. The listeners share
 * the controller's context, loading dialog and useCustomView, and they may replace a null context.
 */
package cn.tellanor.client.mobile.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.login.options.LoginOptionsAutoLogin;
import cn.tellanor.client.mobile.login.options.LoginOptionsPlain;
import cn.tellanor.client.mobile.login.options.LoginOptionsView;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;
import app.data.ScreenUtils;

import onekey.login.sdk.AuthPageConfig;
import onekey.login.sdk.OneKeyLoginClient;

public class OneKeyLoginController {
    /**
     * Package-visible and reassigned: listeners swap a null context for the application context
     * before they use it.
     */
    Context context;
    private final String title = "登录-一键登录";
    private TellanorDialog loadingDialog;
    LoginOptionsView authViewProvider;
    /**
     * startAuthPage sets this before buildAuthPage reads it to choose the view provider.
     * OneKeyAuthListener reads it again when it relaunches LoginActivity.
     */
    boolean useCustomView;

    public OneKeyLoginController(Context context) {
        // A finishing activity is replaced by the application context. For such a controller,
        // showError shows nothing and finishActivity does nothing.
        this.context = context instanceof Activity && ((Activity) context).isFinishing() ? AppContext.getContext() : context;
        initDialog();
    }

    /**
     * Builds the page config from the current useCustomView, choosing LoginOptionsAutoLogin when
     * it is set and LoginOptionsPlain otherwise. It also adds a back-arrow layout whose clicks
     * close the page through OneKeyCancelListener.
     */
    private AuthPageConfig buildAuthPage() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.app_new_black_back);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                context.getResources().getDimensionPixelOffset(R.dimen.px_110),
                context.getResources().getDimensionPixelOffset(R.dimen.px_110));
        layoutParams.setMargins(
                context.getResources().getDimensionPixelOffset(R.dimen.px_48),
                context.getResources().getDimensionPixelOffset(R.dimen.px_95), 0, 0);
        linearLayout.addView(imageView, layoutParams);
        Drawable dLogo = context.getResources().getDrawable(R.drawable.ic_launcher);
        Drawable dAuth = context.getResources().getDrawable(R.drawable.login_framgnet_green_btn);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(context);
        if (useCustomView) {
            authViewProvider = new LoginOptionsAutoLogin(context);
        } else {
            authViewProvider = new LoginOptionsPlain(context);
        }
        // The status and navigation bar heights feed the screen insets. Of the three custom views,
        // only the back layout gets a click listener.
        return new AuthPageConfig.Builder()
                .setScreenInsets(false, navigationBarHeight, statusBarHeight, 0, 0, false)
                .setStatusBarTransparent(true)
                .setLogoImage(dLogo)
                .setLogoWidth(76)
                .setLogoHeight(76)
                .setLogoOffsetY(66)
                .setLogoHidden(false)
                .setNumberOffsetY(197)
                .setNumberSize(25)
                .setSloganTextColor(0xFF999999)
                .setSloganOffsetY(232)
                .setSloganTextSize(12)
                .setLoginButtonText(context.getString(R.string.activity_login_onekey_login))
                .setLoginButtonTextColor(Color.WHITE)
                .setLoginButtonBackground(dAuth)
                .setLoginButtonOffsetY(269)
                .setLoginButtonTextSize(15)
                .setNumberColor(Color.WHITE)
                .setLoginButtonHeight(45)
                .setPrivacyTextSize(12)
                .setPrivacyText(context.getString(R.string.register_user_agreen_lab2), context.getString(R.string.register_user_agreen_lab3), "", context.getString(R.string.register_user_agreen_lab4))
                .setPrivacyClause(context.getString(R.string.register_user_agreen_lab1), "http://d.example/agreement_white.html")
                .setPrivacyColors(context.getResources().getColor(R.color.colorAppSubTitle), context.getResources().getColor(R.color.colorAppButton))
                .setPrivacyChecked(true)
                .addCustomView(authViewProvider.getBottomView(), true, false, null)
                .addCustomView(authViewProvider.getOtherLoginView(), true, false, null)
                .addCustomView(linearLayout, true, false, new OneKeyCancelListener(this))
                .build();

    }

    private void initDialog() {
        loadingDialog = new TellanorDialog(context);
        loadingDialog.BuildLoadingDialog();
    }

    private void showLoading() {
        // Any Throwable from show is swallowed, so a dialog problem never interrupts the login
        // flow; hideLoading does the same for dismiss.
        try {
            loadingDialog.show();
        } catch (Throwable ignore) {
        }
    }

    void hideLoading() {
        try {
            loadingDialog.dismiss();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Only a BaseActivity context is finished, so with the application context this call has no
     * effect.
     */
    void finishActivity() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).finish();
        }
    }

    public void startLogin() {
        oneKeyLogin(true);
    }

    /**
     * useCustomView must be set before buildAuthPage reads it. The auth listener gets bindFlow as
     * its finish flag and finishOnSuccess as its retry flag, and the token listener gets bindFlow
     * as its finish flag.
     */
    void startAuthPage(boolean customView, boolean finishOnSuccess, boolean bindFlow, LoginCallback callback) {
        showLoading();
        useCustomView = customView;
        OneKeyLoginClient.getInstance().setAuthPageConfig(buildAuthPage());
        OneKeyLoginClient
                .getInstance()
                .openAuthPage(false, new OneKeyAuthListener(this, bindFlow, callback, finishOnSuccess), new OneKeyTokenListener(this, bindFlow));
    }

    /**
     * Uses the default view with finishOnSuccess true, so a failed page falls back to the login screen.
     */
    public void loginWithCallback(LoginCallback callback) {
        loginWithFlagsAndCallback(false, true, callback);
    }

    /**
     * Trace for oneKeyLogin(false): loginWhenReady(false, false, true, null) reaches startAuthPage
     * with bindFlow true. The auth listener therefore finishes the activity on code 1000 and does
     * not retry when the page fails.
     */
    public void oneKeyLogin(boolean finishOnSuccess) {
        loginWithFlags(false, finishOnSuccess, true);
    }

    void loginWithToken(boolean finishOnSuccess, String token) {
        // The token goes to the server login and is also kept by UserLoginCallback, so a -404
        // reply can attach it to the bind screen's data.
        ApiRequests.getInstance().loginOneKey(context, "", token, false, new UserLoginCallback(this, finishOnSuccess, token));
    }

    public void loginWithFlagsAndCallback(boolean customView, boolean finishOnSuccess, LoginCallback callback) {
        // startAuthPage hands !customView to the auth listener as its finishOnSuccess and
        // finishOnSuccess as its retry flag, so a failed page falls back to the login screen.
        loginWhenReady(customView, finishOnSuccess, !customView, callback);
    }

    public void loginWithFlags(boolean customView, boolean finishOnSuccess, boolean retryOnFailure) {
        loginWhenReady(customView, finishOnSuccess, retryOnFailure, null);
    }

    /**
     * The page opens directly only when both isOneKeyInitOk and isOneKeyPrefetched are true;
     * otherwise loading is shown and init runs first. In both paths the dialog is hidden only when
     * OneKeyAuthListener receives a result.
     */
    public void loginWhenReady(boolean customView, boolean finishOnSuccess, boolean retryOnFailure, LoginCallback callback) {
        if (!TellanorApplication.getInstance().isOneKeyInitOk() || !TellanorApplication.getInstance().isOneKeyPrefetched()) {
            showLoading();
            TellanorApplication.getInstance().initOneKeyLogin(new OneKeyInitRetry(this, customView, finishOnSuccess, retryOnFailure, callback));
        } else {
            startAuthPage(customView, finishOnSuccess, retryOnFailure, callback);
        }
    }

    /**
     * Runs init without checking the current state or showing loading, and lets OneKeyFallback
     * choose the next screen.
     */
    public void prepareLogin() {
        TellanorApplication.getInstance().initOneKeyLogin(new OneKeyFallback(this));
    }

    public void showError(String errMsg) {
        // The snackbar, with duration -1, appears only when the context is an Activity.
        if (context instanceof Activity) {
            TSnackbar
                    .make(this.context, errMsg, -1)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    /**
     * Outcome callback passed through the login entry points and wrapped by NoSimLoginCallback and
     * OneKeyRetryCallback.
     */
    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }
}
