/*
 * Shows the signed-in user's coupon list and handles taps on each coupon. On every resume it
 * requests the coupon center and fills a state-aware RecyclerView from the first result's items.
 * If that fails, it shows the empty, no-network or error state instead. Adapter callbacks route
 * each row into bindItem, which picks a tap action from the coupon's status and sub_type.
 * Exchanges go through exchangeCoupon, which reloads the list on success and can show a success
 * dialog whose confirm button runs a caller-supplied Runnable.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.client.mobile.binding.CouponItemBinding;
import cn.tellanor.client.mobile.databinding.CouponPackageBinding;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.util.ClickUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.ItemSpaceDecoration;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter helper's binding callback, so the list's rows are laid out and bound by this
 * activity's own methods.
 */
public class CouponPackageActivity extends BaseActivity<CouponPackageBinding>
        implements SimpleAdapterHelper.ISimpleNewProcessCall<CouponItemBinding, MyCouponPackageBean.ResultBean.ItemBean> {

    /**
     * Set once in onViewCreate from initSimpleAdapter; the coupon-center callback fills it, and
     * bindItem reads its size to find the last row.
     */
    SimpleAdapterHelper.IAdapter<CouponItemBinding, MyCouponPackageBean.ResultBean.ItemBean> adapter;
    /**
     * Holds the latest two-button confirm dialog. Its button listeners are created before
     * showTwoButtonDialog returns, so they read this field at click time and check it for null
     * rather than capturing the dialog directly.
     */
    TellanorDialog dialog;


    /**
     * Each visible row is bound by bindItem with its own item and position.
     */
    @Override
    public void onBindData(CouponItemBinding itemBinding, MyCouponPackageBean.ResultBean.ItemBean itemBeanTempData, int pos) {
        bindItem(itemBinding, itemBeanTempData, pos);
    }

    @Override
    public void onBindProcess(CouponItemBinding itemBinding, RecyclerView.ViewHolder viewHolder, List<MyCouponPackageBean.ResultBean.ItemBean> datas) {
        bindProcess(itemBinding, viewHolder, datas);
    }

    /**
     * Screen layout for the activity itself; rows use getItemLayoutId instead.
     */
    @Override
    public int onBindLayout() {
        return R.layout.activity_coupon_package;
    }

    /**
     * Only an Activity context starts the screen, because overridePendingTransition needs one; any
     * other context does nothing.
     */
    public static void start(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, CouponPackageActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // The base title bar is hidden, yet its title is still set; going back is handled by the
        // layout's own backButton.
        setBarVisible(View.GONE);
        setBarTitle(getString(R.string.my_coupon_package_title));


        getBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull refresh and paging are both off, so the whole list arrives in one coupon-center
        // response.
        getBind().recyclerView.setLoadMoreEnable(false);
        getBind().recyclerView.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBind().recyclerView.setLayoutManager(layoutManager);
        adapter = getBind().recyclerView.initSimpleAdapter(this);
        //优惠券间距设置
        ItemSpaceDecoration decoration = new ItemSpaceDecoration((int) getResources().getDimension(R.dimen.px_18));
        decoration.setLeft((int) getResources().getDimension(R.dimen.px_18));
        decoration.setRight((int) getResources().getDimension(R.dimen.px_18));
        decoration.setTop((int) getResources().getDimension(R.dimen.px_36));
        decoration.setBottom((int) getResources().getDimension(R.dimen.px_36));
        getBind().recyclerView.addItemDecoration(decoration);
        // The loading view stays up until the coupon-center response switches the list to success,
        // empty, no-net or error.
        getBind().recyclerView.setStateLoadding();//设置loadinglayout

        // Tapping reload on a state view calls onRefresh, which runs loadCoupons again; onLoadMore
        // stays empty because paging is disabled.
        getBind().recyclerView.setListener(new StateRecyclerView.ICallListener() {
            @Override
            public void onRefresh() {
                loadCoupons();
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onStateReload(View v) {
                onRefresh();
            }
        });
    }

    /**
     * Reloading on every resume refreshes coupon statuses after returning from the detail,
     * invalid-list or game screens, and also performs the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCoupons();
    }

    /**
     * 请求优惠券列表
     */
    public void loadCoupons() {
        // The base params are extended with the "m" and "a" keys that select the coupon-center
        // action.
        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "Coupon");
        params.put("a", "coupon_center");
        HttpExecutor.request(ApiClient.getInstance().getApi().getCouponCenter(params), this, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleCouponCenter((MyCouponPackageBean) data);
            }

            @Override
            public void onNetError() {
                // A network failure shows the no-network state, whose reload button retries
                // through onStateReload.
                getBind().recyclerView.setStateNoNet();
            }

            @Override
            public void onServerError() {
                super.onServerError();
                getBind().recyclerView.setStateError();
            }

            // The list is shown only when ret is 0 and the first result's item list is non-empty;
            // a non-zero ret or an empty list both show the empty state. Clearing before adding
            // makes each reload replace rows rather than append them. The first result entry is
            // read without a size check.
            public void handleCouponCenter(MyCouponPackageBean bean) {
                if (bean.getRet() == 0 && !bean.getResult().get(0).getItem().isEmpty()) {
                    getBind().recyclerView.setStateSuccess();
                    adapter.clearData();
                    adapter.addAllData(bean.getResult().get(0).getItem());
                    adapter.notifyDataChanged();
                } else {
                    getBind().recyclerView.setStateEmpty();
                }
            }
        });
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_coupon_package_list;
    }


    /**
     * 兑换优惠券
     */
    public void exchangeCoupon(String userCouponId, String game, boolean iszhekou, Runnable clickJump) {
        // game_id is sent only for a non-empty game, so sub_type 1 exchanges, which pass "", omit
        // it.
        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "Coupon");
        params.put("a", "exchange_coupon");
        params.put("user_coupon_id", userCouponId);
        if (game != null && !game.isEmpty()) {
            params.put("game_id", game);
        }
        HttpExecutor.request(ApiClient.getInstance().getApi().exchangeCoupon(params), this, new NetCallback(this) {
            @Override
            public void onData(Object data) {
                handleExchangeResult((BaseBean) data);
            }

            // A network failure during an exchange shows nothing and leaves the list unchanged.
            @Override
            public void onNetError() {

            }

            // On success the list reloads so the exchanged coupon shows its new status, and the
            // server message is shown. Only game exchanges (iszhekou true) go on to the success
            // dialog; on failure the server message is shown as an error.
            public void handleExchangeResult(BaseBean bean) {
                if (bean.getRet() == 0) {
                    CouponPackageActivity.this.loadCoupons();
                    CouponPackageActivity.this.showMessage(bean.getMsg());
                    if (iszhekou) {
                        CouponPackageActivity.this.showExchangeSuccessDialog(clickJump);
                    }
                } else {
                    showResponseError(bean.getMsg());
                }
            }
        });
    }

    /**
     * Builds a fresh dialog on each call, separate from the dialog field. The info line has no
     * listener, cancel only dismisses, and the go button runs clickJump when it is non-null before
     * dismissing.
     */
    public void showExchangeSuccessDialog(Runnable clickJump) {
        TellanorDialog dialog1 = new TellanorDialog(this);
        dialog1.buildTwoBnByInfo(
                TellanorDialog.ViewConfig.create(getString(R.string.game_coupon_success_msg), null, -1, -1, false),
                TellanorDialog.ViewConfig.create(getResources().getString(R.string.cancel), new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View v, Dialog dialog) {
                        dialog.dismiss();
                    }
                }, -1, -1, false),
                TellanorDialog.ViewConfig.create(getString(R.string.task_center_go), new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View v, Dialog dialog) {
                        if(clickJump != null)
                            clickJump.run();
                        dialog.dismiss();
                    }
                }, -1, -1, true));
        dialog1.show();
    }


    public void bindItem(CouponItemBinding binding, final MyCouponPackageBean.ResultBean.ItemBean data, int pos) {
        // The link to invalid coupons appears only under the last row; for example, with 3 coupons
        // only pos 2 shows it. Other rows hide it explicitly, because recycled views may still
        // carry it from an earlier bind.
        if (pos == adapter.getListSize() - 1) {
            binding.invalidView.setVisibility(View.VISIBLE);
            binding.invalidView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.invalidView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtil.checkDoubleClick(v);
                    CouponPackageInvalidActivity.start(CouponPackageActivity.this);
                }
            });
        } else {
            binding.invalidView.setVisibility(View.GONE);
        }
        // The badge is set both ways for the same recycling reason; only is_new equal to 1 shows
        // it.
        if (data.getIs_new() == 1) {
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.GONE);
        }
        // executePendingBindings applies the item's data now rather than on the next frame, so a
        // rebound recycled row never shows the previous coupon.
        binding.setItem(data);
        binding.executePendingBindings();
        // Checks run in order: a status above 0 means invalid, then a coupon_status of 1 means
        // used and any other non-zero value means expired. Only coupons that pass both are
        // dispatched by sub_type; sub_type 5 and unlisted values do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getStatus() > 0) {
                    //优惠券无效
                    showError(getResources().getString(R.string.my_coupon_list_inavilid));
                    return;
                }
                if (data.getCoupon_status() != 0) {
                    //使用过,过期
                    String tips = data.getCoupon_status() == 1 ? getResources().getString(R.string.my_coupon_list_has_used) : getResources().getString(R.string.my_coupon_list_over_time);
                    showError(tips);
                    return;
                }
                // A game coupon tied to exactly one game asks for confirmation, then exchanges for
                // that game; the success dialog's go button opens the coupon detail. Zero or
                // several games open the detail directly, since the size is not 1.
                if (data.getSub_type() == 2) {
                    //游戏
                    if (data.getGames().size() == 1) {
                        dialog = DialogBuilder.showTwoButtonDialog(CouponPackageActivity.this, data.getDesc(), getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null)
                                    dialog.dismiss();
                            }
                        }, getResources().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null)
                                    dialog.dismiss();
                                exchangeCoupon(data.getUser_coupon_id(), data.getGames().get(0), true, new Runnable() {
                                    @Override
                                    public void run() {
                                        MyCouponPackageDetailActivity.start(CouponPackageActivity.this, data);
                                    }
                                });
                            }
                        });
                    } else {
                        MyCouponPackageDetailActivity.start(CouponPackageActivity.this, data);
                    }
                } else if (data.getSub_type() == 4) {//游戏侧按钮跳转
                    // With one game, this opens the game screen in exchange mode and sends a
                    // request whose key list and value list are given in matching order, with the
                    // game id last.
                    if (data.getGames().size() == 1) {
                        GameInfoActivity.startExchangeGame(CouponPackageActivity.this, "" + data.getGames().get(0), true);
                        new AppConfig.ApiRequest().setKeys(
                                AppConfig.params(
                                        "GameList",
                                        "played_games",
                                        "cat",
                                        "game_id")).setValues(
                                AppConfig.params(
                                        0,
                                        0,
                                        "27", "" + data.getGames().get(0))).send(CouponPackageActivity.this);

                    } else {
                        MyCouponPackageDetailActivity.start(CouponPackageActivity.this, data);
                    }
                } else if (data.getSub_type() == 3) {
                    //VIP会员跳转Web
                    HashMap<String, String> params = ParamUtil.getBaseParams(CouponPackageActivity.this);
                    params.put("domain", AppConfig.getBaseUrl());
                    String url = ParamUtil.buildUrl(CouponPackageActivity.this, AppConfig.getBaseUrl() + "/Clientui/Asher/member.html", params);
                    WebViewActivity.start(CouponPackageActivity.this, url);
                } else if (data.getSub_type() == 1) {
                    // A type 1 coupon is exchanged without a game after confirmation, and on
                    // success shows only the server message with no follow-up dialog.
                    dialog = DialogBuilder.showTwoButtonDialog(CouponPackageActivity.this, data.getDesc(), getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }, getResources().getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null)
                                dialog.dismiss();
                            exchangeCoupon(data.getUser_coupon_id(), "", false, null);
                        }
                    });

                } else if (data.getSub_type() == 5) {
                } else if (data.getSub_type() == 6) {
                    //全场通用券

                    showMessage(getResources().getString(R.string.my_coupon_package_buy_all_refer));
                }
            }
        });
    }

    /**
     * No per-holder setup is done here; all row state is applied in bindItem on each bind.
     */
    public void bindProcess(CouponItemBinding itemBinding, RecyclerView.ViewHolder viewHolder, List<MyCouponPackageBean.ResultBean.ItemBean> datas) {
    }
}
