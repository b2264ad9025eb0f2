/*
 * Shows the current account and the visitor account from the login result side by side, lets the
 * user pick one, and on the action button sends the bind request that keeps it. initViews reads
 * type and data from the arguments, finishes the activity when data is missing, and otherwise
 * fills the adapter with both accounts, selecting the current one. onBindItem styles each card
 * from selectedAccount, which AccountItemClickListener updates before redrawing. Each request's
 * callback calls returnToLogin on success, which opens the main screen and closes the login pages.
 */
package cn.tellanor.client.mobile.bind;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.AccountItemBindingBase;
import cn.tellanor.client.mobile.binding.BindChooseBinding;
import cn.tellanor.client.mobile.login.LoginActivity;
import cn.tellanor.client.mobile.register.RegisterRequest;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.login.BindAccountDataBean.AccountBean;
import cn.tellanor.models.common.bean.login.ChooseBindAccountData;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import com.alibaba.fastjson.JSON;

import app.auth.AuthPageManager;
import app.data.AppActivityStack;
import app.data.AppSettings;
import app.data.ScreenUtils;
import app.data.ViewClickTracker;
import app.data.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 绑定时的选择页面
 */
public class BindChooseFragment extends BaseBindingFragment<BindChooseBinding> implements AdapterItemBinder<AccountBean>, View.OnClickListener {

    private final String logTag = "绑定选择页面";
    private ChooseBindAccountData accountData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        setSwipeBackEnable(true);
        // newInstance stored type with putSerializable as an Integer, which getInt still reads
        // back.
        if(getArguments() != null) {
            bindType = getArguments().getInt("type");
            accountData = (ChooseBindAccountData) getArguments().getSerializable("data");
        }
        getBinding().iconView.setOnClickListener(new BindChooseBackListener(this));
        getBinding().recyclerView.setRefreshEnable(false);
        getBinding().recyclerView.setLoadMoreEnable(false);
        getBinding().recyclerView.setStateSuccess();
        // Missing data ends the screen; the action button listener is still attached below, but
        // onClick then returns early because accountData or selectedAccount is null.
        if(accountData == null || accountData.getData() == null) {
            if(getActivity() != null)
                getActivity().finish();
        } else {
            Logger.debug(logTag, "选择账号信息 type=" + bindType);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)getBinding().recyclerView.getLayoutParams();
            // One row of cards: half the screen width less two px_36 margins, scaled by 10/6. With
            // a 1080 px screen and px_36 of 36 px, (1080 - 72) / 2 = 504, and 504 * 10 / 6 = 840.
            params.height = ((ScreenUtils.getScreenWidth(getActivity()) - (getResources().getDimensionPixelOffset(R.dimen.px_36) * 2)) / 2) *  10 / 6;
            getBinding().recyclerView.setLayoutParams(params);
            adapter = new AdapterBinderContext<AccountBean>().setBinder(this).setLayout(R.layout.item_bind_choose);
            // Position 0 is the current account and 1 the visitor account; onBindItem picks the
            // card titles by that order.
            selectedAccount = accountData.getData().getCur_account();
            adapter.add(accountData.getData().getCur_account());
            adapter.add(accountData.getData().getVisitor_account());
            // Two columns put both cards in one row, matching the recycler height set above.
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            getBinding().recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
        getBinding().actionButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bind_choose;
    }

    @Override
    public void onBindItem(AdapterBinderContext adapterContext, AdapterViewHolder viewHolder, int position, int viewType, AccountBean itemData, LinkedHashMap<Integer, Object> selectCheckMap) {

        // The card size needs the activity for the screen width, so binding is skipped while
        // detached.
        if(getActivity() == null) {
            return;
        }
        // Attaches a data binding to the recycled item view to reach its child views.
        AccountItemBindingBase base = (AccountItemBindingBase) DataBindingUtil.bind(viewHolder.itemView);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)base.itemLayout.getLayoutParams();
        // Same numbers as the recycler height: width is half the screen less the margins, height
        // is width * 10 / 6, so both cards fill the one row.
        params.width = (ScreenUtils.getScreenWidth(getActivity()) - (getResources().getDimensionPixelOffset(R.dimen.px_36) * 2)) / 2;
        params.height = params.width *  10 / 6;
        base.itemLayout.setLayoutParams(params);

        base.headImage.setBackgroundRes(R.drawable.user_general_headimage_background);
        base.headImage.setHeadUrl(itemData.getAvatar());
        base.nicknameText.setText(itemData.getNickname());
        if(position == 0) {
            base.titleText.setText(R.string.register_bind_choose_cur_account);
        } else {
            base.titleText.setText(R.string.register_bind_choose_guest);
        }
        // Selection is matched by account id, not by object; each listed account needs a non-null
        // id since it is dereferenced here.
        if(selectedAccount != null && itemData.getAccount_id().equals(selectedAccount.getAccount_id())) {
            base.cardView.setBackgroundResource(R.drawable.bg_bind_choose_selected);
            base.titleText.setBackgroundResource(R.drawable.bg_bind_choose_item_title_selected);
            base.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            base.cardView.setBackgroundResource(R.drawable.bg_bind_choose_normal);
            base.titleText.setBackgroundResource(R.drawable.bg_bind_choose_item_title_normal);
            base.selectedIcon.setVisibility(View.GONE);
        }
        base.goldText.setText(itemData.getGold());
        base.accountIdText.setText(itemData.getAccount_id());
        base.lastPlayedText.setText(itemData.getLast_played_game());
        base.giftCoinText.setText(itemData.getGift_coin_num());
        // A new listener per bind captures this card's account, so a tap selects the account now
        // shown in the card.
        viewHolder.itemView.setOnClickListener(new AccountItemClickListener(this, itemData));
    }

    /**
     * Chooses the request in onClick; comes from the "type" argument, 0 when there are no
     * arguments.
     */
    private int bindType;

    /**
     * Package-private so AccountItemClickListener can redraw the grid after a tap.
     */
    AdapterBinderContext<AccountBean> adapter;
    /**
     * The account the bind request keeps; written by initViews and AccountItemClickListener, read
     * by onBindItem and onClick.
     */
    AccountBean selectedAccount;

    public static BindChooseFragment newInstance(int type, ChooseBindAccountData accountData) {
        Bundle args = new Bundle();

        args.putSerializable("type", type);
        args.putSerializable("data", accountData);
        BindChooseFragment fragment = new BindChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        if(v == getBinding().actionButton) {
            // Nothing is sent while detached, with no selection or without login data.
            if(getActivity() == null || selectedAccount == null || accountData == null) {
                return;
            }
            // bindType selects the call: 0 bind with verify code, 1 loginOneKey, 2 QQ login, 3
            // WeChat login, each with the chosen account. Any other value sends nothing.
            switch (bindType) {
                // Sends the same type "4" that BindPhoneFragment uses when requesting the verify
                // code.
                case 0: {
                    // 普通登陆的分支
                    HashMap<String, String> param = AppSettings.buildCommonParams(getActivity());
                    param.put("m", "User");
                    param.put("a", "bind");

                    param.put("select", "bind");
                    param.put("type", "4");
                    param.put("verify_code", accountData.getVerifyCode());

                    param.put("username", accountData.getUserName());
                    // select_account is sent only when the chosen account has an id.
                    if(!TextUtils.isEmpty(selectedAccount.getAccount_id())) {
                        param.put("select_account", selectedAccount.getAccount_id());
                    }
                    RegisterRequest registerRequest = new RegisterRequest();
                    // BindChooseCallback saves the returned user info and calls returnToLogin on
                    // ret 0, or shows the server message.
                    registerRequest.submitVerifyCode(param, new BindChooseCallback(this), getActivity());
                    break;
                }
                // BindLoginCallback calls returnToLogin on any success call without checking the
                // result.
                case 1: {
                    // 快速登陆的分支
                    ApiRequests.getInstance().loginOneKey(getActivity(), selectedAccount.getAccount_id(), accountData.getFlash_login_result(), true, new BindLoginCallback(this));
                    break;
                }
                case 2: {
                    // BindVerifyCallback checks isOk before returning, else shows the message in a
                    // toast.
                    ApiRequests.getInstance().loginWithQqUnion(getActivity(), selectedAccount.getAccount_id(), accountData.getAccess_token(), accountData.getUnionid(), new BindVerifyCallback(this));
                    break;
                }
                case 3: {
                    // BindCodeCallback checks isOk the same way.
                    ApiRequests.getInstance().loginWithWechat(getActivity(), selectedAccount.getAccount_id(), accountData.getCode(), new BindCodeCallback(this));
                    break;
                }
            }
        }
    }

    /**
     * Brings the main screen (of the account kept) to the front and closes this activity,
     * LoginActivity and the auth page, so none remain behind after binding.
     */
    final void returnToLogin() {
        // Only the main-screen launch needs the activity; LoginActivity and the auth page are
        // closed even when this fragment is detached.
        if(getActivity() != null) {
            MainActivity.start(getActivity());
            getActivity().finish();
        }
        AppActivityStack.getInstance().finishActivity(LoginActivity.class);
        AuthPageManager.getInstance().finishAuthPage();
    }
}
