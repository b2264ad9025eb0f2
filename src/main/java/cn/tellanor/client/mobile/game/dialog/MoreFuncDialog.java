/*
 * Shows a full-screen panel over the game with up to three rows: friend chat, saving a video clip,
 * and room management. The constructor works out gsid from the connection info, then setupWindow
 * builds the window and decides which rows are visible. onClick routes each row tap. Room
 * management is asynchronous: GameCoreManager is asked for room info, and RoomNotifyListener with
 * RoomInfoRunnable later open the room host and close this dialog on the UI thread.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.chat.ChatFragment;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.ToastMaker;
import app.data.ViewClickTracker;

public class MoreFuncDialog extends Dialog implements View.OnClickListener {
    FragmentActivity activity;
    GameBean gameBean;
    /**
     * Session id for room management; it stays 0 without connection info or in single-player
     * modes, and that hides the online row.
     */
    int gsid ;
    private ImageView closeIcon;
    private View friendView;
    private TextView friendTitle;
    private TextView friendTips;
    private Button friendButton;
    private View recordView;
    private TextView recordTitle;
    private TextView recordTips;
    private Button recordButton;
    private View onlineView;
    private TextView onlineTitle;
    private TextView onlineTips;
    private Button onlineButton;

    private GlsNotify.GlsConnectGSInfo connectInfo ;
    public MoreFuncDialog( @NonNull FragmentActivity act, GameBean gameBean, GlsNotify.GlsConnectGSInfo connectGSInfo) {
        super( act, R.style.CostomStyle );
        gsid = 0 ;
        activity = act;
        this.gameBean = gameBean;
        connectInfo = connectGSInfo ;
        if( connectGSInfo != null ){
            // Only mode values above Single_Player_No_Save set gsid; for example, a null
            // connectGSInfo or that mode itself leaves it at 0.
            if( connectGSInfo.s_Game_Mode.value > Common.Game_Mode.Single_Player_No_Save.value ){
                gsid = connectGSInfo.s_GSID ;
            }
        }

        // Failures while building the window are printed and swallowed, so the constructor does
        // not throw from here.
        try {
            this.setupWindow();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick( View v ) {
        ViewClickTracker.recordClick(v);
        if ( v == this.friendView ) {
            // The dialog closes before the chat opens. Outside Google Play the chat fragment is
            // shown; otherwise the tap only closes the dialog.
            this.dismiss();
            if(AppSettings.isNotGooglePlay( activity) ){
                new ChatFragment( connectInfo ).show( activity.getSupportFragmentManager(), "ChatDialog" );
            }

        } else if ( v == this.recordView ) {
            if ( this.gameBean.getCan_record() > 0 ) {
                int time = ImageUtils.getIntPref( activity, "CONFIG_SET_SAVE_VIDEO_TIME", 0 );
                // 30 seconds per configured step, 15 seconds by default
                int timeS=15;
                if(time>0){
                    // Example: a stored value of 3 gives 15*3*2 = 90 seconds, while 0 or a
                    // negative value keeps 15.
                    timeS=15*time*2;
                }

                StartGameUtils.getInstances().SaveVideo( timeS);
                this.dismiss();
            } else {
                // When recording is not allowed, the dialog stays open and only a toast appears.
                ToastMaker.makeToast( this.activity, R.string.game_not_support_record_tips, Toast.LENGTH_LONG ).show();
            }

        } else if ( v == this.onlineView ) {
            // The dialog is not closed here; RoomInfoRunnable dismisses it once the room info
            // arrives.
            GameCoreManager.getInstance().requestRoomInfo(this.gsid , new RoomNotifyListener(this));

        } else if ( v == this.closeIcon ) {
            this.dismiss();
        }

    }

    private void setupWindow() {
        // Window features must be requested before setContentView, which runs at the end of this
        // method.
        this.getWindow().requestFeature( 1 );
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(params);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }

        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        ImageUtils.applyImmersiveMode(window);
        // Reapplies immersive mode whenever the system bars' visibility changes.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, window));
        // Overrides the width and height set just above, so the window fills the screen both ways.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(R.layout.dialog_game_inner_more_func);
        this.closeIcon = (ImageView)this.findViewById(R.id.close_dialog_icon);
        this.friendView = this.findViewById(R.id.in_friend);
        this.recordView = this.findViewById(R.id.in_record);
        this.onlineView = this.findViewById(R.id.in_online);
        this.friendView.setOnClickListener(this);
        this.recordView.setOnClickListener(this);
        this.onlineView.setOnClickListener(this);
        this.closeIcon.setOnClickListener(this);
        // The rows share the same child ids, so each lookup is scoped to its row view rather than
        // the dialog.
        this.friendTitle = (TextView)this.friendView.findViewById(R.id.buygame_tv);
        this.friendTips = (TextView)this.friendView.findViewById(R.id.tips_tv);
        this.friendButton = (Button)this.friendView.findViewById(R.id.buygame_btn);
        // Inner buttons are made non-clickable so taps reach the row, whose listener is this
        // dialog.
        this.friendButton.setClickable(false);
        this.friendTitle.setText(R.string.chat_message_friend_msg_lab);
        this.friendButton.setBackgroundResource(R.drawable.gameing_dialog_chat_selector_icon);
        this.friendView.setVisibility(AppSettings.isNotGooglePlay( activity ) ? View.VISIBLE : View.GONE);
        this.recordTitle = (TextView)this.recordView.findViewById(R.id.buygame_tv);
        this.recordTips = (TextView)this.recordView.findViewById(R.id.tips_tv);
        this.recordButton = (Button)this.recordView.findViewById(R.id.buygame_btn);
        this.recordButton.setBackgroundResource(R.drawable.gameing_dialog_video_selector_icon);
        this.recordTitle.setText(R.string.gameing_record_lab);
        this.recordButton.setClickable(false);
        // The row shows only when can_record is exactly 1, while onClick accepts any positive
        // value.
        this.recordView.setVisibility( this.gameBean.getCan_record() == 1 ? View.VISIBLE : View.GONE);
        this.onlineTitle = (TextView)this.onlineView.findViewById(R.id.buygame_tv);
        this.onlineTips = (TextView)this.onlineView.findViewById(R.id.tips_tv);
        this.onlineButton = (Button)this.onlineView.findViewById(R.id.buygame_btn);
        this.onlineButton.setBackgroundResource(R.drawable.gameing_roommanager_selector_icon);
        this.onlineTitle.setText(R.string.gameing_roommanager_lab);
        this.onlineButton.setClickable(false);
        this.onlineView.setVisibility( this.gsid > 0 ? View.VISIBLE : View.GONE);
    }
}
