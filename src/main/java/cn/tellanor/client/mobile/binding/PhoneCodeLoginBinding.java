/*
 * Declares the typed view fields and the handler variable for the phone-code login screen, leaving
 * the variable's setter abstract. The inflate overloads call inflateInternal with
 * R.layout.fragment_phonecode_login. The forms without a component delegate to the deprecated
 * forms that take one, passing DataBindingUtil's default component. bind works the same way and
 * casts the result.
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
import cn.tellanor.client.mobile.login.PhoneCodeLoginFragment;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_phonecode_login.
 * Code login: a = phone input, b = back, c = send code, h = agreement (the names
 * PhoneCodeLoginFragment reads); send code and password login go to the handler.
 */
public abstract class PhoneCodeLoginBinding extends ViewDataBinding {
    /**
     * All four view fields are filled once by the constructor from the subclass's bindings array
     * and are never replaced, even when the handler changes.
     */
    @NonNull
    public final ImageView b;
    @NonNull
    public final TellanorEditText a;
    @NonNull
    public final Button c;
    @NonNull
    public final TextView h;

    /**
     * Null until setHandler runs; getHandler returns whatever was stored last, null included.
     */
    @Bindable
    protected cn.tellanor.client.mobile.login.PhoneCodeLoginFragment mHandler;

    protected PhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView b, TellanorEditText a, Button c, TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.a = a;
        this.c = c;
        this.h = h;
    }

    /**
     * The implementation stores the handler, marks dirty bit 0x1 and schedules a rebind; assigning
     * mHandler directly would skip the dirty mark and the rebind.
     */
    public abstract void setHandler(@Nullable cn.tellanor.client.mobile.login.PhoneCodeLoginFragment handler);

    @Nullable
    public cn.tellanor.client.mobile.login.PhoneCodeLoginFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phonecode_login, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component-taking overload, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phonecode_login, null, false, component);
    }

    public static PhoneCodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_phonecode_login layout.
        return (PhoneCodeLoginBinding) bind(component, view, R.layout.fragment_phonecode_login);
    }
}
