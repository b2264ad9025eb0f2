/*
 * Personal-profile tab that acts as the UserInfoView for UserInfoPresenter. initViews registers
 * with EventBus, creates and attaches the presenter, and wires the scroll header, pull-to-refresh
 * and click listeners. It also adds a WholeUserState listener and starts the first loads, and
 * onDestroy undoes both registrations. The presenter reports results through the view methods,
 * such as showUserInfo, showBanner and showFastTime, which write into the data binding.
 * Swipe-refresh, onResume, visibility changes and EventBus messages trigger reloads. A fast-time
 * countdown mutates the run-mode bean once per second on the application's main handler, through a
 * task that holds the fragment weakly.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.data.AppSettings;
import app.data.AppState;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.ProfilePrefs;
import app.data.ScreenUtils;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.UserInfoBinding;
import cn.tellanor.client.mobile.channel.ChannelConfig;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.feature.listener.EventSubscriber;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.quickpack.QuickPackItem;
import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;
import cn.tellanor.models.common.bean.my.UserCenterStateBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 个人资料
 * </pre>
 */
public class UserInfoFragment extends BaseBindingFragment<UserInfoBinding> implements UserInfoPresenter.UserInfoView, SwipeRefreshLayout.OnRefreshListener, EventSubscriber {

	/**
	 * Created and attached in initViews. onRefresh, reloadPresenter and the event handler still
	 * guard against it being null.
	 */
	UserInfoPresenter presenter;
	/**
	 * Kept in a field so onDestroy can pass the same instance to removeListener.
	 */
	WholeUserChangeListener userStateListener;

	@Override
	protected void initViews(Bundle savedState) {

		setTitleBarVisibility(View.GONE);
		//注册EventBus事件总线
		EventBus.getDefault().register(this);
		presenter = new UserInfoPresenter();

		ScrollHeaderHelper mHelper = new ScrollHeaderHelper(0F, 1F);
		mHelper.setDuration(350);
		mHelper.setOffsetListener(new PanelStateListener(this));

		// View.setOnScrollChangeListener exists only from API 23, so on older devices the header
		// helper gets no scroll events.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getBinding().scrollView.setOnScrollChangeListener(new ScrollThresholdListener(this, mHelper));
		}

		getBinding().refreshLayout.setOnRefreshListener(this);
		// The view is attached before init and the loads below, which report their results back
		// through the UserInfoView methods.
		presenter.attach(this);
		presenter.init(savedState, getContext());
		setupViews();
		userStateListener = new WholeUserChangeListener(this);
		WholeUserState.getInstance().addListener(userStateListener);
		presenter.loadWalletInfo();
		presenter.loadSvip();
		presenter.loadBuyOffers();

	}

	private void setupViews() {
		getBinding().titleInclude.getRoot().setVisibility(View.GONE);
		// The empty branch leaves the counters as laid out. Otherwise the friend, fun and follow
		// counters are hidden but keep their space, because INVISIBLE still takes part in layout.
		if (AppSettings.isNotGooglePlay(getActivity())) {

		} else {
			getBinding().nickInclude.friendNumView.setVisibility(View.INVISIBLE);
			getBinding().nickInclude.funNumView.setVisibility(View.INVISIBLE);
			getBinding().nickInclude.followNumView.setVisibility(View.INVISIBLE);
		}
		// The three badges show WholeUserState as read at this moment; this method does not update
		// them later.
		getBinding().menuInclude.settingItem.badgeView.setVisibility(WholeUserState.getInstance().newVersion ? View.VISIBLE : View.GONE);
		getBinding().menuInclude.taskItem.badgeView.setVisibility(WholeUserState.getInstance().getHasReceiveTask() ? View.VISIBLE : View.GONE);
		getBinding().menuInclude.couponItem.badgeView.setVisibility(WholeUserState.getInstance().getHasNewCouponPackage() ? View.VISIBLE : View.GONE);
		// Every view here shares the one UserInfoClickListener built at field initialization,
		// which runs at construction, before initViews.
		getBinding().nickInclude.avatarView.setOnClickListener(clickListener);
		getBinding().nickInclude.vipButton.setOnClickListener(clickListener);
		getBinding().menuInclude.recentItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.couponItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.taskItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.videoItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.settingItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.orderItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.testItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.bindItem.getRoot().setOnClickListener(clickListener);
		getBinding().menuInclude.exitItem.getRoot().setOnClickListener(clickListener);
		String unique = AppSettings.getUniqueId(getActivity());
		String deviceId = ImageUtils.getDeviceId((Context) getActivity());
		// The exit divider starts hidden when the stored unique id equals the device id.
		// setExitVisible can change it later.
		getBinding().menuInclude.exitItem.exitDivider.setVisibility(unique.equals(deviceId)?View.GONE:View.VISIBLE);
		getBinding().nickInclude.followNumView.setOnClickListener(clickListener);
		getBinding().nickInclude.funNumView.setOnClickListener(clickListener);
		getBinding().nickInclude.friendNumView.setOnClickListener(clickListener);
		getBinding().nickInclude.buyFastTimeButton.setOnClickListener(clickListener);
	}

	@Override
	protected boolean isRetainEnabled() {
		return false;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_user_info_410;
	}

	public void showAd() {
		// The main red tag is on when any of the three flags is true. For example, only
		// isWalletLoaded being true still sets it.
		WholeUserState.getInstance().setOnMainRedTag(isRefreshPending || isWalletLoaded || isSwitchOn);
	}

	@Override
	public void showContent() {
		// BindStatusConsumer calls this with true when the user has neither a bound email nor a
		// bound phone. The menu group and the bind entry are shown together.
		getBinding().menuInclude.menuGroupView.setVisibility(View.VISIBLE);
		getBinding().menuInclude.bindItem
				.getRoot()
				.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideContent() {
		getBinding().menuInclude.menuGroupView.setVisibility(View.GONE);
		getBinding().menuInclude.bindItem
				.getRoot()
				.setVisibility(View.GONE);
	}

	/**
	 * Holds the fragment through a WeakReference, so a pending post on the application-wide
	 * handler does not keep the fragment reachable. Once it is collected, run does nothing and the
	 * countdown chain ends.
	 */
	public static class FastTimeCountdownTask implements Runnable {

		private WeakReference<UserInfoFragment> owner;
		private GameRunModeBean.DataBean bean;

		public FastTimeCountdownTask(UserInfoFragment host, GameRunModeBean.DataBean data) {
			this.bean = data;
			owner = new WeakReference<>(host);
		}

		@Override
		public void run() {

			UserInfoFragment host = owner.get();

			if (host != null) {

				host.updateCountdown(bean);
			}
		}
	}

	private final String logTag = "UserInfo410Fragment";

	@Override
	public synchronized void onRefresh() {
		if (presenter != null) {
			presenter.loadUser(6);
			presenter.loadWallet();
			presenter.loadAds();
			presenter.loadRunMode();
			presenter.loadSign();
			presenter.loadRedTag();
			presenter.loadWalletInfo();
			presenter.loadAllowItems();
			presenter.loadSvip();
			presenter.loadBuyOffers();
		}
	}

	@Override
	public void stopRefreshing(int delay) {
		getBinding().refreshLayout.setRefreshing(false);
	}

	public void reloadPresenter() {
		if (presenter != null)
			presenter.refreshUser();
	}


	@Override
	public void refreshVipViews() {
		// All three entries follow the current channel config. For example, isHideOnPhone
		// returning true makes the test item visible.
		ChannelConfig config = ChannelConfigSelector.getInstance().getConfig();
		getBinding().nickInclude.vipButton.setVisibility(config.isShowGiftBanner() ? View.VISIBLE : View.GONE);
		getBinding().menuInclude.orderItem.getRoot().setVisibility(config.isShowPromo() ? View.VISIBLE : View.GONE);
		getBinding().menuInclude.testItem.getRoot().setVisibility(config.isHideOnPhone() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setExitVisible(boolean visible) {
		getBinding().menuInclude.exitItem.exitDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void updateCoinVisibility(UserCenterStateBean.AllowItemsBean bean) {
		// The gold text is shown only for a show_coin above zero, so 0 or any negative value hides
		// it.
		getBinding().nickInclude.goldText.setVisibility(bean.getShow_coin() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showBanner(AdsInfoDataBean ads) {

		// The banner area is hidden when the ads bean is null, its list is null or the list is
		// empty.
		if (ads == null || ads.getData() == null || ads.getData().isEmpty()) {

			getBinding().titleInclude.getRoot().setVisibility(View.GONE);

		} else {

			getBinding().titleInclude.getRoot().setVisibility(View.VISIBLE);
			getBinding().titleInclude.bannerView.setIndicatorRes(R.drawable.app_banner_indicator_unselect, R.drawable.app_banner_indicator_select);
			getBinding().titleInclude.bannerView.setPages(ads.getData(), new BannerViewHolder(this));

			// A single page cannot loop, so autoplay is paused and the indicator hidden. Two or
			// more pages loop and autoplay with the indicator shown.
			if (ads.getData().size() == 1) {
				getBinding().titleInclude.bannerView.setCanLoop(false);
				getBinding().titleInclude.bannerView.pause();
				getBinding().titleInclude.bannerView.setIndicatorVisible(false);
			} else {
				getBinding().titleInclude.bannerView.setCanLoop(true);
				getBinding().titleInclude.bannerView.start();
				getBinding().titleInclude.bannerView.setIndicatorVisible(true);
			}

			getBinding().titleInclude.bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
			// getDimension returns a float, and the cast truncates it to whole pixels for the
			// bottom padding.
			getBinding().titleInclude.bannerView.setIndicatorPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_18));
		}
	}

	@Override
	public void showWalletTip(SignAllInfoBean.MyWalletInfoBean bean) {
		// Skipped once the fragment is detached. The wallet-tip callbacks only toggle
		// WholeUserState's signed-in flag: show sets it to true, and dismiss and hide set it to
		// false.
		if (getContext() == null) return;
		WholeUserState.getInstance().setSignedIn(true);
	}

	@Override
	public void dismissWalletTip(SignAllInfoBean.MyWalletInfoBean bean) {
		if (getContext() == null) return;
		WholeUserState.getInstance().setSignedIn(false);
	}

	@Override
	public void hideWalletTip(SignAllInfoBean.MyWalletInfoBean bean) {
		if (getContext() == null) return;
		WholeUserState.getInstance().setSignedIn(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume reloads the user and posts the VIP or non-VIP event code from
		// postUserInfoRefresh.
		presenter.refreshUser();
		postUserInfoRefresh();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserInfoChanged(EventMessageBuilder<UserInfoBean> event) {
		// The type is checked before any code, so a type-10001 event runs a full refresh whatever
		// its code. Codes 200025 to 200027 refresh one field each, 200039 refreshes everything,
		// and other events are ignored. Throwables are swallowed.
		try {
			if (event.getType() == 10001) {
				onRefresh();
			} else if (event.getCode() == 200025) {
				if (presenter != null) presenter.refreshNickName();
			} else if (event.getCode() == 200026) {
				if (presenter != null) presenter.refreshAvatar();
			} else if (event.getCode() == 200027) {
				if (presenter != null) presenter.refreshGold();
			} else if (event.getCode() == 200039) {
				onRefresh();
			}
		} catch (Throwable ignore) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register and addListener calls in initViews.
		EventBus.getDefault().unregister(this);
		WholeUserState.getInstance().removeListener(userStateListener);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		try {
			// Runs only after the lazy first load and only while the tab is visible. It reloads
			// ads, user and wallet, then posts DelayedRefreshRunnable on the main handler 200 ms
			// later.
			if (isLazyLoaded() && isVisibleToUser) {
				Logger.debug(logTag, "没走这里?");
				presenter.loadAds();
				presenter.refreshUser();
				presenter.loadWalletInfo();
				TellanorApplication.getInstance().getMainHandler().postDelayed(new DelayedRefreshRunnable(this), 200L);
			}

			// The tips popup appears at most once per install. The preference defaults to true and
			// is set to false before the popup is built, so a failed show is not retried. A
			// non-null tipPopup also blocks a rebuild within this instance.
			if (isVisibleToUser && tipPopup == null && ImageUtils.getBooleanPref(getActivity(), "USERINFO_SHOW_SEARCH_TIPS", true)) {
				ImageUtils.saveBoolean(getActivity(), "USERINFO_SHOW_SEARCH_TIPS", false);
				View view = View.inflate(getActivity(), R.layout.layout_userinfofragment_tips_popwindow, null);
				// The popup's size comes from the px_420 by px_110 dimension resources, already
				// converted to pixels.
				tipPopup = new PopupWindow(view, getActivity().getResources().getDimensionPixelSize(R.dimen.px_420), getActivity().getResources().getDimensionPixelSize(R.dimen.px_110));
				tipPopup.setOutsideTouchable(true);
				// PopupWindow handles outside touches only when it has a background drawable, so a
				// transparent one is set.
				tipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				tipPopup.setOutsideTouchable(true);
				tipPopup.setTouchable(true);
				view.setOnClickListener(new PopupConfirmClickListener(this));
				view.findViewById(R.id.close_icon).setOnClickListener(new PopupDismissClickListener(this));
				if (tipPopup.isShowing() == false) {
					// Showing is deferred by 100 ms through PopupShowRunnable, so the popup is not
					// shown synchronously inside the visibility callback.
					handler.postDelayed(new PopupShowRunnable(this), 100);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handler() binds to the looper of the thread that constructs the fragment.
	 */
	private Handler handler = new Handler();
	PopupWindow tipPopup = null;


	@Override
	public void showFastTime(GameRunModeBean bean) {

		// The stored user info is redrawn first, even when the run-mode bean turns out to be null.
		UserInfoBean userInfo = AppState.getState(getActivity()).getUserInfo();

		if (userInfo != null) {

			showUserInfo(userInfo);
		}

		if (bean == null || bean.getData() == null) {

			return;
		}

		TextUtils.isEmpty(bean.getData().getShow_userinfo_svip_icon_ad());

		// The buy tag is visible only when a buy_fast_time_url is present. INVISIBLE keeps its
		// space.
		getBinding().nickInclude.buyFastTimeTag.setVisibility(TextUtils.isEmpty(bean.getData().getBuy_fast_time_url()) ? View.INVISIBLE : View.VISIBLE);
		getBinding().nickInclude.fastTimeLayout.setOnClickListener(new BuyFastTimeClickListener(this, bean));
		updateCountdown(bean.getData());
	}

	private FastTimeCountdownTask fastTimeTask;

	/**
	 * fast_time is treated as seconds and split with integer division. For example, 3725 gives
	 * hour 1 and minute (3725 % 3600) / 60 = 2. A value of 125 gives hour 0, so the hour views are
	 * hidden and minute = 2. The value shown is the one before the decrement below.
	 */
	private void updateCountdown(GameRunModeBean.DataBean data) {

		long hour = data.getFast_time() / 60 / 60;
		long minute = 0;

		if (hour != 0) {
			minute = (data.getFast_time() % 3600) / 60;
			getBinding().nickInclude.hourLabel.setVisibility(View.VISIBLE);
			getBinding().nickInclude.hourText.setVisibility(View.VISIBLE);
		} else {
			getBinding().nickInclude.hourLabel.setVisibility(View.GONE);
			getBinding().nickInclude.hourText.setVisibility(View.GONE);
			minute = data.getFast_time() / 60;
		}
		getBinding().nickInclude.hourText.setText(hour + "");
		getBinding().nickInclude.minuteText.setText(minute + "");

		// Any earlier task is removed first so only one chain runs. A second showFastTime would
		// otherwise make two tasks decrement every second.
		if (fastTimeTask != null) {

			TellanorApplication.getInstance().getMainHandler().removeCallbacks(fastTimeTask);
			fastTimeTask = null;
		}

		// The bean is decremented in place and the task reposted after 1000 ms. Each run calls
		// back into this method, so the chain stops once fast_time reaches 0, leaving the last
		// value on screen.
		if (data.getFast_time() > 0) {

			if (data.getFast_time() > 0) {

				data.setFast_time(data.getFast_time() - 1);
			}

			fastTimeTask = new FastTimeCountdownTask(UserInfoFragment.this, data);

			TellanorApplication.getInstance().getMainHandler().postDelayed(fastTimeTask, 1000);
		}
	}

	@Override
	public void showUserInfo(UserInfoBean bean) {
		if (getContext() == null) return;
		// The container is cleared because each call may add a new faith badge.
		getBinding().nickInclude.badgeContainer.removeAllViews();
		ChannelConfig config = ChannelConfigSelector.getInstance().getConfig();
		QuickPackItem quickPack = config.createTabItem();
		Drawable svipDrawable = config.getSpaceDrawable(getContext());
		// The three cases are exclusive: a channel drawable takes precedence over a quick-pack
		// item, and with neither, the frame and avatar badge are hidden and vipButton follows
		// isShowGiftBanner.
		if (svipDrawable != null) {
			getBinding().frameLayout.setVisibility(View.VISIBLE);
			getBinding().avatarInclude.getRoot().setVisibility(View.GONE);
			getBinding().nickInclude.vipButton.setVisibility(View.GONE);
			getBinding().iconView.setImageDrawable(svipDrawable);
			getBinding().iconView.setOnClickListener(new IconClickListener(this));
		} else if (quickPack != null) {
			ViewGroup.LayoutParams params = getBinding().avatarInclude.vipBadge.getLayoutParams();
			ProfilePrefs mSharedPreferences = new ProfilePrefs(getActivity(), "Config.xml");
			getBinding().avatarInclude.vipBadge.setBackground(quickPack.getIcon(getContext(), bean.getSvip_level()));
			getBinding().avatarInclude.vipLevelText.setText(quickPack.getButtonText(getContext(), bean.getSvip_level()));
			getBinding().avatarInclude.vipNameText.setText(quickPack.getTitle(getContext()));
			getBinding().avatarInclude.vipNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, quickPack.getWidth(getContext()));
			getBinding().avatarInclude.vipNameText.getPaint().setFakeBoldText(quickPack.isGooglePlayPack());
			// An SVIP level above zero uses the narrower px_91 badge, otherwise px_119; both are
			// px_45 high.
			if (bean.getSvip_level() > 0) {
				params.width = getResources().getDimensionPixelSize(R.dimen.px_91);
				params.height = getResources().getDimensionPixelSize(R.dimen.px_45);
			} else {
				params.width = getResources().getDimensionPixelSize(R.dimen.px_119);
				params.height = getResources().getDimensionPixelSize(R.dimen.px_45);
			}
			getBinding().avatarInclude.svipText.setText(mSharedPreferences.getString("SVIP_STR", ""));
			getBinding().avatarInclude.vipBadge.setLayoutParams(params);
			// The badge is hidden whenever the quick pack has no icon for this svip level.
			getBinding().avatarInclude.vipBadge.setVisibility(quickPack.getIcon(getContext(), bean.getSvip_level()) == null?View.GONE:View.VISIBLE);
			getBinding().avatarInclude.svipButton.setOnClickListener(new SvipClickListener(this));
			getBinding().nickInclude.vipButton.setVisibility(View.GONE);
		} else {
			getBinding().frameLayout.setVisibility(View.GONE);
			getBinding().avatarInclude.getRoot().setVisibility(View.GONE);
			getBinding().nickInclude.vipButton.setVisibility(config.isShowGiftBanner() ? View.VISIBLE : View.GONE);
		}
		// The faith badge and gold nickname need both an svip level and a faith level above zero.
		// Otherwise the nickname uses the title color.
		if (bean.getSvip_level() > 0 && bean.getFaith_level() > 0) {
			View badgeView = FaithBadgeHelper.createFaithBadge(getContext(), bean.getFaith_level());
			if (badgeView != null) getBinding().nickInclude.badgeContainer.addView(badgeView);
			getBinding().nickInclude.nickNameText.setTextColor(getResources().getColor(R.color.colorAppGold));
			getBinding().nickInclude.badgeContainer.setVisibility(View.VISIBLE);
		} else {
			getBinding().nickInclude.badgeContainer.setVisibility(View.GONE);
			getBinding().nickInclude.nickNameText.setTextColor(getResources().getColor(R.color.colorAppTitle));
		}
		// The background precedence is svip, then vip, then general. For example, svip 0 and vip 2
		// pick the vip background.
		int background = bean.getSvip_level() > 0 ? R.drawable.svip_headimage_background : bean.getVip_level() > 0 ? R.drawable.vip_headimage_background : R.drawable.user_general_headimage_background;
		getBinding().nickInclude.avatarView.setBackgroundRes(background);
		getBinding().nickInclude.avatarView.setHeadUrl(bean.getAvatar());
		getBinding().nickInclude.avatarView.setForegroundUrl(bean.getForegroundImage());
		RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) getBinding().nickInclude.headBgView.getLayoutParams();
		viewParams.width = ScreenUtils.getScreenWidth(getActivity());
		// The header keeps a 6.1:1 ratio of screen width. For example, 1080 px wide gives (int)
		// 177.04, which is 177 px high.
		viewParams.height = (int) (viewParams.width / 6.1f);
		getBinding().nickInclude.headBgView.setLayoutParams(viewParams);
		getBinding().nickInclude.avatarImage.setRequestListener(new AvatarRequestListener(this));
		getBinding().nickInclude.blurView.invalidate();
		getBinding().nickInclude.blurView.setVisibility(View.VISIBLE);
		getBinding().nickInclude.avatarImage.setPlaceDrawable(ContextCompat.getDrawable(getContext(), R.drawable.app_new_user_info_head_bg));
		getBinding().nickInclude.avatarImage.setUrl(bean.getAvatar());
		getBinding().nickInclude.blurView.setBlurredView(getBinding().nickInclude.blurSourceView);

		getBinding().subtitleView.setText(bean.getNickname());
		getBinding().nickInclude.nickNameText.setText(bean.getNickname());

		String idLabel = ChannelConfigSelector.getInstance().getConfig().getIdLabel(getContext());
		getBinding().titleView.setText(idLabel + bean.getId());
		getBinding().nickInclude.goldText.setText(bean.getGold() + "");
		// The video entry shows only when the config shows notices and teen protection is off.
		if (ChannelConfigSelector.getInstance().getConfig().isShowNotice(getContext())) {
			getBinding().menuInclude.videoItem.getRoot().setVisibility(config.isTeenProtectEnabled() ? View.GONE : View.VISIBLE);
		} else {
			getBinding().menuInclude.videoItem.getRoot().setVisibility(View.GONE);
		}
		// Every menu row's text and icon are reset on each user refresh.
		getBinding().menuInclude.recentItem.itemRow.setText(getResources().getString(R.string.my_center_tag));
		getBinding().menuInclude.recentItem.itemRow.setImage(getResources().getDrawable(R.drawable.icon_my_recent_games));
		getBinding().menuInclude.couponItem.itemRow.setText(getResources().getString(R.string.my_coupon_package_into_title));
		getBinding().menuInclude.couponItem.itemRow.setImage(getResources().getDrawable(R.drawable.icon_my_coupon));
		getBinding().menuInclude.taskItem.itemRow.setText(getResources().getString(R.string.my_task_center));
		getBinding().menuInclude.taskItem.itemRow.setImage(getResources().getDrawable(R.drawable.icon_my_task));
		getBinding().menuInclude.videoItem.itemRow.setText(getResources().getString(R.string.my_video_title));
		getBinding().menuInclude.videoItem.itemRow.setImage(getResources().getDrawable(R.drawable.icon_my_video));
		getBinding().menuInclude.testItem.itemRow.setText(getResources().getString(R.string.my_test_velocity));
		getBinding().menuInclude.testItem.itemRow.setImage(getResources().getDrawable(R.drawable.my_game_test));
		getBinding().menuInclude.settingItem.itemRow.setText(getResources().getString(R.string.my_setting));
		getBinding().menuInclude.settingItem.itemRow.setImage(getResources().getDrawable(R.drawable.my_game_setting));
		getBinding().menuInclude.orderItem.itemRow.setText(getResources().getString(R.string.my_order_history));
		getBinding().menuInclude.orderItem.itemRow.setImage(getResources().getDrawable(R.drawable.my_game_order_record));
		getBinding().menuInclude.bindItem.itemRow.setText(getResources().getString(R.string.my_item_bind_account_title));
		getBinding().menuInclude.bindItem.itemRow.setImage(getResources().getDrawable(R.drawable.my_bind_account));
		getBinding().menuInclude.exitItem.itemRow.setText(getResources().getString(R.string.setting_exit));
		getBinding().menuInclude.exitItem.itemRow.setImage(getResources().getDrawable(R.drawable.my_login_out));
	}

	@Override
	public void setFunNumber(int number) {
		if (getContext() == null) return;
		// This builds text in the form "label number". Like its siblings, it is skipped when the
		// fragment is detached.
		getBinding().nickInclude.funNumView.setText(getResources().getString(R.string.chat_user_info_fun_num).concat(" ").concat(String.valueOf(number)));
	}

	@Override
	public void setFollowNumber(int number) {
		if (getContext() == null) return;
		getBinding().nickInclude.followNumView.setText(getResources().getString(R.string.chat_user_info_follow_num).concat(" ").concat(String.valueOf(number)));
	}

	@Override
	public void setFriendNumber(int number) {
		if (getContext() == null) return;
		getBinding().nickInclude.friendNumView.setText(getResources().getString(R.string.chat_user_info_friend_num).concat(" ").concat(String.valueOf(number)));
	}

	View.OnClickListener clickListener =new UserInfoClickListener(this);

	/**
	 * Returns true whenever teen protection is on, and shows one dialog that is built lazily and
	 * reused. With no activity and no dialog yet, it still returns true without showing anything.
	 * It returns false when protection is off.
	 */
	final boolean checkTeenagerMode() {

		if (ChannelConfigSelector.getInstance().getConfig().isTeenProtectEnabled()) {
			if (getActivity() != null && tipDialog == null) {

				tipDialog = new TellanorDialog(getActivity());
				tipDialog.BuildOneBtnView("", getString(R.string.teenager_mode_toast_tip), new TeenModeDialogListener(this), getString(R.string.teenager_mode_i_kown));
			}

			if (tipDialog != null)
				tipDialog.show();

			return true;
		} else {

			return false;
		}
	}

	TellanorDialog tipDialog;

	/**
	 * isRefreshPending, isWalletLoaded and isSwitchOn are read together by showAd. None of them is
	 * assigned within this class body.
	 */
	boolean isRefreshPending;

	boolean isWalletLoaded;

	boolean isSwitchOn;

	final void postUserInfoRefresh() {

		// Posts 200038 for a VIP user and 200037 otherwise. Neither code matches one handled by
		// onUserInfoChanged's code checks.
		EventBus.getDefault().post(new EventMessageBuilder<>().withCode(isVipUser ? 200038 : 200037));
	}

	boolean isVipUser;

}
