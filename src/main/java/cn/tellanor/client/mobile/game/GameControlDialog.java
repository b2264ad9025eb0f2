/*
 * Builds the in-game control dialog: a full-screen, title-less, dimmed window whose side tabs swap
 * panels inside one shared content area. The constructor creates the virtual-pad panel, which
 * saves layout changes per game through StorageData, and the keyboard panel. It wires each side
 * tab to its click listener and picks the starting panel from which of the game's config lists are
 * non-empty. showPanel does the swapping: it hides the previously current panel, shows the chosen
 * one, toggles the sub-tab row and updates tab highlights.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.ImageUtils;
import app.data.StorageData;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.panel.TabBar;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

public class GameControlDialog extends Dialog {

    /**
     * Caller's dismiss callback, kept on the dialog for the listeners built with it.
     */
    GameSettingDialog.DismissCallback modeListener = null;
    GameingRepairModeLayout repairModeLayout = null;
    GameingFullKeyboardTipsLayout fullKeyboardTipsLayout = null;

    public interface  TabSelectListener{
        public void    onTabSelect( int index );
    }


    private ControlStateHolder stateHolder = null;
    FragmentActivity activity;
    private GlsNotify.GlsConnectGSInfo connectInfo;
    GameSettingsLayout keyboardSettingPanel;
    GameBean game;
    LinearLayout contentLayout;
    VirtualConfigPanel virtualSettingPanel;

    TellanorWebView webView = null;

    /**
     * Panel most recently shown through showPanel, which hides it when a different panel is
     * chosen.
     */
    View currentContent = null;
    GameSttingTab virtualSettingTab;
    GameSttingTab keyboardSettingTab;

    GameSttingTab allKeyboardSettingTab;
    GameSttingTab repairSettingTab;
    GameSttingTab feedbackSettingTab;


    public GameControlDialog(@NonNull FragmentActivity context, GlsNotify.GlsConnectGSInfo connectInfo , GameBean game , GameSettingDialog.DismissCallback listen ) {
        super(context, R.style.CostomStyle);
        activity = context;
        this.connectInfo = connectInfo;
        modeListener = listen;
        // requestFeature must run before setContentView adds content; Android refuses it
        // afterwards.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gameing_control);
        // layoutInDisplayCutoutMode exists from API 28. NEVER keeps the window out of the cutout
        // area, and any failure is only printed.
        if (Build.VERSION.SDK_INT>=28){
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        findViewById(R.id.ll_root).setPadding(0,0,0,0);
        // Transparent background, so only the layout's own drawing shows over the dimmed screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        ((TextView)findViewById(R.id.title_tv)).setText( R.string.gameing_control_dialog_title );

        // Enter immersive mode now. The listener gets this dialog and its window to react when
        // system bar visibility changes.
        ImageUtils.enterImmersive(window);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiChangeListener(this, window));



        this.game = game;

        // Final window size fills the screen both ways, replacing the wrap-content height set
        // above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout titleTabs = (LinearLayout)findViewById(R.id.ll_title_tabs);
        // The sub-tab row stays hidden until showPanel shows the virtual-pad panel, the only panel
        // it is shown for.
        titleTabs.setVisibility( View.GONE );
        contentLayout   = (LinearLayout)findViewById( R.id.gameing_setting_content_layout );
        // Added hidden at first; its real visibility is decided after both panels exist.
        virtualSettingPanel = new VirtualConfigPanel( activity , game ,  this );
        // A layout added, taken or deleted is saved with the account's layouts of the game.
        virtualSettingPanel.setConfigListener( new VirtualConfigPanel.ConfigChangeListener() {
            @Override
            public void onConfigChanged( GameBean changed ) {
                StorageData.saveVirtualConfigs( activity , changed.getGame_id() , changed.getmVirtualConfigList() , null );
            }
        });
        
        virtualSettingPanel.setVisibility( View.GONE );
        contentLayout.addView( virtualSettingPanel );

        // Two sub-tabs, own layouts and shared layouts, with the first one selected at start.
        TabBar tabBar = new TabBar( titleTabs , new TitleTabSelectListener(this));
        tabBar.addTabs( activity , activity.getString( R.string.game_virtial_tabs_my_virtual ) ,  activity.getString( R.string.game_virtual_tabs_share_virtual ) );
        tabBar.selectTab( 0 );


        currentContent = virtualSettingPanel;
        virtualSettingTab = (GameSttingTab)findViewById( R.id.virtual_setting_tab );
        virtualSettingTab.setTitle( activity.getString( R.string.gameing_dialog_virtual_setting_lab ) );
        virtualSettingTab.setOnClickListener( new VirtualTabClickListener(this, titleTabs));
        keyboardSettingTab = (GameSttingTab)findViewById( R.id.keyboard_setting_tab );
        keyboardSettingTab.setTitle( activity.getString( R.string.gameing_dialog_keyboard_setting_lab ) );
        keyboardSettingTab.setOnClickListener( new KeyboardTabClickListener(this, titleTabs));
        allKeyboardSettingTab = (GameSttingTab)findViewById( R.id.allkeyboard_input_setting_tab );
        allKeyboardSettingTab.setTitle( activity.getString( R.string.gameing_dialog_Allkeyboard_setting_lab ) );
        allKeyboardSettingTab.setOnClickListener( new AllKeyboardTabClickListener(this, titleTabs));
        repairSettingTab     = (GameSttingTab)findViewById( R.id.repair_setting_tab );
        // A keyboard_mode above 3 gives this tab the login-mode title. For example, mode 4 shows
        // the login-mode title and mode 3 shows the repair title.
        repairSettingTab.setTitle( activity.getString( game.getKeyboard_mode() > 3  ? R.string.gameing_login_mode_title : R.string.gameing_dialog_repair_setting_lab ) );
        repairSettingTab.setOnClickListener( new RepairTabClickListener(this, titleTabs));
        feedbackSettingTab   = (GameSttingTab)findViewById( R.id.feedback_setting_tab );
        feedbackSettingTab.setTitle( activity.getString( R.string.gameing_dialog_feedback_setting_lab ) );
        feedbackSettingTab.setOnClickListener( new FeedbackTabClickListener(this, titleTabs));

        // Keyboard panel is also added hidden, behind the virtual-pad panel in the content area.
        keyboardSettingPanel = new GameSettingsLayout( activity , game );
        keyboardSettingPanel.setVisibility( View.GONE );
        contentLayout.addView( keyboardSettingPanel );

        // The virtual-pad panel is visible only if the game has at least one virtual config.
        virtualSettingPanel.setVisibility( game.getmVirtualConfigList().size() > 0 ? View.VISIBLE : View.GONE );
        // If the virtual tab is hidden by the layout, the keyboard panel shows and its tab is
        // clicked only when keyboard configs exist. With zero keyboard configs, no tab is clicked.
        if( virtualSettingTab.getVisibility() != View.VISIBLE ) {
            keyboardSettingPanel.setVisibility( game.getmKeyboardConfigList().size() > 0 ? View.VISIBLE : View.GONE );
            if( game.getmKeyboardConfigList().size() > 0 ) {
                keyboardSettingTab.callOnClick();
            }
        } else {
            // Otherwise the virtual tab is clicked first. If the keyboard tab is visible and a
            // default keyboard config is stored, the keyboard tab is clicked after it.
            virtualSettingTab.callOnClick();
            if( keyboardSettingTab.getVisibility() == View.VISIBLE ) {
                KeyboardConfigBean defaultKeyConfig = StorageData.getDefaultKeyboardConfig( game );
                if( defaultKeyConfig != null ) {
                    keyboardSettingTab.callOnClick();
                }
            }
        }

        findViewById( R.id.close_dialog_icon ).setOnClickListener( new CloseDialogClickListener(this));
        findViewById( R.id.exit_game_tv      ).setOnClickListener( new ExitGameClickListener(this));

        setOnDismissListener( new ControlDialogDismissListener( this ));
        setOnCancelListener( new ControlDialogCancelListener( this ));
    }

    /**
     * Shows a side tab's panel in place of the one shown (adding it to the content area the first
     * time) and marks the tab; the sub-tab row shows only with the virtual-pad panel.
     */
    final void showPanel(View panel, GameSttingTab selected, LinearLayout titleTabs) {
        // A panel with no parent is added once, so later calls reuse the same view.
        if (panel.getParent() == null) {
            contentLayout.addView(panel);
        }
        // The old panel is hidden only when it differs from the new one, so choosing the shown
        // panel again keeps it visible.
        if (currentContent != null && currentContent != panel) {
            currentContent.setVisibility(View.GONE);
        }
        panel.setVisibility(View.VISIBLE);
        currentContent = panel;
        titleTabs.setVisibility(panel == virtualSettingPanel ? View.VISIBLE : View.GONE);
        // Null checks skip tabs that were not found. The selected tab is highlighted and all the
        // others are cleared.
        GameSttingTab[] tabs = {virtualSettingTab, keyboardSettingTab, allKeyboardSettingTab, repairSettingTab, feedbackSettingTab};
        for (GameSttingTab tab : tabs) {
            if (tab != null) {
                tab.setSelectTab(tab == selected);
            }
        }
    }

    /**
     * Applies immersive mode to the owning activity, not to this dialog's window.
     */
    final void applyImmersive() {
        ImageUtils.enterImmersiveActivity(activity);
    }
}
