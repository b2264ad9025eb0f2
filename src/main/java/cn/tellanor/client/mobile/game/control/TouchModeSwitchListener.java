/*
 * Handles a tap that switches the game to soft touch mode. The subclass supplies the activity, the
 * two views and the mode checks. On a click the listener first broadcasts a display-size change
 * locally, then shows one of three snackbar messages, then has the subclass apply the mode. Last,
 * it shows the touch view and hides the pad view.
 */
package cn.tellanor.client.mobile.game.control;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.GameSessionState;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.widget.TellanorSurfaceView;

/**
 * 触控模式的切换
 */
public abstract class  TouchModeSwitchListener implements View.OnClickListener{

    TellanorSurfaceView surfaceView;
    ViewGroup.LayoutParams layoutParams ;
    GameSessionState state ;
    public TouchModeSwitchListener( TellanorSurfaceView surfaceView, GameSessionState state) {
        super();
        this.surfaceView = surfaceView;
        // Copies the surface view's layout params at construction, so later changes to the view's
        // params are not seen here.
        layoutParams = new FrameLayout.LayoutParams( surfaceView.getLayoutParams() );
        this.state = state ;
    }
    @Override
    public void onClick(View v) {
        try{
            Intent msgIntent = new Intent( "GAMEING_CHANGE_DISPLAY_SIZE" );
            msgIntent.putExtra( "isDisQuality", true );
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(msgIntent);
            // The login message takes priority over the pad-mode message. The message is chosen
            // before applyTouchMode runs, so both checks see the state before the switch.
            if( isLoggedIn() ){

                TSnackbar.make( getActivity(), getActivity().getString(R.string.gameing_login_toast), -1 ).setStyle( SnackbarStyle.SUCCESS).show();
            }else if( isPadMode() ){
                TSnackbar.make( getActivity(), getActivity().getString(R.string.game_touch_mode_chage_to_pad_mode), -1 ).setStyle( SnackbarStyle.SUCCESS).show();
            }else{
                TSnackbar.make( getActivity(), getActivity().getString(R.string.game_touch_mode_chage_to_soft_mode), -1 ).setStyle( SnackbarStyle.SUCCESS).show();
            }
            // If any earlier step throws, this and the visibility changes are skipped, and nothing
            // reaches the caller.
            applyTouchMode();
            getTouchView().setVisibility( View.VISIBLE );
            getPadView().setVisibility( View.GONE );

        }catch ( Throwable e ){

        }

    }

    public abstract void applyTouchMode();

    public abstract Activity getActivity();
    public abstract View     getTouchView();
    public abstract View     getPadView();
    public abstract boolean isPadMode();
    public abstract boolean isLoggedIn();
}
