/*
 * Builds the tab screen from the channel's TabProvider and hands start-up checks, refresh and
 * badges to MainPresenter. It also reacts to intents that either open the game tab or carry
 * one-shot extras: a phone-binding prompt or splash ad JSON. All launch helpers go through
 * launchIntent, so a running instance is reused through onNewIntent. Resume and pause toggle a
 * resumed flag and the presenter's refresh, and destroy detaches the presenter. ScrollHeaderHelper
 * offsets reach applyHeaderOffset through SlideListener to slide the tab bar.
 */
package cn.tellanor.client.mobile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.data.AppState;
import cn.tellanor.client.mobile.binding.MainBinding;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;
import cn.tellanor.client.mobile.init.SplashAdDialog;
import cn.tellanor.client.mobile.main.MainPresenter;
import cn.tellanor.client.mobile.main.tab.MainTabManager;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.ui.FloatPermissionHelper;
import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.init.SplashAdBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The main screen: the bottom tabs of the channel's TabProvider (home, category, game, find, my in
 * the normal channel) over their pages, and the start checks of MainPresenter. Scrolling the home
 * page down by a screen (code 200035) slides the tab bar away and leaves a go-back arrow in the home
 * tab's place; scrolling back (200036) or leaving the home tab brings the bar back.
 */
public class MainActivity extends BaseActivity<MainBinding> {

    /**
     * Intent action that makes tabFor pick the game tab; any other action falls back to the first
     * tab.
     */
    public static final String ACTION_SHOW_GAME_TAB = "ACTION_SHOW_GAME_TAB";
    private static final String EXTRA_RET_CODE = "retCode";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_NEED_BIND = "needBind";
    private static final String EXTRA_SPLASH_AD = "splashAd";

    /**
     * Attached in onViewCreate before any tab is selected, and detached in onDestroy.
     */
    public final MainPresenter mainController = new MainPresenter();
    public final MainTabManager tabManager = new MainTabManager();
    /**
     * Built on the first back press and reused on later ones.
     */
    TellanorDialog exitDialog;

    private ScrollHeaderHelper headerHelper;
    /**
     * True between onResume and onPause; isClickBlocked reads it.
     */
    private boolean resumed;
    private boolean adViewShown;
    /**
     * unreadCount and myRedDot both feed updateMyBadge, where a positive unread count wins over
     * the plain red dot.
     */
    private int unreadCount;
    private boolean myRedDot;

    // ---------------- starts ----------------

    public static void start(Context context) {
        launchIntent(context, new Intent(context, MainActivity.class));
    }

    /**
     * retCode: the device-info answer's code the start chain logged in with.
     */
    public static void start(Context context, int retCode) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_RET_CODE, retCode);
        launchIntent(context, intent);
    }

    /**
     * action ACTION_SHOW_GAME_TAB shows the game tab.
     */
    public static void start(Context context, String action, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_INDEX, index);
        launchIntent(context, intent);
    }

    public static void startWithSplashAd(Context context, SplashAdBean splashAd) {
        Intent intent = new Intent(context, MainActivity.class);
        // The ad travels as Gson JSON and is parsed back in handleExtras.
        intent.putExtra(EXTRA_SPLASH_AD, new Gson().toJson(splashAd));
        launchIntent(context, intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    /**
     * needBind: the account that just logged in has no phone bound; the main screen offers to bind.
     */
    public static void launch(Context context, boolean needBind) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NEED_BIND, needBind);
        launchIntent(context, intent);
    }

    /**
     * A main screen already open comes to the front (onNewIntent) with the screens above it closed.
     */
    private static void launchIntent(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityNavigator.startActivity(context, intent);
    }

    // ---------------- screen ----------------

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        setSwipeBackEnable(false);

        // The tab set depends on the channel config, so positions are looked up by TabType instead
        // of being fixed.
        TabProvider provider = ChannelConfigSelector.getInstance().getConfig().createView(this);
        tabManager.bind(this, R.id.main_page_container, provider);
        getBind().tabLayout.setTabs(provider.getIcons(), provider.getTitles());
        getBind().tabLayout.setOnItemOnclickListener(new TabItemClickListener(this));

        // Offsets run from 0F to 1F, matching applyHeaderOffset, where 1 keeps the bar in place.
        headerHelper = new ScrollHeaderHelper(0F, 1F);
        headerHelper.setOffsetListener(new SlideListener(this));
        int homePosition = tabManager.getPosition(TabType.HOME);
        // A channel without a home tab gets -1 and no go-back listener.
        if (homePosition >= 0) {
            getBind().tabLayout.getTabView(homePosition).addOnLayoutChangeListener(new GoBackLayoutListener(this));
        }

        // The presenter must be attached before selectTab, which calls into it.
        mainController.attach(this);
        // The first tab is the game tab for ACTION_SHOW_GAME_TAB, else position 0.
        selectTab(tabFor(getIntent()));
        loadAvatar();
        handleExtras(getIntent());
        mainController.start(this);
        new FloatPermissionHelper().register();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for later reads.
        setIntent(intent);
        // Other actions leave the current tab alone, but extras are still handled.
        if (ACTION_SHOW_GAME_TAB.equals(intent.getAction())) {
            selectTab(tabFor(intent));
        }
        handleExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        mainController.startRefresh();
    }

    @Override
    protected void onPause() {
        resumed = false;
        // The flag drops before refreshing stops, so isClickBlocked already reports true.
        mainController.stopRefresh();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mainController.detach();
        // post makes the unbind run only after this onDestroy has returned.
        TellanorApplication.getInstance().getMainHandler().post(new UnbindRunnable(this));
        super.onDestroy();
    }

    private int tabFor(Intent intent) {
        if (ACTION_SHOW_GAME_TAB.equals(intent.getAction())) {
            int game = tabManager.getPosition(TabType.GAME);
            // A channel without a game tab gets -1 here and falls back to position 0.
            if (game >= 0) {
                return game;
            }
        }
        return 0;
    }

    private void selectTab(int index) {
        getBind().tabLayout.setCurrentItem(index);
        mainController.selectTab(index);
        // The page type comes from the presenter for this index; any page other than home brings
        // the tab bar back.
        onTabPageSelected(mainController.getTabPage(index));
    }

    private void handleExtras(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_NEED_BIND, false)) {
            // Removing the extra makes the prompt one-shot, so a later handleExtras on the same
            // intent does not show it again.
            intent.removeExtra(EXTRA_NEED_BIND);
            TellanorDialog bindDialog = new TellanorDialog(this);
            bindDialog.BuildOneBtnView(getString(R.string.main_bind_phone_tips), new BindClickListener(this),
                    getString(R.string.main_bind_account_go));
            bindDialog.show();
        }
        String splashAd = intent.getStringExtra(EXTRA_SPLASH_AD);
        // isEmpty covers both a missing extra, which is null, and an empty one.
        if (!TextUtils.isEmpty(splashAd)) {
            intent.removeExtra(EXTRA_SPLASH_AD);
            new SplashAdDialog(this, new Gson().fromJson(splashAd, SplashAdBean.class)).show();
        }
    }

    /**
     * The "my" tab (position 4 in the normal channel) shows the user's avatar as its icon.
     */
    private void loadAvatar() {
        UserInfoBean user = AppState.getInstance(this).getUserInfo();
        // Skipped when there is no user, no avatar, or the my tab is not at position 4; for
        // example, a channel with the my tab at position 3 gets no avatar load.
        if (user == null || TextUtils.isEmpty(user.getAvatar()) || tabManager.getPosition(TabType.MY) != 4) {
            return;
        }
        // preload only fetches into Glide's cache, and AvatarLoadListener receives the outcome.
        Glide.with(this).load(user.getAvatar()).listener(new AvatarLoadListener(this)).preload();
    }

    @Override
    public void onMsgEvent(EventMessageBuilder event) {
        // Events carry their code in either field: getCode wins when it is non-zero, else getEvent
        // is used.
        int code = event.getCode() != 0 ? event.getCode() : event.getEvent();
        if (code == 200035) {
            // Hiding only happens on the home tab, while 200036 shows the bar whatever tab is
            // current.
            if (tabManager.getCurrentTab() == TabType.HOME) {
                headerHelper.hide();
            }
        } else if (code == 200036) {
            headerHelper.show();
        } else if (code == 200024) {
            mainController.checkRegion(this);
        }
    }

    /**
     * Back on the main screen asks before the app exits.
     */
    @Override
    public boolean canBackFinish() {
        if (exitDialog == null) {
            exitDialog = new TellanorDialog(this);
            exitDialog.BuildTwoBtnView(getString(R.string.main_exit_tips), new CancelExitClickListener(this),
                    getString(R.string.cancel), new ExitClickListener(this), getString(R.string.main_exit_ok));
        }
        exitDialog.show();
        // Returning false keeps the screen open, so exiting is left to ExitClickListener.
        return false;
    }

    // ---------------- used by the tab and header helpers ----------------

    /**
     * Taps that open other screens are dropped while the main screen is not in front.
     */
    boolean isClickBlocked() {
        // isFinishing also blocks taps during teardown, even while resumed is still true.
        return isFinishing() || !resumed;
    }

    /**
     * A tab other than home has no sliding bar: the bar comes back.
     */
    void onTabPageSelected(TabType type) {
        if (isHeaderFixed(type)) {
            headerHelper.show();
        }
    }

    boolean isHeaderFixed(TabType type) {
        return type != TabType.HOME;
    }

    /**
     * offset 1: the tab bar in place; 0: slid down out of sight.
     */
    void applyHeaderOffset(float offset) {
        View bar = getBind().contentContainer;
        // The translation is (1 - offset) times the bar's height: offset 0.25 with a 200 px bar
        // moves it 150 px down.
        bar.setTranslationY((1 - offset) * bar.getHeight());
    }

    void onAdViewShown() {
        adViewShown = true;
    }

    /**
     * The presenter's ad dialogs report their closing here.
     */
    public void watchAdDialog(Dialog dialog) {
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    // ---------------- badges (MainPresenter.view) ----------------

    public void refresh() {
        mainController.refreshBadges(this);
    }

    public void showUnreadCount(int count) {
        unreadCount = count;
        updateMyBadge();
    }

    public void hideUnreadCount() {
        // Zeroing the count still lets myRedDot show a plain dot if it is set.
        unreadCount = 0;
        updateMyBadge();
    }

    public void showMyRedDot(boolean show) {
        myRedDot = show;
        updateMyBadge();
    }

    private void updateMyBadge() {
        int my = tabManager.getPosition(TabType.MY);
        // When this channel has no my tab, the badge state is kept but nothing is drawn.
        if (my < 0) {
            return;
        }
        // A positive count shows the number, else myRedDot shows a dot with count 0, else the
        // badge is hidden; for example, count 3 with myRedDot true shows 3.
        if (unreadCount > 0) {
            getBind().tabLayout.showRedDot(my, unreadCount);
        } else if (myRedDot) {
            getBind().tabLayout.showRedDot(my, 0);
        } else {
            getBind().tabLayout.hideRedDot(my);
        }
    }
}
