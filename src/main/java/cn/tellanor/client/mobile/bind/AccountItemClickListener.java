/*
 * Handles a tap on one account card in the bind-choice grid: it records that account as the
 * fragment's selection and redraws the adapter, so onBindItem repaints the selected and normal
 * card styles.
 */
package cn.tellanor.client.mobile.bind;

import android.view.View;

import cn.tellanor.models.common.bean.login.BindAccountDataBean.AccountBean;

/**
 * item点击
 */
class AccountItemClickListener implements View.OnClickListener {
    final BindChooseFragment chooseFragment;
    final AccountBean account;

    AccountItemClickListener(BindChooseFragment chooseFragment, AccountBean account) {
        this.chooseFragment = chooseFragment;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        chooseFragment.selectedAccount = account;
        chooseFragment.adapter.notifyDataSetChanged();
    }
}
