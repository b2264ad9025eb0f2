/*
 * Shows a web page in a screen built on BaseWebViewActivity, with extra buttons chosen from the
 * page URL and its query parameters. The URL comes from the "params_url" intent extra and is kept
 * in url, which every helper reads through getQueryParam. onViewCreate adds the buttons, registers
 * a WebActionLauncher as the JavaScript object "android", and then loads the page. The web view's
 * callbacks for error, content, loading, title and progress are turned into LoadingLayout states
 * and progress bar changes. Buttons either open another screen (feedback, game detail) or start a
 * new WebViewActivity for the purchase page.
 */
package cn.tellanor.client.mobile.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.LoadingLayout;

import java.util.HashMap;

/**
 * 包含 startGameButton 的 Webview
 *
 */

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class WebViewActivity extends BaseWebViewActivity implements LoadingLayout.OnReloadListener {

    // Set in onViewCreate before any button helper runs; all the helpers assume it is already
    // filled.
    public String url;

    // Does nothing unless context is an Activity, because the slide transition must be applied to
    // the activity that starts the screen, and it is applied only after startActivity.
    public static void start(Context context, String url) {
        if (context != null && context instanceof Activity) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("params_url", url);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        super.onViewCreate(savedInstanceState);
        // This has to come first, since the button helpers below read url.
        url = getIntent().getStringExtra("params_url");
        SetBarTransparent(true);
        addStartGameButton();
        addBuyJsharerButton();
        addFaqButton();
        // Registered before loadUrl so the page can reach the "android" object from its first
        // load.
        addJsInterface(new WebActionLauncher(this), "android");
        clearWebCache();
        setWebBackground(0);
        loadUrl(url);
        LogUtil.log("ZQ", "WebViewActivity URL==" + url);
        // A retry in the loading layout goes to onReload, which reloads the web view.
        getBind().loadingLayout.setReloadListener(this);
    }

    // Adds the button only when both checks pass. For example, a buy_game.html URL with
    // isShowTag=true gets it, but isShowTag=1 does not, because the match is exact and
    // case-sensitive.
    private void addBuyJsharerButton() {
        if (!url.contains("/Clientui/Asher/buy_game.html")) {
            return;
        }
        if (!getQueryParam(url, "isShowTag").equals("true")) {
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.selector_fast_game);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyJsharer();
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.px_36);
        imageView.setLayoutParams(layoutParams);
        // addExtend places the view in the title bar's extra area, with a right margin of px_36,
        // the same as the start game button.
        addExtend(imageView);
    }


    /**
     * 添加反馈按钮
     */
    private void addFaqButton() {
        // The feedback button already exists in the layout; it is only shown on the help page URL.
        if (!url.contains("http://d.helpdesk.example/faq/index.html")) {
            return;
        }

        getBind().feedbackButton.setVisibility(View.VISIBLE);
        getBind().feedbackButton.setOnClickListener(feedbackClickListener);
    }

    // The identity check means only the feedback button reacts, even if this listener is attached
    // to another view.
    View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == getBind().feedbackButton) {
                openFeedback();
            }
        }
    };


    public void addStartGameButton() {
        try {
            // The button appears only when enableStartGame is exactly "1". Any exception while
            // building it is printed, and the page loads without the button.
            String enableStartGame = getQueryParam(url, "enableStartGame");
            if (enableStartGame.equals("1")) {
                final View button = View.inflate(this, R.layout.view_start_game, null);
                int is_mode_info = UserManager.getInstance(button.getContext()).getUserInfo().getIs_mode_info();
                // A positive is_mode_info changes the label to the find_look_game string; the
                // click action stays the same.
                if (is_mode_info > 0) {
                    TextView tv_start_game = (TextView) button.findViewById(R.id.tv_start_game);
                    tv_start_game.setText(getString(R.string.find_look_game));
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks a second tap on the same button before the game detail screen
                        // opens.
                        ClickUtil.preventDoubleClick(button);
                        openGameDetail();
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.px_36);
                button.setLayoutParams(layoutParams);
                addExtend(button);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFeedback() {
        String gameId = getQueryParam(url, "gameid");
        // Falls back to -1 when gameid is missing or not numeric. For example, "42" gives 42,
        // while "abc" or no value gives -1, because Integer.valueOf throws and the exception is
        // only printed.
        Integer gid = -1;
        try {
            gid = Integer.valueOf(gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FeedBackActivity.launch(this, gid.intValue());
    }

    // Opens the buy_jsharer page in a new WebViewActivity on the same domain. Its query carries
    // the base parameters, the domain, this page's gameid, and jsharer_test_complete as "1" or "0"
    // from a stored flag that defaults to false.
    public void openBuyJsharer() {
        HashMap data = ParamUtil.getBaseParams(WebViewActivity.this);
        data.put("domain", AppConfig.getDomain());
        String gameId = getQueryParam(url, "gameid");
        data.put("gameid", gameId);
        if (ParamUtil.getBoolean(WebViewActivity.this, "jsharer_test_complete", false)) {
            data.put("jsharer_test_complete", "1");
        } else {
            data.put("jsharer_test_complete", "0");
        }
        WebViewActivity.start(WebViewActivity.this, ParamUtil.buildUrl(WebViewActivity.this, AppConfig.getDomain() + "/Clientui/Asher/buy_jsharer.html", data));
    }

    public void openGameDetail() {
        String gameInfoID = getQueryParam(url, "gameInfoID");
        String asher_banner_id = getQueryParam(url, "id");
        String asher_banner_tab_id = getQueryParam(url, "asher_banner_tab_id");
        // The banner id from the page's "id" parameter is used as the storage key, and its value
        // is reset to 0 before leaving.
        ParamUtil.setInt(WebViewActivity.this, asher_banner_id, 0);

        GameInfoActivity.startByGameId(WebViewActivity.this, "" + gameInfoID);

        if (getQueryParam(url, "fromFind").equals("1")) {

            // Runs only when fromFind is "1". The key and value arrays line up by index, five
            // each, so asher_banner_tab_id and game_id get this page's values and the first three
            // keys get 0.
            new AppConfig.ApiRequest()
                    .setKeys(AppConfig.toArray("AsherBanner", "get_asher_discover", "discover"
                            , "asher_banner_tab_id", "game_id"))
                    .setValues(AppConfig.toArray(0, 0, 0
                            , asher_banner_tab_id, gameInfoID))
                    .send(this);

        }
    }

    @Override
    public void showError() {
        getBind().loadingLayout.setStatus(LoadingLayout.NO_NETWORK);

    }

    @Override
    public void showContent() {
        getBind().loadingLayout.setStatus(LoadingLayout.SUCCESS);
    }

    @Override
    public void showLoading() {
        getBind().loadingLayout.setStatus(LoadingLayout.EMPTY);
    }

    @Override
    public void setTitle(String title) {
        // The progress bar is hidden here as well, so it disappears once a title arrives even if
        // progress never reported above 99.
        setBarTitle(title);
        getBind().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateProgress(int progress) {
        // Only 100 hides the bar; 0 to 99 keep it visible. setMax(100) makes the value a
        // percentage.
        if (progress > 99) {
            getBind().progressBar.setVisibility(View.GONE);
        } else {
            getBind().progressBar.setVisibility(View.VISIBLE);
        }
        getBind().progressBar.setProgress(progress);
        getBind().progressBar.setMax(100);
    }

    @Override
    public void onReload(View v) {
        reloadWebView();
    }
}
