/*
 * Checks the video center's screens against the test server, which setUp starts and signs in to
 * and tearDown stops. Each test starts its screen from a bare host activity and opens the activity
 * whose intent awaitStarted returns. It then polls with waitFor until the server's data shows in
 * the views, and asserts on the views and on the requests the server recorded. The screen field
 * holds the one activity tearDown must close. openVideosPage builds a video bean from the server's
 * content data, the way the video lists pass one, and opens that video's page.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.client.mobile.videohelper.VideoListFragment;
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.mediaplayer.media.IjkVideoView;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The video center: its tabs and videos from the server, a video playing in its row, a video's
 * page with like and comment, its game and its share, the games screen (search, a game's videos) and the account's own videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCenterTest {
    private StubServer server;
    /**
     * Set by each test right after its screen opens, so tearDown closes it even when a later wait
     * fails; null if the test fails before any screen opens.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            // The controller is taken through pause, stop and destroy in that order, as the
            // activity lifecycle requires.
            screen.pause().stop().destroy();
        }
        stopServer();
    }

    @Test
    public void videoPlaysInItsRow() throws Exception {
        // The bare activity only serves as the context that starts the video center; open builds
        // the started screen from the intent that awaitStarted returns.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCenterActivity.start(host);
        ActivityController<VideoCenterActivity> center = open(VideoCenterActivity.class, awaitStarted(VideoCenterActivity.class));
        screen = center;
        waitFor("the first tab's videos", () -> {
            layOut(center.get());
            VideoTabFragment tab = fragment(center.get(), VideoTabFragment.class);
            // Needs bound view holders as well as items, because the first holder's player binding
            // is read next.
            return tab != null && tab.getAdapter() != null && tab.getAdapter().size() > 0
                    && tab.getAdapter().getViewHolders().length > 0;
        });
        VideoTabFragment tab = fragment(center.get(), VideoTabFragment.class);
        assertEquals("Cloud jump", ((VideoCenterBean.VideoListBean) tab.getAdapter().get(0)).getVideo_name());
        IncludedBinding player = tab.getPlayerBinding(tab.getAdapter().getViewHolders()[0]);
        player.controlBinding.playButton.performClick();
        // Idling after the click lets the posted work attach the player view before the check.
        idle();
        assertTrue(player.videoContainer.getChildAt(0) instanceof IjkVideoView);
        // 501 is the id of the server's first video, the one whose page openVideosPage(0) opens in
        // another test; the server records it once the view report arrives.
        waitFor("the view report", () -> server.module(ContentModule.class).videoViews().contains(501));
    }

    /** A video the video center lists and the queue page does not: the like raises its count. */
    @Test
    public void likeOnAVideosPageRaisesItsCount() throws Exception {
        // Index 2 is the video with id 503, which starts with 5 likes.
        ActivityController<VideoCenterDetailActivity> page = openVideosPage(2);
        assertEquals("5", page.get().getBind().bottomBar.tvZan.getText().toString());

        page.get().getBind().bottomBar.tvZan.performClick();
        waitFor("the like", () -> page.get().getBind().bottomBar.tvZan.isSelected());
        // The count goes from 5 to 6 once the like shows as selected.
        assertEquals("6", page.get().getBind().bottomBar.tvZan.getText().toString());
        // The recorded request carries the id as the string "503", not a number.
        assertEquals("503", requests(server, "video", "thumb_up_video").get(0).str("video_id"));
    }

    @Test
    public void commentOnAVideosPage() throws Exception {
        ActivityController<VideoCenterDetailActivity> page = openVideosPage(0);
        // The page starts with one comment; sending a new one makes two.
        waitFor("the comments", () -> page.get().adapter.getListSize() == 1);

        page.get().getBind().bottomBar.btnComment.performClick();
        // The cast throws ClassCastException if the latest dialog is not the comment input, which
        // fails the test.
        CommentInputDialog dialog = (CommentInputDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        EditText input = dialog.getInput();
        input.setText("Great run");
        // The send button is found by its text from the app's string resource, so the lookup
        // follows that resource.
        findText(dialog.getWindow().getDecorView(), dialog.getContext().getString(cn.tellanor.client.mobile.R.string.video_comment_send)).performClick();
        waitFor("the new comment", () -> page.get().adapter.getListSize() == 2);
        assertEquals("Great run", requests(server, "video", "up_danmaku").get(0).str("content"));
    }

    @Test
    public void gamesScreenSearchesAndOpensAGamesVideos() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCategoryActivity.start(host);
        ActivityController<VideoCategoryActivity> games = open(VideoCategoryActivity.class, awaitStarted(VideoCategoryActivity.class));
        screen = games;
        VideoCategoryActivity page = games.get();
        waitFor("the games with videos", () -> page.videoAdapter.getListSize() == 2);

        page.getBind().searchInput.setText("nothing like it");
        page.getBind().searchButton.performClick();
        // A search that matches nothing shows the empty layout instead of a list.
        waitFor("the empty search", () -> page.getBind().emptyLayout.getRoot().getVisibility() == View.VISIBLE);

        page.getBind().searchInput.setText("iron");
        page.getBind().searchButton.performClick();
        // Waits for both the single result and the visible result list, so the row can be laid out
        // and tapped.
        waitFor("the found game", () -> page.gameAdapter.getListSize() == 1
                && page.getBind().searchRecycler.getVisibility() == View.VISIBLE);
        drainStarted();
        waitFor("the found game's row", () -> {
            layOut(page);
            return findText(page.getBind().searchRecycler, "Iron Keep") != null;
        });
        clickUp(findText(page.getBind().searchRecycler, "Iron Keep"));
        Intent intent = awaitStarted(VideoListActivity.class);
        // Here gameid is read as an int with -1 for missing; GameInfoActivity receives gameid as
        // the string "201" in another test.
        assertEquals(202, intent.getIntExtra("gameid", -1));

        ActivityController<VideoListActivity> list = open(VideoListActivity.class, intent);
        // The list screen is not held in the screen field, so it is closed here in finally; the
        // field still holds the games screen for tearDown.
        try {
            waitFor("the game's videos", () -> {
                VideoListFragment videos = fragment(list.get(), VideoListFragment.class);
                return videos != null && videos.getAdapter() != null && videos.getAdapter().size() == 1;
            });
            VideoListFragment videos = fragment(list.get(), VideoListFragment.class);
            assertEquals("Keep defence", ((VideoCenterBean.VideoListBean) videos.getAdapter().get(0)).getVideo_name());
        } finally {
            list.pause().stop().destroy();
        }
    }

    /** The video center's category icon opens the games with videos, listed on screen. */
    @Test
    public void categoryIconShowsTheGamesWithVideos() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCenterActivity.start(host);
        ActivityController<VideoCenterActivity> center = open(VideoCenterActivity.class, awaitStarted(VideoCenterActivity.class));
        // The first child of the title bar's extend layout is the category icon. The center is
        // closed right away and the field is set to the games screen, so tearDown does not close
        // the center a second time.
        center.get().getTitleBar().GetExtendLayout().getChildAt(0).performClick();
        center.pause().stop().destroy();
        ActivityController<VideoCategoryActivity> games = open(VideoCategoryActivity.class, awaitStarted(VideoCategoryActivity.class));
        screen = games;

        waitFor("the games' rows", () -> {
            layOut(games.get());
            return findText(games.get().getBind().videoRecycler, "Sky Drift") != null;
        });
        // isShown is false unless the empty layout and all its ancestors are visible.
        assertFalse(games.get().getBind().emptyLayout.getRoot().isShown());
    }

    @Test
    public void myVideosShowTheAccountsOwnVideos() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyVideoListActivity.start(host);
        ActivityController<MyVideoListActivity> mine = open(MyVideoListActivity.class, awaitStarted(MyVideoListActivity.class));
        screen = mine;
        waitFor("the own videos", () -> {
            MyVideoFragment own = fragment(mine.get(), MyVideoFragment.class);
            return own != null && own.getAdapter() != null && own.getAdapter().size() == 1;
        });
        MyVideoFragment own = fragment(mine.get(), MyVideoFragment.class);
        assertEquals("Cloud jump", ((VideoCenterBean.VideoListBean) own.getAdapter().get(0)).getVideo_name());
    }

    @Test
    public void videoPageOpensItsGameAndSharesTheVideo() throws Exception {
        ActivityController<VideoCenterDetailActivity> page = openVideosPage(0);
        View start = page.get().findViewById(cn.tellanor.client.mobile.R.id.tv_start_game);
        assertNotNull(start);
        clickUp(start);
        Intent detail = awaitStarted(GameInfoActivity.class);
        assertEquals("201", detail.getStringExtra("gameid"));
        // The source extra is text holding the video's id as a quoted JSON value; the message
        // shows the whole source if the check fails.
        assertTrue(detail.getStringExtra("source"), detail.getStringExtra("source").contains("\"video_id\":\"501\""));

        page.get().getBind().bottomBar.btnShare.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareListPopDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The page of one of the server's videos, opened as the video lists open it. */
    private ActivityController<VideoCenterDetailActivity> openVideosPage(int index) throws Exception {
        // Gson maps one element of the "videos" array in the server's "content" data onto the
        // bean; index 0 is video 501 and index 2 is video 503.
        VideoCenterBean.VideoListBean video = new com.google.gson.Gson().fromJson(
                server.data("content").getAsJsonObject().getAsJsonArray("videos").get(index), VideoCenterBean.VideoListBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCenterDetailActivity.start(host, video, false, false);
        ActivityController<VideoCenterDetailActivity> page = open(VideoCenterDetailActivity.class, awaitStarted(VideoCenterDetailActivity.class));
        screen = page;
        return page;
    }
}
