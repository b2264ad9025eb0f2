/*
 * Binds the login_form layout: account, code and password inputs as TellanorEditText, a loginBtn
 * and a sendtipsTv text view. It declares no bindable variables, so callers read the inputs and
 * wire the button through the public final fields. The inflate overloads all pass login_form to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout.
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

public abstract class BindAccountInputBinding extends ViewDataBinding {
    /**
     * The three TellanorEditText fields share one type, so only their constructor positions keep
     * account, code and password apart.
     */
    @NonNull
    public final TellanorEditText accountLayout;
    @NonNull
    public final TellanorEditText codeLayout;
    /**
     * Named loginBtn and typed Button; it is the form's only button.
     */
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TellanorEditText pwdLayout;
    @NonNull
    public final TextView sendtipsTv;

    /**
     * The order is account, code, button, password, tips, so the password input follows loginBtn.
     * Keep that order when passing arguments, or two inputs can silently trade places.
     */
    protected BindAccountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TellanorEditText accountLayout,
            TellanorEditText codeLayout,
            Button loginBtn,
            TellanorEditText pwdLayout,
            TextView sendtipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.codeLayout = codeLayout;
        this.loginBtn = loginBtn;
        this.pwdLayout = pwdLayout;
        this.sendtipsTv = sendtipsTv;
    }

    @NonNull
    public static BindAccountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindAccountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id used is login_form. root gives layout params and is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<BindAccountInputBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.login_form, root, attachToRoot, component);
    }

    @NonNull
    public static BindAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller must add the returned root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BindAccountInputBinding bind(@NonNull View view) {
        // Delegates with the default component, null unless installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BindAccountInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a login_form root, since the cast relies on the binding the library
        // maps to that id.
        return (BindAccountInputBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.login_form);
    }
}
