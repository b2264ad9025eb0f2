/*
 * One listener serves many views of the "my" tab. onClick compares the tapped view by identity
 * against the views of the owner's binding and starts the matching screen or dialog. Nothing
 * happens when the fragment has no activity, and a view that matches no branch is only recorded by
 * the tracker.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.chat.ChatUserListActivity;
import cn.tellanor.client.mobile.home.MyRecenterGameActivity;
import cn.tellanor.client.mobile.my.coupon.CouponListActivity;
import cn.tellanor.client.mobile.payhistory.PayHistoryActivity;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.videocenter.MyVideoListActivity;

/**
 * The "my" tab's clicks: the avatar (edit the profile), the gift button (SVIP page, not in teenager
 * mode), the menu (recent games, coupons, tasks, videos, settings, orders, speed test, bind, log
 * out), the follow / fan / friend counts (the friend lists on that tab) and the buy button of the
 * fast time.
 */
class UserInfoClickListener implements View.OnClickListener {
    /** The tabs of ChatUserListActivity: following, fans, friends. */
    static final int TAB_FOLLOWING = 0;
    static final int TAB_FANS = 1;
    static final int TAB_FRIENDS = 2;

    final UserInfoFragment owner;

    UserInfoClickListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Read once per click; the activity is also the context for every screen started below.
        Activity activity = owner.getActivity();
        // A fragment detached from its activity returns null here; the check comes before
        // tracking, so such taps are not recorded.
        if (activity == null) {
            return;
        }
        ViewClickTracker.trackClick(v);
        // The branches compare references, so this listener must be set on these exact binding
        // views; any other view instance falls through every branch.
        if (v == owner.getBinding().nickInclude.avatarView) {
            MyEditActivity.start(activity);
        } else if (v == owner.getBinding().nickInclude.vipButton) {
            // checkTeenagerMode returning true blocks the SVIP page, the same rule as in
            // SvipClickListener.
            if (!owner.checkTeenagerMode()) {
                SvipPageOpener.open(activity);
            }
        } else if (v == owner.getBinding().nickInclude.buyFastTimeButton) {
            // The same as a tap on the fast time: its listener holds the run mode's buy link.
            owner.getBinding().nickInclude.fastTimeLayout.performClick();
        } else if (v == owner.getBinding().nickInclude.followNumView) {
            // The tab constant, 0, 1 or 2, selects which list ChatUserListActivity opens on.
            ChatUserListActivity.startWithTab(activity, TAB_FOLLOWING);
        } else if (v == owner.getBinding().nickInclude.funNumView) {
            ChatUserListActivity.startWithTab(activity, TAB_FANS);
        } else if (v == owner.getBinding().nickInclude.friendNumView) {
            ChatUserListActivity.startWithTab(activity, TAB_FRIENDS);
        } else if (v == owner.getBinding().menuInclude.recentItem.getRoot()) {
            MyRecenterGameActivity.start(activity);
        } else if (v == owner.getBinding().menuInclude.couponItem.getRoot()) {
            CouponListActivity.start(activity);
        } else if (v == owner.getBinding().menuInclude.taskItem.getRoot()) {
            TaskCenterActivity.launch(activity);
        } else if (v == owner.getBinding().menuInclude.videoItem.getRoot()) {
            MyVideoListActivity.start(activity);
        } else if (v == owner.getBinding().menuInclude.settingItem.getRoot()) {
            SettingActivity.start2(activity);
        } else if (v == owner.getBinding().menuInclude.orderItem.getRoot()) {
            PayHistoryActivity.launch(activity);
        } else if (v == owner.getBinding().menuInclude.testItem.getRoot()) {
            GameRegionListActivity.launch(activity);
        } else if (v == owner.getBinding().menuInclude.bindItem.getRoot()) {
            BindActivity.launch(activity);
        } else if (v == owner.getBinding().menuInclude.exitItem.getRoot()) {
            // Logging out here only opens ExitDialog; what happens next is up to that dialog.
            new ExitDialog(activity).show();
        }
    }
}
