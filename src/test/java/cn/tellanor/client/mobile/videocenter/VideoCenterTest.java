package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Intent;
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
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.mediaplayer.media.IjkVideoView;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The video center: its tabs and videos from the server, a video playing in its row, and a video's
 * page with like and comment.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCenterTest {
    private StubServer server;
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        stopServer();
    }

    @Test
    public void videoPlaysInItsRow() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCenterActivity.start(host);
        ActivityController<VideoCenterActivity> center = open(VideoCenterActivity.class, awaitStarted(VideoCenterActivity.class));
        screen = center;
        waitFor("the first tab's videos", () -> {
            layOut(center.get());
            VideoTabFragment tab = fragment(center.get(), VideoTabFragment.class);
            return tab != null && tab.getAdapter() != null && tab.getAdapter().size() > 0
                    && tab.getAdapter().getViewHolders().length > 0;
        });
        VideoTabFragment tab = fragment(center.get(), VideoTabFragment.class);
        assertEquals("Cloud jump", ((VideoCenterBean.VideoListBean) tab.getAdapter().get(0)).getVideo_name());
        IncludedBinding player = tab.getPlayerBinding(tab.getAdapter().getViewHolders()[0]);
        player.controlBinding.playButton.performClick();
        idle();
        assertTrue(player.videoContainer.getChildAt(0) instanceof IjkVideoView);
        waitFor("the view report", () -> server.module(ContentModule.class).videoViews().contains(501));
    }

    @Test
    public void likeAndCommentOnAVideosPage() throws Exception {
        VideoCenterBean.VideoListBean video = new com.google.gson.Gson().fromJson(
                server.data("content").getAsJsonObject().getAsJsonArray("videos").get(0), VideoCenterBean.VideoListBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCenterDetailActivity.start(host, video, false, false);
        ActivityController<VideoCenterDetailActivity> page = open(VideoCenterDetailActivity.class, awaitStarted(VideoCenterDetailActivity.class));
        screen = page;
        waitFor("the comments", () -> page.get().adapter.getListSize() == 1);

        page.get().getBind().bottomBar.tvZan.performClick();
        waitFor("the like", () -> page.get().getBind().bottomBar.tvZan.isSelected());
        assertEquals("501", requests(server, "video", "thumb_up_video").get(0).str("video_id"));

        page.get().getBind().bottomBar.btnComment.performClick();
        CommentInputDialog dialog = (CommentInputDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        EditText input = dialog.getInput();
        input.setText("Great run");
        findText(dialog.getWindow().getDecorView(), dialog.getContext().getString(cn.tellanor.client.mobile.R.string.video_comment_send)).performClick();
        waitFor("the new comment", () -> page.get().adapter.getListSize() == 2);
        assertEquals("Great run", requests(server, "video", "up_danmaku").get(0).str("content"));
    }
}
