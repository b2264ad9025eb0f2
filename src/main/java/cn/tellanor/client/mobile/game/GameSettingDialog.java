/*
 * In-game settings dialog with five title tabs (display, operate, virtual, keyboard, question).
 * Each tab's panel is built on its first click, tagged, added to one content layout, and then
 * shown by tag while its siblings are hidden. The constructor snapshots six values of the shared
 * settings model. Panels edit that model while the dialog is open, and on dismissal
 * notifyDismissed compares the model with the snapshot and sends local broadcasts for the game
 * screen. The operate panel reports back through the callback interfaces, which write its state
 * into the model.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.dialog.ExitDialogHelper;
import cn.tellanor.client.mobile.game.panel.GameViewFactory;
import cn.tellanor.client.mobile.game.panel.TabBar;
import cn.tellanor.client.mobile.game.view.GameInnerOperateSetting;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.GameNetStatusWidget;

import com.tellanor.clientcore.GlsNotify;

import java.util.HashMap;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.SettingEnums;
import app.data.StringUtils;
import app.data.ViewClickTracker;

public class GameSettingDialog extends Dialog implements View.OnClickListener,
        GameInnerOperateSetting.OperateCallback,
        GameInnerOperateSetting.VibrateCallback, GameInnerOperateSetting.KeyboardCallback {

    private FragmentActivity activity;
    private GameSttingTab displayTab;
    private GameSttingTab operateTab;
    private GameSttingTab virtualTab;
    private GameSttingTab keyboardTab;
    private GameSttingTab questionTab;
    private LinearLayout contentLayout;
    LinearLayout titleTabs;

    /**
     * Tags that identify each tab's panel inside contentLayout. findTabView and showTabContent
     * match on them, so two tabs sharing a tag would show and hide together.
     */
    final private String displayTag = "display";
    final private String operateTag = "operate";
    final private String virtualTag = "virtual";
    final private String keyboardTag = "keyboard";
    final private String questionTag = "qustion";
    private GameBean game;
    private GlsNotify.GlsConnectGSInfo connectInfo;
    /**
     * Opening-time snapshot filled in the constructor. notifyDismissed compares these values
     * against settingsModel, so they must not be updated while the dialog is open.
     */
    private SettingEnums.DisplaySize displayConfig;
    private SettingEnums.BitrateLevel qualityConfig;
    SettingEnums.VideoFullSize operateConfig;
    boolean vibrateEnabled;
    SettingEnums.DecodeType paymentConfig;
    private SettingEnums.FpsMode frameRate = SettingEnums.FpsMode.FPS30;
    /**
     * Optional; when it is null, SettingsDismissListener skips it and only notifyDismissed runs.
     */
    DismissCallback dismissCallback = null;
    /**
     * Builds each tab's panel on its first selection, passing the tag the panel is later found by.
     */
    GameViewFactory viewFactory = new GameViewFactory();
    /**
     * Null until the virtual tab is first opened. The other tabs hide its items only once it
     * exists.
     */
    @Nullable
    cn.tellanor.client.mobile.game.panel.TabBar virtualTabController;
    /**
     * Shared model that the panels edit live; setGameSettings replaces it.
     */
    @NonNull
    cn.tellanor.client.mobile.game.control2.GameSettings settingsModel;

    public GameSettingDialog(@NonNull FragmentActivity activity, GlsNotify.GlsConnectGSInfo info, GameBean game,
                             @NonNull cn.tellanor.client.mobile.game.control2.GameSettings settings, DismissCallback listener) {
        super(activity, R.style.CostomStyle);
        this.activity = activity;
        this.connectInfo = info;
        this.dismissCallback = listener;
        this.game = game;
        // Assigned before performClick and before any dismissal can happen, since the panels and
        // notifyDismissed read settingsModel.
        setGameSettings(settings);

        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.layout_gameing_dialog);
        // Cutout mode exists only from API 28. Keeping the window out of the display cutout leaves
        // the dialog clear of notches. A failure here is only printed, and the rest of the setup
        // continues.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.ll_root).setPadding(0, 0, 0, 0);
        // A fully transparent window background, so only the layout's own drawing shows around the
        // panels.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ImageUtils.setImmersive(window);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, window));
        // The snapshot is read from the passed settings. notifyDismissed later compares it, field
        // by field, with settingsModel.
        displayConfig = settings.getResolution();
        frameRate = settings.getFrameRate();
        qualityConfig = settings.getBitrate();
        operateConfig = settings.getQuality();
        vibrateEnabled = settings.isNetworkLocked();
        paymentConfig = settings.getDecoder();
        // Final window size: the window fills the screen in both directions, replacing the
        // wrap-content height set above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        contentLayout = (LinearLayout) findViewById(R.id.gameing_setting_content_layout);
        displayTab = (GameSttingTab) findViewById(R.id.display_setting_tab);
        operateTab = (GameSttingTab) findViewById(R.id.operate_setting_tab);
        virtualTab = (GameSttingTab) findViewById(R.id.virtual_setting_tab);
        keyboardTab = (GameSttingTab) findViewById(R.id.keyboard_setting_tab);
        questionTab = (GameSttingTab) findViewById(R.id.question_setting_tab);
        titleTabs = (LinearLayout)findViewById(R.id.ll_title_tabs);

        // The controller code decides which extra tabs appear. Odd values show the virtual tab (3
        // shows it, 4 hides it). The keyboard tab shows for 6, 7 and anything from 9 up, and hides
        // for 8 and anything below 6.
        virtualTab.setVisibility(game.getController() % 2 == 1 ? View.VISIBLE : View.GONE);
        keyboardTab.setVisibility(game.getController() == 8 || game.getController() < 6 ? View.GONE : View.VISIBLE);

        displayTab.setTitle(activity.getString(R.string.gameing_dialog_display_setting_lab));
        operateTab.setTitle(activity.getString(R.string.gameing_dialog_operate_setting_lab));
        virtualTab.setTitle(activity.getString(R.string.gameing_dialog_new_virtual_setting_lab));
        keyboardTab.setTitle(activity.getString(R.string.gameing_dialog_new_keyboard_setting_lab));
        questionTab.setTitle(activity.getString(R.string.gameing_dialog_qustion_setting_lab));

        displayTab.setOnClickListener(this);
        operateTab.setOnClickListener(this);
        virtualTab.setOnClickListener(this);
        keyboardTab.setOnClickListener(this);
        questionTab.setOnClickListener(this);
        // Opens the display tab by default. This runs onClick, which builds and shows the display
        // panel and marks that title tab as selected.
        displayTab.performClick();
        findViewById(R.id.close_dialog_icon).setOnClickListener(this);
        findViewById(R.id.exit_game_tv).setOnClickListener(this);
        // On dismissal, dismissCallback runs first and notifyDismissed second.
        setOnDismissListener(new SettingsDismissListener(this));
    }

    /**
     * Broadcasts when any of the six values differs from the snapshot. isDisQuality is true only
     * when bitrate changed; e.g. a frame-rate-only change broadcasts with false. A changed bitrate
     * or frame rate is broadcast on its own as well. The system UI is restored either way.
     */
    final void notifyDismissed() {
        Logger.debug("ZQ", AppSettings.getDisplayQuality(getContext()) + "    DissmissCallback====" + qualityConfig);
        // tell the game when any setting differs from the values at opening time
        if (settingsModel.getResolution().value != displayConfig.value
                || settingsModel.getFrameRate().value != frameRate.value
                || settingsModel.getBitrate().value != qualityConfig.value
                || settingsModel.getQuality().value != operateConfig.value
                || settingsModel.getDecoder().value != paymentConfig.value
                || settingsModel.isNetworkLocked() != vibrateEnabled) {
            Intent intent = new Intent("GAMEING_CHANGE_DISPLAY_SIZE");
            intent.putExtra("isDisQuality", settingsModel.getBitrate().value != qualityConfig.value);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            // The game screen takes a quality change and a frame-rate change ("data": the new fps)
            // from broadcasts of their own.
            if (settingsModel.getBitrate().value != qualityConfig.value) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("GAMEING_CHANGE_DISPLAY_QUALITY"));
            }
            if (settingsModel.getFrameRate().value != frameRate.value) {
                SettingEnums.FpsMode fps = settingsModel.getFrameRate();
                // Any mode other than FPS60 or FPS45 is sent as 30.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("GAMEING_CHANGE_FPS")
                        .putExtra("data", fps == SettingEnums.FpsMode.FPS60 ? 60 : fps == SettingEnums.FpsMode.FPS45 ? 45 : 30));
            }
        }
        ImageUtils.restoreSystemUi(activity);
    }


    /**
     * Invoked on dismissal, before the settings comparison and broadcasts run.
     */
    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * These four operate-panel callbacks take no action in this dialog.
     */
    @Override
    public void onRepair() {
    }

    @Override
    public void onKeyboard() {
    }

    @Override
    public void onDefault() {
    }

    @Override
    public void onLogin() {
    }

    /**
     * The open, close, show and hide callbacks only mirror the panel's state into settingsModel:
     * vibration (setSoundEnabled) and the on-screen keyboard (setMouseLock).
     */
    @Override
    public void onClose() {
        settingsModel.setSoundEnabled(false);
    }

    @Override
    public void onHide() {
        settingsModel.setMouseLock(false);
    }

    @Override
    public void onOpen() {
        settingsModel.setSoundEnabled(true);
    }

    @Override
    public void onShow() {
        settingsModel.setMouseLock(true);
    }

    /**
     * Shows the stream's latency (ms), download speed and frame loss in the dialog's status line.
     */
    public void updateStats(float latency, String netSpeed, float fpsLose) {
        GameNetStatusWidget statsWidget = (GameNetStatusWidget) findViewById(R.id.stats_widget);
        // Latency is truncated to whole milliseconds; for example, 23.9 is shown as 23.
        statsWidget.SetDelay((int) latency);
        statsWidget.SetNetSpeed(netSpeed);
        statsWidget.SetFpsLose(fpsLose);
    }

    /**
     * Goes through onClick, so on first use the Q&A page is created and loaded, and on later uses
     * it is only shown again.
     */
    public void selectQuestionTab() {
        if (questionTab != null) {
            questionTab.performClick();
        }
    }


    /**
     * Each tab branch builds its panel only if no view with that tag exists yet, then shows it by
     * tag. The virtual sub-tab bar is shown only for the virtual tab, and the matching title tab
     * is marked as selected.
     */
    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        if (v == displayTab) {
            if (findTabView(displayTag) == null) {
                addContentView(viewFactory.createDisplayLayout(activity, this, game, connectInfo, displayTag));
            }
            showTabContent(displayTag);

            if (virtualTabController != null) {
                virtualTabController.setItemsVisible(false);
            }

            selectTabs(true, false, false, false, false);
        } else if (v == operateTab) {
            if (findTabView(operateTag) == null) {
                // The dialog registers itself for all three operate-panel callbacks, so the
                // panel's state reaches settingsModel.
                GameInnerOperateSetting operateSetting = viewFactory.createOperateSetting(activity, settingsModel, operateTag);
                operateSetting.setOperateCall(this);
                operateSetting.setVibrateCall(this);
                operateSetting.setKeyboardStateCall(this);
                addContentView(operateSetting);
            }
            showTabContent(operateTag);
            if (virtualTabController != null) {
                virtualTabController.setItemsVisible(false);
            }
            selectTabs(false, true, false, false, false);
        } else if (v == virtualTab) {
            if (findTabView(virtualTag) == null) {
                VirtualConfigPanel virtualPanel = viewFactory.createVirtualConfigPanel(activity, game, this, virtualTag);
                // The sub-tab bar sits in the title row and passes its selections to the virtual
                // panel; it starts on the first sub-tab.
                virtualTabController = new TabBar(titleTabs, new TabSelectListener(this, virtualPanel));
                virtualTabController.addTabs(activity, getContext().getString(R.string.game_virtial_tabs_my_virtual), getContext().getString(R.string.game_virtual_tabs_share_virtual));
                virtualTabController.selectTab(0);
                addContentView(virtualPanel);
            }
            // This is non-null after the build above, so the sub-tab bar is shown every time this
            // tab becomes active.
            if (virtualTabController != null) {
                virtualTabController.setItemsVisible(true);
            }
            showTabContent(virtualTag);
            selectTabs(false, false, true, false, false);
        } else if (v == keyboardTab) {
            if (findTabView(keyboardTag) == null) {
                addContentView(viewFactory.createKeyboardConfigPanel(activity, game, keyboardTag));
            }
            showTabContent(keyboardTag);

            if (virtualTabController != null) {
                virtualTabController.setItemsVisible(false);
            }

            selectTabs(false, false, false, true, false);
        } else if (v == questionTab) {
            if (findTabView(questionTag) == null) {
                TellanorWebView webView = viewFactory.createWebView(activity, questionTag);
                addContentView(webView);
                // The Q&A URL carries the common request parameters plus the H5 domain. It is
                // loaded only when the web view is first created, so later visits keep the page as
                // it was left.
                HashMap<String, String> params = AppSettings.buildCommonParams(activity);
                params.put("domain", AppConstants.getH5Domain(activity));
                String url = ImageUtils.buildUrl(activity, AppConstants.getH5Domain(activity) + "/Clientui/Corvin/QA.html", params);
                webView.getWebView().loadUrl(url);
            }
            showTabContent(questionTag);

            if (virtualTabController != null) {
                virtualTabController.setItemsVisible(false);
            }

            selectTabs(false, false, false, false, true);
        } else if (v.getId() == R.id.close_dialog_icon) {
            dismiss();
        } else if (v.getId() == R.id.exit_game_tv) {
            // Exiting asks for confirmation in a separate dialog. The cast requires the host
            // activity to be a GameActivity.
            new ExitDialogHelper().showExitDialog((GameActivity) activity, this);
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public GameSettingDialog setGameSettings(@NonNull cn.tellanor.client.mobile.game.control2.GameSettings settings) {
        settingsModel = settings;
        return this;
    }

    @Nullable
    public View findTabView(String tag) {
        // Searches contentLayout's view tree for the tag; a null result means that tab's panel has
        // not been built yet.
        return contentLayout.findViewWithTag(tag);
    }

    /**
     * Sets each title tab's selected state from its flag. Every caller in onClick passes exactly
     * one true.
     */
    public void selectTabs(boolean display, boolean operate, boolean virtual, boolean keyboard, boolean qs) {
        displayTab.setSelectTab(display);
        operateTab.setSelectTab(operate);
        virtualTab.setSelectTab(virtual);
        keyboardTab.setSelectTab(keyboard);
        questionTab.setSelectTab(qs);
    }

    public void addContentView(View view) {
        contentLayout.addView(view);
    }

    /**
     * Shows each direct child whose tag StringUtils.matches the given tag and hides the rest, so
     * only the chosen panel stays visible.
     */
    public void showTabContent(String tag) {
        if (contentLayout == null) {
            return;
        }
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View view = contentLayout.getChildAt(i);
            if (StringUtils.matches(tag, view.getTag())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
