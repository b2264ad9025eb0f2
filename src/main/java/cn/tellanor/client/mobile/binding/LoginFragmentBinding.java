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
 * Password login. LoginFragment reads the views by name; PasswordLoginFragment reads the same
 * layout as a (account), c (login), d (register), e (second entry), f (password), h (QQ) and i
 * (WeChat).
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TellanorEditText accountInput;
    /** The same view as {@link #accountInput}, under the name other callers use. */
    @NonNull
    public final TellanorEditText a;
    @NonNull
    public final TellanorEditText passwordInput;
    /** The same view as {@link #passwordInput}, under the name other callers use. */
    @NonNull
    public final TellanorEditText f;
    @NonNull
    public final Button loginButton;
    /** The same view as {@link #loginButton}, under the name other callers use. */
    @NonNull
    public final Button c;
    @NonNull
    public final TextView registerButton;
    /** The same view as {@link #registerButton}, under the name other callers use. */
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView smsLoginButton;
    /** The same view as {@link #smsLoginButton}, under the name other callers use. */
    @NonNull
    public final TextView e;
    @NonNull
    public final ImageView wechatLoginButton;
    /** The same view as {@link #wechatLoginButton}, under the name other callers use. */
    @NonNull
    public final ImageView i;
    @NonNull
    public final ImageView qqLoginButton;
    /** The same view as {@link #qqLoginButton}, under the name other callers use. */
    @NonNull
    public final ImageView h;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TellanorEditText accountInput, TellanorEditText passwordInput, Button loginButton, TextView registerButton, TextView smsLoginButton, ImageView wechatLoginButton, ImageView qqLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.accountInput = accountInput;
        this.a = accountInput;
        this.passwordInput = passwordInput;
        this.f = passwordInput;
        this.loginButton = loginButton;
        this.c = loginButton;
        this.registerButton = registerButton;
        this.d = registerButton;
        this.smsLoginButton = smsLoginButton;
        this.e = smsLoginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.i = wechatLoginButton;
        this.qqLoginButton = qqLoginButton;
        this.h = qqLoginButton;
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
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_loginactivity_login, null, false, component);
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFragmentBinding) bind(component, view, R.layout.fragment_loginactivity_login);
    }
}
