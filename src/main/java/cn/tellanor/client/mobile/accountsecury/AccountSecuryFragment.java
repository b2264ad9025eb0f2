/*
 * Shows the account-security menu and routes each item's tap to AccountSecurySecondaryActivity as
 * an action ordinal. The item labels are filled in onResume from the stored user info, so a value
 * changed on the secondary screen shows up when this screen comes back.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.AccountSecuryBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import app.data.AppState;
import app.data.ViewClickTracker;

/**
 * The account-security menu: phone, email, security question and password, each opening its step
 * in AccountSecurySecondaryActivity. The bound phone / email are shown on their items and
 * refreshed when the screen comes back.
 */
public class AccountSecuryFragment extends BaseBindingFragment<AccountSecuryBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_secury;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.account_secury_setting));
        getBinding().phoneItem.setOnClickListener(this);
        getBinding().emailItem.setOnClickListener(this);
        getBinding().questionItem.setOnClickListener(this);
        getBinding().passwordItem.setOnClickListener(this);
        // Only the password item has a fixed label; the other three get theirs in onResume.
        getBinding().passwordItem.setText(R.string.account_secury_change_pwd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored user, all three items read unbound or unset instead of failing.
        UserInfoBean user = AppState.getInstance(getActivity()).getUserInfo();
        String phone = user == null ? null : user.getBind_phone();
        String email = user == null ? null : user.getBind_email();
        getBinding().phoneItem.setText(getString(R.string.account_secury_phone,
                TextUtils.isEmpty(phone) ? getString(R.string.account_secury_unbound) : phone));
        getBinding().emailItem.setText(getString(R.string.account_secury_email,
                TextUtils.isEmpty(email) ? getString(R.string.account_secury_unbound) : email));
        // An empty or missing question shows the unset label, just as empty phone and email show
        // unbound.
        getBinding().questionItem.setText(getString(R.string.account_secury_question,
                user == null || TextUtils.isEmpty(user.getSafe_question()) ? getString(R.string.account_secury_unset) : user.getSafe_question()));
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        AccountSecurySecondaryActivity.ActionType action;
        if (v == getBinding().phoneItem) {
            action = AccountSecurySecondaryActivity.ActionType.ACTION_NUMBER;
        } else if (v == getBinding().emailItem) {
            action = AccountSecurySecondaryActivity.ActionType.ACTION_EMAIL;
        } else if (v == getBinding().questionItem) {
            action = AccountSecurySecondaryActivity.ActionType.ACTION_QUESTION;
        } else {
            action = AccountSecurySecondaryActivity.ActionType.ACTION_PWD;
        }
        // Only the ordinal reaches the activity, so the enum's declaration order must match what
        // the activity expects.
        AccountSecurySecondaryActivity.launch(getActivity(), action.ordinal());
    }
}
