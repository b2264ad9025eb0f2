/*
 * Holds the five views of fragment_account_security in final fields: a title, a hint EditText, the
 * account input, the send-code text and the submit button. There are two paths to a binding:
 * inflating the layout through inflateInternal, or attaching to an existing view through
 * ViewDataBinding.bind, always with R.layout.fragment_account_security. The overloads without a
 * component fetch DataBindingUtil's default one and forward to the overloads marked @Deprecated,
 * so those marked versions are still the ones that do the work. The concrete type returned is the
 * one the binding machinery builds for this layout, such as AccountSecurityBindingImpl.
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
import android.widget.EditText;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_account_security.
 * Binding a phone or email with a verification code (AccountSecurityFragment and the bind screens
 * on it).
 */
public abstract class AccountSecurityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText hintEdit;
    @NonNull
    public final TellanorEditText accountInput;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final Button submitButton;

    /**
     * The view arguments are stored in the order given. titleText and sendCodeButton are both
     * TextView, so a subclass that swaps them would compile but point each field at the wrong
     * view.
     */
    protected AccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText hintEdit, TellanorEditText accountInput, TextView sendCodeButton, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.hintEdit = hintEdit;
        this.accountInput = accountInput;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and defers to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the inflated tree joins root. Otherwise root supplies layout
        // parameters only.
        return ViewDataBinding.<AccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below rather than the parent-taking one, which ends
        // in the same call with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the inflated view has no parent layout parameters until a
        // caller adds it somewhere.
        return ViewDataBinding.<AccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
    }

    public static AccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the machinery build the binding class registered for
        // fragment_account_security, and the cast depends on that.
        return (AccountSecurityBinding) bind(component, view, R.layout.fragment_account_security);
    }
}
