/*
 * A settings panel with three groups of text buttons: keyboard show or hide, vibration on or off,
 * and four operate modes. Each click is tracked, selects its own button and deselects the others
 * in its group, and then calls that group's callback if one is set. The set...State methods only
 * change the selection and call no callback, so callers can show a stored state without it being
 * sent back.
 */
package cn.tellanor.client.mobile.game.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

import app.data.ViewClickTracker;

public class GameInnerOperateSetting extends FrameLayout implements View.OnClickListener {
    /**
     * Each callback may stay null; a click then still updates the selection.
     */
    @Nullable KeyboardCallback keyboardCallback;
    @Nullable VibrateCallback vibrateCallback;
    @Nullable OperateCallback operateCallback;

    private TextView keyboardShowView;
    private TextView keyboardHideView;
    private TextView vibrateOpenView;
    private TextView vibrateCloseView;
    private TextView operateDefaultView;
    private TextView operateKeyboardView;
    private TextView operateRepairView;
    private TextView operateLoginView;

    public interface OperateCallback{
        void onDefault();
        void onKeyboard();
        void onRepair();
        void onLogin();
    }

    public interface VibrateCallback{
        void onOpen();
        void onClose();
    }

    public interface KeyboardCallback{
        void onShow();
        void onHide();
    }
    public GameInnerOperateSetting(@NonNull Context context) {
        this(context,null);
    }

    public GameInnerOperateSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);

    }

    /**
     * Inflating into this panel makes the layout's views its children, and findViewById then
     * searches among them.
     */
    public GameInnerOperateSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each id looked up below must exist in the inflated layout; a missing one leaves a null
        // field, and setting its listener then throws.
        inflate(context, R.layout.layout_game_inner_virtual_setting,this);
        keyboardShowView    =   findViewById(R.id.tv_keyboard_show);
        keyboardHideView    =   findViewById(R.id.tv_keyboard_hide);
        vibrateOpenView     =   findViewById(R.id.tv_vibrate_open);
        vibrateCloseView    =   findViewById(R.id.tv_vibrate_close);
        operateDefaultView  =   findViewById(R.id.tv_operate_default);
        operateKeyboardView =   findViewById(R.id.tv_operate_keyboard);
        operateRepairView   =   findViewById(R.id.tv_operate_repair);
        operateLoginView    =   findViewById(R.id.tv_operate_login);

        keyboardShowView.setOnClickListener(this);
        keyboardHideView.setOnClickListener(this);
        vibrateOpenView.setOnClickListener(this);
        vibrateCloseView.setOnClickListener(this);
        operateDefaultView.setOnClickListener(this);
        operateKeyboardView.setOnClickListener(this);
        operateRepairView.setOnClickListener(this);
        operateLoginView.setOnClickListener(this);


    }
    /**
     * Sets all four mode buttons at once, so a caller can pass any mix; the click handlers always
     * pass exactly one true.
     */
    public void setOperateState( boolean isDefault, boolean isKeyboard, boolean isRepair, boolean isLogin){
        operateDefaultView.setSelected(isDefault);
        operateKeyboardView.setSelected(isKeyboard);
        operateRepairView.setSelected(isRepair);
        operateLoginView.setSelected(isLogin);
    }

    @Override
    public void onClick(View view) {
        // The selection is updated before the callback runs, so the buttons already show the new
        // state when the callback is called.
        ViewClickTracker.trackClick(view);
        // Views are matched by identity; a click from a view outside this panel is tracked but
        // otherwise ignored.
        if (view == keyboardShowView){
            setKeyboardState(true);
            if (keyboardCallback!=null){
                keyboardCallback.onShow();
            }
        }else if(view == keyboardHideView){
            setKeyboardState(false);
            if (keyboardCallback!=null){
                keyboardCallback.onHide();
            }
        }else if (view == vibrateOpenView){
            setVibrateState(true);
            if (vibrateCallback!=null){
                vibrateCallback.onOpen();
            }
        }else if(view == vibrateCloseView){
            setVibrateState(false);
            if (vibrateCallback!=null){
                vibrateCallback.onClose();
            }
        }else if(view == operateDefaultView){
            setOperateState(true,false,false,false);
            if (operateCallback!=null){
                operateCallback.onDefault();
            }
        }else if (view == operateKeyboardView){
            setOperateState(false,true,false,false);
            if (operateCallback!=null){
                operateCallback.onKeyboard();
            }
        }else if (view == operateRepairView){
            setOperateState(false,false,true,false);
            if (operateCallback!=null){
                operateCallback.onRepair();
            }
        }else if (view == operateLoginView){
            setOperateState(false,false,false,true);
            if (operateCallback!=null){
                operateCallback.onLogin();
            }
        }
    }

    /**
     * The two keyboard buttons are always set opposite to each other, so exactly one of them is
     * selected.
     */
    public void setKeyboardState(boolean shown){
        keyboardHideView.setSelected(!shown);
        keyboardShowView.setSelected(shown);

    }

    /**
     * A new callback replaces the old one; passing null stops notifications.
     */
    public void setKeyboardStateCall(KeyboardCallback call){
        this.keyboardCallback=call;
    }

    public void setOperateCall(OperateCallback call){
        this.operateCallback=call;
    }

    public void setVibrateCall(VibrateCallback vibrateCall){
        this.vibrateCallback=vibrateCall;
    }


    /**
     * Paired the same way as setKeyboardState: on selects the open button and deselects the close
     * button.
     */
    public void setVibrateState(boolean on){//改变震动状态
         vibrateOpenView.setSelected(on);
         vibrateCloseView.setSelected(!on);
    }


}
