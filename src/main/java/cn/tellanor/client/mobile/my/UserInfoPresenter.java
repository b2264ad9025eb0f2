/*
 * Each load method sends one request with the common params and a callback holding the presenter.
 * The callback calls an on* method, which returns early when the presenter is detached and
 * otherwise updates the view or shared state. attach must set the view and init the context before
 * any load, or every request and answer is skipped. A successful account answer is also stored and
 * then triggers the bind-state check, while red-dot answers go to WholeUserState rather than the
 * view.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import cn.tellanor.models.common.bean.my.MsgNotifyCountBean;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;
import cn.tellanor.models.common.bean.my.UserCenterInfoBean;
import cn.tellanor.models.common.bean.my.UserCenterStateBean;
import io.reactivex.Observable;

/**
 * The "my" tab's data (UserInfoFragment): the account (m=User a=user_center: profile and follow,
 * fan and friend counts), the sign-in wallet (m=Signin a=my_wallet), the banner ads (Advert
 * get_ad_info type 8), the run mode with the fast time (user get_user_info), the red dots of tasks
 * and coupons (Message red_dot_count), and which wallet items show (m=User a=user_center_state).
 * Answers go to the view; the account is also stored as the logged-in user (AppState).
 */
public class UserInfoPresenter {

    /** The ad type of the "my" tab's banner. */
    static final int AD_TYPE_USER_CENTER = 8;

    /** What the presenter shows through; UserInfoFragment. */
    public interface UserInfoView {

        void showUserInfo(UserInfoBean bean);

        void setFunNumber(int number);

        void setFollowNumber(int number);

        void setFriendNumber(int number);

        void stopRefreshing(int delay);

        void refreshVipViews();

        /** The bind item (and its menu group) shows: the account has neither phone nor mail. */
        void showContent();

        void hideContent();

        void setExitVisible(boolean visible);

        void updateCoinVisibility(UserCenterStateBean.AllowItemsBean bean);

        void showBanner(AdsInfoDataBean ads);

        /** Signed in today. */
        void showWalletTip(SignAllInfoBean.MyWalletInfoBean bean);

        /** Not signed in today. */
        void dismissWalletTip(SignAllInfoBean.MyWalletInfoBean bean);

        /** The run of days was broken: it can be renewed. */
        void hideWalletTip(SignAllInfoBean.MyWalletInfoBean bean);

        void showFastTime(GameRunModeBean bean);
    }

    /**
     * Set by attach; while it is null, every load and answer returns without effect.
     */
    UserInfoView view;
    /**
     * Set by init; it is the context for the params, the requests and AppState.
     */
    private Context context;
    /** Bind-state checks run since the view was attached (BindStatusOnSubscribe counts them). */
    int pendingCount;

    public void attach(UserInfoView view) {
        this.view = view;
    }

    public void init(Bundle savedState, Context context) {
        this.context = context;
        // With the count back at 0, refreshBindStatus reports the exit item hidden until the count
        // rises.
        pendingCount = 0;
    }

    public Context getContext() {
        return context;
    }

    private boolean detached() {
        // Both must be set, the view by attach and the context by init; if either is missing,
        // every load and answer becomes a no-op.
        return view == null || context == null;
    }

    // ---------------- the account ----------------

    /** Shows the stored account at once, then asks the server for the current one. */
    public void refreshUser() {
        // The stored account shows first so the tab is filled before the server answers;
        // loadUser(0) then replaces it.
        showStoredUser();
        loadUser(0);
    }

    public void refreshNickName() {
        // Only the stored account is shown again; no request is sent.
        showStoredUser();
    }

    public void refreshAvatar() {
        // Only the stored account is shown again; no request is sent.
        showStoredUser();
    }

    /** The gold changed (a reward, a purchase): the account is asked for again. */
    public void refreshGold() {
        // Asks without showing the stored account first, so the old gold stays on screen until the
        // answer arrives.
        loadUser(0);
    }

    private void showStoredUser() {
        // A null stored account leaves the view unchanged.
        if (detached()) return;
        UserInfoBean user = AppState.getInstance(context).getUserInfo();
        if (user != null) {
            view.showUserInfo(user);
        }
    }

    /** m=User a=user_center; type says what asks (6: a pull to refresh). */
    public void loadUser(int type) {
        if (detached()) return;
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "user_center");
        params.put("type", String.valueOf(type));
        // The callback passes the presenter's context to NetCallback, so init must have run first.
        HttpExecutor.execute(ApiClient.getInstance().getService().getUserCenter(params), context, new UserCenterCallback(this));
    }

    final void onUserCenter(UserCenterInfoBean bean) {
        if (detached()) return;
        // The refresh indicator stops for every answer, including a refused one.
        view.stopRefreshing(0);
        // A refused answer, or one without user_info, changes nothing: the stored account stays as
        // it was.
        if (!bean.isOk() || bean.getUser_info() == null) {
            return;
        }
        UserInfoBean stored = AppState.getInstance(context).getUserInfo();
        UserInfoBean user = bean.getUser_info();
        // The answer carries no device data: the login token stays the stored one.
        if (stored != null) {
            // With no stored account, the answer is saved exactly as it came.
            user.setDevice_info(stored.getDevice_info());
            user.setTim_information(stored.getTim_information());
        }
        // The account is saved before it is shown, so AppState and the screen agree, and later
        // showStoredUser calls read this copy.
        AppState.getInstance(context).saveUserInfo(user);
        view.showUserInfo(user);
        view.setFollowNumber(bean.getFollow_num());
        view.setFunNumber(bean.getFans_num());
        view.setFriendNumber(bean.getFriend_num());
        // Runs after every successful account answer.
        checkBindStatus();
    }

    final void onUserCenterFailed() {
        if (detached()) return;
        view.stopRefreshing(0);
    }

    /** Whether the bind item shows (BindStatusOnSubscribe / BindStatusConsumer). */
    void checkBindStatus() {
        // No subscribeOn is set, so the subscribe logic of BindStatusOnSubscribe starts on the
        // calling thread; its result goes to BindStatusConsumer.
        Observable.create(new BindStatusOnSubscribe(this)).subscribe(new BindStatusConsumer(this));
    }

    /** After a bind-state check: the exit item's divider shows once the state is known. */
    void refreshBindStatus() {
        if (detached()) return;
        // Visibility follows pendingCount alone: 0 hides the item, 1 or more shows it.
        view.setExitVisible(pendingCount > 0);
    }

    // ---------------- wallet and sign-in ----------------

    public void loadWallet() {
        // Sends the same my_wallet request as loadWalletInfo.
        requestWallet();
    }

    public void loadWalletInfo() {
        // Sends the same my_wallet request as loadWallet.
        requestWallet();
    }

    private void requestWallet() {
        if (detached()) return;
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Signin");
        params.put("a", "my_wallet");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyWallet(params), context, new WalletCallback(this));
    }

    final void onWallet(SignAllInfoBean bean) {
        // A refused answer or a missing wallet leaves the tip as it was.
        if (detached() || !bean.isOk() || bean.getMy_wallet_info() == null) return;
        SignAllInfoBean.MyWalletInfoBean wallet = bean.getMy_wallet_info();
        // is_continue is checked first, so a renewable run wins over today's state: is_continue 1
        // with is_sign_today 1 still calls hideWalletTip.
        if (wallet.getIs_continue() > 0) {
            view.hideWalletTip(wallet);
        } else if (wallet.getIs_sign_today() == 1) {
            view.showWalletTip(wallet);
        } else {
            view.dismissWalletTip(wallet);
        }
    }

    // ---------------- banner, run mode, red dots, wallet items ----------------

    public void loadAds() {
        if (detached()) return;
        ApiRequests.getInstance().getAdInfo(context, AD_TYPE_USER_CENTER, new AdsCallback(this));
    }

    final void onAds(AdsInfoDataBean bean) {
        if (detached()) return;
        // A refused answer passes null, so the view must accept null for the banner.
        view.showBanner(bean.isOk() ? bean : null);
    }

    /** The run mode: the fast time left, its buy link and the teenager-mode state. */
    public void loadRunMode() {
        if (detached()) return;
        ApiRequests.getInstance().getGameRunMode(context, -1, new RunModeCallback(this));
    }

    final void onRunMode(GameRunModeBean bean) {
        if (detached()) return;
        // A refused answer passes null, so the view must accept null for the fast time.
        view.showFastTime(bean.isOk() ? bean : null);
    }

    /** The tasks' red dot (rewards to take). */
    public void loadSign() {
        // Both red dots come from one red_dot_count request, so this call refreshes the coupon dot
        // too.
        requestRedDots();
    }

    /** The coupons' red dot (new coupons). */
    public void loadRedTag() {
        // Sends the same request as loadSign, so the task dot is refreshed too.
        requestRedDots();
    }

    private void requestRedDots() {
        if (detached()) return;
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Message");
        params.put("a", "red_dot_count");
        HttpExecutor.execute(ApiClient.getInstance().getService().getRedDotCount(params), context, new RedDotCallback(this));
    }

    final void onRedDots(MsgNotifyCountBean bean) {
        // The results go to WholeUserState, not to the view.
        if (detached() || !bean.isOk() || bean.getRed_dot_list() == null) return;
        MsgNotifyCountBean.RedDotListBean dots = bean.getRed_dot_list();
        // type8 sets both the coupon count and the new-coupon flag: 3 gives a count of 3 and true,
        // while 0 gives 0 and false.
        WholeUserState.getInstance().setCouponNum(dots.getType8());
        WholeUserState.getInstance().setHasNewCouponPackage(dots.getType8() > 0);
        MsgNotifyCountBean.RedDotListBean.Type5Bean tasks = dots.getType5();
        // Without type5, the task flag keeps its last value.
        if (tasks != null) {
            // The flag is true when the three unrewarded counts sum above 0; for example, 0 daily,
            // 1 grow and 0 activity give true.
            WholeUserState.getInstance().setHasReceiveTask(tasks.getDaily_task_unreward_count()
                    + tasks.getGrow_task_unreward_count() + tasks.getActivity_task_unreward_count() > 0);
        }
    }

    /** Which wallet items the account sees (the coin count). */
    public void loadAllowItems() {
        if (detached()) return;
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "User");
        params.put("a", "user_center_state");
        HttpExecutor.execute(ApiClient.getInstance().getService().getUserCenterState(params), context, new AllowItemsCallback(this));
    }

    final void onAllowItems(UserCenterStateBean bean) {
        if (detached() || !bean.isOk() || bean.getAllow_items() == null) return;
        view.updateCoinVisibility(bean.getAllow_items());
    }

    /** The SVIP / VIP badges of the stored account. */
    public void loadSvip() {
        // The badges come from the stored account; no request is sent.
        showStoredUser();
    }

    /** The channel's offers (gift banner, orders, speed test). */
    public void loadBuyOffers() {
        if (detached()) return;
        // No request is sent; the view redraws its VIP views itself.
        view.refreshVipViews();
    }

    // ---------------- answers ----------------

    static final class UserCenterCallback extends NetCallback<UserCenterInfoBean> {
        final UserInfoPresenter presenter;

        UserCenterCallback(UserInfoPresenter presenter) {
            // Only this callback passes the context to NetCallback and overrides the failure
            // methods, so network errors, timeouts and server errors also stop the refresh
            // indicator.
            super(presenter.context);
            this.presenter = presenter;
        }

        @Override
        public void onData(UserCenterInfoBean data) {
            presenter.onUserCenter(data);
        }

        @Override
        public void onNetError() {
            presenter.onUserCenterFailed();
        }

        @Override
        public void OnTimeOut() {
            presenter.onUserCenterFailed();
        }

        @Override
        public void onServerError() {
            presenter.onUserCenterFailed();
        }
    }

    /**
     * This and the later callbacks override only onData; failures are left to NetCallback's own
     * handling, and their part of the view stays unchanged.
     */
    static final class WalletCallback extends NetCallback<SignAllInfoBean> {
        final UserInfoPresenter presenter;

        WalletCallback(UserInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(SignAllInfoBean data) {
            presenter.onWallet(data);
        }
    }

    static final class AdsCallback extends NetCallback<AdsInfoDataBean> {
        final UserInfoPresenter presenter;

        AdsCallback(UserInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(AdsInfoDataBean data) {
            presenter.onAds(data);
        }
    }

    static final class RunModeCallback extends NetCallback<GameRunModeBean> {
        final UserInfoPresenter presenter;

        RunModeCallback(UserInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(GameRunModeBean data) {
            presenter.onRunMode(data);
        }
    }

    static final class RedDotCallback extends NetCallback<MsgNotifyCountBean> {
        final UserInfoPresenter presenter;

        RedDotCallback(UserInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(MsgNotifyCountBean data) {
            presenter.onRedDots(data);
        }
    }

    static final class AllowItemsCallback extends NetCallback<UserCenterStateBean> {
        final UserInfoPresenter presenter;

        AllowItemsCallback(UserInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(UserCenterStateBean data) {
            presenter.onAllowItems(data);
        }
    }
}
