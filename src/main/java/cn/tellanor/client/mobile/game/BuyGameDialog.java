/*
 * Dialog for buying a game with charge points. setupViews splits the game's charge points into a G
 * coin list (gold above 0) and a C coin list (coin above 0). Each non-empty list becomes a
 * ChargePointPage in the ViewPager, and its title becomes a MagicIndicator tab. The balance line
 * shows the user's gold or coin depending on useGcoin, which is set when the dialog is built and
 * again on each page change or refresh. The close icon dismisses the dialog, and dismissing
 * restores immersive mode on the activity.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AppState;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.base.ViewListPagerAdapter;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.indicator.BadgeNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BuyGameDialog extends Dialog implements ViewPager.OnPageChangeListener, ChargePointPage.BuyPageListener {

    private ViewPager pageView;
    private MagicIndicator indicator;
    private BadgeNavigatorAdapter navigatorAdapter;
    private TextView balanceText;
    private ImageView balanceIcon;
    /**
     * Package-visible because BuyDialogDismissListener reads it and casts it to Activity.
     */
    Context context;
    private GameBean gameBean;
    //充值点位
    private List<ChargePointBean> chargePoints = new ArrayList<>();
    /**
     * Charge points with a positive gold price. They are filled once in setupViews and, when the
     * list is not empty, shown as page 0.
     */
    private List<ChargePointBean> gcoinPoints = new ArrayList<>();
    /**
     * Charge points with a positive coin price. A point with both prices appears in both lists.
     */
    private List<ChargePointBean> coinPoints = new ArrayList<>();

    /**
     * Passed to every ChargePointPage; it is assigned in the constructor before setupViews runs,
     * so pages never receive null.
     */
    private Dialog selfDialog = null;
    //是则G币,否则C币
    private boolean useGcoin = false;

    public BuyGameDialog(@NonNull Context context, GameBean gameBean) {
        super(context);
        this.context = context;
        this.gameBean = gameBean;
        selfDialog = this;
        // 自定义对话框的样式
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent ARGB, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        // The content is set only after requestFeature above, which Android requires to be called
        // before content is added.
        setContentView(R.layout.layout_gameing_buygame);

        // setupViews iterates this list, so a null list from the game bean throws a
        // NullPointerException there.
        chargePoints = this.gameBean.getChargepoints();
        setupViews(context);

        // Replaces the WRAP_CONTENT height set above, so the window ends up filling the screen in
        // both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageUtils.setImmersive(window);

        findViewById(R.id.close_dialog_icon).setOnClickListener(new BuyDialogCloseListener(this));
        setOnDismissListener(new BuyDialogDismissListener(this));
    }


    /**
     * 初始化指示器
     */
    private void initNavigator() {
        // Builds the tab strip. Normal titles are gray; selected titles, the underline and the
        // dividers use the app button colour. Sizes come from dimension resources.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new BadgeNavigatorAdapter();

        int normalTitle = getContext().getResources().getColor(R.color.gray_92);
        int selectedTitle = getContext().getResources().getColor(R.color.colorAppButton);
        navigatorAdapter.setTitleColors(normalTitle, selectedTitle);
        navigatorAdapter.setLineColor(selectedTitle);
        navigatorAdapter.setLineHeight((int) getContext().getResources().getDimension(R.dimen.px_5))
                .setLineWidth((int) getContext().getResources().getDimension(R.dimen.px_60))
                .setLineRound((int) getContext().getResources().getDimension(R.dimen.px_2));

        //为指示器配置ViewPager
        navigatorAdapter.setViewPager(pageView);
        // The adapter must be attached before getTitleContainer is called below, so the container
        // is populated.
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A 15dp divider padding is converted to pixels for the current screen density.
        titleContainer.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 15));
        ColorDrawable drawable = new ColorDrawable(selectedTitle);
        titleContainer.setDividerDrawable(drawable);
    }

    //刷新用户剩余的点位
    @Override
    public void refreshBalance() {
        // Reads the pager's current page instead of receiving a position, so this can be called
        // from a ChargePointPage at any time.
        int curItem = pageView.getCurrentItem();
        // Page 0 is the G coin page only when gcoinPoints is not empty. For example, with only
        // coin points, page 0 is the C coin page and useGcoin stays false.
        useGcoin = gcoinPoints.size() > 0 && curItem == 0;
        UserInfoBean userInfoBean = AppState.getInstance(getContext()).getUserInfo();
        // String.format fills the resource template with gold or coin, and Html.fromHtml renders
        // any markup in the template.
        balanceText.setText(Html.fromHtml(String.format(getContext().getString(R.string.gameing_blance_lab), useGcoin ? userInfoBean.getGold() : userInfoBean.getCoin())));
        balanceIcon.setBackgroundResource(useGcoin ? R.drawable.tellanor_gcoin : R.drawable.tellanor_ccoin);
    }

    //应用沉浸式效果
    @Override
    public void applyImmersiveMode() {
        ImageUtils.setImmersive(this.getWindow());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Same rule as refreshBalance, but it uses the newly selected position passed in.
        useGcoin = gcoinPoints.size() > 0 && position == 0;
        UserInfoBean userInfoBean = AppState.getInstance(getContext()).getUserInfo();
        balanceText.setText(Html.fromHtml(String.format(getContext().getString(R.string.gameing_blance_lab), useGcoin ? userInfoBean.getGold() : userInfoBean.getCoin())));
        balanceIcon.setBackgroundResource(useGcoin ? R.drawable.tellanor_gcoin : R.drawable.tellanor_ccoin);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private void setupViews(Context context) {
        pageView = findViewById(R.id.buygame_chargepoint_pageview);
        indicator = findViewById(R.id.magic_indicator);
        balanceText = findViewById(R.id.blance_tv);
        balanceIcon = findViewById(R.id.blance_icon);

        // Splits the points by price. For example, gold 5 and coin 0 goes only to gcoinPoints;
        // gold 5 and coin 3 goes to both lists; gold 0 and coin 0 goes to neither.
        for (int i = 0; i < chargePoints.size(); i++) {
            ChargePointBean chargePointBean = chargePoints.get(i);
            if (chargePointBean.getGold() > 0) {
                gcoinPoints.add(chargePointBean);
            }
            if (chargePointBean.getCoin() > 0) {
                coinPoints.add(chargePointBean);
            }

        }



        List<String> titles = new ArrayList<>();
        List<View> pages = new ArrayList<>();

        // The G coin page is added first so it sits at index 0, which the position checks in
        // refreshBalance and onPageSelected depend on.
        if (gcoinPoints.size() > 0) {
            // Set to true so the initial balance below shows gold.
            useGcoin = true;
            titles.add(context.getString(R.string.gameing_use_gcoin_buy));
            pages.add(new ChargePointPage(context, gameBean, gcoinPoints, useGcoin, this, selfDialog));
        }

        if (coinPoints.size() > 0) {
            titles.add(context.getString(R.string.gameing_use_coin_buy));
            // The coin page always receives false, whatever useGcoin holds.
            pages.add(new ChargePointPage(context, gameBean, coinPoints, false, this, selfDialog));
        }

        // Must run after the findViewById calls above and before addTitle, because it creates
        // navigatorAdapter from pageView and indicator.
        initNavigator();
        navigatorAdapter.addTitle(titles);
        pageView.setAdapter(new ViewListPagerAdapter(pages));
        UserInfoBean userInfoBean = AppState.getInstance(context).getUserInfo();
        // The initial balance is set directly, because the page listener is only registered
        // further down and no onPageSelected call occurs for the starting page.
        balanceText.setText(Html.fromHtml(String.format(context.getString(R.string.gameing_blance_lab), useGcoin ? userInfoBean.getGold() : userInfoBean.getCoin())));
        balanceIcon.setBackgroundResource(useGcoin ? R.drawable.tellanor_gcoin : R.drawable.tellanor_ccoin);
        pageView.getAdapter().notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
        pageView.addOnPageChangeListener(this);

        // Binding makes the indicator follow pager scrolls and selections, so the highlighted tab
        // tracks swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, pageView);
    }


}
