/*
 * Borderless, title-less dialog that shows the privacy policy in an embedded web view with agree
 * and decline controls. The constructor sets up the window, inflates the layout and links the
 * agreement and policy texts to full pages. It then loads the policy with a JavaScript bridge, and
 * PrivacyWebCallback switches the loading layout between success, empty and no-network. The owner
 * attaches the button handlers afterwards through setButtonListeners.
 */
package cn.tellanor.client.mobile.init;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.widget.LoadingLayout;

import app.data.AppSettings;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        // The window feature request below must come before setContentView, because Android throws
        // once content has been added.
        Window window = getWindow();
        // 去掉Dialog标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        // 去掉Dialog四周的空白
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        // 设置Dialog位置和大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // 加载自定义布局文件
        setContentView(R.layout.dialog_gloudprivacy);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tips_2_tv).setOnClickListener(new AgreementClickListener(this, context));
        findViewById(R.id.tips_4_tv).setOnClickListener(new PrivacyPolicyClickListener(this, context));
        TellanorWebView showWebView = (TellanorWebView) findViewById(R.id.webview);

        // Scrolling is off when AppSettings.isGooglePlay reports true and on otherwise.
        showWebView.setScrollable(!AppSettings.isGooglePlay(context));
        // Page script can reach the WebActionLauncher methods through the object named android.
        showWebView.getWebView().addJsInterface(new WebActionLauncher(context), "android");
        // Clearing the cache, disk included, makes each new dialog fetch the page again.
        showWebView.getWebView().clearCache(true);
        // Both the wrapper and the inner web view are made transparent so the dialog's transparent
        // window shows through.
        showWebView.setBackgroundColor(0x00000000);
        showWebView.getWebView().setBackgroundColor(0x00000000);
        showWebView.getWebView().loadUrl("https://d2.cloudgame.example/PrivacyPolicy.html");
        LoadingLayout loadingLayout = findViewById(R.id.ll_layout);
        showWebView.getWebView().setWebViewCall(new PrivacyWebCallback(this, loadingLayout));
    }

    /**
     * Call only after construction, since the views exist once the constructor has set the layout.
     * The first listener goes to ok_btn and the second to cancel_layout.
     */
    public void setButtonListeners(View.OnClickListener positionListener, View.OnClickListener negativeListener) {
        findViewById(R.id.ok_btn).setOnClickListener(positionListener);
        findViewById(R.id.cancel_layout).setOnClickListener(negativeListener);
    }
}
