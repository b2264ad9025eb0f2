/*
 * Checks that WebActionLauncher routes each action page to the right screen. Each test hands the
 * launcher an action page with an ActionCommenBean, or a JSON string through GoAnyWhere, from a
 * bare host activity. It then waits for the started intent, opens that screen with it, and checks
 * what the screen shows and which requests the stub server recorded. Some tests first seed state,
 * such as collecting a game, or read stored app settings afterwards. setUp starts the server and
 * signs in; whichever screen a test opens goes into screen, so tearDown can close it before the
 * server stops.
 */
package cn.tellanor.client.mobile.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.gamelist.GameCollectionListActivity;
import cn.tellanor.client.mobile.jshare.JShareSettingActivity;
import cn.tellanor.client.mobile.setting.SettingDetailFragment;
import cn.tellanor.client.mobile.gamelist.GameListActivity;
import cn.tellanor.client.mobile.home.GameListFragment;
import cn.tellanor.client.mobile.videocenter.VideoCenterActivity;
import cn.tellanor.client.mobile.videocenter.VideoCenterDetailActivity;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.MainBiaAdBean;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import app.data.AppSettings;
import app.net.BaseResponse;
import app.net.NetCallback;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The action router: a web page opens in the web screen, a page's script opens a game list or a
 * video's page, an ad opens its target and reports the click, a scan result opens the scan page,
 * and the pages of a tab group, the collected games and the recently played games open with their
 * lists, and a game's fast-share settings keep a choice.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRouterTest {
    private StubServer server;
    /**
     * A plain resumed activity that serves as the launcher's context in most tests.
     */
    private Activity host;
    /**
     * Holds the one screen a test opened; it stays null in tests that only check a started intent,
     * such as the ad and scan tests.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        // setup() takes the host through create, start and resume before any launch.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only close a screen when the test actually opened one.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        stopServer();
    }

    @Test
    public void webPageOpensInTheWebScreen() throws Exception {
        ActionCommenBean bean = new ActionCommenBean();
        // The page lives on the stub server, so the web screen loads it from there.
        bean.setUrl(server.baseUrl() + "Clientui/event.html");
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_WEB, bean);
        Intent intent = awaitStarted(WebViewActivity.class);
        // Comparing with startsWith plus "?" shows the launcher keeps the URL and appends query
        // parameters to it.
        assertTrue(intent.getStringExtra("params_url").startsWith(server.baseUrl() + "Clientui/event.html?"));
        ActivityController<WebViewActivity> web = open(WebViewActivity.class, intent);
        screen = web;
        WebView page = find(web.get().getWindow().getDecorView(), WebView.class);
        assertNotNull(page);
        // The last loaded URL may be the page itself or a javascript: call the screen made after
        // it, so either one passes; the URL is the failure message.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("Clientui/event.html")
                || shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
    }

    /** A page's Google Play order goes to the server to verify (which refuses: nothing is paid); the page is told. */
    @Test
    public void googlePayOrderIsVerifiedByTheServerAndThePageIsTold() throws Exception {
        ActionCommenBean bean = new ActionCommenBean();
        bean.setUrl(server.baseUrl() + "Clientui/event.html");
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_WEB, bean);
        // The web screen is opened first so the order can be launched from it below.
        ActivityController<WebViewActivity> web = open(WebViewActivity.class, awaitStarted(WebViewActivity.class));
        screen = web;
        ActionCommenBean order = new ActionCommenBean();
        order.setOrder_id("GPA.1");
        order.setCode("c1");
        // The web screen itself is the launcher's context here, so the verification result goes
        // back into that screen's WebView.
        new WebActionLauncher(web.get()).launch(WebActionLauncher.PAGE_GOOGLE_PAY, order);
        WebView page = find(web.get().getWindow().getDecorView(), WebView.class);
        // String.valueOf turns a not-yet-loaded null URL into "null", so the poll does not throw
        // before the first load.
        waitFor("the page told", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("onGooglePayVerified"));
        // The first recorded GooglePay verify_payment call must carry the order id given above.
        assertEquals("GPA.1", requests(server, "GooglePay", "verify_payment").get(0).str("order_id"));
    }

    @Test
    public void pageScriptOpensAGameListByLabel() throws Exception {
        // The parameters arrive as a JSON string, as a page's script passes them.
        new WebActionLauncher(host).GoAnyWhere(WebActionLauncher.PAGE_GAME_LIST, "{\"label_name\":\"puzzle\"}");
        Intent intent = awaitStarted(GameListActivity.class);
        ActivityController<GameListActivity> list = open(GameListActivity.class, intent);
        screen = list;
        waitFor("the puzzle games", () -> {
            GameListFragment fragment = fragment(list.get(), GameListFragment.class);
            // The fragment, presenter and adapter are each checked for null because they appear
            // only after the screen and the server answer; 2 is the size of the puzzle list
            // expected from the server.
            return fragment != null && fragment.presenter != null && fragment.presenter.adapter != null
                    && fragment.presenter.adapter.size() == 2;
        });
        // The label name is sent to the server as label_id.
        assertEquals("puzzle", requests(server, "GameList", "get_game_list_by_label_id").get(0).str("label_id"));
    }

    /** A page's script opens a video's page (action page 9) from the video's record. */
    @Test
    public void pageScriptOpensAVideosPageWithItsLikeCount() throws Exception {
        new WebActionLauncher(host).GoAnyWhere(WebActionLauncher.PAGE_VIDEO_DETAIL, "{\"id\":501,\"share_type\":1}");
        ActivityController<VideoCenterDetailActivity> page = open(VideoCenterDetailActivity.class, awaitStarted(VideoCenterDetailActivity.class));
        screen = page;
        // "12" is the like count the screen shows for video 501, read straight after setup.
        assertEquals("12", page.get().getBind().bottomBar.tvZan.getText().toString());
    }

    @Test
    public void mainAdOpensItsTargetAndReportsTheClick() throws Exception {
        // With action 8 and empty action_params, a click is expected to start VideoCenterActivity;
        // is_compulsion is 0.
        MainBiaAdBean.ContentBean ad = new Gson().fromJson("{\"id\":77,\"action\":8,\"advert_img\":\"http://127.0.0.1/pics/ad.png\","
                + "\"action_params\":\"{}\",\"is_compulsion\":0}", MainBiaAdBean.ContentBean.class);
        AdDialog dialog = new AdDialog(host, ad);
        dialog.show();
        // Running the looper lets the dialog finish showing before its image view is looked up.
        idle();
        dialog.findViewById(cn.tellanor.client.mobile.R.id.dialog_bia_ad_img).performClick();
        awaitStarted(VideoCenterActivity.class);
        // The click report reaches the server separately from the start, so the test polls until
        // ad id 77 is in the recorded clicks.
        waitFor("the click report", () -> server.module(ContentModule.class).advertClicks().contains(77));
    }

    @Test
    public void scanResultOpensTheScanPage() throws Exception {
        // After the scan launch, the test plays the scanner's answer by broadcasting
        // ACTION_SCAN_RESULT with type 1.
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_SCAN, new ActionCommenBean());
        Intent result = new Intent(WebActionLauncher.ACTION_SCAN_RESULT);
        result.putExtra("result_type", 1);
        result.putExtra("result_string", "tellanor#pc#k42");
        LocalBroadcastManager.getInstance(host).sendBroadcast(result);
        // LocalBroadcastManager delivers through the main looper, so the receiver runs only once
        // the looper is idled.
        idle();
        Intent intent = awaitStarted(WebViewActivity.class);
        String url = intent.getStringExtra("params_url");
        // From "tellanor#pc#k42", the last part k42 is expected as key=k42 on the scan.html URL.
        assertTrue(url, url.contains("/Clientui/Orlin/scan.html") && url.contains("key=k42"));
    }

    @Test
    public void recentGamesOpenFromTheirActionPage() throws Exception {
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_RECENT_GAMES, new ActionCommenBean());
        ActivityController<MyRecenterGameActivity> recent = open(MyRecenterGameActivity.class, awaitStarted(MyRecenterGameActivity.class));
        screen = recent;
        // The adapter is created only after the server answers, so the test waits for the two
        // played games; the first must be "Harbor Lights".
        waitFor("the played games", () -> recent.get().adapter != null && recent.get().adapter.size() == 2);
        assertEquals("Harbor Lights", recent.get().adapter.get(0).getGame_name());
    }

    @Test
    public void tabGroupOpensOnItsOwnScreenWithItsModules() throws Exception {
        ActionCommenBean bean = new ActionCommenBean();
        // Tab id 11 must reach the server as asher_banner_tab_id "11"; "New games" is a module
        // title expected from that tab's answer.
        bean.setId(11);
        bean.setLabel_name("Picks");
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_HOME_TAB, bean);
        ActivityController<HomeTabActivity> tab = open(HomeTabActivity.class, awaitStarted(HomeTabActivity.class));
        screen = tab;
        waitFor("the tab's modules", () -> {
            layOut(tab.get());
            return findText(tab.get().getWindow().getDecorView(), "New games") != null;
        });
        assertEquals("11", requests(server, "tabs", "get_info_by_tab_id").get(0).str("asher_banner_tab_id"));
    }

    @Test
    public void collectedGamesOpenFromTheirActionPage() throws Exception {
        // A one-element array lets the anonymous callback store a flag that the lambda can read;
        // ret 0 counts as collected.
        final boolean[] collected = new boolean[1];
        // Game 202 is collected through the real request path before the list opens, so the list's
        // answer already includes it.
        ApiRequests.getInstance().collectGame(app(), 202, new NetCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                collected[0] = data.getRet() == 0;
            }
        });
        waitFor("the collect answer", () -> collected[0]);
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_COLLECTED_GAMES, new ActionCommenBean());
        ActivityController<GameCollectionListActivity> list = open(GameCollectionListActivity.class,
                awaitStarted(GameCollectionListActivity.class));
        screen = list;
        waitFor("the collected game", () -> {
            layOut(list.get());
            return findText(list.get().getWindow().getDecorView(), "Iron Keep") != null;
        });
        // "Sky Drift" (game 201, not collected) must be absent, which shows the list holds only
        // collected games.
        assertNull(findText(list.get().getWindow().getDecorView(), "Sky Drift"));
    }

    @Test
    public void fastShareSettingsKeepTheChosenPictureSizeForTheGame() throws Exception {
        ActionCommenBean bean = new ActionCommenBean();
        bean.setGame_id(201);
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_JSHARE_SETTING, bean);
        ActivityController<JShareSettingActivity> settings = open(JShareSettingActivity.class, awaitStarted(JShareSettingActivity.class));
        screen = settings;
        layOut(settings.get());
        android.view.View root = settings.get().getWindow().getDecorView();
        // 900p is the size the settings show for game 201 before any choice.
        assertNotNull(findText(root, "900p"));
        // Tapping the display size row opens SettingDetailFragment with the size choices.
        clickUp(findText(root, settings.get().getString(cn.tellanor.client.mobile.R.string.jshare_setting_display_size)));
        waitFor("the size choices", () -> {
            layOut(settings.get());
            return fragment(settings.get(), SettingDetailFragment.class) != null
                    && findText(fragment(settings.get(), SettingDetailFragment.class).getView(), "720p") != null;
        });
        clickUp(findText(fragment(settings.get(), SettingDetailFragment.class).getView(), "720p"));
        // This is checked without waiting, so the tap stores value 1 for game 201 at once; 720p
        // maps to 1 here.
        assertEquals(1, AppSettings.getJsharerDisplaySize(app(), 201).value);
        waitFor("the chosen size on the settings", () -> {
            layOut(settings.get());
            // After returning, the settings row must show 720p and no longer 900p.
            return findText(settings.get().getWindow().getDecorView(), "720p") != null
                    && findText(settings.get().getWindow().getDecorView(), "900p") == null;
        });
    }
}
