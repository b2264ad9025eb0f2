/*
 * Declares the typed holder for fragment_login. It holds the agreement text, the nested binding of
 * the included third party login layout, and one bindable variable, the LoginEntryFragment in
 * mFragment. The nested binding is registered with setContainedBinding in the constructor, so this
 * binding acts as its container. setFragment is abstract, and the subclass wires the clicks when
 * bindings run. The static inflate and bind helpers go through ViewDataBinding with the
 * fragment_login layout id, and the short forms add DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.login.LoginEntryFragment;

/**
 * Binding for fragment_login.
 * Login entry page: register, password reset and agreement go to the fragment set as fragment; the
 * third party buttons are set up by LoginEntryFragment.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final IncludeThirdPartyLoginBinding thirdPartyLogin;

    @Bindable
    protected cn.tellanor.client.mobile.login.LoginEntryFragment mFragment;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, IncludeThirdPartyLoginBinding thirdPartyLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.thirdPartyLogin = thirdPartyLogin;
        // Registering right after the assignment makes this binding the container of
        // thirdPartyLogin.
        setContainedBinding(this.thirdPartyLogin);
    }

    public abstract void setFragment(@Nullable cn.tellanor.client.mobile.login.LoginEntryFragment fragment);

    @Nullable
    public cn.tellanor.client.mobile.login.LoginEntryFragment getFragment() {
        // This is null until setFragment is called.
        return mFragment;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // attach.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_login, the layout id passed along
        // with it.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }
}
