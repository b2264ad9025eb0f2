/*
 * Typed handle to an inflated dialog_teenager_mode_tip layout, exposing three text views as the
 * fields c, a and b. JoinDialogBindingImpl fills c from the view with id tip_text, a from
 * cancel_button and b from confirm_button. Every inflate and bind overload passes this layout id
 * to the data binding library, using the default component unless one is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for dialog_teenager_mode_tip.
 * Teenager mode tip: a = cancel, b = bind or input password (the names TeenagerModeTipDialog
 * reads).
 */
public abstract class JoinDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;

    /**
     * The argument order c, a, b follows slots 1, 2 and 3 of the subclass's bindings array, so the
     * views must be passed in that order.
     */
    protected JoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView c, TextView a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static JoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a dialog, root is usually null, and then attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<JoinDialogBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode_tip, root, attachToRoot, component);
    }

    @NonNull
    public static JoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so width and height declared on the root are not applied from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinDialogBinding>inflateInternal(inflater, R.layout.dialog_teenager_mode_tip, null, false, component);
    }

    public static JoinDialogBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_teenager_mode_tip, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding class registered for this layout id, so the cast matches.
        return (JoinDialogBinding) bind(component, view, R.layout.dialog_teenager_mode_tip);
    }
}
