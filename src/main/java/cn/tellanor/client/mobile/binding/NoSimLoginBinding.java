/*
 * Declares the views and the variable of fragment_no_sim_login. These are the back, phone-input,
 * submit and agreement views, the nested IncludeNoSimThirdPartyBinding of an included layout, and
 * a NoSimLoginFragment handler. The constructor stores the views in final fields and registers the
 * included binding with setContainedBinding. The handler lives in mHandler; the subclass
 * setHandler assigns it and getHandler reads it back. The static helpers reach inflateInternal or
 * bind with that layout id, and the plain ones add the default component.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.login.NoSimLoginFragment;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_no_sim_login.
 * Phone number login without a SIM one-key login: send code (onSendCodeClick) and password login
 * (onLoginClick) go to the handler.
 */
public abstract class NoSimLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TellanorEditText phoneInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView agreementText;
    /**
     * The nested binding belongs to the included layout and is passed in by the subclass;
     * NoSimLoginBindingImpl takes it from slot 2.
     */
    @NonNull
    public final IncludeNoSimThirdPartyBinding thirdParty;

    /**
     * Stays null until setHandler runs, and while it is null the binding pass attaches no click
     * listeners.
     */
    @Bindable
    protected cn.tellanor.client.mobile.login.NoSimLoginFragment mHandler;

    protected NoSimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TellanorEditText phoneInput, Button submitButton, TextView agreementText, IncludeNoSimThirdPartyBinding thirdParty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.agreementText = agreementText;
        this.thirdParty = thirdParty;
        // Must follow the assignment above, because it passes the field's value, which before that
        // line is still null.
        setContainedBinding(this.thirdParty);
    }

    public abstract void setHandler(@Nullable cn.tellanor.client.mobile.login.NoSimLoginFragment handler);

    @Nullable
    public cn.tellanor.client.mobile.login.NoSimLoginFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static NoSimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoSimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<NoSimLoginBinding>inflateInternal(inflater, R.layout.fragment_no_sim_login, root, attachToRoot, component);
    }

    @NonNull
    public static NoSimLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the screen's view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoSimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoSimLoginBinding>inflateInternal(inflater, R.layout.fragment_no_sim_login, null, false, component);
    }

    public static NoSimLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoSimLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoSimLoginBinding) bind(component, view, R.layout.fragment_no_sim_login);
    }
}
