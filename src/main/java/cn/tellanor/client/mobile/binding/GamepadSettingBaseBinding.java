/*
 * Gives typed access to the views of the gamepad_setting layout: action buttons, a close icon and
 * title, left and right close views, two GameSettingChooseOneWidget pickers for the joysticks, and
 * two SeekBars, each with a label and a value TextView. It also offers static factories to inflate
 * or bind that layout. The factories end in ViewDataBinding.inflateInternal or bind with the
 * gamepad_setting id, and the overloads without a component fill in DataBindingUtil's default
 * component. The constructor only stores the view references; the instance itself comes from the
 * data binding library.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

public abstract class GamepadSettingBaseBinding extends ViewDataBinding {
    /**
     * All nineteen fields are final and set once in the constructor, so the views cannot be
     * swapped after binding.
     */
    @NonNull
    public final Button btDel;
    @NonNull
    public final Button btRename;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button customBtn;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final RelativeLayout gamepadLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast; the same holds for
     * rightCloseIcon.
     */
    @NonNull
    public final View leftCloseIcon;
    /**
     * One of the two GameSettingChooseOneWidget pickers, paired with rightJoystickWidget.
     */
    @NonNull
    public final GameSettingChooseOneWidget leftJoystickWidget;
    @NonNull
    public final ImageView renameBtn;
    @NonNull
    public final View rightCloseIcon;
    @NonNull
    public final GameSettingChooseOneWidget rightJoystickWidget;
    @NonNull
    public final RelativeLayout seekLayout;
    @NonNull
    public final TextView virtualPadSessLab;
    /**
     * The seek bar sits between virtualPadSessLab and virtualPadSessValuseTv; whichever code reads
     * the bar has to write that TextView itself, since nothing here links them.
     */
    @NonNull
    public final SeekBar virtualPadSessSeekbar;
    @NonNull
    public final TextView virtualPadSessValuseTv;
    @NonNull
    public final TextView virtualPadTranLab;
    /**
     * Same arrangement as the bar above, with virtualPadTranLab and virtualPadTranValTv as its
     * label and value views.
     */
    @NonNull
    public final SeekBar virtualPadTranSeekbar;
    @NonNull
    public final TextView virtualPadTranValTv;

    /**
     * The parameters follow field order, so a subclass must pass the views in exactly this
     * sequence or fields receive the wrong views of the same type.
     */
    protected GamepadSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btDel,
            Button btRename,
            LinearLayout btnLayout,
            ImageView closeIcon,
            Button customBtn,
            TextView dialogTitle,
            RelativeLayout gamepadLayout,
            View leftCloseIcon,
            GameSettingChooseOneWidget leftJoystickWidget,
            ImageView renameBtn,
            View rightCloseIcon,
            GameSettingChooseOneWidget rightJoystickWidget,
            RelativeLayout seekLayout,
            TextView virtualPadSessLab,
            SeekBar virtualPadSessSeekbar,
            TextView virtualPadSessValuseTv,
            TextView virtualPadTranLab,
            SeekBar virtualPadTranSeekbar,
            TextView virtualPadTranValTv) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDel = btDel;
        this.btRename = btRename;
        this.btnLayout = btnLayout;
        this.closeIcon = closeIcon;
        this.customBtn = customBtn;
        this.dialogTitle = dialogTitle;
        this.gamepadLayout = gamepadLayout;
        this.leftCloseIcon = leftCloseIcon;
        this.leftJoystickWidget = leftJoystickWidget;
        this.renameBtn = renameBtn;
        this.rightCloseIcon = rightCloseIcon;
        this.rightJoystickWidget = rightJoystickWidget;
        this.seekLayout = seekLayout;
        this.virtualPadSessLab = virtualPadSessLab;
        this.virtualPadSessSeekbar = virtualPadSessSeekbar;
        this.virtualPadSessValuseTv = virtualPadSessValuseTv;
        this.virtualPadTranLab = virtualPadTranLab;
        this.virtualPadTranSeekbar = virtualPadTranSeekbar;
        this.virtualPadTranValTv = virtualPadTranValTv;
    }

    @NonNull
    public static GamepadSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamepadSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // R is referenced by its full name because it is not imported in this file.
        return ViewDataBinding.<GamepadSettingBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.gamepad_setting, root, attachToRoot, component);
    }

    @NonNull
    public static GamepadSettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes straight to the four-argument overload with no parent and attachToRoot false, so
        // the returned root is unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GamepadSettingBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GamepadSettingBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from gamepad_setting.
        return (GamepadSettingBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.gamepad_setting);
    }
}
