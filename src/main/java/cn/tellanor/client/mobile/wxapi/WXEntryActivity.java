/*
 * Creates the WeChat API object with the app id from ImageUtils and passes each incoming intent,
 * both at first start and when the activity is reused, to handleIntent. handleIntent calls back
 * onReq or onResp on this activity. Every path ends in finish(), so the activity stays open only
 * as long as it takes to forward one result.
 */
package cn.tellanor.client.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellanor.client.mobile.login.LoginFragment;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.data.ImageUtils;

/**
 * The activity WeChat answers to (the SDK requires <package>.wxapi.WXEntryActivity). A granted
 * sign-in (SendAuth) hands its code to LoginFragment.bindWithToken, which logs in with it
 * (m=WechatInfo a=wechat_app_login); anything else just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ImageUtils.getWxAppId(this), false);
        // An intent the SDK does not recognise triggers no callback that would finish the
        // activity, so it is closed here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent once the activity has been
        // reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful sign-in reply is passed on; a cancelled or denied one, or any other
        // reply type, just closes the activity. The cast relies on the type check that comes
        // before it.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginFragment.bindWithToken(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
