/*
 * Presenter behind MainActivity. Tab calls go straight to the activity's tab manager, and the
 * other work runs as network or Rx requests whose subscribers are handed this presenter. attach
 * must come before any tab call, and detach stops the refresh timer before dropping view. The
 * start checks are one forward pass driven by step: each case advances step before starting its
 * work, so a check may end either at once or from a later callback. startRefresh and stopRefresh
 * keep at most one Timer at a time.
 */
package cn.tellanor.client.mobile.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.net.ApiClient;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.home.AdDialog;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.my.teenagermode.TeenagerModeTipDialog;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.home.MainBiaAdBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's logic: its tabs (selectTab, getTabPage, onTabMoreClick) and the checks that run
 * once when the main screen opens.
 *
 * start(): the IM login (Tim/test_login_to_tim, then IM; on success initGeneralData: region list,
 * red dots and then the client version, the IM unread count, the type-8 ad info) and the
 * bind-account tip. After the tip (or without one) onStartCheck goes through the next checks in
 * turn: the main ads (each shown in turn), the sign-in (resign dialog or an automatic check-in), and
 * when the ads asked for it the youth check (the teen-mode tip); the tourist tip closes the chain.
 */
public class MainPresenter {

    /**
     * Steps of onStartCheck in order; step holds the next one to run, and at STEP_DONE further
     * calls do nothing.
     */
    private static final int STEP_ADS = 0;
    private static final int STEP_SIGN_IN = 1;
    private static final int STEP_YOUTH = 2;
    private static final int STEP_DONE = 3;

    /** Period of SignInStarter, which refreshes the badges while the main screen is in front. */
    private static final long REFRESH_PERIOD_MS = 60 * 1000L;

    /**
     * Set by attach and cleared by detach. selectTab and getTabPage dereference it without a null
     * check, so they must run only while attached.
     */
    MainActivity view;
    /** The dialog the presenter shows at present (bind tip, tourist tip). */
    Dialog dialog;
    /** Set by a main-ad answer: the youth check runs before the tourist tip. */
    boolean needYouthCheck;
    /**
     * The main ads to show in turn; if it is null, or the next index is past its end, the ad step
     * ends.
     */
    List<MainBiaAdBean.ContentBean> adList;
    /** Set once the client version has been asked for. */
    boolean pendingFlag;
    /**
     * checkRegion sets it before showing the region dialog and returns early while it is true.
     */
    boolean speedDialogShown;
    /** Unread messages known from the server; the badge shows it plus the IM count. */
    int unreadCount;
    /** The latest IM unread count. */
    int extraCount;

    /**
     * Starts at STEP_ADS. Each case moves it on before doing its work, so a re-entry in the same
     * call (as when ads are off) runs the next case instead of repeating.
     */
    private int step = STEP_ADS;
    /**
     * Index of the ad shown now; onDialogDismiss moves on to adIndex + 1.
     */
    private int adIndex;
    /**
     * Lets checkTouristTip show its dialog at most once per presenter.
     */
    private boolean touristTipShown;
    private Timer refreshTimer;

    public void attach(MainActivity view) {
        this.view = view;
    }

    public void detach() {
        // The timer is cancelled before view is cleared, so no new scheduled run starts
        // afterwards; Timer.cancel does not interrupt a run already in progress.
        stopRefresh();
        view = null;
    }

    // ---------------- tabs ----------------

    public void selectTab(int index) {
        view.tabManager.select(index);
    }

    public TabType getTabPage(int index) {
        return view.tabManager.getTabType(index);
    }

    /**
     * A tap on the tab already shown takes its page back to the top (code 200034).
     */
    public void onTabMoreClick(int index) {
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200034));
    }

    // ---------------- start checks ----------------

    public void start(FragmentActivity activity) {
        // The two requests run independently. Only the bind-tip path leads into onStartCheck, so
        // the start checks do not wait for the IM login.
        loginIm(activity);
        loadBindAccountTip(activity);
    }

    private void loginIm(FragmentActivity activity) {
        UserInfoBean user = AppState.getInstance(activity).getUserInfo();
        // Skipped when no user is stored, the id is zero or negative, or isNotGooglePlay is false.
        // In that case no ImLoginSubscriber is created here.
        if (user == null || user.getId() <= 0 || !AppSettings.isNotGooglePlay(activity)) {
            return;
        }
        Map<String, Object> params = AppSettings.getBaseParams(activity);
        params.put("m", "Tim");
        params.put("a", "test_login_to_tim");
        // Concatenating with an empty string sends the numeric id as text, e.g. 1024 becomes
        // "1024".
        params.put("identifier", "" + user.getId());
        HttpExecutor.execute(ApiClient.getInstance().getService().testLoginToTim(params), activity,
                new ImLoginSubscriber(this, activity, activity.getApplicationContext(), user));
    }

    private void loadBindAccountTip(FragmentActivity activity) {
        Map<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("m", "User");
        params.put("a", "bind_account_tips");
        HttpExecutor.execute(ApiClient.getInstance().getService().getBindAccountTips(params), activity,
                new BindAccountSubscriber(this, activity));
    }

    /**
     * An empty tip means there is nothing to bind: the checks go on.
     */
    void showBindAccountTip(FragmentActivity activity, String tips) {
        // A finishing activity also skips the dialog, but onStartCheck then returns at its own
        // finishing check, so the chain stops there.
        if (TextUtils.isEmpty(tips) || activity.isFinishing()) {
            onStartCheck(activity);
            return;
        }
        TellanorDialog tipDialog = new TellanorDialog(activity);
        tipDialog.BuildTwoBtnView(tips, new CancelDialogListener(this, activity), activity.getString(R.string.cancel),
                new BindDialogListener(this, activity), activity.getString(R.string.main_bind_account_go));
        // Back presses and outside touches are turned off, so the dialog closes only through its
        // two button listeners.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        dialog = tipDialog;
        tipDialog.show();
    }

    /**
     * Runs the next start check; once all have run it does nothing.
     */
    void onStartCheck(Activity activity) {
        // A null or finishing activity leaves step unchanged, so the chain halts here rather than
        // skipping ahead.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (step) {
            case STEP_ADS:
                // Advancing before loading means the next call, from the ad flow, lands on the
                // sign-in case.
                step = STEP_SIGN_IN;
                if (ChannelConfigSelector.getInstance().getConfig().isShowAds()) {
                    loadMainAds(activity);
                } else {
                    // With ads off, this recursion runs the sign-in case at once.
                    onStartCheck(activity);
                }
                break;
            case STEP_SIGN_IN:
                step = STEP_YOUTH;
                loadSignInfo(activity);
                break;
            case STEP_YOUTH:
                step = STEP_DONE;
                needYouthCheck = false;
                // With teen mode required, the tip dialog is shown with a DismissAdvanceListener;
                // otherwise the tourist tip check runs directly. An activity that is not a
                // FragmentActivity reaches neither, and step is left at STEP_DONE.
                if (ChannelConfigSelector.getInstance().getConfig().isTeenModeRequired()
                        && activity instanceof FragmentActivity) {
                    TeenagerModeTipDialog youthDialog = new TeenagerModeTipDialog(activity);
                    youthDialog.setOnDismissListener(new DismissAdvanceListener(this, (FragmentActivity) activity));
                    youthDialog.show();
                } else if (activity instanceof FragmentActivity) {
                    checkTouristTip((FragmentActivity) activity);
                }
                break;
            default:
                break;
        }
    }

    private void loadMainAds(Activity activity) {
        Map<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("m", "advert");
        params.put("a", "get_main_advert");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMainAd(params), activity,
                new MainAdSubscriber(this, activity));
    }

    /**
     * Shows the ad at index; when it closes (onDialogDismiss) the next one follows, and
     * after the last the checks go on.
     */
    void showAdAt(Activity activity, int index) {
        // An index past the end ends the ad step, e.g. 2 with two ads, as does a missing list. It
        // then calls onStartCheck for sign-in.
        if (activity == null || activity.isFinishing() || adList == null || index >= adList.size()) {
            onStartCheck(activity);
            return;
        }
        // Stored before showing so onDialogDismiss knows which ad just closed.
        adIndex = index;
        AdDialog adDialog = new AdDialog(activity, adList.get(index));
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).watchAdDialog(adDialog);
        }
        adDialog.show();
    }

    /**
     * A dialog of the main screen (the ad shown by showAdAt) was closed: the next ad follows.
     */
    public void onDialogDismiss(Activity activity) {
        // Trace with three ads: dismissals show indexes 1 and 2, then the third dismissal asks for
        // 3, which ends the ad step.
        showAdAt(activity, adIndex + 1);
    }

    private void loadSignInfo(Activity activity) {
        // Without a FragmentActivity no request is made. step is already STEP_YOUTH, but nothing
        // here calls onStartCheck, so the chain stops.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Map<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("m", "Signin");
        params.put("a", "my_wallet");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyWallet(params), activity,
                new SignAllInfoSubscriber(this, (FragmentActivity) activity));
    }

    void checkIn(FragmentActivity activity) {
        Map<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("m", "Checkin");
        params.put("a", "checkin");
        HttpExecutor.execute(ApiClient.getInstance().getService().checkIn(params), activity,
                new SignInSubscriber(this, activity));
    }

    /**
     * The last start step: a visitor account (no phone or mail bound) is told once that binding
     * keeps its games.
     */
    void checkTouristTip(FragmentActivity activity) {
        UserInfoBean user = AppState.getInstance(activity).getUserInfo();
        // Any bound phone or mail means no tip, e.g. a user with only an email bound sees nothing.
        if (touristTipShown || activity.isFinishing() || user == null
                || !TextUtils.isEmpty(user.getBind_phone()) || !TextUtils.isEmpty(user.getBind_email())) {
            return;
        }
        // Set before show, so a second call while the dialog is open does not open another.
        touristTipShown = true;
        TellanorDialog tipDialog = new TellanorDialog(activity);
        tipDialog.BuildOneBtnView(activity.getString(R.string.main_tourist_tips), new DismissOnlyListener(this),
                activity.getString(R.string.ok));
        // Replaces whatever dialog the field held, such as the bind tip.
        dialog = tipDialog;
        tipDialog.show();
    }

    /**
     * After the region list was saved (code 200024): with no region chosen and automatic choice
     * off, offers once to open the region list.
     */
    public void checkRegion(FragmentActivity activity) {
        if (speedDialogShown || activity.isFinishing()
                || RegionRepository.getInstance().getSelectedRegion() != null
                || ImageUtils.get(activity, "auto_select_region", false)) {
            return;
        }
        // Set before showing, so checkRegion returns at once from now on.
        speedDialogShown = true;
        TellanorDialog regionDialog = new TellanorDialog(activity);
        regionDialog.BuildTwoBtnView(activity.getString(R.string.main_region_tips), new DismissOnlyListener(this),
                activity.getString(R.string.cancel), new GoRegionDialogListener(this, activity),
                activity.getString(R.string.main_region_go));
        regionDialog.setOnDismissListener(new DismissResetListener(this));
        regionDialog.show();
    }

    // ---------------- general data ----------------

    /**
     * After the IM login: the region list, the red dots (then the client version), the IM unread
     * count and the ad info of type 8.
     */
    void initGeneralData(Context context) {
        // The region list, red dot, unread count and ad info requests are all started here without
        // waiting on each other.
        ApiRequests.getInstance().getRegionList(context, new GameRegionSubscriber(this, context));
        loadRedDots(context);
        loadUnreadCount(context);
        // A null callback leaves the ad info result to getAdInfo itself.
        ApiRequests.getInstance().getAdInfo(context, 8, null);
    }

    void loadRedDots(Context context) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Message");
        params.put("a", "red_dot_count");
        HttpExecutor.execute(ApiClient.getInstance().getService().getRedDotCount(params), context,
                new RedDotSubscriber(this, context));
    }

    void loadClientVersion(Context context) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Anony");
        params.put("a", "client_ver");
        params.put("client_type", "0");
        params.put("product", "4");
        // The version code is sent as decimal text, as in the login request.
        params.put("ver", "" + ImageUtils.getVersionCode(context));
        HttpExecutor.execute(ApiClient.getInstance().getService().getClientVersion(params), context,
                new ClientVersionSubscriber(this, context));
    }

    void loadUnreadCount(Context context) {
        // UnreadCountSource runs on an io thread, and UnreadCountObserver receives on the main
        // thread, where views can be touched.
        Observable.create(new UnreadCountSource(this, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnreadCountObserver(this));
    }

    /**
     * The "my" tab carries a dot while something new waits there.
     */
    void updateMyRedDot() {
        // Without an attached view the dot update does nothing, so calls after detach change no
        // UI.
        if (view != null) {
            WholeUserState state = WholeUserState.getInstance();
            // The dot shows when either flag is set, e.g. no main red tag but a new version still
            // shows it.
            view.showMyRedDot(state.getOnMainRedTag() || state.newVersion);
        }
    }

    // ---------------- refresh while in front ----------------

    /**
     * MainActivity.refresh (SignInStarter's period): the red dots and the unread count again.
     */
    public void refreshBadges(Context context) {
        // These are the same two loaders as in initGeneralData, without the region list or ad
        // info.
        loadRedDots(context);
        loadUnreadCount(context);
    }

    public void startRefresh() {
        // Stopping first keeps at most one timer, so calling startRefresh twice does not double
        // the refresh rate.
        stopRefresh();
        refreshTimer = new Timer();
        // The first run comes after one period, then every 60 seconds, on the Timer's own
        // background thread rather than the main thread.
        refreshTimer.schedule(new SignInStarter(this), REFRESH_PERIOD_MS, REFRESH_PERIOD_MS);
    }

    public void stopRefresh() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and
            // startRefresh builds a new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

}
