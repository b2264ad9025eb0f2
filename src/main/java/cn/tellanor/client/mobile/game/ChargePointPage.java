/*
 * Shows a horizontal list of charge points for buying a game, priced in gold or in coin according
 * to the useGold flag fixed at construction, and runs the purchase checks. Selecting a point (the
 * first one by default) fills the price, discount and coupon texts and sets the buy button back to
 * this page's own onClick. A click then checks membership level and balances, and either calls
 * purchase or points the button at an SVIP, gold or recharge action with a tip. The state shared
 * across these steps is the selected point and the buy button's current listener; the helper
 * listeners receive this page to reach it.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.AppSettings;
import app.data.AppState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.CouponBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**购买游戏的计费点选择视图*/
public class ChargePointPage extends RelativeLayout implements View.OnClickListener, ChargePointAdapter.SelectListener {

    private RecyclerView chargePointList;
    private Button buyButton;
    private LinearLayout tipsLayout;
    private ImageView tipsIcon;
    private TextView tipsText;
    private ChargePointAdapter adapter;

    private ImageView moneyIcon1;
    private ImageView moneyIcon2;
    private ImageView moneyIcon3;

    private TextView originText;
    private TextView cardText;
    private TextView payText;
    private TextView card2Text;

    /**
     * Replaced by the constructor argument, so this page and its adapter work on the caller's
     * list.
     */
    List<ChargePointBean> chargePoints = new ArrayList<>();
    private boolean useGold = true;

    /**
     * Null until a point is selected; onClick shows a "not selected" tip while it is null.
     */
    ChargePointBean selected = null;
    BuyPageListener callback = null;
    /**
     * Passed on to the recharge flow by RechargeClickListener through this field.
     */
    Dialog dialog = null;
    Context context;
    GameBean game;

    /**
     * Fields are assigned before initView because initView reads chargePoints and useGold to size
     * the list, pick the coin icons and select the first point.
     */
    public ChargePointPage(Context context, GameBean game,List<ChargePointBean> chargepoints,  boolean useGold,BuyPageListener callback,Dialog dialog) {
        super(context);
        this.context = context;
        this.chargePoints = chargepoints;
        this.useGold = useGold;
        this.game = game;
        this.callback = callback;
        this.dialog = dialog;
        initView(context);

    }

    /**
     * 点击立即购买的处理方法*/
    @Override
    public void onClick(View v) {
        // User info is fetched from AppState on every click, not cached when a point is selected.
        UserInfoBean nUserInfo = AppState.getInstance(getContext()).getUserInfo();

        if (selected != null) {
            // Both comparisons are strict, so a balance equal to the price counts as not enough;
            // for example, coin 100 against a price of 100 gives false.
            boolean isCoinEnough = nUserInfo.getCoin() > selected.getCoin();   // 余额
            boolean isGoldEnough = nUserInfo.getGold() > selected.getGold();



            // Coin path: the membership level is checked first, then the coin balance, with gold
            // offered as a fallback.
            if (!useGold) {

                //1、当前账号的会员等级，低于游戏要求的会员等级
                boolean logic1= false;
               // A game that needs a VIP (SVIP) level blocks coin purchase when the user's VIP
               // (SVIP) level is 0 or below. This is checked before any balance.
               if(game.getVip_level() > 0 && nUserInfo.getVip_level() <= 0){
                   logic1 = true;
               }
                if(game.getSvip_level() > 0 && nUserInfo.getSvip_level() <= 0){
                    logic1 = true;
                }

                // The button now opens the SVIP purchase screen instead of buying, and it stays
                // that way until a new selection calls showBuyGameNow.
                if (logic1) {
                    tipsLayout.setVisibility(VISIBLE);
                    tipsText.setText(R.string.buy_svipgame_use_coin_tips);
                    buyButton.setText(R.string.buy_svip);
                    buyButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BuySvipLauncher.start(getContext());
                        }
                    });
                } else if (!isCoinEnough && isGoldEnough) {
                    // Coin is short but gold covers the price, so the page offers to pay in gold
                    // instead.
                    tipsLayout.setVisibility(VISIBLE);
                    int lessGold = 0;
                    // The amount shown is less_gold when it is positive, otherwise the plain gold
                    // price; for example, less_gold 0 and gold 50 shows 50.
                    if(selected.getLess_gold() > 0){
                        lessGold = selected.getLess_gold();
                    }else{
                        lessGold = selected.getGold();
                    }
                    //C币不足，可使用  G币购买
                    tipsText.setText(String.format(getContext().getString(R.string.coin_less_use_x_gold_tips), lessGold));
                    buyButton.setText(String.format(getContext().getString(R.string.use_x_gold_buy), lessGold));
                    // The button keeps this listener until a new selection resets it to this
                    // page's onClick.
                    buyButton.setOnClickListener(new UseGoldClickListener(this));
                } else if (!isCoinEnough && !isGoldEnough) {
                    //C币和G币都不足，提示去充值
                    tipsLayout.setVisibility(VISIBLE);
                    // Neither balance covers the price, so the button is switched to a recharge
                    // action tied to this page's game and dialog.
                    tipsText.setText(R.string.money_less_to_recharge_tips);
                    buyButton.setText(R.string.to_recharge_lab);
                    buyButton.setOnClickListener(new RechargeClickListener(this));
                } else {
                    //通过所有判断，发起购买
                    purchase(useGold);
                }
            } else {
                //选择G币支付，判断金币
                if (!isGoldEnough) {
                    // The gold path checks only the gold balance; the VIP and SVIP levels are not
                    // checked on this path.
                    tipsLayout.setVisibility(VISIBLE);
                    tipsText.setText(R.string.gold_less_use_gold_tips);
                    buyButton.setText(R.string.to_recharge_lab);
                    buyButton.setOnClickListener(new RechargeGoldClickListener(this));
                } else {
                    //通过所有判断，发起购买
                    purchase(useGold);
                }
            }
        } else {
            //没有选择充值列表的情况下
            tipsLayout.setVisibility(VISIBLE);
            // The button's listener is left unchanged, so a later click runs this check again.
            tipsText.setText(R.string.gameing_buy_not_select);
        }
    }

    /**
     *余额不足的情况下，使用哪个币种测试是否够用，显示不同的提示语句*/
    final void showInsufficientTips() {
        // Called from onChargePointSelected once the balance check there has failed; it only picks
        // which alternative to offer. It needs selected to be non-null, and like onClick it treats
        // gold equal to the price as not enough.
        boolean nGoldEnough = AppState.getInstance(getContext()).getUserInfo().getGold() > selected.getGold();
        if (!useGold) {
            if (nGoldEnough) {
                tipsLayout.setVisibility(VISIBLE);
                int lessGold = 0;
                if(selected.getLess_gold() > 0){
                    lessGold = selected.getLess_gold();
                }else{
                    lessGold = selected.getGold();
                }
                tipsText.setText(String.format(getContext().getString(R.string.coin_less_use_x_gold_tips), lessGold));
                buyButton.setText(String.format(getContext().getString(R.string.use_x_gold_buy), lessGold));
                buyButton.setOnClickListener(new UseGoldClickListener(this));
            } else {
                tipsLayout.setVisibility(VISIBLE);
                tipsText.setText(R.string.money_less_to_recharge_tips);
                buyButton.setText(R.string.to_recharge_lab);
                // The both-short case here uses RechargeMoneyClickListener, while onClick's
                // both-short branch uses RechargeClickListener.
                buyButton.setOnClickListener(new RechargeMoneyClickListener(this));
            }
        } else {
            tipsLayout.setVisibility(VISIBLE);
            tipsText.setText(R.string.gold_less_use_gold_tips);
            buyButton.setText(R.string.to_recharge_lab);
            // In gold mode there is no other currency to fall back on, so the only offer is to
            // recharge gold.
            buyButton.setOnClickListener(new RechargeGoldTipClickListener(this));
        }
    }

    //显示立即购买按钮
   private void showBuyGameNow() {
        // Points the button back at this page's onClick, undoing any change made by the membership
        // or balance branches.
        buyButton.setText(R.string.buy_game_now);
        buyButton.setOnClickListener(this);
    }

    //初始化View
   private void initView(Context context) {
        // Inflated without a parent; addView then gives the view default RelativeLayout params,
        // which are widened to MATCH_PARENT further down.
        View view = View.inflate(context, R.layout.layout_buygamechargepoint_rv, null);
        addView(view);
        chargePointList = view.findViewById(R.id.chargepoint_rv);
        buyButton = view.findViewById(R.id.buy_game_btn);
        buyButton.setOnClickListener(this);
        tipsLayout = view.findViewById(R.id.tips_layout);
        tipsIcon = view.findViewById(R.id.tips_icon);
        tipsText = view.findViewById(R.id.tips_tv);
        moneyIcon1 = view.findViewById(R.id.money_icon_1);
        moneyIcon2 = view.findViewById(R.id.money_icon_2);
        moneyIcon3 = view.findViewById(R.id.money_icon_3);
        // All three icons show gold when useGold is true and coin otherwise; the third line writes
        // the same choice with the condition inverted.
        moneyIcon1.setBackgroundResource(useGold ? R.drawable.tellanor_gcoin : R.drawable.tellanor_ccoin);
        moneyIcon2.setBackgroundResource(useGold ? R.drawable.tellanor_gcoin : R.drawable.tellanor_ccoin);
        moneyIcon3.setBackgroundResource(!useGold ? R.drawable.tellanor_ccoin : R.drawable.tellanor_gcoin);
        originText = view.findViewById(R.id.orign_tv);
        cardText = view.findViewById(R.id.card_tv);
        payText = view.findViewById(R.id.pay_tv);
        card2Text = view.findViewById(R.id.card_2_tv);
        // The cast needs the list's parent in the inflated layout to be a RelativeLayout.
        LayoutParams listParams = (LayoutParams) chargePointList.getLayoutParams();
        //显示处理
        if (chargePoints.size() < 5) {
            // With fewer than five points the width is n times px_360 plus (n - 1) times px_155;
            // for example, three points give 3 × px_360 + 2 × px_155. With five or more points,
            // the width from the layout is kept.
            listParams.width = getResources().getDimensionPixelOffset(R.dimen.px_360)  * chargePoints.size() + getResources().getDimensionPixelOffset(R.dimen.px_155) * (chargePoints.size() - 1) ;
            chargePointList.setLayoutParams(listParams);
        }
        //添加所有的充值点
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chargePointList.setLayoutManager(linearLayoutManager);
        chargePointList.addItemDecoration(new ChargePointItemDecoration(this));
        adapter = new ChargePointAdapter(getContext(), chargePoints, useGold, this);
        chargePointList.setAdapter(adapter);

        //默认选择第一个充值点
        if (chargePoints.size() > 0) {
            // This first selection fills the price texts and may pick an insufficient-balance
            // listener for the button. The tips layout is hidden again at the end of initView, so
            // any tip it set is not visible at first.
            onChargePointSelected(chargePoints.get(0));
        }
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        tipsLayout.setVisibility(GONE);
    }

    //选择充值点的事件处理方法
    @Override
    public void onChargePointSelected(ChargePointBean chargePoint) {
        //根据选择的充值点信息刷新显示，只有点击立即购买后才开始进行后续的事件
        tipsLayout.setVisibility(GONE);
        // The tip from the previous selection was hidden just above; the new point replaces the
        // previous selection here.
        selected = chargePoint;
        UserInfoBean nUserInfo = AppState.getInstance(getContext()).getUserInfo();
        //计算各个显示的金额
        int originPrice = useGold ? selected.getOrigin_gold() : selected.getOrigin_coin();
        int actionPrice = useGold ? (selected.getLess_gold() > 0 ? selected.getLess_gold() : selected.getGold()) : selected.getCoin();
        // This is negative when there is a discount; for example, origin 100 and action 80 give
        // -20.
        int cardPrice = actionPrice - originPrice;
        // Text and listener are reset before the branches run, so a point that matches no branch
        // shows empty coupon text with CouponClickListener attached.
        card2Text.setText("");
        //卡劵点击事件
        card2Text.setOnClickListener(new CouponClickListener(this));
        // The branches are tried in order and the first match wins: coupon exchange (gold only),
        // no discount with no coupons, coupons available (gold only), coin mode, and finally the
        // default gold discount. getBuy_way must not be null, because equals is called on it.
        if (selected.getBuy_way().equals("coupon") && useGold) {
            //换购
            card2Text.setText(String.format(context.getString(R.string.gameing_buy_dialog_use_card_change_lab), findCoupon(selected, selected.getLess_gold()).getTitle()));
            card2Text.setOnClickListener(new ChangeCouponClickListener(this));
        } else if (originPrice == actionPrice && selected.getCoupon().size() == 0) {
            card2Text.setText(String.format(context.getString(R.string.gameing_buy_dialog_no_discount_lab)));
        } else if (selected.getCoupon().size() > 0 && useGold) {
            //有优惠券
            card2Text.setText(String.format(context.getString(R.string.gameing_buy_dialog_can_use_card_lab), selected.getCoupon().size()));
            card2Text.setOnClickListener(new UseCouponClickListener(this));
        } else if (!useGold) { // 用C币的时候优惠券不可用
            card2Text.setText(R.string.gameing_buy_dialog_coin_counpon_tips_lab);
        } else if (originPrice != actionPrice && selected.getBuy_way().equals("gold")) {
            //显示的打折信息
            card2Text.setText(String.format(context.getString(R.string.gameing_buy_dialog_default_discount_lab)));
        }
        // Concatenating with an empty string turns the int prices into text.
        originText.setText("" + originPrice);
        payText.setText("" + actionPrice);
        cardText.setText("" + cardPrice);
        //按钮的事件切换
        showBuyGameNow();
        //处理余额不足的情况
        if ((useGold && nUserInfo.getGold() < selected.getGold()) || (!useGold && nUserInfo.getCoin() < selected.getCoin())) {
            showInsufficientTips();
        }
    }

    /**点击优惠券后的事件*/
    final void showDetailDialog() {
        //显示充值明细View
        ChargePointDetailDialog nDialog = new ChargePointDetailDialog(context, selected.Clone(), new ChargePointDetailCallback(this));
        // The dialog receives selected.Clone() and reports back through ChargePointDetailCallback,
        // which holds this page; RestoreWindowOnDismiss runs when the dialog closes.
        nDialog.setOnDismissListener(new RestoreWindowOnDismiss(this));
        nDialog.show();
    }
    //查找优惠券
    private CouponBean findCoupon(ChargePointBean chargePoint, int lessGold) {
        // Returns the first coupon whose gold equals lessGold. If the list is empty or nothing
        // matches, a new CouponBean is returned, so the caller's getTitle has an object to call.
        CouponBean nCoupon = new CouponBean();
        for (int i = 0; i < chargePoint.getCoupon().size(); i++) {
            CouponBean nTemp = chargePoint.getCoupon().get(i);
            if (nTemp.getGold() == lessGold) {
                nCoupon = nTemp;
                break;
            }
        }
        return nCoupon;
    }


    /**点击立即购买的触发提交事件*/
    private void purchase(boolean useGold) {
        // The request carries the chosen currency and the selected point; the result goes to
        // ChargePurchaseCallback together with this page and its context.
        AppSettings.purchaseChargePoint(getContext(), useGold, selected, new ChargePurchaseCallback(this, getContext()));
    }


    public interface BuyPageListener {
        void refreshBalance();

        void applyImmersiveMode();
    }
}
