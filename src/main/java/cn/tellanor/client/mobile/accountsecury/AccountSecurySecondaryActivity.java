/*
 * Opens one account-security flow chosen by an int extra. Password change loads PasswordFragment
 * directly. The phone, email and security-question flows first ask the server through
 * check_is_verify, then pick the next step from its ret value and the locally stored UserInfoBean.
 * That step is either a verification-code request followed by RegisterActivity, or one of several
 * fragments loaded into set_activity_root. The numeric type given to checkBindStatus is passed on
 * to VerifyCodeFragment, and it picks the fragment when ret is non-zero.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.bind.BindCodeFragment;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.client.mobile.databinding.AccountSecurySecondaryBinding;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.util.LogUtil;
import app.data.AppSettings;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.UserManager;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

public class AccountSecurySecondaryActivity extends BaseActivity<AccountSecurySecondaryBinding> {
    public enum ActionType{

        ACTION_NUMBER, // 绑定手机

        ACTION_EMAIL, // 绑定邮箱

        ACTION_QUESTION, // 密保问题

        ACTION_PWD, // PWD

    }
    /**
     * The int must be an ActionType ordinal: by declaration order, ACTION_NUMBER is 0,
     * ACTION_EMAIL 1, ACTION_QUESTION 2 and ACTION_PWD 3. Reordering the enum changes what callers
     * open. A non-Activity context opens nothing.
     */
    public static void launch(Context context, int type) {
        if (context  instanceof Activity ){
            Intent intent = new Intent(context,AccountSecurySecondaryActivity.class);
            intent.putExtra("actionType",type);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_acount_secury_scondary;
    }

    int actionType;


    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setMainLayoutTransparent();

        // The default -1 matches no ordinal, so no branch below runs and no fragment is loaded.
        actionType = getIntent().getIntExtra("actionType",-1);

        setBarVisible(View.GONE);

        getBind().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check keeps a repeated tap from calling finish on an Activity
                // that is already closing.
                if (!AccountSecurySecondaryActivity.this.isFinishing())
                    finish();
            }
        });

        getSwipeBackLayout().setEdgeOrientation(1);
        getSwipeBackLayout().setParallaxOffset(-1.0F);


        // The stored user info is dereferenced immediately, so it must be present before this
        // screen opens.
        UserInfoBean bean = UserManager.getInstance(this).getUserInfo();

        LogUtil.log(bean.toString());

        if (actionType == ActionType.ACTION_NUMBER.ordinal()){

            // With no phone bound the type is 4 and a failed check leads to BindCodeFragment for a
            // new binding. With a phone bound it is 8, which on failure falls into the rebind
            // branch.
            int type = TextUtils.isEmpty(bean.getBind_phone())? 4: 8; // 4是绑定

            checkBindStatus(false,type);

            LogUtil.log("绑定手机");

        }else if (actionType == ActionType.ACTION_EMAIL.ordinal()){
            LogUtil.log("绑定邮箱");

            int type = TextUtils.isEmpty(bean.getBind_email())? 4: 8; // 4是绑定

            checkBindStatus(true,type);

        }else if (actionType == ActionType.ACTION_QUESTION.ordinal()){

            checkBindStatus(false,10);

        }else if (actionType == ActionType.ACTION_PWD.ordinal()){
            loadRootFragment(R.id.set_activity_root,new PasswordFragment());
        }

    }




    /**
     * The code is sent to the bound phone if there is one, otherwise to the bound email. The
     * server's answer goes to the given callback.
     */
    private void requestVerifyCode(RegisterRequest.RegisterCallback callback) {

        UserInfoBean bean = UserManager.getInstance(this).getUserInfo();

        // 手机或者邮箱

        String tempStr = TextUtils.isEmpty(bean.getBind_phone())? bean.getBind_email():bean.getBind_phone();

        HashMap map = AppSettings.buildCommonParams(this);
        map.put("m", "User");
        map.put("a", "get_verify_code");
        map.put("type", "5");
        map.put("username",tempStr );

        RegisterRequest api = new RegisterRequest();

        api.requestVerifyCode(map,callback,this);
    }

    /**
     *
     * @param type 8 绑定和解绑定  4 绑定
     */
    private void checkBindStatus(final boolean isMail ,final int type){

        LogUtil.log( "type = " + type);

        // Only the common params plus module and action are sent; the user's identity comes from
        // buildCommonParams.
        HashMap map = AppSettings.buildCommonParams(this);
        map.put("m", "User");
        map.put("a", "check_is_verify");

        HttpExecutor.execute(ApiClient.getInstance().getApi().checkIsVerify(map), this,new NetCallback<BaseBean>(this){
            @Override
            public void onData(BaseBean data) {

                handleCheckResponse(data);

            }

            public void handleCheckResponse(BaseBean result){
                final int ret = result.getRet();

                LogUtil.log("ZQ","CheckVerify="+result.toString());

                // A ret of 0 means verification is required, and the number of bound recovery
                // methods (phone, email, security question) decides how.
                if(ret == 0) {
                    final UserInfoBean bean = UserManager.getInstance(AccountSecurySecondaryActivity.this).getUserInfo();
                    int tTempFlag = 0;

                    if (!TextUtils.isEmpty(bean.getBind_phone())) {
                        tTempFlag++;
                    }

                    if (!TextUtils.isEmpty(bean.getBind_email())) {
                        tTempFlag++;
                    }

                    if (!TextUtils.isEmpty(bean.getSafe_question())) {
                        tTempFlag++;
                    }

                    LogUtil.log("ZQ", "tTempFlag===" + tTempFlag);


                    // Example: phone bound, email and question empty gives a count of 1, so a code
                    // is sent straight to that phone. Phone and email bound gives 2, and a count
                    // of 0 is also possible; both go to VerifyCodeFragment instead.
                    if (tTempFlag == 1) {

                        requestVerifyCode(new RegisterRequest.RegisterCallback() {
                            @Override
                            public void onRegisterResult(RegisterBean registerBean) {
                                // A null response is ignored and leaves the screen as is.
                                if (registerBean != null){
                                    if (registerBean.getRet() == 0){
                                        LogUtil.log("跳到到输入验证码页");
                                        // This is the same phone-before-email choice as
                                        // requestVerifyCode, so RegisterActivity shows the address
                                        // the code was sent to.
                                        String tempStr = TextUtils.isEmpty(bean.getBind_phone())? bean.getBind_email():bean.getBind_phone();

                                        RegisterActivity.start(AccountSecurySecondaryActivity.this,8,registerBean.getUser_info().getRemain_time(),tempStr,isMail);
                                        // Finishing here means Back from RegisterActivity does not
                                        // return to this empty host.
                                        finish();
                                    }else {
                                        showResponseError(registerBean.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onLoginResult(UserLoginBean item) {

                            }
                        });


                    } else {
                        // 跳到验证页面

                        LogUtil.log("切换安全验证页面");
                        // Counts other than 1 let the user choose the verification method in
                        // VerifyCodeFragment, which receives the original type and channel.
                        loadRootFragment(R.id.set_activity_root, VerifyCodeFragment.newInstance(type,isMail));
                    }

                }
                else{
                    // A non-zero ret means no verification is needed, so the requested action
                    // opens directly.
                    if (type == 10) { // 设置密保
                        loadRootFragment(R.id.set_activity_root, new QuestionFragment());
                    } else {
                        if (type == 4) { // 绑定

                            LogUtil.log("绑定");

                            final UserInfoBean bean = UserManager.getInstance(AccountSecurySecondaryActivity.this).getUserInfo();
                            loadRootFragment(R.id.set_activity_root, BindCodeFragment.newInstance(isMail? bean.getBind_email():bean.getBind_phone(),isMail));

                        } else if (type == 11) { // 修改密码

                            loadRootFragment(R.id.set_activity_root, new PasswordFragment());
                        } else { // 换绑

                            // Any type other than 10, 4 or 11, such as 8, lands here. It opens the
                            // same BindCodeFragment as a new binding, seeded with the current
                            // phone or email.
                            LogUtil.log("换绑");

                            final UserInfoBean bean = UserManager.getInstance(AccountSecurySecondaryActivity.this).getUserInfo();
                            loadRootFragment(R.id.set_activity_root, BindCodeFragment.newInstance(isMail? bean.getBind_email():bean.getBind_phone(),isMail));
                        }
                    }

                }

            }

            // A network failure loads no fragment, leaving only the close button usable.
            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);

            }
        });

    }

}
