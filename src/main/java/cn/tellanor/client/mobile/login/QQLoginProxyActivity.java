/*
 * Runs QQ login from an invisible, bar-less activity. onViewCreate checks that the QQ app is
 * installed, then starts QQ authorization with ShareAuthListener. Its callbacks show or hide a
 * loading dialog, and a non-empty access token leads to a QQ union login on the server through
 * ThirdPartyLoginCallback. An error, a cancel, a missing result or an empty token each release the
 * share API and finish the activity.
 */
package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.ShareUtils;

import java.util.Map;

public class QQLoginProxyActivity extends BaseActivity {
    private boolean bindMode;

    public static void startQQLogin(Context context, boolean bindMode) {
        Intent mIntent = ActivityNavigator.buildIntent(context, QQLoginProxyActivity.class);
        mIntent.putExtra("bind", bindMode);
        ActivityNavigator.startActivity(context, mIntent);
    }

    public void dismissQqLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.layout_empty;
    }

    /**
     * The share API is released first. finish is skipped when the activity is already finishing,
     * so several paths can call this without finishing twice.
     */
    public void releaseAndFinish() {
        UMShareAPI.get(this).release();
        if (!isFinishing()) {
            finish();
        }
    }

    TellanorDialog loadingDialog;

    /**
     * Any earlier dialog is dismissed before a new one is built, so repeated onStart calls leave
     * only one dialog showing.
     */
    public void showQqLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = new TellanorDialog(this);
        loadingDialog.BuildLoadingDialog();
        loadingDialog.show();
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        bindMode = getIntent().getBooleanExtra("bind", false);
        setBarVisible(View.GONE);
        SetBarTransparent(true, false);
        setMainLayoutTransparent();
        // Without QQ installed, the method returns before authorization starts, and
        // QQNotInstalledRunnable runs one second after the toast.
        if (!ShareListPopDialog.checkAppInstall(this, "com.tencent.mobileqq")) {
            Toast.makeText(this, R.string.qq_not_install_tips, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new QQNotInstalledRunnable(this), 1000);
            return;
        }

        // ThirdPartyLoginCallback is handed this listener and, through its activity field, can
        // reach the activity.
        authListener = new ShareAuthListener();
        ShareUtils.authorize(this, SHARE_MEDIA.QQ, authListener);
    }

    ShareAuthListener authListener;

    public class ShareAuthListener implements UMAuthListener {
        final QQLoginProxyActivity activity = QQLoginProxyActivity.this;

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showQqLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            dismissQqLoading();
            // A null map or an empty access token ends the activity. The unionid is passed as read
            // and is null when the key is absent.
            if (null != map) {
                String accessToken = map.get("access_token");
                String unionid = map.get("unionid");
                String nickName = "";
                if (!TextUtils.isEmpty(accessToken)){
                    // Unlike the other paths, this one does not finish the activity itself, and
                    // the nickname is always sent empty.
                    ApiRequests.getInstance().loginWithQqUnion(QQLoginProxyActivity.this, nickName, accessToken, unionid, new ThirdPartyLoginCallback(this, unionid, accessToken));
                }else {
                    releaseAndFinish();
                }
            } else {
                releaseAndFinish();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            System.out.println("  -------  》 onError" + share_media + "   " + i + "   " + throwable);
            dismissQqLoading();
            releaseAndFinish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            System.out.println("  -------  》 onCancel" + share_media + "   " + i);
            dismissQqLoading();
            releaseAndFinish();
        }
    }

}
