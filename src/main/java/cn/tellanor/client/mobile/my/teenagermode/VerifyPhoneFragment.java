/*
 * First step of the teenager-mode phone check. initViews reads type from the arguments, shows the
 * phone bound in the cached user info, and wires the back and get-code clicks to
 * VerifyPhoneBackListener and GetCodeClickListener. onGetCodeClick validates the number and asks
 * RegisterRequest for a code. onRegisterResult then replaces this page with VerifyCodeFragment,
 * passing the phone, the server's remaining seconds and the same type.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ViewClickTracker;
import app.data.AppState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentVerifyPhoneBinding;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import java.util.HashMap;

/**
 * <b>手机号验证页面 Fragment。</b>
 *
 * <p>预填当前用户绑定的手机号，请求向其发送验证码。请求成功后进入
 * {@link VerifyCodeFragment} 验证码输入页面。</p>
 */
public class VerifyPhoneFragment extends BaseBindingFragment<FragmentVerifyPhoneBinding> implements
        RegisterRequest.RegisterCallback {

    /**
     * 业务类型，请求验证码时上传，并传给 {@link VerifyCodeFragment}。
     */
    private int type;

    /**
     * Request helper; this fragment is its callback, so code-request replies arrive in
     * onRegisterResult.
     */
    private RegisterRequest registerPresenter = new RegisterRequest();
    /**
     * Phone for this page; it is replaced by the view's text on each get-code click and handed to
     * VerifyCodeFragment on success.
     */
    private String phone = "";

    /**
     * 静态工厂，传入业务类型参数。
     */
    public static VerifyPhoneFragment newInstance(int data) {
        // The key "type" is read back in initViews; without arguments type stays 0.
        Bundle bundle = new Bundle();
        bundle.putInt("type", data);
        VerifyPhoneFragment fragment = new VerifyPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle bundle) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(false);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // 返回按钮：返回上一个 Fragment（或退出 Activity）
        getBinding().b.setOnClickListener(new VerifyPhoneBackListener(this));
        // 页面标题
        getBinding().e.setText(R.string.teenager_mode_verify_phone);
        getBinding().d.setVisibility(View.GONE);

        // 国家代码
        getBinding().a.setLeftTv("+86");
        // 获取验证码按钮点击
        getBinding().c.setOnClickListener(new GetCodeClickListener(this));

        // 左侧图标尺寸
        getBinding().a
                .SetLeftIconSize(getResources().getDimensionPixelSize(R.dimen.px_40), getResources().getDimensionPixelSize(R.dimen.px_61));
        // 电话号码输入
        getBinding().a.getEdittext().setInputType(InputType.TYPE_CLASS_PHONE);
        // 手机号输入框不可编辑
        getBinding().a.setEnable(false);

        // 从用户信息中读取已绑定的手机号并预填
        UserInfoBean userInfo = AppState.getInstance(getActivity()).getUserInfo();
        // With no cached user nothing is prefilled, and a get-code click then shows the
        // empty-input tip.
        if (userInfo != null) {
            phone = userInfo.getBind_phone();
            getBinding().a.setText(phone);
        }
    }

    /**
     * 页面隐藏时收起键盘。
     */
    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    /**
     * <b>获取验证码按钮的点击处理。</b>
     *
     * <ol>
     *   <li>取输入框中的手机号，为空或格式错误时提示</li>
     *   <li>通过 {@link AppSettings#buildCommonParams} 组装请求参数（附加 type 和手机号）</li>
     *   <li>调用 {@link RegisterRequest#requestVerifyCode} 请求发送验证码</li>
     * </ol>
     */
    public void onGetCodeClick(View v) {
        ViewClickTracker.recordClick(v);

        // The phone is read again from the view at click time, so the request and the next page
        // use whatever the view holds then.
        phone = getBinding().a.getText();
        if (!TextUtils.isEmpty(phone)) {
            // ImageUtils.isValidPhone checks the format before any request; an invalid number
            // shows a format error and nothing is sent.
            if (!ImageUtils.isValidPhone(phone)) {
                TSnackbar.make(getActivity(), getString(R.string.register_phone_format_error), 0)
                        .setStyle(SnackbarStyle.ERROR)
                        .show();
                return;
            }
            // The parameters are the common set plus m=User, a=get_verify_code, the page's type
            // and the phone as username; VerifyCodeFragment builds the same set when resending.
            HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
            params.put("m", "User");
            params.put("a", "get_verify_code");
            params.put("type", type + "");
            params.put("username", phone);
            registerPresenter.requestVerifyCode(params, this, getActivity());
        } else {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_verify_phone;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * 验证码请求结果回调。
     *
     * <p>成功后创建并跳转到 {@link VerifyCodeFragment}，携带手机号、剩余秒数、业务类型参数。</p>
     */
    @Override
    public void onRegisterResult(RegisterBean data) {
        // Only ret 0 counts as success; any other value shows the server message and stays on this
        // page.
        if (data.getRet() == 0) {
            getBinding().c.setEnabled(true);
            // remain_time from the reply becomes the code page's starting count; 60 makes its
            // first label read 59.
            int remainSeconds = data.getUser_info().getRemain_time();
            replaceFragment(VerifyCodeFragment.newInstance(phone, remainSeconds, type), true);
        } else {
            TSnackbar.make(getActivity(), data.getMsg(), 0)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    @Override
    public void onLoginResult(UserLoginBean data) {

    }
}
