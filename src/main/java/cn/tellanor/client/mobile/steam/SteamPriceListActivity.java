/*
 * Lets the user pick a Steam account for a game, shows the price that applies, and binds the
 * chosen account. onViewCreate reads the GameBean from the "data" extra, wires the list and
 * buttons, and calls loadAccounts, which fetches the accounts, preselects the last one marked
 * is_bind and fills the adapter. Each bound row redraws its checkmark from selectedIndex, and the
 * selected row calls updatePrice, which sets selectedAccount and the header price texts. Tapping a
 * free row only changes selectedIndex and rebinds the list. The start button checks the user's
 * gold against the price and either sends bind_steam_by_account, which finishes with RESULT_OK, or
 * opens a recharge dialog.
 */
package cn.tellanor.client.mobile.steam;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import io.reactivex.annotations.NonNull;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.GoldRechargeDialog;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.client.mobile.databinding.SteamPriceItemBinding;
import cn.tellanor.client.mobile.binding.SteamPricelistActivityBinding;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.steam.SteamListRespon;
import cn.tellanor.models.common.bean.home.GameBean;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import app.data.AppContext;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.TellanorImageSpan;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.Map;

public class SteamPriceListActivity extends BaseActivity<SteamPricelistActivityBinding> implements View.OnClickListener,
        SimpleAdapterHelper.ISimpleCallNew {
    /**
     * Read from the intent in onViewCreate; every price rule branches on its expired value and on
     * its left trial time compared with 300.
     */
    public GameBean game;
    private SimpleAdapterHelper.IAdapter adapter;
    /**
     * Set by loadAccounts to the bound account and by updatePrice for an unused selected row;
     * onClick does nothing while it is null.
     */
    private SteamListRespon.ContentBean selectedAccount;
    /**
     * Row the checkmark follows and whose id bindSteamAccount sends; it starts at 0, so the first
     * row is selected when no account is bound.
     */
    private int selectedIndex = 0;
    private boolean flag = false;

    @Override
    public void onBindData(Object binding, Object item, int position) {
        bindItem((SteamPriceItemBinding) binding, (SteamListRespon.ContentBean) item, position);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_steam_pricelist;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // The list builds the adapter with this activity as callback, which is how getItemLayoutId
        // and onBindData get used.
        adapter = getBind().priceList.initSimpleAdapter(this);
        getBind().priceList.setLoadMoreEnable(false);
        getBind().priceList.setListener(new StateRecyclerView.ICallListener() {
            @Override
            public void onRefresh() {
                // Refresh and the reload button both clear the selection before refetching, so the
                // bound account in the new response, or row 0, wins.
                selectedIndex = 0;
                selectedAccount = null;
                loadAccounts();
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onStateReload(View clickView) {
                onRefresh();
            }
        });
        game = (GameBean) getIntent().getSerializableExtra("data");
        setBarTitle(game.getGame_name());
        getBind().setPriceFilter(game.getTitle_pic());
        // Opens the same buy page as openBuyPage but also finishes this activity.
        getBind().discountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = ParamUtil.getBaseParams(SteamPriceListActivity.this);
                map.put("domain", AppConfig.getBaseUrl());
                map.put("gameid", game.getGame_id() + "");
                map.put("isShowTag", game.getIs_support_jsharer() + "");
                String urlNew = ParamUtil.buildUrl(SteamPriceListActivity.this,
                        AppConfig.getBaseUrl() + "/Clientui/Asher/buy_game.html", map);
                WebViewActivity.start(SteamPriceListActivity.this, urlNew);
                finish();
            }
        });
        // Only an expired value of 0 gets tip1; every other value gets the other tip.
        if (game.getExpired() == 0) {
            getBind().hintText.setText(R.string.steam_select_account_tip1);
        } else {
            getBind().hintText.setText(R.string.steam_select_account_tip);
        }

        getBind().buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lease explanation opens only when the game supplies a non-empty URL.
                if (!TextUtils.isEmpty(game.getSteam_lease_explain_url())) {
                    openUrl(game.getSteam_lease_explain_url());
                }
            }
        });
        loadAccounts();
    }

    /**
     * Shows the no-usable-account state: the game's traffic price, placeholder texts, and a
     * disabled start button. It runs for an empty list, when every account is in use, and when the
     * selected row is in use.
     */
    private void resetAccountUi() {
        getBind().subtitleText.setText(buildGoldText(game.getTraffic_unit_gold(),
                game.getTraffic_unit_gold() + "[G]/" + ParamUtil.formatTime(this, game.getTraffic_unit_time())));

        getBind().originalPriceText.setText(R.string.steam_account_not_select);
        getBind().noticeText.setText("--");
        getBind().periodText.setText(R.string.steam_not_account_use_tips);
        getBind().cancelButton.setEnabled(false);
        getBind().cancelButton.setText(getString(R.string.game_detail_start_game));
    }

    private void loadAccounts() {
        getBind().priceList.setStateLoadding();
        getBind().priceList.setRefreshEnable(true);
        Map map = ParamUtil.getBaseParams(this);
        map.put("m", "AccountSteam");
        map.put("a", "get_steam_free_list");
        map.put("game_id", game.getGame_id() + "");
        // Result codes other than 0 show the error state and the server message; onNetError adds
        // nothing to the NetCallback handling.
        HttpExecutor.execute(HttpExecutor.schedule(ApiClient.getInstance().getApi().getSteamFreeList(map)),
                this, new NetCallback(this) {
                    @Override
                    public void onNetError() {
                    }

                    @Override
                    public void onData(Object obj) {
                        handleAccountList((SteamListRespon) obj);
                    }

                    public void handleAccountList(SteamListRespon respon) {
                        getBind().priceList.setRefreshEnd(true);
                        LogUtil.log("ZQ", "获取返回值==" + respon.toString());
                        if (respon.getRet() == 0) {
                            adapter.clearData();
                            if (respon.getContent().size() == 0) {
                                getBind().priceList.setStateEmpty();
                                resetAccountUi();
                                adapter.notifyDataChanged();
                            } else {
                                getBind().priceList.setStateSuccess();
                                // If several accounts have is_bind 1, the last one wins; if none
                                // does, selectedIndex keeps its reset value 0 and selectedAccount
                                // stays null until that row binds.
                                for (int i = 0; i < respon.getContent().size(); i++) {
                                    if (respon.getContent().get(i).getIs_bind() == 1) {
                                        selectedIndex = i;
                                        selectedAccount = respon.getContent().get(i);
                                    }
                                }
                                adapter.addAllData(respon.getContent());
                                // The start button gets its listener only after a non-empty
                                // successful load, so it does nothing before.
                                getBind().cancelButton.setOnClickListener(SteamPriceListActivity.this);
                                //统计已被使用的账号数量
                                int bindCount = 0;
                                for (int i = 0; i < respon.getContent().size(); i++) {
                                    if (respon.getContent().get(i).getIs_used() == 1) {
                                        bindCount++;
                                    }
                                }
                                //所有账号都已被使用
                                if (bindCount == respon.getContent().size()) {
                                    resetAccountUi();
                                    adapter.notifyDataChanged();
                                }
                            }
                        } else {
                            getBind().priceList.setStateError();
                            TSnackbar.make(SteamPriceListActivity.this, respon.getMsg(), 0)
                                    .setStyle(SnackbarStyle.ERROR)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Positions past the end of the data are ignored, so a stale index leaves the header
     * unchanged.
     */
    private void updatePrice(int position) {
        if (position < adapter.getData().size()) {
            SteamListRespon.ContentBean item = (SteamListRespon.ContentBean) adapter.getData().get(position);
            if (item.getIs_used() == 1) {
                resetAccountUi();
            } else {
                selectedAccount = item;
                getBind().cancelButton.setEnabled(true);
                // The try label appears only when expired is 1 and the trial left is over 300; the
                // free-trial texts below use the same test.
                getBind().cancelButton.setText(game.getExpired() == 1 && game.getLeft_trial_time() > 300L ? R.string.game_detail_action_start_try : R.string.game_detail_action_start_game);
                getBind().originalPriceText.setText(buildGoldText(item.getGold(), item.getGold() + "[G]/" + ParamUtil.formatTime(this, item.getLease_unit_time())));
                // Every expired value other than 1, including 0, shows the free label as the
                // subtitle.
                if (game.getExpired() != 1) {
                    getBind().subtitleText.setText(R.string.payhistory_free);
                } else {
                    getBind().subtitleText.setText(buildGoldText(game.getTraffic_unit_gold(), game.getTraffic_unit_gold() + "[G]/" + ParamUtil.formatTime(this, game.getTraffic_unit_time())));
                }
                if (game.getExpired() == 1 && game.getLeft_trial_time() > 300L) {
                    getBind().periodText.setText(getString(R.string.steam_free_lab) + ParamUtil.formatTime(this, game.getLeft_trial_time()));
                    getBind().noticeText.setText(getString(R.string.steam_free_lab));
                } else {
                    // Example: account gold 20, traffic unit gold 5, expired 1 and trial 300 give
                    // price 25, shown as 25[G]/time. With expired 2 and trial 500 no traffic gold
                    // is added, so 20 is shown; expired 0 never adds and shows the free label
                    // instead.
                    int price = selectedAccount.getGold();
                    if (game.getExpired() != 0 && game.getLeft_trial_time() <= 300L) {
                        price += game.getTraffic_unit_gold();
                    }
                    String priceShow = price + "[G]/" + ParamUtil.formatTime(this, item.getLease_unit_time());
                    if (game.getExpired() == 0) {
                        getBind().originalPriceText.setText(getString(R.string.steam_free_lab1));
                        getBind().noticeText.setText(getString(R.string.steam_free_lab1));
                        getBind().periodText.setText(getString(R.string.steam_free_lab1));
                    } else {
                        getBind().noticeText.setText(buildGoldText(price, priceShow));
                        getBind().periodText.setText(buildGoldText(price, priceShow));
                    }
                }
            }
        }
    }

    /**
     * Colors the price digits just before the first [G] and draws the coin icon over the three
     * characters of [G]. Example: price 25 with "25[G]/1h" gives start 2, color over 0 to 2 and
     * icon over 2 to 5. The digits must sit directly before [G], as they do in every caller here.
     */
    private SpannableString buildGoldText(int price, String priceShow) {
        int start = priceShow.indexOf("[G]");
        SpannableString sb = new SpannableString(priceShow);
        ForegroundColorSpan priceSpan = new ForegroundColorSpan(Color.parseColor("#f7e131"));
        sb.setSpan(priceSpan, start - String.valueOf(price).length(), start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable = getResources().getDrawable(R.drawable.tellanor_gcoin);
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.px_48), (int) getResources().getDimension(R.dimen.px_42));
        TellanorImageSpan span = new TellanorImageSpan(drawable);
        sb.setSpan(span, start, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_steam_price;
    }

    /**
     * Runs for every row on each notifyDataChanged, so a change of selection reaches the header by
     * rebinding the selected row, not by a direct call.
     */
    public void bindItem(final SteamPriceItemBinding mBinding, final SteamListRespon.ContentBean bean, final int position) {
        mBinding.description.setText(bean.getDescription());
        // Unlike buildGoldText, the row price only gets the coin icon and no color span.
        String priceShow = bean.getGold() + "[G]";
        SpannableString sb;
        sb = new SpannableString(priceShow);
        Drawable drawable = getResources().getDrawable(R.drawable.tellanor_gcoin);
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.px_48), (int) getResources().getDimension(R.dimen.px_42));
        TellanorImageSpan span = new TellanorImageSpan(drawable);
        int start = priceShow.indexOf("[G]");
        sb.setSpan(span, start, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.price.setText(sb);
        mBinding.check.setBackgroundResource(position == selectedIndex ? R.drawable.check_select : R.drawable.check_normal);
        if (position == selectedIndex) {
            // Any exception from updatePrice is printed and the row still finishes binding.
            try {
                updatePrice(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Used rows hide the price and the checkmark, so they cannot look selected even when
        // selectedIndex points at them.
        if (bean.getIs_used() == 1) {
            mBinding.usedTip.setVisibility(View.VISIBLE);
            mBinding.price.setVisibility(View.GONE);
            mBinding.check.setVisibility(View.GONE);
            mBinding.usedTip.setText(R.string.steam_account_is_used);
        } else {
            mBinding.usedTip.setVisibility(View.GONE);
            mBinding.price.setVisibility(View.VISIBLE);
            mBinding.check.setVisibility(View.VISIBLE);
        }
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a used row shows an error snackbar and leaves the selection unchanged.
                if (bean.getIs_used() != 1) {
                    selectedIndex = position;
                    adapter.notifyDataChanged();
                } else {
                    TSnackbar.make(SteamPriceListActivity.this, getString(R.string.steam_account_used_tips), 0)
                            .setStyle(SnackbarStyle.ERROR)
                            .show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ClickUtil.preventRepeat runs on the view before anything else; exceptions anywhere below
        // are printed and swallowed.
        try {
            ClickUtil.preventRepeat(v);
            if (game != null) {
                if (selectedAccount == null) {
                    return;
                }
                // Same price rule as updatePrice: traffic gold is added when expired is nonzero
                // and the trial left is 300 or less.
                int price = selectedAccount.getGold();
                if (game.getExpired() != 0 && game.getLeft_trial_time() <= 300L) {
                    price += game.getTraffic_unit_gold();
                }
                UserInfoBean mUser = UserManager.getInstance(this).getUserInfo();
                // With too little gold, the recharge dialog appears only for a state-1 game with
                // 300 or less of trial left. In every other case the bind request is sent
                // whatever the balance.
                if (mUser.getGold() < price) {//余额不足
                    if (game.getExpired() == 1 && game.getLeft_trial_time() <= 300L) {//提示充值弹框
                        String[] traffic = getResources().getStringArray(R.array.game_detail_traffic_array);
                        // The price and [G] are appended last, with the digits right before [G],
                        // so buildGoldText colors the right digits.
                        SpannableString titleString = buildGoldText(price, getResources().getString(
                                R.string.gamedetail_recharge_and_start_lab) + "  " + price + "[G]/" + ParamUtil
                                .formatTime(this, game.getTraffic_unit_time()));
                        showRechargeDialog(titleString, game, traffic, true);
                    } else {
                        bindSteamAccount();
                    }
                    return;
                }
                bindSteamAccount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindSteamAccount() {
        // Sends the id of the row at selectedIndex rather than selectedAccount's.
        SteamListRespon.ContentBean item = (SteamListRespon.ContentBean) adapter.getData().get(selectedIndex);
        Map map = ParamUtil.getBaseParams(this);
        map.put("m", "AccountSteam");
        map.put("a", "bind_steam_by_account");
        map.put("game_id", game.getGame_id() + "");
        map.put("steam_id", item.getId());
        HttpExecutor.execute(HttpExecutor.schedule(ApiClient.getInstance().getApi().bindSteamByAccount(map)),
                this, new NetCallback(this) {

                    @Override
                    public void onNetError() {
                    }

                    @Override
                    public void onData(Object obj) {
                        BaseBean baseBean = (BaseBean) obj;
                        handleBindResult(baseBean);
                    }

                    public void handleBindResult(BaseBean baseBean) {
                        LogUtil.log("ZQ", "获取返回值==" + baseBean.toString());
                        if (baseBean.getRet() == 0) {
                            // -1 is Activity.RESULT_OK, and the caller receives this activity's
                            // own intent back.
                            setResult(-1, getIntent());
                            finish();
                        } else {
                            TSnackbar.make(SteamPriceListActivity.this, baseBean.getMsg(), 0)
                                    .setStyle(SnackbarStyle.ERROR)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private void showRechargeDialog(SpannableString title, final GameBean
            game, final String[] tag, final boolean isTraffic) {
        // The ratio is scaled by 100 and truncated, for example 1.5 gives 150, which then appears
        // both in the formatted text and beside the coin icon.
        int mCount = (int) (100.0F * UserManager.getInstance(this).getConfig().getRmb_ratio());
        String str = String.format(getResources().getString(R.string.game_detail_traffic_gold_less_lab), mCount);
        SpannableStringBuilder ssb = ParamUtil.buildIconText(SteamPriceListActivity.this, R.drawable.tellanor_gcoin, mCount, str);
        GoldRechargeDialog dialog = new GoldRechargeDialog(this, title, tag, ssb, new GoldRechargeDialog.GoldRechargeListener() {
            @Override
            public void onItemClick(int position) {
                // Position 1 opens the buy page, 0 opens recharge, and any other position does
                // nothing.
                if (position == 1) {
                    openBuyPage();
                } else if (position == 0) {
                    openRecharge();
                }
            }

            @Override
            public void onExplainClick() {
                openUrl(game.getTraffic_explain_url());
            }

            @Override
            public boolean isTraffic() {
                return isTraffic;
            }
        });
        dialog.show();
    }

    public void openBuyPage() {
        Map map = ParamUtil.getBaseParams(this);
        map.put("domain", AppConfig.getBaseUrl());
        map.put("gameid", game.getGame_id() + "");
        map.put("isShowTag", game.getIs_support_jsharer() + "");
        String urlNew = ParamUtil.buildUrl(SteamPriceListActivity.this,
                AppConfig.getBaseUrl() + "/Clientui/Asher/buy_game.html", map);
        WebViewActivity.start(SteamPriceListActivity.this, urlNew);
    }

    private void openRecharge() {
        Map map = ParamUtil.getBaseParams(this);
        map.put("domain", AppConfig.getBaseUrl());
        String urlNew = ParamUtil.buildUrl(SteamPriceListActivity.this, AppConfig.getBaseUrl() + "/Clientui/Asher/recharge.html", map);
        WebViewActivity.start(this, urlNew);
    }

    /**
     * Adds the base parameters and the domain to any URL before opening it in the web view.
     */
    private void openUrl(String url) {
        Map map = ParamUtil.getBaseParams(this);
        map.put("domain", AppConfig.getBaseUrl());
        String urlNew = ParamUtil.buildUrl(this, url, map);
        WebViewActivity.start(this, urlNew);
    }

    /**
     * Buys a charge point through ParamUtil and shows a success snackbar with the point's name
     * whenever ret is 0. When the response account id is above 0, gold, coin, levels and
     * experience are also copied into the stored user info, and the game bean is reloaded.
     */
    private void buyChargePoint(ChargePointBean point) {
        ParamUtil.buyChargePoint(this, true, point, new NetCallback(this) {
            @Override
            public void onNetError() {
            }

            @Override
            public void onData(Object obj) {
                BuyChargepointResultBean result = (BuyChargepointResultBean) obj;
                handleBuyResult(result);
            }

            public void handleBuyResult(BuyChargepointResultBean result) {
                if (result.getRet() == 0) {
                    if (result.getAccount().getId() > 0) {
                        UserInfoBean mBean = UserManager.getInstance(SteamPriceListActivity.this).getUserInfo();
                        mBean.setGold(result.getAccount().getGold());
                        mBean.setCoin(result.getAccount().getCoin());
                        mBean.setLevel(result.getAccount().getLevel());
                        mBean.setVip_level(result.getAccount().getVip_level());
                        mBean.setSvip_level(result.getAccount().getSvip_level());
                        mBean.setExp(result.getAccount().getExp());
                        mBean.setCurr_lvl_exp(result.getAccount().getCurr_lvl_exp());
                        mBean.setNext_lvl_exp(result.getAccount().getNext_lvl_exp());
                        UserManager.getInstance(SteamPriceListActivity.this).setUserInfo(mBean);
                        if (AppContext.getTopActivity() != null) {
                            // The game is replaced only when a non-null bean comes back, so later
                            // price checks use the fresh trial and price values.
                            ParamUtil.loadGameBean(AppContext.getTopActivity(), game.getGame_id(), new ParamUtil.GameBeanCallback() {
                                @Override
                                public void onLoaded(GameBean bean) {
                                    if (bean != null) {
                                        game = bean;
                                    }
                                }
                            });
                        }
                    }
                    TSnackbar.make(SteamPriceListActivity.this,
                            String.format(getString(R.string.buy_chargepoint_success_tips),
                                    point.getShow_name()), 0)
                            .setStyle(SnackbarStyle.SUCCESS)
                            .show();
                } else {
                    TSnackbar.make(SteamPriceListActivity.this, result.getMsg(), 0)
                            .setStyle(SnackbarStyle.ERROR)
                            .show();
                }
            }
        });
    }
}
