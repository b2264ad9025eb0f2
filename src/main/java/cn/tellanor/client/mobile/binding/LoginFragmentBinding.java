/*
 * Declares final handles to the interactive views of fragment_loginactivity_login: the back image,
 * the account and password inputs, the login button, and the text and image buttons for other
 * sign-in routes. A subclass constructor hands each view to the constructor here, so every handle
 * is fixed for the binding's life. The static helpers reach ViewDataBinding.inflateInternal or
 * bind with that layout id. The non-deprecated helpers only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_loginactivity_login.
 * Password login (LoginFragment and PasswordLoginFragment).
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TellanorEditText accountInput;
    @NonNull
    public final TellanorEditText passwordInput;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView smsLoginButton;
    @NonNull
    public final ImageView wechatLoginButton;
    @NonNull
    public final ImageView qqLoginButton;

    /**
     * The order of the view arguments is fixed: LoginFragmentBindingImpl passes its binding slots
     * 1 to 8 in exactly this order, and its casts must match these parameter types.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TellanorEditText accountInput, TellanorEditText passwordInput, Button loginButton, TextView registerButton, TextView smsLoginButton, ImageView wechatLoginButton, ImageView qqLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.smsLoginButton = smsLoginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.qqLoginButton = qqLoginButton;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_loginactivity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_loginactivity_login, null, false, component);
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        // The default component is read on each call, so a component set later through
        // DataBindingUtil.setDefaultComponent applies here too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentBinding) bind(component, view, R.layout.fragment_loginactivity_login);
    }
}
