/*
 * Holds typed references to the seven views of fragment_loginactivity_register and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same fixed layout id,
 * so the data binding runtime picks the concrete binding. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_loginactivity_register.
 * Visitor/phone login: a = account input, submitButton = submit, c = loading, d = other login,
 * e = QQ, f = WeChat, g = agreement (the names RegisterFragment and RegisterEnterKeyListener read).
 */
public abstract class RegisterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TellanorEditText a;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ProgressBar c;
    @NonNull
    public final TextView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final TextView g;

    /**
     * Only the generated subclass calls this, passing views in slot order; parameter b is stored
     * in submitButton, and the other parameters go to fields of the same name.
     */
    protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TellanorEditText a, Button b, ProgressBar c, TextView d, ImageView e, ImageView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.submitButton = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.fragment_loginactivity_register, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.fragment_loginactivity_register, null, false, component);
    }

    /**
     * The view must come from fragment_loginactivity_register, because that is the only layout id
     * passed down.
     */
    public static RegisterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns a plain ViewDataBinding, so the cast narrows it to this type.
        return (RegisterFragmentBinding) bind(component, view, R.layout.fragment_loginactivity_register);
    }
}
