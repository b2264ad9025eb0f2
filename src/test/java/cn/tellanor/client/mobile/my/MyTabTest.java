/*
 * Checks the my tab against the data the server holds for ANN. The tests cover the profile fields
 * and follow counts, the following list and a user's page, each visible menu entry opening its
 * screen, and the fast-time countdown. Screens are reached with performClick and confirmed with
 * front(), then closed with back() so the next step starts again from the tab. When a test needs
 * values the fixtures lack, it changes the server data through ann() and refreshes the tab.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.UserInfoBinding;
import cn.tellanor.client.mobile.chat.ChatUserInfoActivity;
import cn.tellanor.client.mobile.chat.ChatUserListActivity;
import cn.tellanor.client.mobile.my.coupon.CouponListActivity;
import cn.tellanor.client.mobile.payhistory.PayHistoryActivity;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The "my" tab from the start with Ann logged in: her data from the server, and the screens its
 * avatar, menu and counts open.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends MyTestSupport {

    @Test
    public void theTabShowsTheAccountFromTheServer() {
        UserInfoBinding b = tab.getBinding();
        assertEquals("Ann Lee", b.nickInclude.nickNameText.getText().toString());
        // Only the ending is checked, since the title carries other text before the id.
        assertTrue(b.titleView.getText().toString().endsWith("10001"));
        assertEquals("120", b.nickInclude.goldText.getText().toString());
        // Ann follows 20002 and 20003 (mutual); 20001, 10002 and 20003 follow her (friends.json).
        assertEquals(main.getString(R.string.chat_user_info_follow_num) + " 2", b.nickInclude.followNumView.getText().toString());
        assertEquals(main.getString(R.string.chat_user_info_fun_num) + " 3", b.nickInclude.funNumView.getText().toString());
        // Only 20003 follows both ways, hence a friend count of 1.
        assertEquals(main.getString(R.string.chat_user_info_friend_num) + " 1", b.nickInclude.friendNumView.getText().toString());
        // At least one user_center request proves the values came from the server's answer.
        assertTrue(!requests("User", "user_center").isEmpty());
    }

    /** The following count opens the list; a followed user's page reads its counts with a space. */
    @Test
    public void aFollowedUsersPageReadsItsCounts() {
        tab.getBinding().nickInclude.followNumView.performClick();
        ChatUserListActivity list = front(ChatUserListActivity.class);
        clickText(list.getWindow().getDecorView(), "Chloe Diaz");
        ChatUserInfoActivity page = front(ChatUserInfoActivity.class);
        // The page joins each count to its word with a space, as in 87 likes and 1 followers.
        assertEquals("87 likes", page.getBind().likeCountText.getText().toString());
        assertEquals("1 followers", page.getBind().fansCountText.getText().toString());
    }

    @Test
    public void theMenuOpensItsScreens() {
        UserInfoBinding b = tab.getBinding();
        // Each row pairs a tap target with the screen it must bring to the front.
        Object[][] items = {
                {b.menuInclude.couponItem.getRoot(), CouponListActivity.class},
                {b.menuInclude.taskItem.getRoot(), TaskCenterActivity.class},
                {b.menuInclude.settingItem.getRoot(), SettingActivity.class},
                {b.menuInclude.orderItem.getRoot(), PayHistoryActivity.class},
                {b.nickInclude.avatarView, MyEditActivity.class},
        };
        for (Object[] item : items) {
            View view = (View) item[0];
            // Menu entries not shown are skipped, while the avatar is always tried whatever its
            // visibility.
            if (view.getVisibility() != View.VISIBLE && view != b.nickInclude.avatarView) {
                continue;
            }
            view.performClick();
            @SuppressWarnings("unchecked")
            Activity screen = front((Class<? extends Activity>) item[1]);
            // Closing each screen returns to the main screen, so the next item's view belongs to
            // the tab in front again.
            back(screen);
        }
        // driver.screens() keeps every screen started, so these checks hold even though each
        // screen was closed; only three entries are required, since others may have been skipped
        // as hidden.
        List<String> started = driver.screens();
        assertTrue(started.toString(), started.contains(CouponListActivity.class.getName()));
        assertTrue(started.toString(), started.contains(SettingActivity.class.getName()));
        assertTrue(started.toString(), started.contains(MyEditActivity.class.getName()));
    }

    @Test
    public void theFastTimeCountsDownAndLinksToItsPurchase() {
        // 2 * 3600 + 5 * 60 + 30 = 7530 s, that is 2 h 5 min 30 s, so the tab should show 2 and 5.
        ann().runMode.addProperty("fast_time", 2 * 3600 + 5 * 60 + 30);
        ann().runMode.addProperty("buy_fast_time_url", server().baseUrl() + "buy_fast_time.html");
        // onRefresh makes the tab ask the server again and pick up the added properties.
        tab.onRefresh();
        settle();
        UserInfoBinding b = tab.getBinding();
        assertEquals("2", b.nickInclude.hourText.getText().toString());
        assertEquals("5", b.nickInclude.minuteText.getText().toString());

        // 61 s of main-looper time takes 7530 s down to 7469 s, which is 2 h 4 min 29 s, so the
        // minutes read 4.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("4", b.nickInclude.minuteText.getText().toString());

        b.nickInclude.fastTimeLayout.performClick();
        WebViewActivity page = front(WebViewActivity.class);
        // startsWith allows the page URL to carry extra parameters after the address.
        assertTrue(page.getIntent().getStringExtra("params_url").startsWith(server().baseUrl() + "buy_fast_time.html"));
    }
}
