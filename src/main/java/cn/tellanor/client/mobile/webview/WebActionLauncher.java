/*
 * Maps an action page number and its ActionCommenBean to one outcome: starting a screen, opening a
 * dialog, sending a server request or registering for a scan result. Every entry point ends in
 * launch(): the four Java aliases, the script entry and a home row's click. launch() falls back to
 * the application context once the held context has been released. Script calls arrive off the
 * main thread and are posted back to it through LaunchTask. As a click listener, an instance holds
 * the row's ActionParams and, through Builder, the keys and values it reports before launching.
 */
package cn.tellanor.client.mobile.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.AppConstants;
import app.data.AppContext;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.ViewClickTracker;
import app.data.listener.ReleasableClickListener;
import app.net.ApiClient;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.gamelist.GameCollectionListActivity;
import cn.tellanor.client.mobile.gamelist.GameListActivity;
import cn.tellanor.client.mobile.gamelist.GameSearchActivity;
import cn.tellanor.client.mobile.home.HomeTabActivity;
import cn.tellanor.client.mobile.home.MyRecenterGameActivity;
import cn.tellanor.client.mobile.jshare.JShareSettingActivity;
import cn.tellanor.client.mobile.videocenter.MyVideoListActivity;
import cn.tellanor.client.mobile.videocenter.VideoCenterActivity;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The app's action router: an action page number and its ActionCommenBean open a screen, a page or
 * a dialog. Banners, ads, list rows, tasks and web pages (JS interface "android") all hand their
 * actions here. launch / handleAction / GoAnyWhere / startAction / launchAction are one call.
 * <p>
 * The same class is the click listener of a home row (ActionRouter and ActionRouter.Builder were
 * joined into it): new WebActionLauncher(context, actionParams, name) opens the row's action on a
 * click, and the Builder adds the report keys of the click.
 */
public class WebActionLauncher implements ReleasableClickListener {

    /** Game detail (game_id). */
    public static final int PAGE_GAME_DETAIL = 1;
    /** Web page (url). */
    public static final int PAGE_WEB = 2;
    /** Start a game at once (game_id, game_mode, payment, save_id, serial_id, room ...). */
    public static final int PAGE_START_GAME = 3;
    /** Share (share_url, share_pic, share_type; shareContentType WEB or IMG). */
    public static final int PAGE_SHARE = 4;
    /** Games of a label or category (label_name; id = category). */
    public static final int PAGE_GAME_LIST = 5;
    /** Game search (label_name = keyword). */
    public static final int PAGE_GAME_SEARCH = 6;
    /** A home tab group on its own screen (id = tab id, label_name = title). */
    public static final int PAGE_HOME_TAB = 7;
    /** Video center. */
    public static final int PAGE_VIDEO_CENTER = 8;
    /** One video (id). */
    public static final int PAGE_VIDEO_DETAIL = 9;
    /** The user's collected games. */
    public static final int PAGE_COLLECTED_GAMES = 10;
    /** Recently played games. */
    public static final int PAGE_RECENT_GAMES = 11;
    /** The user's videos. */
    public static final int PAGE_MY_VIDEOS = 12;
    /** Fast-share settings (game_id). */
    public static final int PAGE_JSHARE_SETTING = 14;
    /** Fast-share speed test. */
    public static final int PAGE_JSHARE_TEST = 15;
    /** A game's extension list (game_id). */
    public static final int PAGE_GAME_EXTEND = 16;
    /** Daily sign-in. */
    public static final int PAGE_SIGN_IN = 17;
    /** Web page in a half-screen dialog (url). */
    public static final int PAGE_WEB_DIALOG = 18;
    /** Scan a QR code (the result opens the scan page). */
    public static final int PAGE_SCAN = 19;
    /** Feedback (asks first). */
    public static final int PAGE_FEEDBACK = 20;
    /** The app's permission settings (asks first). */
    public static final int PAGE_PERMISSION = 21;
    /** Google Play payment check (order_id, code). */
    public static final int PAGE_GOOGLE_PAY = 22;
    /** A server request named by url ("m=..&a=..&k=v"); its message is shown. */
    public static final int PAGE_REQUEST = 23;
    /** Share, as the game detail screen sends it. */
    public static final int PAGE_SHARE_IMAGE = 41;

    /** Broadcast (LocalBroadcastManager) with the scanner's result: extras result_type, result_string. */
    public static final String ACTION_SCAN_RESULT = "cn.tellanor.client.mobile.SCAN_RESULT";

    /**
     * The context that screens and dialogs start from. It need not be an activity, and
     * releaseContext clears it.
     */
    Context activity;

    /** Row click: the action and the name the click reports. */
    ActionParams actionParams;
    String name;
    /**
     * Both start empty, so a plain row reports nothing; only Builder fills them.
     */
    String eventKey = "";
    String eventValue = "";

    public WebActionLauncher(Context context) {
        this.activity = context;
    }

    public WebActionLauncher(Context context, ActionParams actionParams, Object name) {
        this.activity = context;
        this.actionParams = actionParams;
        this.name = name == null ? "" : String.valueOf(name);
    }

    public void setContext(Context context) {
        this.activity = context;
    }

    public Context getActivity() {
        return activity;
    }

    /**
     * True when the context is gone or is an activity that is finishing or destroyed.
     */
    public boolean isActivityInvalid(Context context) {
        // A context that is not an activity and wraps none gives null here, and it then counts as
        // valid below.
        Activity activity = findActivity(context);
        if (context == null) {
            return true;
        }
        // For example, an application context finds no activity and returns false, while a
        // finishing activity returns true.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    static Activity findActivity(Context context) {
        // Walks the wrapper chain, such as a theme wrapper around an activity, until an activity
        // turns up. The loop stops at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------- the router ----------------

    public void GoAnyWhere(int actionPage, ActionCommenBean bean) {
        launch(actionPage, bean);
    }

    public void handleAction(int actionPage, ActionCommenBean bean) {
        launch(actionPage, bean);
    }

    public void startAction(int actionPage, ActionCommenBean bean) {
        launch(actionPage, bean);
    }

    public void launchAction(int actionPage, ActionCommenBean bean) {
        launch(actionPage, bean);
    }

    /**
     * Page scripts: the action page and the action params as JSON.
     */
    @JavascriptInterface
    public void GoAnyWhere(int actionPage, String beanJson) {
        // An empty JSON string gives an empty bean, so pages that need params open nothing.
        ActionCommenBean bean = TextUtils.isEmpty(beanJson) ? new ActionCommenBean()
                : new Gson().fromJson(beanJson, ActionCommenBean.class);
        // Script interface methods run on a WebView background thread, while screens and dialogs
        // are started on the main thread, so the launch is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new LaunchTask(this, actionPage, bean));
    }

    /**
     * Opens what the action page names. A page of 0 or less, or an unknown page, opens nothing;
     * pages that need their params open nothing without them.
     */
    public void launch(int actionPage, ActionCommenBean bean) {
        // After releaseContext the application context is used in its place.
        Context context = activity != null ? activity : AppContext.getContext();
        if (context == null || actionPage <= 0) {
            return;
        }
        // A null bean becomes an empty one, so the cases below can call getters directly. Pages
        // that check their fields then open nothing.
        if (bean == null) {
            bean = new ActionCommenBean();
        }
        switch (actionPage) {
            case PAGE_GAME_DETAIL:
                GameInfoActivity.start(context, String.valueOf(bean.getGame_id()));
                break;
            case PAGE_WEB:
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    WebViewActivity.start(context, buildPageUrl(context, bean.getUrl()));
                }
                break;
            case PAGE_START_GAME:
                WebStartGameProxyActivity.start(context, bean);
                break;
            case PAGE_SHARE:
            case PAGE_SHARE_IMAGE:
                share(context, bean);
                break;
            case PAGE_GAME_LIST:
                // The list key is the label when there is one, otherwise the id. For example, id
                // 12 with no label starts the list with "12" and false, while label "RPG" starts
                // it with "RPG" and true.
                GameListActivity.start(context, TextUtils.isEmpty(bean.getLabel_name()) ? String.valueOf(bean.getId()) : bean.getLabel_name(),
                        bean.getLabel_name(), !TextUtils.isEmpty(bean.getLabel_name()));
                break;
            case PAGE_GAME_SEARCH:
                GameSearchActivity.start(context, -1, -1, bean.getLabel_name());
                break;
            case PAGE_HOME_TAB:
                HomeTabActivity.start(context, bean.getLabel_name(), String.valueOf(bean.getId()));
                break;
            case PAGE_VIDEO_CENTER:
                VideoCenterActivity.start(context);
                break;
            case PAGE_VIDEO_DETAIL:
                // The request's answer goes to VideoDetailCallback, which is given this launcher
                // and the context.
                ApiRequests.getInstance().getSingleVideo(context, String.valueOf(bean.getId()), String.valueOf(bean.getShare_type()),
                        new VideoDetailCallback(this, context));
                break;
            case PAGE_COLLECTED_GAMES:
                GameCollectionListActivity.start(context);
                break;
            case PAGE_RECENT_GAMES:
                MyRecenterGameActivity.start(context);
                break;
            case PAGE_MY_VIDEOS:
                MyVideoListActivity.start(context);
                break;
            case PAGE_JSHARE_SETTING:
                JShareSettingActivity.launch(context, bean.getGame_id(), null);
                break;
            case PAGE_JSHARE_TEST:
                new ShowFastShareTask(this).run();
                break;
            case PAGE_GAME_EXTEND:
                // The game's detail is requested first, and the answer goes to GameDetailCallback
                // together with the original bean.
                AppSettings.requestGameDetail(context, bean.getGame_id(), new GameDetailCallback(this, bean));
                break;
            case PAGE_SIGN_IN:
                requestSignInfo(context);
                break;
            case PAGE_WEB_DIALOG:
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    new ActionUrlDialogTask(this, bean).run();
                }
                break;
            case PAGE_SCAN:
                // Only registers a local receiver for ACTION_SCAN_RESULT; nothing in this method
                // starts a scanner.
                LocalBroadcastManager.getInstance(context).registerReceiver(new ScanResultReceiver(this),
                        new IntentFilter(ACTION_SCAN_RESULT));
                break;
            case PAGE_FEEDBACK: {
                TellanorDialog dialog = new TellanorDialog(context);
                dialog.BuildTwoBtnView(context.getString(R.string.web_action_feedback_tips), new DialogDismissListener(this, dialog),
                        context.getString(R.string.cancel), new FeedbackClickListener(this, dialog), context.getString(R.string.sure));
                dialog.show();
                break;
            }
            case PAGE_PERMISSION: {
                TellanorDialog dialog = new TellanorDialog(context);
                dialog.BuildTwoBtnView(context.getString(R.string.web_action_permission_tips), new CloseDialogListener(this, dialog),
                        context.getString(R.string.cancel), new PermissionSettingsListener(this, context, dialog), context.getString(R.string.sure));
                dialog.show();
                break;
            }
            case PAGE_GOOGLE_PAY:
                new GooglePayVerifyTask(this, bean).run();
                break;
            case PAGE_REQUEST:
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    // The common params go in first and the URL's pairs after them, so a pair with
                    // the same key as a common param replaces it.
                    HashMap<String, String> params = AppSettings.buildCommonParams(context);
                    params.putAll(parseQuery(bean.getUrl()));
                    HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), context,
                            new ActionResultCallback(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The page gets the common params and the H5 domain, as every page the app opens does.
     */
    static String buildPageUrl(Context context, String url) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        // The H5 domain is put last, so it replaces any "domain" key the common params already
        // hold.
        params.put("domain", AppConstants.getH5Domain(context));
        return ImageUtils.buildUrl(context, url, params);
    }

    /**
     * Reads key=value pairs from the part after the first '?', or from the whole text when there
     * is no '?'. Pairs without '=' or with an empty key are skipped, values keep any further '='
     * and are not URL-decoded, and a repeated key keeps its last value. For example,
     * "x?m=A&a=b&=c&d&e=1=2" gives m=A, a=b and e=1=2.
     */
    static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        String text = query.contains("?") ? query.substring(query.indexOf('?') + 1) : query;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    void share(Context context, ActionCommenBean bean) {
        ShareListPopDialog dialog = new ShareListPopDialog(context);
        // An image share passes no page URL and the IMG ordinal; any other content type is treated
        // as a web share using share_url.
        boolean image = bean.getShareContentType() == app.data.ShareUtils.ShareType.IMG;
        dialog.setParams(image ? "" : bean.getShare_url(), context.getString(R.string.app_name),
                bean.getShare_pic(), "", String.valueOf(bean.getId()),
                String.valueOf(bean.getShare_type()),
                (image ? app.data.ShareUtils.ShareType.IMG : app.data.ShareUtils.ShareType.WEB).ordinal());
        dialog.show();
    }

    // ---------------- sign-in ----------------

    void requestSignInfo(Context context) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        // m and a choose the server call, and they overwrite any of the same keys in the common
        // params.
        params.put("m", "Signin");
        params.put("a", "my_wallet");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMyWallet(params), context,
                new SignAllInfoCallback(this, context, context));
    }

    /**
     * Signs in for today; the answer updates WholeUserState.
     */
    public void doSign(Context context) {
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "Checkin");
        params.put("a", "checkin");
        HttpExecutor.execute(ApiClient.getInstance().getService().checkIn(params), context, new SignInCallback(this, context));
    }

    // ---------------- a home row's click (ActionRouter) ----------------

    @Override
    public void onClick(View v) {
        // The click is tracked even when the launcher has been released and opens nothing.
        ViewClickTracker.trackClick(v);
        if (activity == null || actionParams == null) {
            return;
        }
        // The click is reported only when both keys and values are set; the values are not checked
        // against the keys here.
        if (!TextUtils.isEmpty(eventKey) && !TextUtils.isEmpty(eventValue)) {
            AppConstants.reportGameDetailClick(activity, eventKey, eventValue);
        }
        launch(actionParams.getAction_page(), actionParams.getAction_params());
    }

    @Override
    public void releaseContext() {
        // Drops the held context. After this, onClick does nothing, while a direct launch falls
        // back to the application context.
        activity = null;
    }

    /**
     * A row's click with the keys and values it reports ("|"-joined, paired by position).
     */
    public static class Builder extends WebActionLauncher {

        /**
         * Builder is itself the click listener: set the report keys and values on it, then attach
         * it to the view.
         */
        public Builder(Context context, ActionParams actionParams, Object itemId) {
            super(context, actionParams, itemId);
        }

        /**
         * The setters come in alias groups that write the same two fields, so the last call to any
         * setter of a field wins.
         */
        public Builder setEventKey(String keys) {
            this.eventKey = keys;
            return this;
        }

        public Builder setEventValue(String values) {
            this.eventValue = values;
            return this;
        }

        public Builder setKeys(String keys) {
            return setEventKey(keys);
        }

        public Builder setValues(String values) {
            return setEventValue(values);
        }

        public Builder withParamKeys(String keys) {
            return setEventKey(keys);
        }

        public Builder withParamValues(String values) {
            return setEventValue(values);
        }

        public Builder withParams(String keys) {
            return setEventKey(keys);
        }

        public Builder withTrackParams(String values) {
            return setEventValue(values);
        }
    }

    /**
     * Carries one launch from the script thread to the main thread, with the bean that was parsed
     * from JSON.
     */
    static final class LaunchTask implements Runnable {
        final WebActionLauncher launcher;
        final int page;
        final ActionCommenBean bean;

        LaunchTask(WebActionLauncher launcher, int page, ActionCommenBean bean) {
            this.launcher = launcher;
            this.page = page;
            this.bean = bean;
        }

        @Override
        public void run() {
            launcher.launch(page, bean);
        }
    }
}
