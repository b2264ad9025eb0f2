/*
 * Binds the register_form layout: two TellanorEditText inputs (code and password), a register
 * button and a sendtipsTv text view. It has no bindable variables, so callers work with the views
 * through the public final fields. Each inflate overload ends in one inflateInternal call with the
 * layout id, and bind wraps an already inflated view of that layout.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.TellanorEditText;

public abstract class BaseRegisterFormBinding extends ViewDataBinding {
    /**
     * codeLayout and pwdLayout share the TellanorEditText type, so their constructor positions
     * alone decide which field receives which widget.
     */
    @NonNull
    public final TellanorEditText codeLayout;
    @NonNull
    public final TellanorEditText pwdLayout;
    @NonNull
    public final Button registerBtn;
    @NonNull
    public final TextView sendtipsTv;

    /**
     * Arguments follow field order: code, password, button, tips. Swapping the first two still
     * compiles.
     */
    protected BaseRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TellanorEditText codeLayout,
            TellanorEditText pwdLayout,
            Button registerBtn,
            TextView sendtipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.pwdLayout = pwdLayout;
        this.registerBtn = registerBtn;
        this.sendtipsTv = sendtipsTv;
    }

    @NonNull
    public static BaseRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates register_form. attachToRoot controls whether the root view is added to root or
        // only takes its layout params.
        return ViewDataBinding.<BaseRegisterFormBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.register_form, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result is not attached anywhere yet.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRegisterFormBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library maps to register_form, so the view must come from that
        // layout.
        return (BaseRegisterFormBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.register_form);
    }
}
