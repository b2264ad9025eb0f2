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

import cn.tellanor.client.mobile.gamelist.GameListActivity;
import cn.tellanor.client.mobile.home.GameListFragment;
import cn.tellanor.client.mobile.videocenter.VideoCenterActivity;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.MainBiaAdBean;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The action router: a web page opens in the web screen, a page's script opens a game list, an ad
 * opens its target and reports the click, and a scan result opens the scan page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRouterTest {
    private StubServer server;
    private Activity host;
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        stopServer();
    }

    @Test
    public void webPageOpensInTheWebScreen() throws Exception {
        ActionCommenBean bean = new ActionCommenBean();
        bean.setUrl(server.baseUrl() + "Clientui/event.html");
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_WEB, bean);
        Intent intent = awaitStarted(WebViewActivity.class);
        assertTrue(intent.getStringExtra("params_url").startsWith(server.baseUrl() + "Clientui/event.html?"));
        ActivityController<WebViewActivity> web = open(WebViewActivity.class, intent);
        screen = web;
        WebView page = find(web.get().getWindow().getDecorView(), WebView.class);
        assertNotNull(page);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("Clientui/event.html")
                || shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
    }

    @Test
    public void pageScriptOpensAGameListByLabel() throws Exception {
        new WebActionLauncher(host).GoAnyWhere(WebActionLauncher.PAGE_GAME_LIST, "{\"label_name\":\"puzzle\"}");
        Intent intent = awaitStarted(GameListActivity.class);
        ActivityController<GameListActivity> list = open(GameListActivity.class, intent);
        screen = list;
        waitFor("the puzzle games", () -> {
            GameListFragment fragment = fragment(list.get(), GameListFragment.class);
            return fragment != null && fragment.presenter != null && fragment.presenter.adapter != null
                    && fragment.presenter.adapter.size() == 2;
        });
        assertEquals("puzzle", requests(server, "GameList", "get_game_list_by_label_id").get(0).str("label_id"));
    }

    @Test
    public void mainAdOpensItsTargetAndReportsTheClick() throws Exception {
        MainBiaAdBean.ContentBean ad = new Gson().fromJson("{\"id\":77,\"action\":8,\"advert_img\":\"http://127.0.0.1/pics/ad.png\","
                + "\"action_params\":\"{}\",\"is_compulsion\":0}", MainBiaAdBean.ContentBean.class);
        AdDialog dialog = new AdDialog(host, ad);
        dialog.show();
        idle();
        dialog.findViewById(cn.tellanor.client.mobile.R.id.dialog_bia_ad_img).performClick();
        awaitStarted(VideoCenterActivity.class);
        waitFor("the click report", () -> server.module(ContentModule.class).advertClicks().contains(77));
    }

    @Test
    public void scanResultOpensTheScanPage() throws Exception {
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_SCAN, new ActionCommenBean());
        Intent result = new Intent(WebActionLauncher.ACTION_SCAN_RESULT);
        result.putExtra("result_type", 1);
        result.putExtra("result_string", "tellanor#pc#k42");
        LocalBroadcastManager.getInstance(host).sendBroadcast(result);
        idle();
        Intent intent = awaitStarted(WebViewActivity.class);
        String url = intent.getStringExtra("params_url");
        assertTrue(url, url.contains("/Clientui/Orlin/scan.html") && url.contains("key=k42"));
    }

    @Test
    public void recentGamesOpenFromTheirActionPage() throws Exception {
        new WebActionLauncher(host).launch(WebActionLauncher.PAGE_RECENT_GAMES, new ActionCommenBean());
        ActivityController<MyRecenterGameActivity> recent = open(MyRecenterGameActivity.class, awaitStarted(MyRecenterGameActivity.class));
        screen = recent;
        waitFor("the played games", () -> recent.get().adapter != null && recent.get().adapter.size() == 2);
        assertEquals("Harbor Lights", recent.get().adapter.get(0).getGame_name());
    }
}
