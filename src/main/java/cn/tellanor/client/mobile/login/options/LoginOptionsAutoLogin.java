/*
 * Builds the two login-option panels for the auto-login screen: a top-anchored panel with code and
 * password entries, and a bottom-anchored panel of other login types. Each clickable row gets its
 * own listener holding this object. Code login opens the login proxy in mode 1 with true, and
 * password opens mode 2 with false. Type1 binds WeChat through a helper built with true, and the
 * QQ row starts QQ login with true. Both panels get RelativeLayout params, so their placement only
 * takes effect inside a RelativeLayout parent.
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

public class LoginOptionsAutoLogin implements LoginOptionsView {
    View bottomView;
    View otherLoginView;

    public LoginOptionsAutoLogin(Context context) {
        // Created with true, where LoginOptionsPlain passes false. This one helper is handed to
        // the type1 listener.
        LoginDeviceHelper loginHelper = new LoginDeviceHelper(true);

        // It is inflated with a null parent, so the XML root's layout attributes are dropped. The
        // params set below are the ones that apply.
        bottomView = LayoutInflater.from(context).inflate(R.layout.view_auto_login_bottom, null);

        TextView mCodeLoginTv = bottomView.findViewById(R.id.code_login_tv);
        LinearLayout loginPwdLl = bottomView.findViewById(R.id.ll_pwd);

        int margin = DisplayUtil.dip2px(context, 46);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view is pinned to the parent's top. Its side margins come from DisplayUtil.dip2px(context, 46) and
        // its top margin from DisplayUtil.dip2px(context, 329).
        lp.setMargins(margin,
                DisplayUtil.dip2px(context, 329),
                margin,
                0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bottomView.setLayoutParams(lp);


        // Code login and password login both open LoginProxyFragmentActivity, with mode 1 and true
        // or mode 2 and false.
        mCodeLoginTv.setOnClickListener(new OptionsAutoLoginClickListener(this));
        loginPwdLl.setOnClickListener(new OptionsPwdLoginClickListener(this));

        // This is the same layout that LoginOptionsPlain inflates. The two classes differ only in
        // which rows are shown and how the listeners are wired.
        otherLoginView = LayoutInflater.from(context).inflate(R.layout.view_login_other_include, null);

        LinearLayout loginType1 = otherLoginView.findViewById(R.id.ll_login_type1);
        LinearLayout loginType2 = otherLoginView.findViewById(R.id.ll_login_type2);
        LinearLayout loginTypeQQ = otherLoginView.findViewById(R.id.ll_login_type_qq);


        int margin2 = DisplayUtil.dip2px(context, 100);

        // Type2 is hidden in this variant and gets no listener. LoginOptionsPlain keeps it visible
        // and wires it to the loading-dialog flow.
        loginType2.setVisibility(View.GONE);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // This view sits at the parent's bottom, raised by DisplayUtil.dip2px(context, 100).
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp2.setMargins(0, 0, 0, margin2);

        otherLoginView.setLayoutParams(lp2);

        // Type1 and QQ each get a listener. Type1's listener shares the helper created above.
        loginType1.setOnClickListener(new OptionsOtherLoginClickListener(this, loginHelper));
        loginTypeQQ.setOnClickListener(new OptionsQqLoginClickListener(this));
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
