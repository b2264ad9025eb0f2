package cn.tellanor.client.mobile.login;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.LoginFragmentBinding;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.base.BaseBindingFragment;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.net.ApiClient;

import java.util.HashMap;

/**
 * Password-login screen. doLogin sends the map built by LoginSubmitListener, and
 * LoginResponseCallback handles the reply.
 */
@Deprecated
public class PasswordLoginFragment extends BaseBindingFragment<LoginFragmentBinding> {

    void doLogin(HashMap<String, String> params) {
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), getActivity(),
                new LoginResponseCallback(this, getActivity()));

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(true);
        getBinding().c.setOnClickListener(new LoginSubmitListener(this));
        getBinding().d.setOnClickListener(new RegisterClickListener(this));
        // The entry on d is hidden on Google Play builds. The entry on e stays visible.
        getBinding().d.setVisibility(AppSettings.isGooglePlay(getActivity()) ? View.GONE : View.VISIBLE);
        getBinding().e.setOnClickListener(new RegisterGuestClickListener(this));
        // Enter in f runs c's click handler, matching the IME send action set below.
        getBinding().f.getEdittext().setOnKeyListener(new PasswordEnterKeyListener(this));
        // Caps f's text at 16 characters.
        getBinding().f.setEditTextLength(16);
        getBinding().f.getEdittext().setImeOptions(EditorInfo.IME_ACTION_SEND);

        // WeChat needs a screen width above 320 plus the app installed. QQ below needs only the
        // app.
        if (ImageUtils.getScreenWidth(getContext()) > 320 && ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mm")) {
            getBinding().i.setVisibility(View.VISIBLE);
            getBinding().i.setOnClickListener(new WeChatLoginListener(this));
        } else {
            getBinding().i.setVisibility(View.GONE);
        }


        if (ShareListPopDialog.checkAppInstall(getContext(), "com.tencent.mobileqq")) {
            getBinding().h.setVisibility(View.VISIBLE);
            getBinding().h.setOnClickListener(new QQLoginListener(this));
        } else {
            getBinding().h.setVisibility(View.GONE);
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loginactivity_login;
    }
}
