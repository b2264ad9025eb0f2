/*
 * Gives typed ways to inflate or bind dialog_keyboard. The binding keeps no views or variables as
 * fields, so any view must be looked up on the root. Overloads that take a component pass it on;
 * those without one use DataBindingUtil's default. bind wraps a view already inflated from that
 * layout.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;

/**
 * Binding for dialog_keyboard.
 * The virtual keyboard dialog: page titles over the key pages (VirtualKeyboardDialog finds both by
 * id).
 */
public abstract class VirtualKeyboardBinding extends ViewDataBinding {

    /**
     * Only the local field count is passed on; VirtualKeyboardBindingImpl uses 0.
     */
    protected VirtualKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VirtualKeyboardBinding>inflateInternal(inflater, R.layout.dialog_keyboard, root, attachToRoot, component);
    }

    @NonNull
    public static VirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VirtualKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left unattached.
        return ViewDataBinding.<VirtualKeyboardBinding>inflateInternal(inflater, R.layout.dialog_keyboard, null, false, component);
    }

    public static VirtualKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VirtualKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated dialog_keyboard.
        return (VirtualKeyboardBinding) bind(component, view, R.layout.dialog_keyboard);
    }
}
