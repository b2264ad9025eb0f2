/*
 * Builds the same two login-option panels as LoginOptionsAutoLogin, but wires them for the plain
 * screen. The helper is built with false, code login opens the proxy in mode 1 with false, and QQ
 * login starts with false. Type2 stays visible here: tapping it shows a loading dialog while the
 * helper fetches device info. Layout placement is the same: the top panel is anchored with 46 and
 * 329 dp-based margins, and the other-login panel sits at the bottom, raised by a 100 dp-based
 * margin.
 */
package cn.tellanor.client.mobile.login.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.login.LoginDeviceHelper;

import com.cmic.sso.sdk.utils.DisplayUtil;

public class LoginOptionsPlain implements LoginOptionsView {
    View bottomView;
    View otherLoginView;

    public LoginOptionsPlain(Context context) {
        // Passes false, against true in LoginOptionsAutoLogin. The helper is shared by the type2
        // and type1 listeners.
        LoginDeviceHelper loginHelper = new LoginDeviceHelper(false);
        // With a null parent the XML root's layout attributes are dropped, so the params set below
        // are what count.
        bottomView = LayoutInflater.from(context).inflate(R.layout.view_auto_login_bottom, null);

        TextView mCodeLoginTv = bottomView.findViewById(R.id.code_login_tv);
        LinearLayout loginPwdLl = bottomView.findViewById(R.id.ll_pwd);

        int margin = DisplayUtil.dip2px(context, 46);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view is pinned to the parent's top, with side margins from DisplayUtil.dip2px(context, 46) and a
        // top margin from DisplayUtil.dip2px(context, 329).
        lp.setMargins(margin,
                DisplayUtil.dip2px(context, 329),
                margin,
                0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bottomView.setLayoutParams(lp);


        // Unlike the auto-login variant, code login here passes false to the proxy. Password login
        // matches the auto-login variant: mode 2 with false.
        mCodeLoginTv.setOnClickListener(new LoginOptionsPlainPrimaryListener(this));
        loginPwdLl.setOnClickListener(new LoginOptionsPlainSecondaryListener(this));

        otherLoginView = LayoutInflater.from(context).inflate(R.layout.view_login_other_include, null);

        LinearLayout loginType1 = otherLoginView.findViewById(R.id.ll_login_type1);
        LinearLayout loginType2 = otherLoginView.findViewById(R.id.ll_login_type2);
        LinearLayout loginTypeQQ = otherLoginView.findViewById(R.id.ll_login_type_qq);


        int margin2 = DisplayUtil.dip2px(context, 100);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // This view sits at the parent's bottom, raised by DisplayUtil.dip2px(context, 100).
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp2.setMargins(0, 0, 0, margin2);

        otherLoginView.setLayoutParams(lp2);


        // This is the only place type2 is wired. It gets the shared helper and a reference to this
        // object.
        loginType2.setOnClickListener(new LoadingLoginClickListener(this, loginHelper));
        // The type1 and QQ rows behave as in the auto-login variant, but with the false flag.
        loginType1.setOnClickListener(new PlainOtherLoginClickListener(this, loginHelper));
        loginTypeQQ.setOnClickListener(new PlainQqLoginClickListener(this));
    }

    @Override
    public View getBottomView() {
        return bottomView;
    }


    @Override
    public View getOtherLoginView() {
        return otherLoginView;
    }
}
