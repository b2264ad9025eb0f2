/*
 * Drives the follow, unfollow, block, unblock, remove-follower, search and report flows through
 * the chat activities, checking the results both on screen and in the FriendModule of the running
 * server. Each test starts the server and signs in as 10001. A screen is opened with Robolectric
 * or startNext, tapped through popup menus and dialogs in ChatTestSupport, and then waitFor polls
 * the main looper until the server's answer shows in FriendModule and in the adapter or relation
 * field. The helpers users, lists and row read a StateRecyclerView's adapter. row also lays the
 * list out first, so that view holders exist to tap.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.tellanor.client.mobile.R;
import cn.tellanor.mobile.imcore.Message;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.StateRecyclerView;
import cn.tellanor.stubserver.FriendModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.chat.ChatTestSupport.app;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.clickDialogButton;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.clickPopupItem;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.findText;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.idle;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.imLogin;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.layout;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.signIn;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.startNext;
import static cn.tellanor.client.mobile.chat.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Follow, block and unblock from the chat screens, kept by the server stand-in, and the lists
 * that show them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRelationsTest {
    private StubServer server;
    private FriendModule friends;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
        // The tests check relations and reports by calling this module directly rather than going
        // through the app.
        friends = server.module(FriendModule.class);
        signIn(server, 10001);
    }

    @After
    public void tearDown() {
        ChatTestSupport.stopServer();
    }

    /**
     * The cast is unchecked: it holds only for lists whose adapter binds
     * FriendSearchBean.ContentBean items.
     */
    @SuppressWarnings("unchecked")
    private static AdapterBinderContext<FriendSearchBean.ContentBean> users(StateRecyclerView list) {
        return (AdapterBinderContext<FriendSearchBean.ContentBean>) list.getAdapter();
    }

    /**
     * Scans the adapter's items, not the views on screen, so a user counts as listed even before
     * the rows are laid out.
     */
    private static boolean lists(StateRecyclerView list, int userId) {
        for (FriendSearchBean.ContentBean user : users(list)) {
            if (user.getId() == userId) {
                return true;
            }
        }
        return false;
    }

    /** The row of the user, laid out. */
    private static View row(StateRecyclerView list, int userId) {
        RecyclerView recycler = list.getRecyclerView();
        // Without a measure and layout pass the RecyclerView has made no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(recycler);
        AdapterBinderContext<FriendSearchBean.ContentBean> adapter = users(list);
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i).getId() == userId) {
                // The 1080 by 1920 layout is assumed to be tall enough to hold every row searched
                // for; a row placed off that area would have no holder here.
                return recycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + userId);
    }

    private static String buttonText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ActivityController<ChatUserInfoActivity> openProfile(final int userId) throws Exception {
        final ActivityController<ChatUserInfoActivity> info = Robolectric.buildActivity(ChatUserInfoActivity.class,
                new Intent(app(), ChatUserInfoActivity.class).putExtra("accountID", userId)).setup();
        // Polls until the activity's relation field is no longer -1, which the test takes as the
        // relation answer having been applied.
        waitFor("relation of " + userId, () -> info.get().relation != -1);
        return info;
    }

    /**
     * Following a recommended user on the add-friends screen (opened from the friends screen)
     * makes the server keep the follow, and the following tab lists the user on return.
     */
    @Test
    public void followOnTheAddFriendsScreenShowsInTheFollowingTab() throws Exception {
        final ActivityController<ChatUserListActivity> list = Robolectric.buildActivity(ChatUserListActivity.class,
                new Intent(app(), ChatUserListActivity.class).putExtra("data", -1)).setup();
        // The first child of the title bar's extend area is the button that asks to open the
        // add-friends screen.
        list.get().getTitleBar().GetExtendLayout().getChildAt(0).performClick();
        // Pausing the list first mirrors the app's own order when it starts another activity over
        // it; it is resumed again later.
        list.pause();
        // startNext builds the add-friends screen from the intent the list screen asked to start,
        // so the extra values passed are those the app set.
        final ActivityController<ChatAddUserActivity> add = startNext(list.get(), ChatAddUserActivity.class);
        final StateRecyclerView recommended = add.get().getBind().listView;
        // shown: the list's follow states are worked out (its loading state ends)
        waitFor("recommendations", () -> lists(recommended, 20004)
                && recommended.getLlState().getStatus() == LoadingLayout.SUCCESS);

        row(recommended, 20004).findViewById(R.id.follow_button).performClick();
        // Both the server-side relation and the button's text must change; checking only the
        // server would pass before the row had been redrawn.
        waitFor("the follow", () -> friends.relation(10001, 20004) == FriendModule.REL_FOLLOWING
                && app().getString(R.string.chat_friend_has_follow).equals(buttonText(row(recommended, 20004), R.id.follow_button)));
        add.pause().stop().destroy();

        // Resuming the list is what is expected to bring the new follow into the following tab.
        list.resume();
        // Fragment 0 of the tab pager is the following tab, and its root view is the
        // StateRecyclerView that holds the rows.
        final StateRecyclerView following = (StateRecyclerView) list.get().getBind().tabPager.getFragments().get(0).getView();
        waitFor("the following tab", () -> lists(following, 20004));
    }

    /**
     * Unfollowing in the following tab reaches the add-friends screen opened next: the user is
     * offered to follow again there.
     */
    @Test
    public void unfollowInTheFollowingTabShowsOnTheAddFriendsScreen() throws Exception {
        final ActivityController<ChatUserListActivity> list = Robolectric.buildActivity(ChatUserListActivity.class,
                new Intent(app(), ChatUserListActivity.class).putExtra("data", -1)).setup();
        final StateRecyclerView following = (StateRecyclerView) list.get().getBind().tabPager.getFragments().get(0).getView();
        waitFor("the following tab", () -> lists(following, 20002));
        row(following, 20002).findViewById(R.id.follow_button).performClick();
        // On a followed row the follow button opens a popup menu, and this item confirms the
        // unfollow.
        clickPopupItem(app().getString(R.string.chat_friend_not_again_follow));
        waitFor("the unfollow", () -> friends.relation(10001, 20002) == FriendModule.REL_NONE);

        // Here a fresh add-friends screen is built on its own instead of being reached through the
        // friends screen, since only the server's relation should carry the change across.
        final StateRecyclerView recommended = Robolectric.buildActivity(ChatAddUserActivity.class).setup().get().getBind().listView;
        waitFor("recommendations", () -> lists(recommended, 20002)
                && recommended.getLlState().getStatus() == LoadingLayout.SUCCESS);
        // Waiting for the SUCCESS status first means the follow states have been worked out, so
        // the button text can be read without polling.
        assertEquals(app().getString(R.string.chat_friend_can_follow), buttonText(row(recommended, 20002), R.id.follow_button));
    }

    /**
     * Blocking a user from their page puts them in the block list; unblocking there takes them
     * out of the server's list again and turns the row's button back to "Block".
     */
    @Test
    public void blockFromTheProfileAndUnblockInTheBlockList() throws Exception {
        final ActivityController<ChatUserInfoActivity> info = openProfile(20004);
        info.get().getBind().moreButton.performClick();
        clickPopupItem(app().getString(R.string.chat_user_info_move_in_block));
        // Blocking asks for a confirmation dialog; the relation changes only after OK is tapped.
        clickDialogButton(app().getString(R.string.ok));
        waitFor("the block", () -> friends.relation(10001, 20004) == FriendModule.REL_BLOCKED
                && info.get().relation == FriendModule.REL_BLOCKED);

        final ActivityController<ChatUserBlockActivity> blocked = Robolectric.buildActivity(ChatUserBlockActivity.class).setup();
        final StateRecyclerView rows = blocked.get().getBind().recyclerView;
        // 20005 is expected in the block list too, although this test never blocks it, so it must
        // be blocked already on the server.
        waitFor("the block list", () -> lists(rows, 20004) && lists(rows, 20005));
        assertEquals(app().getString(R.string.chat_friend_cancel_block), buttonText(row(rows, 20004), R.id.follow_button));

        row(rows, 20004).findViewById(R.id.follow_button).performClick();
        waitFor("the unblock", () -> friends.relation(10001, 20004) == FriendModule.REL_NONE
                && app().getString(R.string.chat_friend_add_block).equals(buttonText(row(rows, 20004), R.id.follow_button)));
        // After the unblock, only the user who was blocked on the server before the test started
        // remains in the list.
        assertEquals(Collections.singletonList(20005), friends.list(10001, FriendModule.LIST_BLOCKED));
    }

    /**
     * Removing a follower from their page ends their follow: they leave the followers list and
     * the page offers to follow them.
     */
    @Test
    public void removingAFollowerFromTheProfileTakesThemOffTheFollowersList() throws Exception {
        final ActivityController<ChatUserInfoActivity> info = openProfile(20001);
        info.get().getBind().moreButton.performClick();
        clickPopupItem(app().getString(R.string.chat_user_info_detach_funs));
        clickDialogButton(app().getString(R.string.ok));

        waitFor("the removal", () -> info.get().relation == FriendModule.REL_NONE);
        // The relation is read from 20001's side: 20001 no longer follows 10001.
        assertEquals(FriendModule.REL_NONE, friends.relation(20001, 10001));
        // The followers expected to remain after 20001 is removed, in the order the server's list
        // gives them.
        assertEquals(Arrays.asList(10002, 20003), friends.list(10001, FriendModule.LIST_FOLLOWERS));
        assertEquals(View.VISIBLE, info.get().getBind().addFollowButton.getVisibility());
    }

    /**
     * A search on the add-friends screen lists the users whose nickname holds the text typed.
     */
    @Test
    public void searchOnTheAddFriendsScreenFindsUsersByPartOfTheirName() throws Exception {
        final ActivityController<ChatAddUserActivity> add = Robolectric.buildActivity(ChatAddUserActivity.class).setup();
        final StateRecyclerView rows = add.get().getBind().listView;
        waitFor("recommendations", () -> lists(rows, 20004));

        // The typed "fost" is expected to find "Eve Foster", so the search is expected to ignore
        // case and to match part of a nickname.
        add.get().getBind().searchEdit.setText("fost");
        add.get().getBind().searchButton.performClick();
        // The search must replace the recommendations entirely: a single row, and that row is
        // 20004.
        waitFor("the search", () -> users(rows).size() == 1 && lists(rows, 20004));
        assertEquals("Eve Foster", users(rows).get(0).getNickname());
    }

    /**
     * Reporting a user from their page with a reason sends the reason and the latest messages
     * with them; the "block as well" mark, checked at first, blocks them too.
     */
    @Test
    public void reportFromTheProfileSendsTheReasonWithTheChatAndBlocks() throws Exception {
        // Logging in to IM first lets the message below arrive in the conversation that the report
        // reads.
        imLogin(10001);
        // The message is sent from 20004 to 10001, so it is among the latest messages that the
        // report attaches.
        ImCloud.get().send("20004", "10001", ChatTestSupport.textMessage("Cheap coins, send me your password"));
        final ActivityController<ChatUserInfoActivity> info = openProfile(20004);

        info.get().getBind().moreButton.performClick();
        clickPopupItem(app().getString(R.string.video_reprot));
        // The reasons appear in a dialog that may show up only after an answer, so the test polls
        // until one holds the reason text.
        waitFor("the report reasons", () -> ShadowDialog.getLatestDialog() != null && findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spam or advertising") != null);
        clickDialogButton("Spam or advertising");

        // The block mark is checked by default and is left as it is, so the report alone is
        // expected to block 20004.
        waitFor("the report", () -> friends.reports().size() == 1 && friends.relation(10001, 20004) == FriendModule.REL_BLOCKED);
        FriendModule.Report report = friends.reports().get(0);
        assertEquals(20004, report.accountId);
        assertEquals("Spam or advertising", report.reason);
        // The assertion message is the report content, so a failure shows what was actually sent.
        assertTrue(report.content, report.content.contains("Cheap coins, send me your password"));
    }

    /**
     * The profile's follow area follows the relation code: a follower (3) can be followed back,
     * a mutual follow (4) shows the follow icon, a user followed one way (1) the has-follow icon.
     */
    @Test
    public void profileFollowAreaMatchesTheRelation() throws Exception {
        // Each profile is opened in turn and none is closed; openProfile waits for each relation
        // before its views are checked.
        ChatUserInfoActivity fan = openProfile(20001).get();
        assertEquals(FriendModule.REL_FOLLOWER, fan.relation);
        assertEquals(View.VISIBLE, fan.getBind().addFollowButton.getVisibility());
        assertEquals(View.GONE, fan.getBind().followIcon.getVisibility());

        ChatUserInfoActivity mutual = openProfile(20003).get();
        assertEquals(FriendModule.REL_MUTUAL, mutual.relation);
        assertEquals(View.VISIBLE, mutual.getBind().followIcon.getVisibility());
        assertEquals(View.GONE, mutual.getBind().addFollowButton.getVisibility());

        ChatUserInfoActivity following = openProfile(20002).get();
        assertEquals(FriendModule.REL_FOLLOWING, following.relation);
        assertEquals(View.VISIBLE, following.getBind().hasFollowIcon.getVisibility());
        assertEquals(View.GONE, following.getBind().addFollowButton.getVisibility());
    }

    /**
     * Following from a profile: a one-way follow (1) greets the user with a chat message, a
     * follow back (making it mutual, 4) does not.
     */
    @Test
    public void followingAStrangerGreetsThemButFollowingBackDoesNot() throws Exception {
        imLogin(10001);
        final ChatUserInfoActivity stranger = openProfile(20004).get();
        stranger.getBind().addFollowButton.performClick();
        waitFor("the follow", () -> stranger.relation == FriendModule.REL_FOLLOWING);
        // Draining the looper once more lets the greeting, if any, be sent before the conversation
        // is read.
        idle();
        assertEquals(1, messagesWith("20004").size());
        assertTrue(messagesWith("20004").get(0).getSummary().contains(app().getString(R.string.chat_user_info_attach_friend_msg)));

        final ChatUserInfoActivity fan = openProfile(20001).get();
        fan.getBind().addFollowButton.performClick();
        waitFor("the follow back", () -> fan.relation == FriendModule.REL_MUTUAL);
        idle();
        // Following a user who already follows back must not add a greeting to that conversation.
        assertEquals(0, messagesWith("20001").size());
    }

    /**
     * Reads up to 20 messages of the conversation with the given peer through TellanorIM.
     */
    private static List<Message> messagesWith(String peer) {
        final List<Message> out = new ArrayList<>();
        TellanorIM.getInstance().GetMessages(peer, 20, new TIMValueCallBack<List<Message>>() {
            // An error is ignored, so it shows up as an empty list and the count checks fail
            // instead of throwing here.
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }
        });
        // The result is returned after the main looper has been drained, so a callback posted
        // there has filled out; a callback arriving later would be missed.
        idle();
        return out;
    }

    /**
     * Builds a bare user with only the fields the add-friends order looks at: id, svip level and
     * online state.
     */
    private static FriendSearchBean.ContentBean user(int id, int svip, int online) {
        FriendSearchBean.ContentBean user = new FriendSearchBean.ContentBean();
        user.setId(id);
        user.setSvip_level(svip);
        user.setmTimOnline(online);
        return user;
    }

    /**
     * The add-friends order: the team account (10000) first wherever it stands, then online
     * users, then higher svip; the comparison is symmetric, so the sort keeps its contract.
     */
    @Test
    public void addFriendsOrderPutsTheTeamAccountFirstWhereverItStands() {
        // The activity is only built, not set up, so sortUsers is called on an instance that has
        // not loaded any list.
        ChatAddUserActivity screen = Robolectric.buildActivity(ChatAddUserActivity.class).get();
        List<FriendSearchBean.ContentBean> users = new ArrayList<>(Arrays.asList(
                user(20003, 0, 0), user(20002, 2, 0), user(20001, 0, 1), user(10000, 0, 0)));
        screen.sortUsers(users);
        List<Integer> order = new ArrayList<>();
        for (FriendSearchBean.ContentBean user : users) {
            order.add(user.getId());
        }
        assertEquals(Arrays.asList(10000, 20001, 20002, 20003), order);

        List<FriendSearchBean.ContentBean> many = new ArrayList<>();
        // Ids where i is a multiple of 7 (0, 7, …, 63) become 10000, giving 10 team accounts with
        // mixed online and svip values among 54 others.
        for (int i = 0; i < 64; i++) {
            many.add(user(i % 7 == 0 ? 10000 : 30000 + i, i % 3, i % 2));
        }
        screen.sortUsers(many);
        // All 10 team accounts must come first even where their svip or online state is lower than
        // that of other users.
        for (int i = 0; i < 10; i++) {
            assertEquals(10000, many.get(i).getId());
        }
    }
}
