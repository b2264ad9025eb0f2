/*
 * Abstract binding type for the exit-confirmation layout, holding its exit and cancel
 * SaveManagerItem views as final fields. Every static factory reduces to
 * ViewDataBinding.inflateInternal or bind with the dialog_exit_pop layout id. The short overloads
 * only fill in DataBindingUtil's default component. The data-binding runtime chooses the concrete
 * subclass, which sets the fields through the protected constructor.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.SaveManagerItem;

/**
 * Binding for dialog_exit_pop.
 * Exit confirmation: an exit item and a cancel item.
 */
public abstract class DialogExitPopBinding extends ViewDataBinding {
    @NonNull
    public final SaveManagerItem exitButton;
    @NonNull
    public final SaveManagerItem cancelButton;

    /**
     * The local field count passes straight to ViewDataBinding; the views must be supplied in the
     * order exit, then cancel, since both share one type and a swap would still compile.
     */
    protected DialogExitPopBinding(Object _bindingComponent, View _root, int _localFieldCount, SaveManagerItem exitButton, SaveManagerItem cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static DialogExitPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a custom component never reaches this path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument fixes the result type; it holds only while dialog_exit_pop maps to
        // this binding type.
        return ViewDataBinding.<DialogExitPopBinding>inflateInternal(inflater, R.layout.dialog_exit_pop, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params.
        return ViewDataBinding.<DialogExitPopBinding>inflateInternal(inflater, R.layout.dialog_exit_pop, null, false, component);
    }

    public static DialogExitPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_exit_pop layout, otherwise the cast fails.
        return (DialogExitPopBinding) bind(component, view, R.layout.dialog_exit_pop);
    }
}
